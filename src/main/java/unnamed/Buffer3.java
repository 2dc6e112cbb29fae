package unnamed;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Static helpers for set views (Guava's Sets); other callers may add their own members here.
 */
public final class Buffer3 {
    private Buffer3() {
    }

    /**
     * A live view of set holding only the elements the predicate accepts (Guava's Sets.filter).
     */
    public static Set filterSet(Set set, ItemPredicate predicate) {
        return Sets.filter(set, predicate::apply);
    }

    /**
     * The Set.hashCode contract: the sum of the elements' hash codes, a null element counting 0.
     */
    public static int setHashCode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * The customise screen's PIN entry (CustomizeUi.CustomizeScreen): prompt, a 4-digit field and
     * OK handing the PIN to onSubmit; Back runs onBack (CustomizeScreens.pinEntryScreen).
     */
    public static void PinEntryScreen(String prompt, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 onBack,
            boolean autoFocus, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CustomizeScreens.pinEntryScreen(prompt, onSubmit, onBack, autoFocus, composer, 0);
    }
}
