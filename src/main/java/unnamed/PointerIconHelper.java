/*
 * Maps a Compose pointer icon to an Android system PointerIcon and applies it to a view.
 * resolveIcon does the mapping; updatePointerIcon resolves the icon against the view's context and
 * calls setPointerIcon only when the result differs from the view's current icon.
 */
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
     * Only AndroidPointerIconType supplies its own system type; any other PointerIcon, null included, gets
     * the default icon.
     */
    public static PointerIcon resolveIcon(final Context context, final androidx.compose.ui.input.pointer.PointerIcon pointerType) {
        PointerIcon systemIcon;
        if (pointerType instanceof androidx.compose.ui.input.pointer.AndroidPointerIconType) {
            systemIcon = PointerIcon.getSystemIcon(context, ((androidx.compose.ui.input.pointer.AndroidPointerIconType) pointerType).getType());
        }
        else {
            // PointerIcon.TYPE_DEFAULT
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        return systemIcon;
    }
    
    public final void updatePointerIcon(final View view, final androidx.compose.ui.input.pointer.PointerIcon pointerType) {
        final PointerIcon icon = resolveIcon(view.getContext(), pointerType);
        // Intrinsics.areEqual accepts a null current icon, and skipping an equal icon avoids a
        // redundant set on repeated calls.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(view.getPointerIcon(), icon)) {
            view.setPointerIcon(icon);
        }
    }
}
