/*
 * Switches an activity's display mode to one whose refresh rate suits a video frame rate,
 * optionally at a requested resolution. switchRefreshRate asks findBestDisplayMode for a mode and
 * writes its id into the window's preferredDisplayModeId; when switches come less than five
 * seconds apart, it posts a deferred task instead. findBestDisplayMode snaps the frame rate to a
 * standard rate, reads the supported modes and the current mode's alternative rates, and follows
 * the system match-content preference. It then relies on pickClosestMode, which scores candidates
 * by frame multiplier, preferred rate and distance. Static fields hold the shared state: native
 * resolution, last switch time, pending handler tasks and an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

public final class RefreshRateSwitcher {
    public static final RefreshRateSwitcher instance = new RefreshRateSwitcher();

    /**
     * Standard rates that an input frame rate snaps to when within 1 Hz. snapToStandardRate reads
     * exactly indices 0 to 12, so the table length must stay at 13.
     */
    public static final float[] knownRefreshRates = new float[] {23.976f, 24.0f, 25.0f, 29.97f, 30.0f, 47.952f, 48.0f, 50.0f, 59.94f, 60.0f, 100.0f, 119.88f, 120.0f};
    /**
     * Optional; after each applied switch it receives the seamless flag of the chosen mode.
     */
    public static ModeListener listener;
    /**
     * Deferred switch posted on the main handler; it is cancelled and cleared at the start of
     * every request.
     */
    public static RefreshRateSwitchTask pendingSwitchTask;
    /**
     * Removed from the handler and cleared whenever a candidate mode is found.
     */
    public static Runnable pendingRestoreTask;
    /**
     * uptimeMillis of the last applied switch. A value of 0 means none yet, which turns off the
     * five-second spacing.
     */
    public static long lastSwitchTime;
    /**
     * Physical size captured from the current mode while no preferred mode is set. It is the upper
     * bound for candidate resolutions and stays 0 until first captured.
     */
    public static int nativeWidth;
    public static int nativeHeight;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps modes of exactly width by height, then only seamless rates when seamlessOnly is set,
     * then only modes whose rate is 1, 2 or 3 times frameRate within 0.35 Hz. Returns the
     * lowest-scoring of these, or null when none remain.
     */
    public static final DisplayModeSpec pickClosestMode(ArrayList modes, boolean seamlessOnly, DisplayModeSpec currentSpec,
                                          List preferredRates, float frameRate, int width, int height) {
        ArrayList targetModes = new ArrayList<>();
        int size = modes.size();
        int index = 0;
        while (index < size) {
            Object object = modes.get(index);
            index++;
            DisplayModeSpec spec = (DisplayModeSpec) object;
            if (spec.width == width && spec.height == height) {
                targetModes.add(object);
            }
        }
        ArrayList filteredModes = new ArrayList<>();
        int targetSize = targetModes.size();
        int targetIndex = 0;
        while (targetIndex < targetSize) {
            Object object = targetModes.get(targetIndex);
            targetIndex++;
            DisplayModeSpec spec = (DisplayModeSpec) object;
            // In seamless-only mode a mode must match one of the current mode's alternative rates,
            // which also requires the current mode's resolution.
            if (seamlessOnly && !matchesPreferredRate(currentSpec, preferredRates, spec)) {
                continue;
            }
            filteredModes.add(object);
        }
        ArrayList valid = new ArrayList<>();
        int filteredSize = filteredModes.size();
        int filteredIndex = 0;
        while (filteredIndex < filteredSize) {
            Pair pair = null;
            Object object = filteredModes.get(filteredIndex);
            filteredIndex++;
            DisplayModeSpec spec = (DisplayModeSpec) object;
            // Modes whose rate is no whole multiple of the frame rate are dropped here.
            Number number = findFrameMultiplier(spec.hz, frameRate);
            if (number != null) {
                Integer multiplier = number.intValue();
                pair = new Pair(spec, multiplier);
            }
            if (pair != null) {
                valid.add(pair);
            }
        }
        // Score: multiplier weight, plus a penalty for non-preferred rates, plus the distance to the target.
        Iterator iterator = valid.iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Pair pair = (Pair) best;
                DisplayModeSpec spec = (DisplayModeSpec) pair.getFirst();
                int frameMultiplier = ((Number) pair.getSecond()).intValue();
                // The 1e6 penalty outweighs any multiplier. For 25 fps, a seamless 50 Hz mode
                // scores 0 + 2000 = 2000, while a non-seamless 25 Hz mode scores 0 + 1000 + 1e6 =
                // 1001000, so 50 Hz wins. Among equally preferred modes the lower multiplier wins:
                // for 23.976 fps, 24 Hz scores 1000.024 and 48 Hz scores 2000.048.
                float preferredPenalty = matchesPreferredRate(currentSpec, preferredRates, spec) ? 0.0f : 1.0E6f;
                float multiplierValue = frameMultiplier;
                float weight = multiplierValue * 1000.0f + preferredPenalty;
                float bestScore = Math.abs(spec.hz - multiplierValue * frameRate) + weight;
                do {
                    Object next = iterator.next();
                    Pair pair2 = (Pair) next;
                    DisplayModeSpec spec2 = (DisplayModeSpec) pair2.getFirst();
                    int multiple = ((Number) pair2.getSecond()).intValue();
                    float preferredPenalty2 = matchesPreferredRate(currentSpec, preferredRates, spec2) ? 0.0f : 1.0E6f;
                    float multipleValue = multiple;
                    float weight2 = multipleValue * 1000.0f + preferredPenalty2;
                    float score = Math.abs(spec2.hz - multipleValue * frameRate) + weight2;
                    // The comparison is strict, so on a tie the earlier mode in the list is kept.
                    if (Float.compare(bestScore, score) > 0) {
                        best = next;
                        bestScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        Pair bestPair = (Pair) best;
        if (bestPair != null) {
            return (DisplayModeSpec) bestPair.getFirst();
        }
        return null;
    }

    /**
     * True only when the candidate has the current mode's resolution and its rate lies within 0.35
     * Hz of some listed rate. An empty list always gives false.
     */
    public static final boolean matchesPreferredRate(DisplayModeSpec displayModeSpec, List floatList,
                                       DisplayModeSpec candidate) {
        if (candidate.width == displayModeSpec.width && candidate.height == displayModeSpec.height && !floatList.isEmpty()) {
            Iterator iterator = floatList.iterator();
            while (iterator.hasNext()) {
                if (Math.abs(((Number) iterator.next()).floatValue() - candidate.hz) <= 0.35f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * From API 30 the activity's own display is used; older releases fall back to the window
     * manager's default display.
     */
    public static Display getActivityDisplay(Activity activity) {
        if (Build.VERSION.SDK_INT >= 30) {
            return activity.getDisplay();
        }
        return activity.getWindowManager().getDefaultDisplay();
    }

    // Smallest multiplier from 1 to 3 at which the frame rate matches the refresh rate within 0.35 Hz.
    public static Integer findFrameMultiplier(float value, float targetFramerate) {
        Iterator iterator = new kotlin.ranges.IntRange(1, 3).iterator();
        while (true) {
            kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) iterator;
            Object multiplier;
            if (rangeIterator.hasNext()) {
                multiplier = rangeIterator.next();
                // Returns null when no multiplier fits. For example, 50 Hz against 24 fps is 26, 2
                // and 22 Hz off for multipliers 1, 2 and 3. 59.94 Hz against 29.97 fps returns 2.
                if (!(Math.abs(value - ((Number) multiplier).intValue() * targetFramerate) <= 0.35f)) {
                    continue;
                }
            } else {
                multiplier = null;
            }
            return (Integer) multiplier;
        }
    }

    /**
     * Returns the chosen Display.Mode as second, and as first whether its rate is a seamless
     * alternative. Returns null when there is no display or mode, when the user preference is 0,
     * or when nothing fits.
     */
    public static Pair findBestDisplayMode(Activity activity, float targetFramerate, Pair pair) {
        Pair resolution = pair;
        Display display = getActivityDisplay(activity);
        if (display != null) {
            Display.Mode currentMode = display.getMode();
            if (currentMode != null) {
                int sdk = Build.VERSION.SDK_INT;
                // Stays 2 when the preference can't be read: below API 31, without a
                // DisplayManager, or when the call throws.
                int userPreference = 2;
                if (sdk >= 31) {
                    Object object;
                    try {
                        DisplayManager displayManager = activity.getSystemService(DisplayManager.class);
                        object = displayManager != null ? displayManager.getMatchContentFrameRateUserPreference() : 2;
                    } catch (Throwable throwable) {
                        object = kotlin.ResultKt.createFailure(throwable);
                    }
                    Integer fallback = 2;
                    userPreference = ((Number) (object instanceof kotlin.Result.Failure ? fallback : object)).intValue();
                }
                // A preference of 0 turns off rate matching, so the method returns null without
                // looking at modes.
                if (userPreference != 0) {
                    // The native size is captured only while the window has no preferred mode, or
                    // before the first capture. A mode this class has already selected therefore
                    // does not replace it.
                    if (activity.getWindow().getAttributes().preferredDisplayModeId == 0 || nativeWidth == 0) {
                        nativeWidth = currentMode.getPhysicalWidth();
                        nativeHeight = currentMode.getPhysicalHeight();
                    }
                    int sdk2 = Build.VERSION.SDK_INT;
                    List modes = kotlin.collections.CollectionsKt.emptyList();
                    List preferredRates;
                    // From API 31 the current mode's alternative refresh rates become the
                    // preferred list. Otherwise the list is the empty modes list, so no mode
                    // counts as preferred or seamless.
                    if (sdk2 >= 31) {
                        float[] alternativeRefreshRates = currentMode.getAlternativeRefreshRates();
                        alternativeRefreshRates.getClass();
                        int length = alternativeRefreshRates.length;
                        if (length != 0) {
                            if (length != 1) {
                                ArrayList rates = new ArrayList<>(alternativeRefreshRates.length);
                                preferredRates = rates;
                                for (float rate : alternativeRefreshRates) {
                                    rates.add(Float.valueOf(rate));
                                }
                            } else {
                                preferredRates = kotlin.collections.CollectionsKt.listOf(alternativeRefreshRates[0]);
                            }
                        } else {
                            // preferredRates takes the empty list before modes is reassigned, so
                            // the later reassignment does not change it.
                            preferredRates = modes;
                        }
                    } else {
                        preferredRates = modes;
                    }
                    Display.Mode[] supportedModes = display.getSupportedModes();
                    List supportedList;
                    if (supportedModes != null) {
                        supportedList = kotlin.collections.ArraysKt.toList(supportedModes);
                    } else {
                        supportedList = null;
                    }
                    // If getSupportedModes returns null, modes stays empty and no mode can be
                    // chosen.
                    if (supportedList != null) {
                        modes = supportedList;
                    }
                    ArrayList specs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modes, 10));
                    for (Display.Mode mode : (List<Display.Mode>) modes) {
                        int modeId = mode.getModeId();
                        int physicalWidth = mode.getPhysicalWidth();
                        int physicalHeight = mode.getPhysicalHeight();
                        float refreshRate = mode.getRefreshRate();
                        specs.add(new DisplayModeSpec(refreshRate, modeId, physicalWidth, physicalHeight));
                    }
                    int currentModeId = currentMode.getModeId();
                    int currentWidth = currentMode.getPhysicalWidth();
                    int currentHeight = currentMode.getPhysicalHeight();
                    float currentRefreshRate = currentMode.getRefreshRate();
                    DisplayModeSpec displayModeSpec = new DisplayModeSpec(currentRefreshRate, currentModeId, currentWidth, currentHeight);
                    // Both the requested-resolution search and the fallback search are bounded by
                    // the captured native size.
                    int maxWidth = nativeWidth;
                    int maxHeight = nativeHeight;
                    // A preference of 1 allows only seamless switches.
                    boolean seamlessOnly = userPreference == 1;
                    // The snapped rate, not the raw input, is used for all multiplier matching and
                    // scoring.
                    float snapped = snapToStandardRate(targetFramerate);
                    DisplayModeSpec resolutionMode;
                    if (pair != null) {
                        // A requested resolution is ignored in seamless-only mode, or when either
                        // dimension is zero or negative.
                        if (seamlessOnly || ((Number) pair.getFirst()).intValue() <= 0 || ((Number) pair.getSecond()).intValue() <= 0) {
                            resolution = null;
                        }
                        if (resolution != null) {
                            int minWidth = ((Number) resolution.getFirst()).intValue();
                            int minHeight = ((Number) resolution.getSecond()).intValue();
                            ArrayList fitting = new ArrayList<>();
                            int size = specs.size();
                            int index = 0;
                            while (index < size) {
                                Object object = specs.get(index);
                                index++;
                                DisplayModeSpec spec = (DisplayModeSpec) object;
                                int width = spec.width;
                                // A fitting mode must be at least the requested size and at most
                                // the native size in both dimensions.
                                if (minWidth <= width && width <= maxWidth) {
                                    int height = spec.height;
                                    if (minHeight <= height && height <= maxHeight) {
                                        fitting.add(object);
                                    }
                                }
                            }
                            // Smallest resolution that still fits the request.
                            Iterator iterator = fitting.iterator();
                            Object smallest;
                            if (!iterator.hasNext()) {
                                smallest = null;
                            } else {
                                smallest = iterator.next();
                                if (iterator.hasNext()) {
                                    DisplayModeSpec first = (DisplayModeSpec) smallest;
                                    // Pixel counts are multiplied as long so large sizes can't
                                    // overflow int. On a tie the earlier mode is kept.
                                    long value = (long) first.width * first.height;
                                    do {
                                        Object next = iterator.next();
                                        DisplayModeSpec candidate = (DisplayModeSpec) next;
                                        long pixels = (long) candidate.width * candidate.height;
                                        if (value > pixels) {
                                            value = pixels;
                                            smallest = next;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            resolutionMode = (DisplayModeSpec) smallest;
                        } else {
                            resolutionMode = null;
                        }
                    } else {
                        resolutionMode = null;
                    }
                    DisplayModeSpec closest;
                    ChosenSetting closestMode;
                    // First searches at the size of the smallest fitting mode. If there is none,
                    // or nothing there matches the rate, it searches again at the native size.
                    if ((resolutionMode == null || (closest = pickClosestMode(specs, seamlessOnly, displayModeSpec, preferredRates, snapped, resolutionMode.width, resolutionMode.height)) == null)
                            && (closest = pickClosestMode(specs, seamlessOnly, displayModeSpec, preferredRates, snapped, maxWidth, maxHeight)) == null) {
                        closestMode = null;
                    } else {
                        // The seamless flag is worked out against the current mode, so it is true
                        // only for a same-resolution alternative rate.
                        boolean matchesPreferred = matchesPreferredRate(displayModeSpec, preferredRates, closest);
                        closestMode = new ChosenSetting(closest, matchesPreferred);
                    }
                    if (closestMode != null) {
                        // Maps the chosen spec back to the platform Display.Mode by id. If no id
                        // matches, a warning is logged and null is returned.
                        for (Object object : modes) {
                            if (((Display.Mode) object).getModeId() == closestMode.mode.id) {
                                object.getClass();
                                Display.Mode mode = (Display.Mode) object;
                                boolean matchesPreferred = closestMode.seamless;
                                return new Pair(Boolean.valueOf(matchesPreferred), mode);
                            }
                        }
                        Logger2.warn("Collection contains no element matching the predicate.");
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the nearest known rate when it is within 1 Hz, otherwise the input unchanged. For
     * example, 59.9 snaps to 59.94 (0.04 off), while 90 stays 90 because the nearest rate, 100, is
     * 10 off. On ties the earlier table entry wins.
     */
    public static float snapToStandardRate(float targetFramerate) {
        float[] rates = knownRefreshRates;
        float bestRate = rates[0];
        float bestDiff = Math.abs(bestRate - targetFramerate);
        int i = 1;
        while (true) {
            float candidate = rates[i];
            float diff = Math.abs(candidate - targetFramerate);
            if (Float.compare(bestDiff, diff) > 0) {
                bestRate = candidate;
                bestDiff = diff;
            }
            // The loop stops after index 12, the last entry of the 13-rate table.
            if (i == 12) {
                break;
            }
            i++;
        }
        if (Math.abs(bestRate - targetFramerate) <= 1.0f) {
            return bestRate;
        }
        return targetFramerate;
    }

    /**
     * Returns at once for rates of zero or below; NaN passes this check. Otherwise it cancels any
     * deferred switch, looks for the best mode and applies it unless the window already prefers
     * it. Any throwable in that work is caught, and only its message is read.
     */
    public final void switchRefreshRate(Activity activity, float targetFramerate, Pair resolution, boolean forceHds) {
        activity.getClass();
        if (!(targetFramerate <= 0.0f)) {
            RefreshRateSwitchTask switchTask = pendingSwitchTask;
            Handler handler = mainHandler;
            if (switchTask != null) {
                handler.removeCallbacks(switchTask);
            }
            Object result = null;
            pendingSwitchTask = null;
            // The resolution is passed on only when forceHds is true; otherwise only the refresh
            // rate is matched at native size.
            Pair requested = resolution != null && forceHds ? resolution : null;
            try {
                Pair best = findBestDisplayMode(activity, targetFramerate, requested);
                if (best == null) {
                    return;
                }
                Display.Mode closest = (Display.Mode) best.getSecond();
                // Any pending restore is cancelled as soon as a candidate exists, even if the
                // window turns out to prefer that mode already.
                Runnable restore = pendingRestoreTask;
                if (restore != null) {
                    handler.removeCallbacks(restore);
                }
                pendingRestoreTask = null;
                // When the window already prefers this mode nothing is applied, and lastSwitchTime
                // is left unchanged.
                if (closest.getModeId() == activity.getWindow().getAttributes().preferredDisplayModeId) {
                    return;
                }
                // Switches are at least 5 seconds apart; an early request is posted again later.
                long now = SystemClock.uptimeMillis();
                long lastSwitch = lastSwitchTime;
                // For example, a last switch 2000 ms ago gives a delay of 3000. A
                // RefreshRateSwitchTask holding the original resolution and forceHds is then
                // posted to run after 3 seconds.
                long delay = 5000L - (now - lastSwitch);
                if (lastSwitch != 0L && delay > 0L) {
                    closest.getModeId();
                    handler.postDelayed(pendingSwitchTask = new RefreshRateSwitchTask(this, activity, targetFramerate, resolution, forceHds), delay);
                    return;
                }
                Window window = activity.getWindow();
                // The attributes are changed and written back through setAttributes; changing the
                // fetched object alone would not reach the window.
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.preferredDisplayModeId = closest.getModeId();
                window.setAttributes(attrs);
                // Stamped after the mode is applied, so the five-second spacing counts from the
                // actual switch.
                lastSwitchTime = SystemClock.uptimeMillis();
                closest.getModeId();
                closest.getPhysicalWidth();
                closest.getPhysicalHeight();
                closest.getRefreshRate();
                ModeListener modeListener = listener;
                if (modeListener != null) {
                    // The listener receives whether the applied mode was a seamless alternative
                    // rate.
                    modeListener.onModeChanged((Boolean) best.getFirst());
                    result = Unit.INSTANCE;
                }
            } catch (Throwable throwable) {
                result = kotlin.ResultKt.createFailure(throwable);
            }
            // A caught throwable is not rethrown; the method returns normally.
            Throwable error = Result3.exceptionOrNull(result);
            if (error != null) {
                error.getMessage();
            }
        }
    }
}
