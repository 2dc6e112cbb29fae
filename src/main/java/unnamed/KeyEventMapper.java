/*
 * A single Action whose behaviour in invoke is chosen by the kind byte. Most kinds treat the
 * argument as an index into the List held in state and pass the element to the handler, sometimes
 * together with the boxed index. Kinds 2, 5 and 18 instead take a KeyEventHolder and return a
 * Boolean that tells whether the key event was consumed. Those three kinds also read or change the
 * state and handler objects: a remembered flag and timestamp, a coroutine launch, or a focus move.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

public final class KeyEventMapper implements Action {
    /**
     * Kinds 0 to 18 each have a case; any other value falls to the default branch, which works
     * like kinds 9 to 11.
     */
    public final byte kind;
    /**
     * Its runtime type depends on kind and is cast inside each branch. A wrong pairing fails with
     * ClassCastException at the first call.
     */
    public final Object handler;
    public final Object state;

    @Override // unnamed.Action
    public final Object invoke(Object index) {
        boolean z = false;
        byte b = this.kind;
        Object obj = this.state;
        Object obj2 = this.handler;
        // In the index branches the argument must be a Number that is a valid index into the state
        // List, since List.get rejects an out-of-range index.
        switch (b) {
            case 0:
                int intValue = ((Number) index).intValue();
                // Kinds 0, 1, 6, 7, 12 to 17 pass only the element. Kinds 3, 4, 8, 9 to 11 and
                // default pass the boxed index as well.
                return ((FieldExtractor) obj2).apply(((List) obj).get(intValue));
            case 1:
                int navItemId = ((Number) index).intValue();
                return ((FieldExtractor) obj2).apply(((List) obj).get(navItemId));
            case 2:
                KeyEventHolder view = (KeyEventHolder) index;
                KeyEvent keyEvent = view.event;
                MutableState4 longState = (MutableState4) obj2;
                // Kind 2 acts only on center, enter and numpad-enter keys; for any other key it
                // returns false without touching state.
                if (KeyCode.matches(CursorColumns.keyOf(keyEvent.getKeyCode()), KeyCode.DPAD_CENTER) || KeyCode.matches(CursorColumns.keyOf(keyEvent.getKeyCode()), KeyCode.ENTER) || KeyCode.matches(CursorColumns.keyOf(keyEvent.getKeyCode()), KeyCode.NUMPAD_ENTER)) {
                    // For key state 2 the time is recorded only while the flag is still false. Key
                    // state 1 sets the flag, and this code never clears it.
                    int keyState = FlowUtils.toKeyState(keyEvent);
                    if (keyState == 2) {
                        if (!((Boolean) longState.getValue()).booleanValue()) {
                            ((MutableLongState) obj).setLongValue(System.currentTimeMillis());
                        }
                    } else if (keyState == 1) {
                        longState.setValue(true);
                    }
                    // The result is true only while the flag is false. Trace: a state-2 event with
                    // the flag false stores the time and returns true; a state-1 event then sets
                    // the flag, so it and every later event return false.
                    if (!((Boolean) longState.getValue()).booleanValue()) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 3:
                int usageId = ((Number) index).intValue();
                return ((ModuleFactoryE) obj2).invoke(Integer.valueOf(usageId), ((List) obj).get(usageId));
            case 4:
                int categoryId = ((Number) index).intValue();
                return ((ModuleFactoryE) obj2).invoke(Integer.valueOf(categoryId), ((List) obj).get(categoryId));
            case 5:
                KeyEventHolder snapshotStateCreationContext = (KeyEventHolder) index;
                LaunchScope constraints = (LaunchScope) obj2;
                KeyEvent exposure = snapshotStateCreationContext.event;
                ScrollPosition map = (ScrollPosition) obj;
                // Kind 5 reacts only to key state 2. Page up launches a DelayAction of kind 2 on
                // the scope and page down one of kind 3; both return true, and other keys return
                // false.
                if (FlowUtils.toKeyState(exposure) == 2) {
                    long source = CursorColumns.keyOf(exposure.getKeyCode());
                    if (KeyCode.matches(source, KeyCode.PAGE_UP)) {
                        Launcher.launch(constraints, null, null, new DelayAction(map, null, (byte) 2), 3);
                        z = true;
                    } else if (KeyCode.matches(source, KeyCode.PAGE_DOWN)) {
                        Launcher.launch(constraints, null, null, new DelayAction(map, null, (byte) 3), 3);
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.valueOf(z);
            case 6:
                int width = ((Number) index).intValue();
                return ((FieldExtractor) obj2).apply(((List) obj).get(width));
            case 7:
                int characteristicId = ((Number) index).intValue();
                return ((SanitizeTransform) obj2).apply(((List) obj).get(characteristicId));
            case 8:
                int await = ((Number) index).intValue();
                return ((ModuleFactoryE) obj2).invoke(Integer.valueOf(await), ((List) obj).get(await));
            case 9:
                int start = ((Number) index).intValue();
                return ((KeyProvider) obj2).invoke(Integer.valueOf(start), ((List) obj).get(start));
            case 10:
                int index2 = ((Number) index).intValue();
                return ((KeyProvider) obj2).invoke(Integer.valueOf(index2), ((List) obj).get(index2));
            case 11:
                int start2 = ((Number) index).intValue();
                return ((KeyProvider) obj2).invoke(Integer.valueOf(start2), ((List) obj).get(start2));
            case 12:
                int index3 = ((Number) index).intValue();
                return ((Comparator2) obj2).invoke(((List) obj).get(index3));
            case 13:
                int dec = ((Number) index).intValue();
                return ((Comparator2) obj2).invoke(((List) obj).get(dec));
            case 14:
                int index4 = ((Number) index).intValue();
                return ((Comparator2) obj2).invoke(((List) obj).get(index4));
            case 15:
                int index5 = ((Number) index).intValue();
                return ((Comparator2) obj2).invoke(((List) obj).get(index5));
            case 16:
                int after = ((Number) index).intValue();
                return ((ItemMapper) obj2).apply(((List) obj).get(after));
            case 17:
                int startIndex = ((Number) index).intValue();
                return ((ItemMapper) obj2).apply(((List) obj).get(startIndex));
            case 18:
                KeyEventHolder holder = (KeyEventHolder) index;
                FocusController focusController = (FocusController) obj2;
                KeyEvent deviceEvent = holder.event;
                InputDevice device = deviceEvent.getDevice();
                // D-pad key downs only; virtual devices must come from HDMI-CEC, keyboards are ignored
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || deviceEvent.getSource() == 33554433) && FlowUtils.toKeyState(deviceEvent) == 2
                        && deviceEvent.getSource() != 257) {
                    // Android key codes 19 to 22 are the D-pad up, down, left and right keys. Each
                    // one calls moveFocus with its own direction code and returns whether
                    // moveFocus succeeded.
                    if (DelayUtils.matchesKeyCode(19, deviceEvent)) {
                        z = ((FocusControllerImpl) focusController).moveFocus(5, true);
                    } else if (DelayUtils.matchesKeyCode(20, deviceEvent)) {
                        z = ((FocusControllerImpl) focusController).moveFocus(6, true);
                    } else if (DelayUtils.matchesKeyCode(21, deviceEvent)) {
                        z = ((FocusControllerImpl) focusController).moveFocus(3, true);
                    } else if (DelayUtils.matchesKeyCode(22, deviceEvent)) {
                        z = ((FocusControllerImpl) focusController).moveFocus(4, true);
                    } else if (DelayUtils.matchesKeyCode(23, deviceEvent)) {
                        // Center stops the layout state's stoppable when one is set. It reports
                        // the key as handled even when nothing was stopped.
                        Stoppable join = ((TextLayoutState) obj).stoppable;
                        if (join != null) {
                            ((StopHolder) join).stopIfAttached();
                        }
                        z = true;
                    }
                }
                // False whenever the device check fails or the key is not a D-pad key.
                return Boolean.valueOf(z);
            default:
                int build = ((Number) index).intValue();
                return ((KeyProvider) obj2).invoke(Integer.valueOf(build), ((List) obj).get(build));
        }
    }

    /**
     * The argument order differs from the field order: the first argument becomes handler and the
     * second becomes state.
     */
    public KeyEventMapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.handler = obj;
        this.state = obj2;
    }
}
