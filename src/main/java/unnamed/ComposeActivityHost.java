/*
 * Installs a Compose content lambda as an activity's UI. It reuses a ComposeView already first in
 * the window's content frame, or else creates one, registers the activity as any view tree owner
 * still missing on the decor view, and sets the new view as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.guidetv.app.direct.R;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityHost {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. These params are
     * applied only when a newly created ComposeView is set as the content view.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, Function2 content) {
        // android.R.id.content is the frame holding the activity's content views. getChildAt(0)
        // returns null when the frame is empty, and null leads to a new view being created.
        ViewGroup content2 = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // If the first child of the content frame is already a ComposeView, only its content is replaced.
        // No new view is added.
        View existingView = content2.getChildAt(0);
        ComposeView composeView = null;
        if (existingView instanceof ComposeView) {
            composeView = (ComposeView) existingView;
        }
        if (composeView != null) {
            // The parent composition context is cleared on both paths before content is set, so
            // the reused and the new view are prepared the same way.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ComposeView composeView2 = new ComposeView(activity, null, 0);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);

        // Registers the activity as the view tree owners if none are set yet.
        View decorView = activity.getWindow().getDecorView();
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }

        // The owner tags are set before setContentView, so they are already present when the new
        // ComposeView attaches to the window and looks them up.
        activity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
