/*
 * Wraps a platform AutofillValue so it can be passed where AutofillData is expected.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper
    implements AutofillData {

    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }

    public final AutofillValue getValue() {
        return value;
    }
}
