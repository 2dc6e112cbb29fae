package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTransactionsKt;
import java.lang.reflect.Method;

/**
 * Compose's focus request of a FocusTargetNode in a FocusDirection (FocusTransactions
 * requestFocus(focusDirection), Boolean or null when undecided) for Java: the library function
 * takes the value class FocusDirection, so its JVM name is mangled and is looked up once here.
 */
public final class FocusTargets {
    private static Method requestFocusInDirection;

    private FocusTargets() {
    }

    public static Object requestFocus(Object node, int focusDirection) {
        try {
            if (requestFocusInDirection == null) {
                requestFocusInDirection = FocusTransactionsKt.class.getMethod("requestFocus-Mxy_nc0", FocusTargetNode.class, int.class);
            }
            return requestFocusInDirection.invoke(null, (FocusTargetNode) node, focusDirection);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
