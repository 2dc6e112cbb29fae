/*
 * Turns key events into focus moves for an AndroidViewSource. handleKeyEvent maps the key to a
 * FocusMove direction code. On key state 2 it tries, in order, a scroll of the active focus
 * target, the focus owner's own search and, for next or previous only, the platform FocusFinder.
 * When none of these finds a view, it ends with takeFocus. measure places the child at its
 * measured size and hands keyHandler to the layout. fetch asks the owner view to bring a
 * translated rectangle on screen.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class FocusKeyEventHandler extends DisplayNode implements FetchSuspend, PlaybackCallback, KeyEventNode, MeasurePolicyNode, TreeVisitNode {
    /**
     * Built with this node and mode byte 1, then passed to createWithOptions on every measure.
     */
    public final CallbackDispatcher keyHandler = new CallbackDispatcher(this, (byte) 1);
    public final AndroidViewSource owner;

    public FocusKeyEventHandler(AndroidViewSource androidViewSource) {
        this.owner = androidViewSource;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        int[] directionOrdinals = FocusDirections.ordinalMap;
        long key = EventSupport.toKey(keyEvent);
        // Used as the platform search direction when FocusDirections.toAndroidDirection returns
        // null.
        int fallbackDirection = 2;
        FocusMove move;
        // Direction codes are: previous 2, next 1, Tab 2 with Shift and 1 without, right 4, left
        // 3, up or page up 5, down or page down 6, center or either enter key 7, and back or
        // escape 8. Any other key leaves move null and returns false.
        if (KeyCode.matches(key, KeyCode.NAVIGATE_PREVIOUS)) {
            move = new FocusMove(2);
        } else if (KeyCode.matches(key, KeyCode.NAVIGATE_NEXT)) {
            move = new FocusMove(1);
        } else if (KeyCode.matches(key, KeyCode.TAB)) {
            move = new FocusMove(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCode.matches(key, KeyCode.DIRECTION_RIGHT)) {
            move = new FocusMove(4);
        } else if (KeyCode.matches(key, KeyCode.DIRECTION_LEFT)) {
            move = new FocusMove(3);
        } else if (KeyCode.matches(key, KeyCode.DIRECTION_UP) || KeyCode.matches(key, KeyCode.PAGE_UP)) {
            move = new FocusMove(5);
        } else if (KeyCode.matches(key, KeyCode.DIRECTION_DOWN) || KeyCode.matches(key, KeyCode.PAGE_DOWN)) {
            move = new FocusMove(6);
        } else if (KeyCode.matches(key, KeyCode.DIRECTION_CENTER) || KeyCode.matches(key, KeyCode.ENTER)
                || KeyCode.matches(key, KeyCode.NUMPAD_ENTER)) {
            move = new FocusMove(7);
        } else if (KeyCode.matches(key, KeyCode.BACK) || KeyCode.matches(key, KeyCode.ESCAPE)) {
            move = new FocusMove(8);
        } else {
            move = null;
        }
        if (move != null) {
            int direction = move.direction;
            // Only key state 2 can move focus. Every other state falls through to false.
            if (EventSupport.toKeyState(keyEvent) == 2) {
                AndroidViewSource view = this.owner;
                FocusTargetState target = ((FocusController) view.getFocusOwner()).findActiveTarget();
                // If the active target is attached and the owner still needs to scroll in this
                // direction, the key is consumed. The sound plays, and the repeat count tells play
                // whether the key is held.
                if (target != null && target.attached && view.needsScroll(direction)) {
                    view.getPlayNavigationSoundEffect$ui().play(move, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                u85 focusRect = view.getEmbeddedViewFocusRect();
                FocusOwnerHandle focusOwner = view.getFocusOwner();
                CallbackDispatcher onFound = new CallbackDispatcher(move, (byte) 0);
                // A null result consumes the key without sound. true plays the sound and consumes
                // the key. false falls through to the platform search.
                Boolean moved = ((FocusController) focusOwner).focusSearch(direction, focusRect, onFound);
                if (moved == null) {
                    return true;
                }
                if (moved) {
                    view.getPlayNavigationSoundEffect$ui().play(move, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // Only next/previous fall back to the platform focus search.
                if (direction != 1 && direction != 2) {
                    return false;
                }
                Integer androidDirection = FocusDirections.toAndroidDirection(direction);
                // For example, a next move (1) with no mapping from toAndroidDirection searches
                // with 2.
                int searchDirection = androidDirection != null ? androidDirection.intValue() : fallbackDirection;
                FocusFinder focusFinder = FocusFinder.getInstance();
                View rootView = view.getRootView();
                // Forces a NullPointerException on a null root before the cast to ViewGroup.
                rootView.getClass();
                View next = focusFinder.findNextFocus((ViewGroup) rootView, view.getView(), searchDirection);
                // When the platform finds no view, or finds the owner itself, the result of
                // takeFocus is returned. Any other found view leaves the method returning false.
                if (next == null || next.equals(view)) {
                    return ((FocusController) view.getFocusOwner()).takeFocus(direction);
                }
            }
        }
        return false;
    }

    @Override
    public final boolean isKeyConsumed(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final cm3 measure(ConfigurableFactory configurableFactory, wl3 measurable, long j) {
        // The child is measured with constraints j. The layout takes its width and height, an
        // empty list, keyHandler, and a SwitchAction wrapping the measured result with byte 0.
        bo4 measured = measurable.e(j);
        int width = measured.l;
        int height = measured.m;
        SwitchAction placeable = new SwitchAction(measured, (byte) 0);
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        CallbackDispatcher callbackDispatcher = this.keyHandler;
        return configurableFactory.createWithOptions(width, height, emptyList2, callbackDispatcher, placeable);
    }

    @Override
    public final Object fetch(LayoutPosition position, BoundsProvider boundsProvider, Continuation3 continuation) {
        // The origin of position is converted to root coordinates. The provider's bounds, when
        // present, are combined with that offset through i.
        long offset = position.toRootOffset(0L);
        u85 bounds = (u85) boundsProvider.get();
        u85 translated = bounds != null ? bounds.i(offset) : null;
        if (translated != null) {
            // The four edges are truncated to ints. false is passed as the immediate flag of
            // requestRectangleOnScreen.
            this.owner.requestRectangleOnScreen(new Rect((int) translated.a, (int) translated.b, (int) translated.c, (int) translated.d), false);
        }
        return id7.a;
    }

    @Override
    public final void setListener(Dispatcher2 dispatcher2) {
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
