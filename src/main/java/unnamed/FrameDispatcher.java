package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

/**
 * Calls producer with the frame time and passes its result, or a kotlin.Result.Failure wrapping any throwable,
 * to callback.
 */
public final class FrameDispatcher implements Choreographer.FrameCallback {
  public final kotlin.coroutines.Continuation callback;
  public final Function1 producer;

  public FrameDispatcher(kotlin.coroutines.Continuation callback, androidx.compose.ui.platform.AndroidUiFrameClock source, Function1 producer) {
    this.callback = callback;
    this.producer = producer;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    Object objRun;
    try {
      objRun = this.producer.invoke(frameTimeNanos);
    } catch (Throwable th) {
      objRun = kotlin.ResultKt.createFailure(th);
    }
    this.callback.resumeWith(objRun);
  }
}
