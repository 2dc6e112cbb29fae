/*
 * One Action with three behaviours chosen by the mode byte, each passing work on to next. Mode 0
 * builds a d55 with a new snapshot id. Mode 1 divides a number by 1,000,000 before calling next.
 * Any other mode turns left and right key events into calls with 60 and -60.
 */
package unnamed;

import android.view.KeyEvent;

public final class SelectorFunction implements Action {
    public final byte mode;
    public final Action next;

    public SelectorFunction(Action action, byte b) {
        this.mode = b;
        this.next = action;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                InvalidIdSet invalidIds = (InvalidIdSet) obj;
                long id;
                // The lock makes concurrent calls get distinct ids. The post-increment hands out
                // the old value.
                synchronized (SnapshotRegistry.lock) {
                    id = SnapshotRegistry.nextSnapshotId++;
                }
                return new d55(id, invalidIds, this.next);
            }
            case 1:
                long longValue = ((Number) obj).longValue();
                // Integer division truncates toward zero, so 2,999,999 gives 2 and -1,500,000
                // gives -1. next receives a boxed Long.
                return this.next.apply(longValue / 1000000);
            default:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                Action action = this.next;
                keyEvent.getClass();
                // Only key state 2 is handled. Other states, and keys other than left or right,
                // return FALSE without calling next.
                if (EventSupport.toKeyState(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long key = CursorColumns.fromKeyCode(keyEvent.getKeyCode());
                if (KeyCode.matches(key, KeyCode.DIRECTION_LEFT)) {
                    // Left sends +60 and right sends -60, each as a boxed Integer, and both return
                    // TRUE.
                    action.apply(60);
                    return Boolean.TRUE;
                }
                if (KeyCode.matches(key, KeyCode.DIRECTION_RIGHT)) {
                    action.apply(-60);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
