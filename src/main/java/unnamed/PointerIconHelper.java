package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper
{
    public static final PointerIconHelper INSTANCE;
    
    static {
        INSTANCE = new PointerIconHelper();
    }
    
    /**
     * Only PointerIcon2 supplies its own system type; any other PointerType, null included, gets
     * the default icon.
     */
    public static PointerIcon resolveIcon(final Context context, final PointerType pointerType) {
        PointerIcon systemIcon;
        if (pointerType instanceof PointerIcon2) {
            systemIcon = PointerIcon.getSystemIcon(context, ((PointerIcon2)pointerType).b);
        }
        else {
            // PointerIcon.TYPE_DEFAULT
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        return systemIcon;
    }
    
    public final void updatePointerIcon(final View view, final PointerType pointerType) {
        final PointerIcon icon = resolveIcon(view.getContext(), pointerType);
        // The icon is set only when it differs from the view's current one, so the view is not
        // updated when nothing has changed.
        if (!Objects2.h(view.getPointerIcon(), icon)) {
            view.setPointerIcon(icon);
        }
    }
}
