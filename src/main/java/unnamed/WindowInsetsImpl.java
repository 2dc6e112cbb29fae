/*
 * Base window insets behaviour that reports no insets: size queries return EdgeInsets.EMPTY, lists
 * are empty, flags are false except isVisible, and setters do nothing. It wraps a host
 * WindowInsetsCompat that the getWrapped methods hand back unchanged. CONSUMED is built once when
 * the class loads, and insetBy returns it for any amounts. Equality and hashing go through the
 * overridable getters, so a subclass that overrides them is compared by its own values.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WindowInsetsImpl {

  public static final WindowInsetsCompat CONSUMED;
  public final WindowInsetsCompat mHost;

  static {
    // Checks run from the highest API level down and the first match wins; on API 33 the checks
    // for 36, 35 and 34 fail and InsetsBuilderApi31 is used. Every branch then follows the same
    // chain through the field a and the three getWrapped methods.
    if (Build.VERSION.SDK_INT >= 36) {
      CONSUMED =
          new InsetsBuilderApi36()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else if (Build.VERSION.SDK_INT >= 35) {
      CONSUMED =
          new InsetsBuilderApi35()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else if (Build.VERSION.SDK_INT >= 34) {
      CONSUMED =
          new InsetsBuilderApi34()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else if (Build.VERSION.SDK_INT >= 31) {
      CONSUMED =
          new InsetsBuilderApi31()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else if (Build.VERSION.SDK_INT >= 30) {
      CONSUMED =
          new InsetsBuilderApi30()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else if (Build.VERSION.SDK_INT >= 29) {
      CONSUMED =
          new InsetsBuilderApi29()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    } else {
      // Below API 29 the base builder is used.
      CONSUMED =
          new InsetsBuilderBase()
              .build()
              .a
              .getWrapped()
              .a
              .getWrappedForIme()
              .a
              .getWrappedCopy();
    }
  }

  public WindowInsetsImpl(WindowInsetsCompat host) {
    this.mHost = host;
  }

  public void copyFrom(WindowInsetsCompat host) {}

  public void onViewAttached(View view) {}

  public WindowInsetsCompat getWrapped() {
    return mHost;
  }

  public WindowInsetsCompat getWrappedForIme() {
    return mHost;
  }

  public WindowInsetsCompat getWrappedCopy() {
    return mHost;
  }

  public boolean isConsumed() {
    return false;
  }

  public boolean isRound() {
    return false;
  }

  public CutoutInfo getDisplayCutout() {
    return null;
  }

  public void setInsetsType(int types) {}

  /**
   * Stable, tappable and system window insets all delegate to getInsetsIgnoringVisibility, so
   * overriding that one method changes all three; system gesture insets do not.
   */
  public EdgeInsets getSystemWindowInsets() {
    return getInsetsIgnoringVisibility();
  }

  public EdgeInsets getInsetsIgnoringVisibility() {
    return EdgeInsets.EMPTY;
  }

  public EdgeInsets getTappableElementInsets() {
    return getInsetsIgnoringVisibility();
  }

  public EdgeInsets getStableInsets() {
    return getInsetsIgnoringVisibility();
  }

  public EdgeInsets getSystemGestureInsets() {
    return EdgeInsets.EMPTY;
  }

  public EdgeInsets getMaxInsets(int type) {
    // type bit 8 stands for the IME insets
    if ((type & 8) == 0) {
      return EdgeInsets.EMPTY;
    }
    // With type 9, 9 & 8 is 8, so this failure is reported and null returned if Dispatch.fail
    // returns; type 7 gives 7 & 8 = 0 and EMPTY.
    Dispatch.fail("Unable to query the maximum insets for IME");
    return null;
  }

  public EdgeInsets getInsets(int type) {
    return EdgeInsets.EMPTY;
  }

  public boolean isVisible(int type) {
    return true;
  }

  public List<Rect> getBoundingRects(int type) {
    return Collections.emptyList();
  }

  public List<Rect> getSafeRects(int type) {
    return Collections.emptyList();
  }

  public void setDisplayCutout(CutoutData displayCutout) {}

  public void setInsetsArray(EdgeInsets[] insets) {}

  public void setBoundingRects(Rect[][] boundingRects) {}

  public void setSafeRects(Rect[][] safeRects) {}

  public void setStableInsets(EdgeInsets stableInsets) {}

  public void setConsumed(WindowInsetsCompat consumed) {}

  public void setTappableElementInsets(EdgeInsets tappableElementInsets) {}

  public void applyToView(View view) {}

  public WindowInsetsCompat insetBy(
      int insetLeft, int insetTop, int insetRight, int insetBottom) {
    return CONSUMED;
  }

  public void onCleared() {}

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof WindowInsetsImpl)) {
      return false;
    }

    // Compares five properties through the getters: roundness, consumed state, insets ignoring
    // visibility, gesture insets and display cutout; the host is not compared.
    WindowInsetsImpl otherImpl = (WindowInsetsImpl) other;
    return isRound() == otherImpl.isRound()
        && isConsumed() == otherImpl.isConsumed()
        && ObjectHelpers.equal(this.getInsetsIgnoringVisibility(), otherImpl.getInsetsIgnoringVisibility())
        && ObjectHelpers.equal(this.getSystemGestureInsets(), otherImpl.getSystemGestureInsets())
        && ObjectHelpers.equal(this.getDisplayCutout(), otherImpl.getDisplayCutout());
  }

  @Override
  public int hashCode() {
    // Hashes the same five getter values that equals compares, so equal instances hash alike.
    return ObjectHelpers.hash(isRound(), isConsumed(), getInsetsIgnoringVisibility(), getSystemGestureInsets(), getDisplayCutout());
  }
}
