/*
 * Packs six key, traversal and listener handlers into one Action, with variant picking the body
 * that invoke runs on its argument. Three generic slots hold each body's collaborators, and each
 * constructor fixes both the variant and which slot receives which object. Key-handling bodies act
 * only for key state 2, except the shortcut tracker in variant 1, and return Boolean.TRUE only
 * when they acted. Variant 5 seeks a player ten units back or forward. Variants 2, 3 and the
 * default drive a drag traversal, an EPG programme selection and removal of a pre-draw listener.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewTreeObserver;

import tv.own.owntv.core.settings.RemoteShortcutPress;

public final class RemoteKeyHandler2 implements Action {
    // Selects which of the merged handler bodies runs in invoke.
    public final byte variant;
    /**
     * Meaning and type of first, second and third depend on variant; each invoke branch casts them
     * to what it expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 5: first is the current position, second the duration, third the state holding the
     * player controller, possibly null.
     */
    public RemoteKeyHandler2(MutableState playerState, FloatSource position, FloatSource duration) {
        this.variant = 5;
        this.third = playerState;
        this.first = position;
        this.second = duration;
    }

    /**
     * The raw variant byte must match a case in invoke; any value other than 0 through 5 falls to
     * the default listener-removal body.
     */
    public RemoteKeyHandler2(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Variant 3: third receives the channel id and second the channel and programme pair when a
     * programme is picked.
     */
    public RemoteKeyHandler2(ChannelEntity channel, MutableState selectedChannelId, MutableState selection) {
        this.variant = 3;
        this.first = channel;
        this.third = selectedChannelId;
        this.second = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        if (this.variant != 5) {
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (this.variant) {
                case 0:
                    KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                    keyEvent.getClass();
                    // Nothing is handled while the Boolean in third is false; after BACK sets it
                    // false, every later key returns false.
                    if (!((Boolean) ((MutableState) third).getValue()).booleanValue() || FlowUtils.toKeyState(keyEvent) != 2) {
                        return Boolean.FALSE;
                    }
                    long keyCode = CursorColumns.toKeyCode(keyEvent.getKeyCode());
                    // SELECT runs first, MENU runs second and BACK clears the gate in third; any
                    // other key returns false.
                    if (KeyCode.matches(keyCode, KeyCode.SELECT)) {
                        ((ValueSupplier2) first).get3();
                        return Boolean.TRUE;
                    } else if (KeyCode.matches(keyCode, KeyCode.MENU)) {
                        ((ValueSupplier2) second).get3();
                        return Boolean.TRUE;
                    } else if (!KeyCode.matches(keyCode, KeyCode.BACK)) {
                        return Boolean.FALSE;
                    } else {
                        ((MutableState) third).setValue(Boolean.FALSE);
                        return Boolean.TRUE;
                    }
                case 1:
                    KeyEvent keyEvent2 = ((KeyEventHolder) obj).event;
                    MutableState mutableState = (MutableState) third;
                    ActiveSlotTracker activeSlotTracker = (ActiveSlotTracker) second;
                    keyEvent2.getClass();
                    int keyCode2 = keyEvent2.getKeyCode();
                    Integer boxedKeyCode = Integer.valueOf(keyCode2);
                    MapKeySet2 keyMap = ChannelFilters.KEY_MAP;
                    // Keys present in ChannelFilters.KEY_MAP are never tracked and always return
                    // false.
                    if (keyMap.map.containsKey(boxedKeyCode)) {
                        return Boolean.FALSE;
                    }
                    int keyState = FlowUtils.toKeyState(keyEvent2);
                    if (keyState == 2) {
                        // A current of zero means no key is tracked; only the first key in state 2
                        // is recorded, along with the time in milliseconds.
                        if (activeSlotTracker.getCurrent() == 0) {
                            activeSlotTracker.setCurrent(keyCode2);
                            mutableState.setValue(Long.valueOf(System.currentTimeMillis()));
                        }
                        // Returns true for repeats of the tracked key and false for any other key
                        // while one is tracked.
                        if (activeSlotTracker.getCurrent() == keyCode2) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } else if (keyState == 1) {
                        if (activeSlotTracker.getCurrent() == keyCode2) {
                            // Held time decides the press: started at 1000 and ended at 1650 gives
                            // 650, at least 600, so LONG; ended at 1400 gives 400, so SHORT.
                            RemoteShortcutPress remoteShortcutPress = System.currentTimeMillis() - ((Number) mutableState.getValue()).longValue() >= 600
                                    ? RemoteShortcutPress.LONG
                                    : RemoteShortcutPress.SHORT;
                            // Tracking is cleared before first's l is called with the key code and
                            // press kind.
                            activeSlotTracker.setCurrent(0);
                            ((x42) first).l(keyCode2, remoteShortcutPress);
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    } else {
                        // Other key states only report whether this is the tracked key, leaving
                        // tracking unchanged.
                        if (activeSlotTracker.getCurrent() == keyCode2) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                case 2:
                    DragNode dragNode = (DragNode) ((TreeVisitNode) obj);
                    // Continues the traversal unless the node is among the drag manager's drag
                    // nodes and matches the resolved target in third.
                    if (!((DragDropState) ((AndroidViewSource) ContextChecks.hostOf((DragNode) second)).getDragAndDropManager_2()).dragNodes.contains(dragNode) || !DocumentHandle.matchesTarget(dragNode, FileResolver.resolveTarget((ProtoFieldWriter) third))) {
                        return TraversalResult.ContinueTraversal;
                    }
                    ((ValueHolder) first).value = (TreeVisitNode) obj;
                    return TraversalResult.CancelTraversal;
                case 3:
                    // Sets the channel id before the channel and programme pair, so anything
                    // reading the id already sees the new channel when the pair changes.
                    EpgProgrammeEntity epgProgrammeEntity = (EpgProgrammeEntity) obj;
                    epgProgrammeEntity.getClass();
                    ((MutableState) third).setValue(((ChannelEntity) first).id);
                    ((MutableState) second).setValue(new Pair2((ChannelEntity) first, epgProgrammeEntity));
                    return unit;
                case 4:
                    KeyEvent keyEvent3 = ((KeyEventHolder) obj).event;
                    keyEvent3.getClass();
                    if (FlowUtils.toKeyState(keyEvent3) != 2) {
                        return Boolean.FALSE;
                    }
                    // Like variant 0 but with no gate, and here BACK runs the action in third.
                    long keyCode3 = CursorColumns.toKeyCode(keyEvent3.getKeyCode());
                    if (KeyCode.matches(keyCode3, KeyCode.SELECT)) {
                        ((ValueSupplier2) first).get3();
                        return Boolean.TRUE;
                    } else if (KeyCode.matches(keyCode3, KeyCode.MENU)) {
                        ((ValueSupplier2) second).get3();
                        return Boolean.TRUE;
                    } else if (!KeyCode.matches(keyCode3, KeyCode.BACK)) {
                        return Boolean.FALSE;
                    } else {
                        ((ValueSupplier2) third).get3();
                        return Boolean.TRUE;
                    }
                default:
                    ViewHolderRef viewHolderRef = (ViewHolderRef) first;
                    ViewTreeObserver viewTreeObserver = (ViewTreeObserver) second;
                    PreDrawObserver listener = (PreDrawObserver) third;
                    // Removing a listener through a dead ViewTreeObserver throws
                    // IllegalStateException, so the view's current observer is used instead.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(listener);
                    } else {
                        viewHolderRef.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return unit;
            }
        } else {
            KeyEvent keyEvent4 = ((KeyEventHolder) obj).event;
            FloatSource floatSource = (FloatSource) this.second;
            FloatSource floatSource2 = (FloatSource) this.first;
            keyEvent4.getClass();
            if (FlowUtils.toKeyState(keyEvent4) != 2) {
                return Boolean.FALSE;
            }
            // No player yet means the key is not handled.
            PlayerController playerController = (PlayerController) ((MutableState) this.third).getValue();
            if (playerController == null) {
                return Boolean.FALSE;
            }
            long keyCode4 = CursorColumns.toKeyCode(keyEvent4.getKeyCode());
            if (KeyCode.matches(keyCode4, KeyCode.REWIND)) {
                // Rewind goes back 10 and clamps at 0: position 4 gives -6, sent as 0.
                float g = floatSource2.getFloat() - ((float) 10);
                if (g < 0.0f) {
                    g = 0.0f;
                }
                // The controller must be a PlayerCommandSender; seekTo goes to its target with the
                // new position.
                PlayerCommandSender sender = (PlayerCommandSender) playerController;
                sender.send(sender.target, "seekTo", g);
                return Boolean.TRUE;
            } else if (!KeyCode.matches(keyCode4, KeyCode.FAST_FORWARD)) {
                return Boolean.FALSE;
            } else {
                // Fast-forward adds 10 and, only for a positive duration, caps at duration minus
                // 1: position 95 with duration 100 gives 105, sent as 99; duration 0 leaves 105.
                float g2 = floatSource2.getFloat() + ((float) 10);
                if (floatSource.getFloat() > 0.0f) {
                    float limit = floatSource.getFloat() - 1.0f;
                    if (g2 > limit) {
                        g2 = limit;
                    }
                }
                PlayerCommandSender sender = (PlayerCommandSender) playerController;
                sender.send(sender.target, "seekTo", g2);
                return Boolean.TRUE;
            }
        }
    }
}
