/*
 * ViewModel holding one insertion-ordered map that lives as long as the ViewModel does.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.LinkedHashMap;

public final class EntryCache extends ViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
