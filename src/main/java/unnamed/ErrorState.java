/*
 * Coil painter state for a failed image request. It pairs an optional painter with the ErrorResult
 * and compares by value.
 */
package unnamed;

import coil3.compose.AsyncImagePainter.State;
import androidx.compose.ui.graphics.painter.Painter;
import coil3.request.ErrorResult;

public final class ErrorState implements State {
    public final Painter painter;
    public final ErrorResult result;

    public ErrorState(Painter painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        // The painter may be null and is compared null-safely; result must not be null, because
        // equals and hashCode call methods on it.
        if (!java.util.Objects.equals(getPainter(), errorState.getPainter()) || !this.result.equals(errorState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = getPainter() == null ? 0 : getPainter().hashCode();
        // A null painter counts as hash 0 before the result hash is folded in with multiplier 31.
        return (result * 31) + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + getPainter() + ", result=" + this.result + ')';
    }
}
