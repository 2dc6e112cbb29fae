package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.i18n.HorizontalDirection;
import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;
import tv.own.owntv.player.HudDialog;

/**
 * Turns remote key events into digit entry, channel seeking, shortcut bindings, scrolling and
 * paging. perform returns TRUE when the event is consumed and FALSE to leave it to other handlers.
 * The checks run in a fixed order, so an earlier branch takes priority over a later one for the
 * same key.
 */
public final class RemoteKeyHandler implements Action {
    public final x42 remoteInput;
    public final boolean hudBlocked;
    public final Set<KeyCode> pressedKeys;
    public final boolean keyboardOpen;
    public final boolean seekEnabled;
    public final Action seekCallback;
    public final RemoteShortcutEnvironment shortcuts;
    public final boolean adjustEnabled;
    public final Action scrollCallback;
    public final boolean scrollFallback;
    public final MediaPlayerControls playerControl;
    public final ValueSupplier2 prevAction;
    public final pv2 pageState;
    public final ValueSupplier2 nextAction;
    public final x14 hudDialogState;
    public final x14 entryLocked;
    public final x14 digitBuffer;
    public final x14 entryText;
    public final ActiveSlotTracker entryCount;
    public final x14 shortcutHeld;
    public final ActiveSlotTracker shortcutCount;
    public final ActiveSlotTracker lastShortcutKey;
    public final x14 lastShortcutTime;
    public final Action shortcutHandler;
    public final x14 gestureActive;
    public final x14 overlayState;
    public final x14 lastTimestamp;
    public final x14 consumedFlag;
    public final ActiveSlotTracker pendingCount;

