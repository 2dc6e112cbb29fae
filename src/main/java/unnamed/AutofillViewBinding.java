/*
 * Binds a view to an autofill callback: the constructor marks the view important for autofill and
 * keeps its autofill id, which stays fixed for the object's life.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public final class AutofillViewBinding implements AutofillHook {

    public final AndroidViewSource view;
    public final AutofillCallback callback;
    public final AutofillId autofillId;

    public AutofillViewBinding(AndroidViewSource view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        AutofillId id = view.getAutofillId();
        // Construction fails with the exception ComposeText.illegalState builds when the view has
        // no autofill id.
        if (id == null) {
            throw ComposeText.illegalState("Required value was null.");
        }
        this.autofillId = id;
    }


}
