/*
 * Forwards handwriting gesture calls to an optional HandwritingReceiver kept by the base class.
 * With no receiver, performing does nothing and never calls the consumer, and previewing returns
 * false.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends HandwritingDelegateBase {

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // Reads the field once into a local, so the null check and the call use the same receiver
        // even if the field is reassigned between them.
        HandwritingReceiver delegate = this.delegate;
        if (delegate != null) {
            delegate.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal signal) {
        HandwritingReceiver delegate = this.delegate;
        if (delegate != null) {
            return delegate.previewHandwritingGesture(gesture, signal);
        }
        return false;
    }

    public HandwritingDelegate(HandwritingReceiver handwritingReceiver, FlowHolder scope) {
        super(handwritingReceiver, scope);
    }
}