    public RemoteKeyHandler(x42 remoteInput, boolean hudBlocked, Set pressedKeys, boolean keyboardOpen, boolean seekEnabled, Action seekCallback, RemoteShortcutEnvironment shortcuts, boolean adjustEnabled, Action scrollCallback, boolean scrollFallback, MediaPlayerControls playerControl, ValueSupplier2 prevAction, pv2 pageState, ValueSupplier2 nextAction, x14 hudDialogState, x14 entryLocked, x14 digitBuffer, x14 entryText, ActiveSlotTracker entryCount, x14 shortcutHeld, ActiveSlotTracker shortcutCount, ActiveSlotTracker lastShortcutKey, x14 lastShortcutTime, Action shortcutHandler, x14 gestureActive, x14 overlayState, x14 lastTimestamp, x14 consumedFlag, ActiveSlotTracker pendingCount) {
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
    public final Object perform(Object holder) {
        KeyEvent event = ((KeyEventHolder)holder).event;
        Character digit = null;

        x42 callback = this.remoteInput;
        String text = null;

        // Digit entry runs only when remoteInput is set, the HUD is not blocked and no HUD dialog
        // is showing. Otherwise digits go on to the seek and shortcut checks below.
        if (callback != null && !this.hudBlocked && ((HudDialog)this.hudDialogState.getValue()) == HudDialog.NONE) {
            long keyCode = IntKt.keyOf(event.getKeyCode());

            // Top-row and numpad keys give the same character.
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

            // A digit whose event type is neither 1 nor 2 is not consumed here and goes on to the
            // later checks.
            if (digit != null) {
                if (AppHelpersKt.eventType(event) == 1) {
                    // Type 1 takes the key out of pressedKeys so its next type 2 event counts
                    // again.
                    this.pressedKeys.remove(new KeyCode(IntKt.keyOf(event.getKeyCode())));
                    return Boolean.TRUE;
                } else if (AppHelpersKt.eventType(event) == 2) {
                    // Set.add returns false for a key already present, so repeated type 2 events
                    // for a held key add the digit only once. While entryLocked is set, digits are
                    // consumed but ignored.
                    if (!((Boolean)this.entryLocked.getValue()) && this.pressedKeys.add(new KeyCode(IntKt.keyOf(event.getKeyCode())))) {
                        // For example, buffer "12" plus '3' gives "123". entryText shows it at
                        // once and entryCount grows by one per digit.
                        String buffer = ((String)this.digitBuffer.getValue()) + digit;
                        x14 entry = this.entryText;
                        text = buffer;
                        entry.setValue(new TextValue(buffer));
                        ActiveSlotTracker count = this.entryCount;
                        count.setInt(count.getInt() + 1);
                        // Five digits complete the entry without a confirm key
                        if (text.length() == 5) {
                            this.digitBuffer.setValue("");
                            this.shortcutHeld.setValue(NumberParser.parseIntOrNull((String)text));
                            ActiveSlotTracker shortcuts = this.shortcutCount;
                            shortcuts.setInt(shortcuts.getInt() + 1);
                        } else {
                            this.digitBuffer.setValue((Object)text);
                        }
                        return Boolean.TRUE;
                    } else {
                        return Boolean.TRUE;
                    }
                }
            }

            // A centre or enter key commits the digits typed so far, but only while the keyboard
            // is open and entry is not locked. The buffer is cleared even when it does not parse,
            // and then shortcutHeld stays as it was.
            if (AppHelpersKt.eventType(event) == 2 && !((Boolean)this.entryLocked.getValue()) && this.keyboardOpen && (KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.DIRECTION_CENTER) || KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.ENTER) || KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.NUMPAD_ENTER))) {
                Integer shortcut = NumberParser.parseIntOrNull((String)this.digitBuffer.getValue());
                this.digitBuffer.setValue("");
                if (shortcut != null) {
                    this.shortcutHeld.setValue(shortcut);
                    ActiveSlotTracker shortcuts = this.shortcutCount;
                    shortcuts.setInt(shortcuts.getInt() + 1);
                }
                return Boolean.TRUE;
            }
        }

        if (this.seekEnabled) {
            long keyCode = IntKt.keyOf(event.getKeyCode());

            // Channel keys are consumed for every event type, but only type 2 seeks: +1 for up, -1
            // for down.
            if (KeyCode.matches(keyCode, KeyCode.CHANNEL_UP) || KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.CHANNEL_DOWN)) {
                if (AppHelpersKt.eventType(event) == 2) {
                    this.seekCallback.perform(KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.CHANNEL_UP) ? 1 : -1);
                }

                return Boolean.TRUE;
            }
        }

        // Shortcut bindings apply only when no HUD dialog is shown, the HUD is not blocked and the
        // keyboard is closed.
        if (this.shortcuts.enabled && !this.hudBlocked && ((HudDialog)this.hudDialogState.getValue()) == HudDialog.NONE && !this.keyboardOpen) {
            int keyId = event.getKeyCode();
            Iterable list = this.shortcuts.bindings;
            Collection<RemoteShortcutBinding> destination = new ArrayList<RemoteShortcutBinding>();

            for (Object element : list) {
                RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                if (binding.keyCode == keyId) {
                    RemoteShortcutAction action = binding.action;
                    // Bindings for paging and jump actions are never fired from this block.
                    if (action != RemoteShortcutAction.PAGE_TOWARD_FIRST && action != RemoteShortcutAction.PAGE_TOWARD_LAST && action != RemoteShortcutAction.JUMP_TO_FIRST && action != RemoteShortcutAction.JUMP_TO_LAST) {
                        destination.add(binding);
                    }
                }
            }

            List matches = (List)destination;

            if (!matches.isEmpty()) {
                int eventType = AppHelpersKt.eventType(event);
                if (eventType == 2) {
                    // Repeated type 2 events for the same key keep the first timestamp, so the
                    // hold is measured from the first event.
                    if (this.lastShortcutKey.getInt() != keyId) {
                        this.lastShortcutKey.setInt(keyId);
                        this.lastShortcutTime.setValue(event.getEventTime());
                    }
                    return Boolean.TRUE;
                }

                // A type 1 event counts only for the key that was recorded. Any other type 1 falls
                // through and ends up returning FALSE.
                if (eventType == 1 && this.lastShortcutKey.getInt() == keyId) {
                    RemoteShortcutBinding selected;
                    // For example, a hold of 700 ms picks a LONG binding if there is one. A 400 ms
                    // hold considers SHORT bindings only.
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
                        selected = null;

                        for (Object element : matches) {
                            RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
                            if (binding.press == RemoteShortcutPress.SHORT) {
                                selected = binding;
                                break;
                            }
                        }
                    }

                    // The reset to 0 makes the next press of the key start a new timing.
                    this.lastShortcutKey.setInt(0);

                    if (selected != null) {
                        this.shortcutHandler.perform(selected.action);
                    }

                    // The key is consumed even when no binding matched its hold length.
                    return Boolean.TRUE;
                }
            }
        }

        // Everything below handles type 2 events only. Other types return FALSE.
        if (AppHelpersKt.eventType(event) == 2) {
            if (this.seekEnabled && KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.PAGE_UP)) {
                this.seekCallback.perform(1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.PAGE_DOWN)) {
                this.seekCallback.perform(-1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && this.adjustEnabled && !((Boolean)this.gestureActive.getValue()) && KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.DIRECTION_UP)) {
                this.seekCallback.perform(1);
                return Boolean.TRUE;
            } else if (this.seekEnabled && this.adjustEnabled && !((Boolean)this.gestureActive.getValue()) && KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.DIRECTION_DOWN)) {
                this.seekCallback.perform(-1);
                return Boolean.TRUE;
            } else {
                if (!((Boolean)this.gestureActive.getValue()) && (ArchiveResult)this.overlayState.getValue() == null) {
                    long keyCode = IntKt.keyOf(event.getKeyCode());
                    if (KeyCode.matches(keyCode, KeyCode.DIRECTION_LEFT) || KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.DIRECTION_RIGHT)) {
                        Action scroll = this.scrollCallback;
                        // With a scrollCallback the gate is scrollFallback alone. Without one,
                        // adjustEnabled must be off and lastTimestamp positive.
                        if (scroll != null ? this.scrollFallback : !this.adjustEnabled && (Long)this.lastTimestamp.getValue() > 0L) {
                            boolean backward = KeyCode.matches(IntKt.keyOf(event.getKeyCode()), KeyCode.DIRECTION_LEFT);

                            if (scroll != null) {
                                // Left passes +60 and right passes -60.
                                scroll.perform(backward ? 60 : -60);
                            } else {
                                MediaPlayerControls player = this.playerControl;
                                // The buffered state value is the step size. For example, a step
                                // of 10000 gives seekForward(-10000) for left.
                                long step = (Long)player.getBufferedState().getValue();
                                player.seekForward(backward ? -step : step);
                            }

                            this.consumedFlag.setValue(Boolean.TRUE);
                            // Once gestureActive is set, the up/down, left/right and previous/next
                            // branches are skipped until it is cleared.
                            this.gestureActive.setValue(Boolean.TRUE);
                            return Boolean.TRUE;
                        }
                    }
                }

                // The key's start or end direction is resolved against pageState, not taken from
                // the raw left or right code.
                if (this.prevAction != null && !((Boolean)this.gestureActive.getValue()) && DelayUtils.horizontalDirectionOf((long)IntKt.keyOf(event.getKeyCode()), this.pageState) == HorizontalDirection.START) {
                    this.prevAction.get2();
                    return Boolean.TRUE;
                } else if (this.nextAction != null && !((Boolean)this.gestureActive.getValue()) && DelayUtils.horizontalDirectionOf((long)IntKt.keyOf(event.getKeyCode()), this.pageState) == HorizontalDirection.END) {
                    this.nextAction.get2();
                    return Boolean.TRUE;
                } else {
                    if ((Boolean)this.gestureActive.getValue()) {
                        // While a gesture is active, each unhandled type 2 event adds one to
                        // pendingCount and is still left unconsumed.
                        ActiveSlotTracker pending = this.pendingCount;
                        pending.setInt(pending.getInt() + 1);
                    }

                    return Boolean.FALSE;
                }
            }
        } else {
            return Boolean.FALSE;
        }
    }
}
