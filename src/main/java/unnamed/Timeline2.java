package unnamed;

import android.util.Pair;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

/**
 * A sequence of windows, each made of one or more periods. By default there is one window and one
 * period with a placeholder uid.
 */
public abstract class Timeline2 {

  /**
   * Shared instance with no windows.
   */
  public static final EmptyTimeline EMPTY = new EmptyTimeline();

  static {
    Util.intToStringMaxRadix(0);
    Util.intToStringMaxRadix(1);
    Util.intToStringMaxRadix(2);
  }

  /** Returns the index of the first window, or -1 if there are no windows. */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    if (isEmpty()) {
      return -1;
    }
    return 0;
  }

  /** Returns the index of the period with the given uid, or -1 if there is none. */
  public int getIndexOfPeriod(Object uid) {
    // The uid is compared by identity, so an equal but distinct object gives -1.
    if (uid == PeriodIds.SINGLE_UID) {
      return 0;
    }
    return -1;
  }

  /** Returns the index of the last window, or -1 if there are no windows. */
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    if (isEmpty()) {
      return -1;
    }
    return getWindowCount() - 1;
  }

  /**
   * Returns the period index that follows {@code periodIndex}, or -1 if playback should end
   * there.
   */
  public final int getNextPeriodIndex(
      int periodIndex, Timeline.Period period, Timeline.Window window, int repeatMode, boolean shuffleModeEnabled) {
    // Inside a window the next period is periodIndex + 1. At the window's last period, playback
    // continues at the first period of the next window. Example: window 0 holds periods 0..2 and
    // window 1 holds 3..4. From 2 the next is 3; from 4, with repeat mode 0, the result is -1.
    int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        return -1;
      }
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }
    return periodIndex + 1;
  }

  /**
   * Returns the window index that follows {@code windowIndex}. Repeat mode 0 ends after the last
   * window (-1), 1 repeats the current window and 2 wraps around to the first.
   */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
          return -1;
        }
        return windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
          return getFirstWindowIndex(shuffleModeEnabled);
        }
        return windowIndex + 1;
      default:
        // The return below is reached only if fail returns.
        Dispatch.checkState(false);
        return 0;
    }
  }

  /**
   * Timelines are equal when their counts, every window, and every period including ids match, and
   * when their window order with shuffle on matches too.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Timeline2)) {
      return false;
    }
    Timeline2 other = (Timeline2) obj;
    if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
      return false;
    }
    Timeline.Window window = new Timeline.Window();
    Timeline.Period period = new Timeline.Period();
    Timeline.Window otherWindow = new Timeline.Window();
    Timeline.Period otherPeriod = new Timeline.Period();
    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0L).equals(other.getWindow(i, otherWindow, 0L))) {
        return false;
      }
    }
    for (int i = 0; i < getPeriodCount(); i++) {
      if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
        return false;
      }
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    if (firstWindowIndex != other.getFirstWindowIndex(true)) {
      return false;
    }
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != other.getLastWindowIndex(true)) {
      return false;
    }
    int windowIndex = firstWindowIndex;
    // This walk from first to last ends, because with repeat mode 0 each step moves one window
    // closer to the last index.
    while (windowIndex != lastWindowIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, 0, true);
      if (nextWindowIndex != other.getNextWindowIndex(windowIndex, 0, true)) {
        return false;
      }
      windowIndex = nextWindowIndex;
    }
    return true;
  }

  /**
   * Populates {@code period} with the data of the period at {@code periodIndex}. The ids are only
   * set if {@code setIds} is true.
   */
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    // Ids are left null unless setIds is true.
    Integer id = setIds ? Integer.valueOf(0) : null;
    Object uid = setIds ? PeriodIds.SINGLE_UID : null;
    androidx.media3.common.AdPlaybackState adPlaybackInfo = androidx.media3.common.AdPlaybackState.NONE;
    // -9223372036854775807L is Long.MIN_VALUE + 1, used here as the unset duration.
    period.set(id, uid, 0, -9223372036854775807L, 0L, adPlaybackInfo, true);
    return period;
  }

  /** Populates {@code period} with the data of the period with the given uid. */
  public Timeline.Period getPeriodByUid(Object uid, Timeline.Period period) {
    // An unknown uid gives index -1, which is passed on unchanged.
    return getPeriod(getIndexOfPeriod(uid), period, true);
  }

  /** Returns the number of periods. */
  public int getPeriodCount() {
    return 1;
  }

  /**
   * Folds in the same data that equals compares, so equal timelines hash equally. The loop stops
   * at -1, after the last window, because repeat mode is 0.
   */
  @Override
  public int hashCode() {
    Timeline.Window window = new Timeline.Window();
    Timeline.Period period = new Timeline.Period();
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0L).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int i = 0; i < getPeriodCount(); i++) {
      result = 31 * result + getPeriod(i, period, true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    while (firstWindowIndex != -1) {
      result = 31 * result + firstWindowIndex;
      firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
    }
    return result;
  }

  /** Like {@link #getPeriodPositionUs}, but fails if no position is available. */
  public final Pair getPeriodPosition(
      Timeline.Window window, Timeline.Period period, int windowIndex, long windowPositionUs) {
    Pair periodPositionUs =
        getPeriodPositionUs(window, period, windowIndex, windowPositionUs, /* defaultPositionProjectionUs= */ 0L);
    // Fails with NullPointerException when no position is available.
    periodPositionUs.getClass();
    return periodPositionUs;
  }

  /**
   * Converts (windowIndex, windowPositionUs) to the corresponding (periodUid, periodPositionUs).
   * An unset window position (Long.MIN_VALUE + 1) uses the window's default position; returns
   * null if that is unset too.
   */
  public final Pair getPeriodPositionUs(
      Timeline.Window window,
      Timeline.Period period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    Dispatch.checkIndex(windowIndex, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
      if (windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    // Moves forward while the next period starts at or before the position. Example: periods start
    // at 0, 5_000_000 and 9_000_000 us. A position of 6_000_000 lands in period 1, at 1_000_000 us
    // into it.
    while (periodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
      int nextPeriodIndex = periodIndex + 1;
      if (getPeriod(nextPeriodIndex, period, false).positionInWindowUs > windowPositionUs) {
        break;
      }
      periodIndex = nextPeriodIndex;
    }
    getPeriod(periodIndex, period, true);
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    long periodDurationUs = period.durationUs;
    if (periodDurationUs != -9223372036854775807L) {
      // A known duration caps the position at durationUs - 1, so it stays inside the period. The
      // next line raises negative positions to 0.
      periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1);
    }
    periodPositionUs = Math.max(0, periodPositionUs);
    Object periodUid = period.uid;
    // Requires getPeriod with setIds true to fill in a non-null uid.
    periodUid.getClass();
    return Pair.create(periodUid, periodPositionUs);
  }

  /**
   * Returns the window index that precedes {@code windowIndex}, with shuffle mode off. Repeat mode
   * 0 ends before the first window (-1), 1 repeats the current window and 2 wraps around to the
   * last.
   */
  public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
    switch (repeatMode) {
      case 0:
        if (windowIndex == getFirstWindowIndex(false)) {
          return -1;
        }
        return windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        if (windowIndex == getFirstWindowIndex(false)) {
          return getLastWindowIndex(false);
        }
        return windowIndex - 1;
      default:
        Dispatch.checkState(false);
        return 0;
    }
  }

  /** Returns the uid of the period at {@code periodIndex}. */
  public Object getUidOfPeriod(int periodIndex) {
    return PeriodIds.SINGLE_UID;
  }

  /** Populates {@code window} with the data of the window at {@code windowIndex}. */
  public Timeline.Window getWindow(
      int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    // getWindowCount returns 1 here, yet this throws, so subclasses must override it.
    throw new IndexOutOfBoundsException();
  }

  /** Populates {@code window} with the data of the window at {@code windowIndex}. */
  public final void getWindowAt(int windowIndex, Timeline.Window window) {
    getWindow(windowIndex, window, 0L);
  }

  /** Returns the number of windows. */
  public int getWindowCount() {
    return 1;
  }

  /** Returns whether the timeline has no windows. */
  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }
}
