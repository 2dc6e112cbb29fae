/*
 * Mutable holder of three boolean flags and a count, defaulting to false and 0.
 */
package unnamed;

public final class ToggleState {
 public boolean isEnabled;

 public boolean isSelected;

 public boolean isVisible;

 public int count;

}
