/*
 * Decides, for each key event, whether the shell consumes it. It tries three things in order:
 * configured shortcut bindings, then BACK, then playback keys in mini-player mode. Shortcut
 * handling is a small state machine kept in Compose states. A press records the key in
 * pendingKeyCode and may launch a long-press job. The release of that same key cancels the job,
 * runs the short-press action unless longPressHandled is set, and resets the state. Returning true
 * marks the event as consumed, and false lets it pass on.
 */
package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.core.settings.RemoteShortcutAction;
import tv.own.owntv.core.settings.RemoteShortcutPress;

import unnamed.KeyEvents;
import unnamed.BackCallbackController;
import unnamed.ShortcutLongPressTask;
import kotlinx.coroutines.CoroutineScope;
import unnamed.KeyCode;
import unnamed.CursorColumns;
import unnamed.MediaPlayerControls;
import unnamed.RemoteShortcutBinding;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** Handles remote key events for the shell: configured shortcut bindings (a long-press job started
 * on key down, the short-press action on key up), BACK, and play/pause and seek keys while the mini
 * player is shown. */
public final class ShortcutKeyHandler implements Function1 {
    public final BackCallbackController mediaControls;
    public final MediaPlayerControls playbackController;
    /**
     * Called with 1 for fast-forward and -1 for rewind; when null, those keys are not consumed.
     */
    public final Function1 seekHandler;
    /**
     * List of RemoteShortcutBinding read afresh on every event.
     */
    public final MutableState shortcuts;
    public final MutableState enabled;
    /**
     * Key currently held for a shortcut; 0 means none is pending.
     */
    public final MutableState pendingKeyCode;
    /**
     * Long-press job for the held key, or null.
     */
    public final MutableState pendingJob;
    /**
     * Shared with the long-press task; while true, releasing the key fires no short-press action.
     */
    public final MutableState longPressHandled;
    public final CoroutineScope scope;
    public final Function1 actionHandler;
    public final MutableState playerModeFlow;

    public ShortcutKeyHandler(BackCallbackController mediaControls, MediaPlayerControls playbackController, Function1 seekHandler, MutableState shortcuts, MutableState enabled, MutableState pendingKeyCode, MutableState pendingJob, MutableState longPressHandled, CoroutineScope scope, Function1 actionHandler, MutableState playerModeFlow) {
        this.mediaControls = mediaControls;
        this.playbackController = playbackController;
        this.seekHandler = seekHandler;
        this.shortcuts = shortcuts;
        this.enabled = enabled;
        this.pendingKeyCode = pendingKeyCode;
        this.pendingJob = pendingJob;
        this.longPressHandled = longPressHandled;
        this.scope = scope;
        this.actionHandler = actionHandler;
        this.playerModeFlow = playerModeFlow;
    }

