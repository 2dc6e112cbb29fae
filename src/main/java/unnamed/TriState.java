/*
 * Three-valued state enum, in ordinal order On, Off, Indeterminate.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate

}
