package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A rail row took the focus: the first time (hintSeen false) and with more than one category, the
 * rail's hint (how to choose a category) shows and counts as seen; it hides again on the next row.
 */
public final class CategoryHintLambda implements Function1 {
    public final MutableState categories;
    public final MutableState hintVisible;
    public final MutableState hintSeen;
    public final byte kind;

    public CategoryHintLambda(MutableState categories, MutableState hintVisible, MutableState hintSeen, byte kind) {
        this.categories = categories;
        this.hintVisible = hintVisible;
        this.hintSeen = hintSeen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg) {
        boolean seen = Boolean.TRUE.equals(this.hintSeen.getValue());
        if (!seen && ((List) this.categories.getValue()).size() > 1) {
            this.hintVisible.setValue(Boolean.TRUE);
            this.hintSeen.setValue(Boolean.TRUE);
        } else {
            this.hintVisible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