    @Override
    public final Object invoke(Object p1) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent)p1).getNativeKeyEvent();
        int keyCode = keyEvent.getKeyCode();
        List list = (List)this.shortcuts.getValue();
        // Bindings for this key, leaving out the page and jump actions.
        ArrayList matchingBindings = new ArrayList();
        for (Object element : list) {
            RemoteShortcutBinding binding = (RemoteShortcutBinding)element;
            if (binding.keyCode == keyCode) {
                RemoteShortcutAction action = binding.action;
                if (action != RemoteShortcutAction.PAGE_TOWARD_FIRST && action != RemoteShortcutAction.PAGE_TOWARD_LAST
                        && action != RemoteShortcutAction.JUMP_TO_FIRST && action != RemoteShortcutAction.JUMP_TO_LAST) {
                    matchingBindings.add(element);
                }
            }
        }
        boolean shortcutsEnabled = (Boolean)this.enabled.getValue();
        boolean playbackKeyHandled = false;
        // With shortcuts off or no usable binding for this key, the event goes on to the BACK and
        // mini-player checks.
        if (shortcutsEnabled && !matchingBindings.isEmpty()) {
            int keyState = KeyEvents.type(keyEvent);
            // Type 2 is handled as the press: repeats of the already pending key only return true,
            // so holding the key does not restart the long-press job.
            if (keyState == 2) {
                if (((Number)this.pendingKeyCode.getValue()).intValue() != keyCode) {
                    Job pendingLongPress = (Job)this.pendingJob.getValue();
                    if (pendingLongPress != null) {
                        // A different key pressed while another is pending drops the earlier key's
                        // long-press job.
                        pendingLongPress.cancel(null);
                    }
                    this.pendingKeyCode.setValue(keyCode);
                    this.longPressHandled.setValue(Boolean.FALSE);
                    RemoteShortcutBinding longPress = null;
                    int size = matchingBindings.size();
                    for (int index = 0; index < size; index++) {
                        RemoteShortcutBinding candidate = (RemoteShortcutBinding)matchingBindings.get(index);
                        // When several LONG bindings exist for one key, the first in list order
                        // wins.
                        if (candidate.press == RemoteShortcutPress.LONG) {
                            longPress = candidate;
                            break;
                        }
                    }
                    if (longPress != null) {
                        // The task gets the same pendingKeyCode and longPressHandled states that
                        // the release branch below reads and resets.
                        ShortcutLongPressTask longPressTask = new ShortcutLongPressTask(keyCode, this.actionHandler, longPress, this.pendingKeyCode, this.longPressHandled, null);
                        this.pendingJob.setValue(kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, longPressTask));
                    }
                }
                // Press events for bound keys are consumed even when no LONG binding exists.
                return Boolean.TRUE;
            }
            // Type 1 for the pending key is handled as the release; a release of any other key
            // falls through to the later checks.
            if (keyState == 1 && ((Number)this.pendingKeyCode.getValue()).intValue() == keyCode) {
                Job pendingLongPress2 = (Job)this.pendingJob.getValue();
                if (pendingLongPress2 != null) {
                    pendingLongPress2.cancel(null);
                }
                this.pendingJob.setValue(null);
                if (!(Boolean)this.longPressHandled.getValue()) {
                    RemoteShortcutBinding shortPress = null;
                    int size = matchingBindings.size();
                    for (int index = 0; index < size; index++) {
                        RemoteShortcutBinding candidate = (RemoteShortcutBinding)matchingBindings.get(index);
                        // The first SHORT binding in list order is the one run.
                        if (candidate.press == RemoteShortcutPress.SHORT) {
                            shortPress = candidate;
                            break;
                        }
                    }
                    if (shortPress != null) {
                        this.actionHandler.invoke(shortPress.action);
                    }
                }

                // Reset so the next press of the same key starts a fresh cycle instead of being
                // taken for a repeat.
                this.pendingKeyCode.setValue(0);
                this.longPressHandled.setValue(Boolean.FALSE);

                return Boolean.TRUE;
            }
        }
        // BACK is checked only after shortcut handling, so a BACK key with a usable binding is
        // taken by the shortcut logic while shortcuts are enabled.
        if (KeyCode.matches(CursorColumns.toKeyCode(keyEvent.getKeyCode()), KeyCode.BACK)) {
            int keyState2 = KeyEvents.type(keyEvent);
            BackCallbackController controls = this.mediaControls;
            // The callback runs only on a release that was not cancelled, but any BACK event
            // returns true whenever a controller exists; without one, false is returned.
            if (keyState2 == 1 && !keyEvent.isCanceled() && controls != null) {
                controls.getCallbacks().onBackPressed();
            }
            return controls != null ? true : playbackKeyHandled;
        }
        // Only press events in MINI mode reach the playback keys; in other modes they return
        // false.
        if (KeyEvents.type(keyEvent) == 2 && (PlayerMode)this.playerModeFlow.getValue() == PlayerMode.MINI) {
            long key = CursorColumns.toKeyCode(keyEvent.getKeyCode());
            if (!KeyCode.matches(key, KeyCode.PLAY_PAUSE) && !KeyCode.matches(key, KeyCode.PLAY) && !KeyCode.matches(key, KeyCode.PAUSE)) {
                boolean fastForward = KeyCode.matches(key, KeyCode.FAST_FORWARD);
                Function1 seekHandler = this.seekHandler;
                if (fastForward) {
                    if (seekHandler != null) {
                        seekHandler.invoke(Integer.valueOf(1));
                        playbackKeyHandled = true;
                    }
                } else if (KeyCode.matches(key, KeyCode.REWIND) && seekHandler != null) {
                    seekHandler.invoke(Integer.valueOf(-1));
                    playbackKeyHandled = true;
                }
            } else {
                // Any of PLAY_PAUSE, PLAY or PAUSE goes to pause().
                this.playbackController.pause();
                playbackKeyHandled = true;
            }

            // False when the key is neither a play/pause nor a seek key, or when no seekHandler is
            // set.
            return playbackKeyHandled;

        }

        // Not consumed, so other key handlers still receive the event.
        return Boolean.FALSE;
    }
}
