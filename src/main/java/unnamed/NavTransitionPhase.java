/*
 * Declares three navigation transition phase constants in ordinal order: PreEnter, Visible,
 * PostExit.
 */
package unnamed;

public enum NavTransitionPhase { PreEnter, Visible, PostExit }
