/*
 * Reads and writes Compose state holders shared with the caller: typed digits, committed numbers,
 * counters, the recorded shortcut key and time, and gesture flags. One invoke call walks the
 * stages in order: digit entry, channel seeking, shortcut bindings, then press-only navigation
 * (page keys, up/down adjust, left/right scroll or seek, paging). keyEventType 2 is handled as a
 * press and 1 as a release throughout. Shortcut handling spans two calls: the press records the
 * key and time, and the matching release picks and runs the binding. Callbacks are optional where
 * they are null-checked; the shortcut handler, seek callback (when seeking is on) and player
 * controls are called without a check.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.core.i18n.HorizontalDirection;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;
import tv.own.owntv.player.HudDialog;

/**
 * Turns remote key events into digit entry, channel seeking, shortcut bindings, scrolling and
 * paging. invoke returns TRUE when the event is consumed and FALSE to leave it to other handlers.
 * The checks run in a fixed order, so an earlier branch takes priority over a later one for the
 * same key.
 */
public final class RemoteKeyHandler implements Function1 {
    /**
     * This method only tests it for null; a non-null value is what opens digit entry and confirm
     * handling.
     */
    public final Function2 remoteInput;
    public final boolean hudBlocked;
    /**
     * Digit keys currently held down. An add that returns false marks a repeated press, which is
     * consumed without typing another digit.
     */
    public final Set<Long> pressedKeys;
    public final boolean keyboardOpen;
    public final boolean seekEnabled;
    public final Function1 seekCallback;
    public final RemoteShortcutEnvironment shortcuts;
    public final boolean adjustEnabled;
    public final Function1 scrollCallback;
    public final boolean scrollFallback;
    public final MediaPlayerControls playerControl;
    public final Function0 prevAction;
    public final LayoutDirection pageState;
    public final Function0 nextAction;
    public final MutableState hudDialogState;
    public final MutableState entryLocked;
    /**
     * Digits typed so far, as a String. Cleared when five digits are reached or a confirm key is
     * pressed.
     */
    public final MutableState digitBuffer;
    public final MutableState entryText;
    public final MutableIntState entryCount;
    public final MutableState shortcutHeld;
    /**
     * Raised on every commit, so committing the same number twice in a row still changes
     * observable state even when shortcutHeld keeps an equal value.
     */
    public final MutableIntState shortcutCount;
    /**
     * Native key code of the shortcut press being timed; reset to 0 once its release is handled.
     */
    public final MutableIntState lastShortcutKey;
    public final MutableState lastShortcutTime;
    public final Function1 shortcutHandler;
    /**
     * Set to TRUE by the left/right scroll or seek branch and never cleared here. While TRUE, it
     * blocks up/down adjust, further left/right handling and paging.
     */
    public final MutableState gestureActive;
    public final MutableState overlayState;
    public final MutableState lastTimestamp;
    public final MutableState consumedFlag;
    /**
     * Counts presses that reach the end unhandled while gestureActive is TRUE.
     */
    public final MutableIntState pendingCount;

    public RemoteKeyHandler(Function2 remoteInput, boolean hudBlocked, Set pressedKeys, boolean keyboardOpen, boolean seekEnabled, Function1 seekCallback, RemoteShortcutEnvironment shortcuts, boolean adjustEnabled, Function1 scrollCallback, boolean scrollFallback, MediaPlayerControls playerControl, Function0 prevAction, LayoutDirection pageState, Function0 nextAction, MutableState hudDialogState, MutableState entryLocked, MutableState digitBuffer, MutableState entryText, MutableIntState entryCount, MutableState shortcutHeld, MutableIntState shortcutCount, MutableIntState lastShortcutKey, MutableState lastShortcutTime, Function1 shortcutHandler, MutableState gestureActive, MutableState overlayState, MutableState lastTimestamp, MutableState consumedFlag, MutableIntState pendingCount) {
        this.remoteInput = remoteInput;
        this.hudBlocked = hudBlocked;
        this.pressedKeys = pressedKeys;
        this.keyboardOpen = keyboardOpen;
        this.seekEnabled = seekEnabled;
        this.seekCallback = seekCallback;
        this.shortcuts = shortcuts;
        this.adjustEnabled = adjustEnabled;
        this.scrollCallback = scrollCallback;
        this.scrollFallback = scrollFallback;
        this.playerControl = playerControl;
        this.prevAction = prevAction;
        this.pageState = pageState;
        this.nextAction = nextAction;
        this.hudDialogState = hudDialogState;
        this.entryLocked = entryLocked;
        this.digitBuffer = digitBuffer;
        this.entryText = entryText;
        this.entryCount = entryCount;
        this.shortcutHeld = shortcutHeld;
        this.shortcutCount = shortcutCount;
        this.lastShortcutKey = lastShortcutKey;
        this.lastShortcutTime = lastShortcutTime;
        this.shortcutHandler = shortcutHandler;
        this.gestureActive = gestureActive;
        this.overlayState = overlayState;
        this.lastTimestamp = lastTimestamp;
        this.consumedFlag = consumedFlag;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(Object holder) {
        // Bindings are matched on the native key code, while the KeyCode checks go through Compose
        // Key values built from it.
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) holder).getNativeKeyEvent();
        Character digit = null;

