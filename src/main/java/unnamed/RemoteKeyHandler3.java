/*
 * Handles remote shortcut keys. It collects the bindings whose keyCode matches the event and, when
 * enabled, treats event type 2 as the start of a press and type 1 as its end. The hold time then
 * chooses between long and short bindings. pressTracker and pressTime carry the tracked key and
 * its start time from one event to the next. Volume actions are computed here against the current,
 * maximum and mute values and reported through onVolumeChange; every other action goes to
 * settings.dispatch. The returned Boolean says whether the event was consumed.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import java.util.ArrayList;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class RemoteKeyHandler3 implements Function1 {
    public final Function0 currentVolume;
    public final Function0 isMuted;
    public final int volumeIncrement;
    public final RemoteShortcutEnvironment settings;
    public final MutableIntState pressTracker;
    public final int volumeDecrement;
    public final MutableState pressTime;
    public final Function0 maxVolume;
    public final Function1 onVolumeChange;
    public final Function0 enabled;

    public RemoteKeyHandler3(RemoteShortcutEnvironment settings, Function0 enabled, MutableIntState pressTracker, MutableState pressTime, Function0 currentVolume, Function0 maxVolume, int volumeDecrement, int volumeIncrement, Function0 isMuted, Function1 onVolumeChange) {
        this.settings = settings;
        this.enabled = enabled;
        this.pressTracker = pressTracker;
        this.pressTime = pressTime;
        this.currentVolume = currentVolume;
        this.maxVolume = maxVolume;
        this.volumeDecrement = volumeDecrement;
        this.volumeIncrement = volumeIncrement;
        this.isMuted = isMuted;
        this.onVolumeChange = onVolumeChange;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Compose KeyEvent; its native Android event supplies the key code
        // and times.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        event.getClass();
        int keyCode = event.getKeyCode();
        Iterable bindings = this.settings.bindings;
        ArrayList matching = new ArrayList();
        for (Object binding : bindings) {
            if (((RemoteShortcutBinding) binding).keyCode == keyCode) {
                matching.add(binding);
            }
        }
        // When the handler is disabled or no binding matches, the event is not consumed and no
        // tracking state changes.
        if (!(Boolean) enabled.invoke() || matching.isEmpty()) {
            return Boolean.FALSE;
        }
        int keyState = KeyEvents.type(event);
        if (keyState == 2) {
            // A further type-2 event for the same key keeps the first start time, so the hold is
            // measured from the first event.
            if (pressTracker.getIntValue() != keyCode) {
                pressTracker.setIntValue(keyCode);
                pressTime.setValue(event.getEventTime());
            }
            return Boolean.TRUE;
        }
        if (keyState == 1) {
            // A type-1 event for a key that is not being tracked is not consumed.
            if (pressTracker.getIntValue() != keyCode) {
                return Boolean.FALSE;
            }
            long duration = event.getEventTime() - ((Number) pressTime.getValue()).longValue();
            RemoteShortcutBinding binding = null;

            // Event times are in milliseconds. Example: start at 1000 and end at 1700 is 700,
            // which is at least 600. A long hold prefers a LONG binding and falls back to SHORT. A
            // short hold looks only for SHORT, so a key bound only to LONG does nothing on a short
            // press but still returns TRUE.
            if (duration >= 600) {
                binding = null;
                Object found = null;

                for (Object o : matching) {
                    RemoteShortcutBinding b = (RemoteShortcutBinding) o;
                    if (b.press == RemoteShortcutPress.LONG) {
                        found = b;
                        break;
                    }
                }
                binding = (RemoteShortcutBinding) found;

                if (binding == null) {
                    for (Object o : matching) {
                        RemoteShortcutBinding b = (RemoteShortcutBinding) o;
                        if (b.press == RemoteShortcutPress.SHORT) {
                            binding = b;
                            break;
                        }
                    }
                }

            } else {
                for (Object o : matching) {
                    RemoteShortcutBinding b = (RemoteShortcutBinding) o;
                    if (b.press == RemoteShortcutPress.SHORT) {
                        binding = b;
                        break;
                    }
                }
            }

            // The tracker is reset before acting, so another type-1 event without a new start is
            // not matched unless its keyCode is 0.
            pressTracker.setIntValue(0);
            if (binding != null) {
                RemoteShortcutAction action = binding.action;
                int volume = ((Number) currentVolume.invoke()).intValue();
                int max = ((Number) maxVolume.invoke()).intValue();
                int newVolume;
                // actions with ordinals 16-19 change the value here, all others go to the dispatcher
                switch (action.ordinal()) {
                    case 16:
                        // Example: volume 10 with a decrement of 2 gives 8.
                        newVolume = volume - volumeDecrement;
                        break;
                    case 17:
                        newVolume = volumeIncrement + volume;
                        break;
                    case 18:
                        // Ordinal 18 gives 0 when muted and leaves the volume unchanged otherwise;
                        // ordinal 19 gives max when muted and leaves it unchanged otherwise.
                        newVolume = (Boolean) isMuted.invoke() ? 0 : volume;
                        break;
                    case 19:
                        newVolume = (Boolean) isMuted.invoke() ? max : volume;
                        break;
                    default: {
                        settings.dispatch.invoke(action);
                        return Boolean.TRUE;
                    }
                }
                // The result is clamped to between 0 and max, with a negative max treated as 0.
                // Example: volume 14, increment 3 and max 15 give 17, which is clamped to 15.
                newVolume = MathUtils.clamp(newVolume, 0, max < 0 ? 0 : max);
                // The listener runs only when max is non-negative and the clamped value actually
                // differs.
                if (max >= 0 && newVolume != volume) {
                    onVolumeChange.invoke(newVolume);
                }
            }
            return Boolean.TRUE;
        } else {
            // Events of other types are consumed only while this key is the one being tracked.
            return pressTracker.getIntValue() == keyCode;
        }
    }
}
