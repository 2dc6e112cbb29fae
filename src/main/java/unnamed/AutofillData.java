package unnamed;

import android.view.autofill.AutofillValue;

/**
 * A value handed to the platform's autofill framework (AutofillValueWrapper holds one).
 */
public interface AutofillData {
    AutofillValue getValue();
}
