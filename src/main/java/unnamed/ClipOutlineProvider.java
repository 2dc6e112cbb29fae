/*
 * Fills in a view's outline according to kind. Kinds 0 and 1 both give a rectangle over the whole
 * view with alpha 0. Any other kind copies the clip outline held by a RoundedView and shifts it by
 * that view's offsets.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    public final byte kind;

    public ClipOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            case 1:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                break;
            default:
                // Views that are not a RoundedView, and a RoundedView whose clip is null, leave
                // the outline as the caller passed it.
                if (view instanceof RoundedView) {
                    Outline outline2 = ((RoundedView) view).clip;
                    if (outline2 != null) {
                        outline.set(outline2);
                        // Offsets are cast to int, which truncates toward zero, so 2.7 becomes 2.
                        // The shift is skipped when both offsets are zero.
                        if (((RoundedView) view).offsetX != 0.0f || ((RoundedView) view).offsetY != 0.0f) {
                            outline.offset((int) ((RoundedView) view).offsetX, (int) ((RoundedView) view).offsetY);
                            break;
                        }
                    }
                } else {
                    return;
                }
                break;
        }
    }
}