        Function2 callback = this.remoteInput;
        String text = null;

        // Digit entry and confirm both run only with remoteInput present, the HUD not blocked and
        // no dialog showing. Otherwise the digit keys fall through to the later stages.
        if (callback != null && !this.hudBlocked && ((HudDialog)this.hudDialogState.getValue()) == HudDialog.NONE) {
            long keyCode = Key_androidKt.Key(event.getKeyCode());

            // Top-row and numpad digits map to the same character. Any other key leaves digit null
            // and skips this block.
            if (KeyCode.matches(keyCode, KeyCode.DIGIT_0) || KeyCode.matches(keyCode, KeyCode.NUMPAD_0)) {
                digit = '0';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_1) || KeyCode.matches(keyCode, KeyCode.NUMPAD_1)) {
                digit = '1';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_2) || KeyCode.matches(keyCode, KeyCode.NUMPAD_2)) {
                digit = '2';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_3) || KeyCode.matches(keyCode, KeyCode.NUMPAD_3)) {
                digit = '3';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_4) || KeyCode.matches(keyCode, KeyCode.NUMPAD_4)) {
                digit = '4';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_5) || KeyCode.matches(keyCode, KeyCode.NUMPAD_5)) {
                digit = '5';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_6) || KeyCode.matches(keyCode, KeyCode.NUMPAD_6)) {
                digit = '6';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_7) || KeyCode.matches(keyCode, KeyCode.NUMPAD_7)) {
                digit = '7';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_8) || KeyCode.matches(keyCode, KeyCode.NUMPAD_8)) {
                digit = '8';
            } else if (KeyCode.matches(keyCode, KeyCode.DIGIT_9) || KeyCode.matches(keyCode, KeyCode.NUMPAD_9)) {
                digit = '9';
            }

            if (digit != null) {
                // Release of a digit key: dropping it from pressedKeys lets the next press of that
                // key count again.
                if (RemoteKeyEvents.keyEventType(event) == 1) {
                    this.pressedKeys.remove(Long.valueOf(Key_androidKt.Key(event.getKeyCode())));
                    return Boolean.TRUE;
                } else if (RemoteKeyEvents.keyEventType(event) == 2) {
                    // When entry is locked, or the key is already held, the press is still
                    // consumed but adds nothing.
                    if (!((Boolean)this.entryLocked.getValue()) && this.pressedKeys.add(Long.valueOf(Key_androidKt.Key(event.getKeyCode())))) {
                        // Example: buffer "12" and key 3 give "123". That text is shown through
                        // entryText, entryCount goes up by one, and since it has three characters
                        // it is written back as the new buffer.
                        String buffer = ((String)this.digitBuffer.getValue()) + digit;
                        MutableState entry = this.entryText;
                        text = buffer;
                        entry.setValue(new TextValue(buffer));
                        MutableIntState count = this.entryCount;
                        count.setIntValue(count.getIntValue() + 1);
                        // Five digits complete the entry without a confirm key
                        if (text.length() == 5) {
                            this.digitBuffer.setValue("");
                            this.shortcutHeld.setValue(NumberParser.parseIntOrNull((String)text));
                            MutableIntState shortcuts = this.shortcutCount;
                            shortcuts.setIntValue(shortcuts.getIntValue() + 1);
                        } else {
                            this.digitBuffer.setValue((Object)text);
                        }
                        return Boolean.TRUE;
                    } else {
                        return Boolean.TRUE;
                    }
                }
            }

            // Confirm: center, Enter or numpad Enter, on press only, while the keyboard is open
            // and entry is unlocked. The buffer is cleared and the key consumed even when parsing
            // gives null, in which case nothing is committed.
            if (RemoteKeyEvents.keyEventType(event) == 2 && !((Boolean)this.entryLocked.getValue()) && this.keyboardOpen && (KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.DIRECTION_CENTER) || KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.ENTER) || KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.NUMPAD_ENTER))) {
                Integer shortcut = NumberParser.parseIntOrNull((String)this.digitBuffer.getValue());
                this.digitBuffer.setValue("");
                if (shortcut != null) {
                    this.shortcutHeld.setValue(shortcut);
                    MutableIntState shortcuts = this.shortcutCount;
                    shortcuts.setIntValue(shortcuts.getIntValue() + 1);
                }
                return Boolean.TRUE;
            }
        }

        if (this.seekEnabled) {
            long keyCode = Key_androidKt.Key(event.getKeyCode());

            // Both channel keys are consumed on every event type, but the seek runs only on press:
            // +1 for channel up, -1 for channel down.
            if (KeyCode.matches(keyCode, KeyCode.CHANNEL_UP) || KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.CHANNEL_DOWN)) {
                if (RemoteKeyEvents.keyEventType(event) == 2) {
                    this.seekCallback.invoke(KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.CHANNEL_UP) ? 1 : -1);
                }

                return Boolean.TRUE;
            }
        }

        // Shortcut bindings need shortcuts enabled, no HUD block, no dialog and a closed keyboard.
        if (this.shortcuts.enabled && !this.hudBlocked && ((HudDialog)this.hudDialogState.getValue()) == HudDialog.NONE && !this.keyboardOpen) {
            int keyId = event.getKeyCode();
            Iterable list = this.shortcuts.bindings;
            Collection<RemoteShortcutBinding> destination = new ArrayList<RemoteShortcutBinding>();

            for (Object element : list) {
                RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                if (binding.keyCode == keyId) {
                    RemoteShortcutAction action = binding.action;
                    // Bindings for the four first/last paging actions are left out here, so a key
                    // bound only to those finds no match and falls through.
                    if (action != RemoteShortcutAction.PAGE_TOWARD_FIRST && action != RemoteShortcutAction.PAGE_TOWARD_LAST && action != RemoteShortcutAction.JUMP_TO_FIRST && action != RemoteShortcutAction.JUMP_TO_LAST) {
                        destination.add(binding);
                    }
                }
            }

            List matches = (List)destination;

            if (!matches.isEmpty()) {
                int eventType = RemoteKeyEvents.keyEventType(event);
                if (eventType == 2) {
                    // Repeated press events for the same key keep the first timestamp, so the hold
                    // is measured from the initial press.
                    if (this.lastShortcutKey.getIntValue() != keyId) {
                        this.lastShortcutKey.setIntValue(keyId);
                        this.lastShortcutTime.setValue(event.getEventTime());
                    }
                    return Boolean.TRUE;
                }

                // A release only counts when it belongs to the recorded key. Any other release
                // falls through and, not being a press, ends with FALSE.
                if (eventType == 1 && this.lastShortcutKey.getIntValue() == keyId) {
                    RemoteShortcutBinding selected;
                    // Example: press at 1000 and release at 1700 give 700, so a LONG binding is
                    // preferred. A release at 1400 gives 400, so only a SHORT binding can fire.
                    long duration = event.getEventTime() - (Long)this.lastShortcutTime.getValue();

                    // A hold of at least 600 ms prefers a long-press binding, falling back to a short one
                    if (duration >= 600L) {
                        selected = null;
                        for (Object element : matches) {
                            RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                            if (binding.press == RemoteShortcutPress.LONG) {
                                selected = binding;
                                break;
                            }
                        }

                        if (selected == null) {
                            selected = null;
                            for (Object element : matches) {
                                RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                                if (binding.press == RemoteShortcutPress.SHORT) {
                                    selected = binding;
                                    break;
                                }
                            }
                        }
                    } else {
                        // A quick press looks only for SHORT bindings. A key bound only to LONG
                        // therefore does nothing here, yet the release is still consumed.
                        selected = null;

                        for (Object element : matches) {
                            RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                            if (binding.press == RemoteShortcutPress.SHORT) {
                                selected = binding;
                                break;
                            }
                        }
                    }

                    // Cleared before the handler runs, so the next press of any key starts a fresh
                    // timing.
                    this.lastShortcutKey.setIntValue(0);

                    if (selected != null) {
                        this.shortcutHandler.invoke(selected.action);
                    }

                    return Boolean.TRUE;
                }
            }
        }

        // Everything below acts on presses only; every other event type that got this far returns
        // FALSE.
        if (RemoteKeyEvents.keyEventType(event) == 2) {
            if (this.seekEnabled && KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.PAGE_UP)) {
                this.seekCallback.invoke(1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.PAGE_DOWN)) {
                this.seekCallback.invoke(-1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && this.adjustEnabled && !((Boolean)this.gestureActive.getValue()) && KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.DIRECTION_UP)) {
                this.seekCallback.invoke(1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && this.adjustEnabled && !((Boolean)this.gestureActive.getValue()) && KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.DIRECTION_DOWN)) {
                this.seekCallback.invoke(-1);
                return Boolean.TRUE;
            } else {
                // Left/right handling needs no active gesture and an empty overlay state.
                if (!((Boolean)this.gestureActive.getValue()) && (ArchiveResult)this.overlayState.getValue() == null) {
                    long keyCode = Key_androidKt.Key(event.getKeyCode());
                    if (KeyCode.matches(keyCode, KeyCode.DIRECTION_LEFT) || KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.DIRECTION_RIGHT)) {
                        Function1 scroll = this.scrollCallback;
                        // With a scroll callback the scrollFallback flag decides. Without one,
                        // adjusting must be off and lastTimestamp must be positive.
                        if (scroll != null ? this.scrollFallback : !this.adjustEnabled && (Long)this.lastTimestamp.getValue() > 0L) {
                            boolean backward = KeyCode.matches(Key_androidKt.Key(event.getKeyCode()), KeyCode.DIRECTION_LEFT);

                            if (scroll != null) {
                                // Left scrolls by 60 and right by -60.
                                scroll.invoke(backward ? 60 : -60);
                            } else {
                                MediaPlayerControls player = this.playerControl;
                                // The step is read from the player's buffered state. Example: a
                                // step of 10000 makes left call seekForward(-10000) and right call
                                // seekForward(10000).
                                long step = (Long)player.getBufferedState().getValue();
                                player.seekForward(backward ? -step : step);
                            }

                            // Marking the gesture active makes later left/right, up/down adjust
                            // and paging presses skip their branches until the caller clears the
                            // flag.
                            this.consumedFlag.setValue(Boolean.TRUE);
                            this.gestureActive.setValue(Boolean.TRUE);
                            return Boolean.TRUE;
                        }
                    }
                }

                // The key becomes START or END according to the layout direction, so in a
                // right-to-left layout the roles of left and right can swap.
                if (this.prevAction != null && !((Boolean)this.gestureActive.getValue()) && RemoteKeyEvents.toHorizontalDirection((long)Key_androidKt.Key(event.getKeyCode()), this.pageState) == HorizontalDirection.START) {
                    this.prevAction.invoke();
                    return Boolean.TRUE;
                } else if (this.nextAction != null && !((Boolean)this.gestureActive.getValue()) && RemoteKeyEvents.toHorizontalDirection((long)Key_androidKt.Key(event.getKeyCode()), this.pageState) == HorizontalDirection.END) {
                    this.nextAction.invoke();
                    return Boolean.TRUE;
                } else {
                    // An unhandled press during an active gesture is counted but still returned as
                    // FALSE, so other handlers get it.
                    if ((Boolean)this.gestureActive.getValue()) {
                        MutableIntState pending = this.pendingCount;
                        pending.setIntValue(pending.getIntValue() + 1);
                    }

                    return Boolean.FALSE;
                }
            }
        } else {
            return Boolean.FALSE;
        }
    }
}
