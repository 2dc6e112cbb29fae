/*
 * Singleton FocusProperties whose canFocus lives in one static field shared by every holder of
 * INSTANCE; reading it before any write throws IllegalStateException.
 */
package unnamed;

public final class FocusState implements androidx.compose.ui.focus.FocusProperties {
  public static Boolean canFocus;

  public static final FocusState INSTANCE;

  static {
    INSTANCE = new FocusState();
  }

  @Override
  public final boolean getCanFocus() {
    if(canFocus != null) {
      return canFocus.booleanValue();
    } else {
      throw new IllegalStateException("canFocus is read before it is written");
    }
  }

  @Override
  public final void setCanFocus(final boolean value) {
    canFocus = Boolean.valueOf(value);
  }
}
