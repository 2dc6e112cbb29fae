/*
 * A continuation for a suspended ConstraintTrackingWorker.f call. z records the resumed value in
 * result and sets the top bit of resultFlags. It then re-enters trackingWorker.f, passing this
 * same object, so the fields set here are visible when f resumes.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class TrackingWorkerContinuation extends Continuation3 {
   public Object result;
   public int resultFlags;
   public q33 stateHolder;
   public final ConstraintTrackingWorker trackingWorker;

   public TrackingWorkerContinuation(ConstraintTrackingWorker trackingWorker, Continuation3 rawContinuation) {
      super(rawContinuation);
      this.trackingWorker = trackingWorker;
   }

   @Override
   public final Object z(Object value) {
      this.result = value;
      // sign bit marks this call as a resumption
      this.resultFlags |= Integer.MIN_VALUE;
      return this.trackingWorker.f(this);
   }
}
