/*
 * Runs one of two decoder actions on a PlayerSession, chosen by the type byte. Either action runs
 * only if the session is still on the source key captured at construction. Type 0 resets the
 * current decoder, or marks the state holder inactive when the source has changed. Any other type
 * builds a fresh decoder and wires it in; a failure is caught, logged and reported through the
 * session's state, clear and error flows.
 */
package unnamed;

import android.view.Surface;

import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.player.PlayerFailureReason;

public final class DecoderRebuildTask implements Runnable {

  public final byte type;

  public final PlayerSession owner;
  public final String sourceKey;

  public DecoderRebuildTask(PlayerSession owner, String sourceKey, byte type) {
    this.type = type;
    this.owner = owner;
    this.sourceKey = sourceKey;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        PlayerSession holder0 = owner;
        String sourceKey0 = sourceKey;
        // A stale task, queued before the source changed, skips the reset.
        if (Objects2.equal(holder0.currentSourceKey, sourceKey0)) {
          holder0.resetDecoder();
        } else {
          holder0.stateHolder.active = false;
        }
        break;
      default:
        PlayerSession holder = owner;
        String sourceKey = this.sourceKey;
        if (Objects2.equal(holder.currentSourceKey, sourceKey)) {
          Object resultHolder;
          try {
            ValidityFilter newDecoder = holder.createDecoder();
            // The new decoder is stored before the remaining steps, so a throw in a later step
            // still leaves it stored.
            holder.decoder = newDecoder;
            Surface surface = holder.outputSurface;
            // The surface is applied only when one has been set.
            if (surface != null) {
              newDecoder.setOutputSurface(surface);
            }
            holder.reconfigure(true);
            holder.prepareOutput();
            holder.applyFlag((Boolean) holder.flagState.getValue());
            holder.attach(newDecoder, sourceKey);
            resultHolder = Unit.INSTANCE;
          } catch (Throwable t) {
            // Any Throwable, errors included, becomes a failed result instead of escaping run.
            resultHolder = new Failure3(t);
          }
          Throwable error = Result3.exceptionOrNull(resultHolder);
          if (error != null) {
            boolean debug = AppLog.enabled;
            AppLog.log("decoder rebuild failed: " + error.getMessage());
            holder.stateChannel.setValue(LivePreviewEngine$State.ERROR);
            StateFlow2 clearFlow = holder.clearFlow;
            ClearedState clearState = ClearedState.INSTANCE;
            clearFlow.getClass();
            clearFlow.update(null, clearState);
            StateFlow2 errorFlow = holder.errorFlow;
            PatternWrapper buffer = ArchiveUtils.pattern;
            String messageStr = error.getMessage();
            // Both the failure reason and the ErrorInfo message use an empty string when the error
            // has no message.
            PlayerFailureReason failureReason =
                ArchiveUtils.toFailureReason(messageStr == null ? "" : messageStr);
            MediaSpec mediaSpec = holder.buildSpec();
            String errMessage = error.getMessage();
            ErrorInfo errorInfo =
                new ErrorInfo(
                    failureReason, mediaSpec, errMessage != null ? errMessage : "");
            errorFlow.getClass();
            errorFlow.update(null, errorInfo);
          }
        }
        break;
    }
  }
}
