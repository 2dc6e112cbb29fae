/*
 * Performs one of three actions on a view holder, chosen by the type byte. Type 0 stores the
 * argument as the view's callback. Type 1 detaches the view from an AndroidViewSource's views
 * handler and clears its children. Any other type forwards a MotionEvent to the view and returns
 * whether it was handled. Types 0 and 1 return id7.a.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.HashMap;

public final class ComposeViewAction implements Action {
    public final byte type;
    public final ViewHolder2 view;

    public ComposeViewAction(ViewHolder2 view, byte type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        AndroidViewSource androidViewSource;
        boolean dispatchTouchEvent;
        byte type = this.type;
        id7 unit = id7.a;
        ViewHolder2 view = this.view;
        switch (type) {
            case 0:
                view.callback = (Action) value;
                return unit;
            case 1:
                ViewSource viewSource = (ViewSource) value;
                // A source of any other type skips the handler cleanup, but the view's children
                // are still cleared below.
                if (viewSource instanceof AndroidViewSource) {
                    androidViewSource = (AndroidViewSource) viewSource;
                } else {
                    androidViewSource = null;
                }
                if (androidViewSource != null) {
                    androidViewSource.getAndroidViewsHandler$ui().removeViewInLayout(view);
                    HashMap<ViewState, ViewWrapper> layoutNodeToHolder = androidViewSource.getAndroidViewsHandler$ui().getLayoutNodeToHolder();
                    // Removing the holder-to-node entry returns the node, which is then used as
                    // the key to drop the matching node-to-holder entry so both maps stay in step.
                    Object remove = androidViewSource.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(view);
                    wb7.f(layoutNodeToHolder).remove(remove);
                    // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    view.setImportantForAccessibility(0);
                }
                view.removeAllViewsInLayout();
                return unit;
            default:
                MotionEvent motionEvent = (MotionEvent) value;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down, pointer
                // up) are touch events; any other action, such as hover or scroll, goes through
                // generic motion dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = view.dispatchTouchEvent(motionEvent);
                        break;
                    default:
                        dispatchTouchEvent = view.dispatchGenericMotionEvent(motionEvent);
                        break;
                }
                return Boolean.valueOf(dispatchTouchEvent);
        }
    }
}
