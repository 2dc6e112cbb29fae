/*
 * A coroutine body whose three variants are chosen by constructor and keep their inputs in shared
 * Object fields, each variant giving the fields its own meaning. l casts its arguments and asks x
 * for a fresh copy bound to the given continuation. It then runs that copy's z with id7.a, so the
 * instance l is called on never runs z itself. Variant 0 moves focus among tab slots. Variant 1
 * fills five form states once from a FormValues. Variant 2 launches up to three SyncTask
 * coroutines in the stored scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AsyncTaskJob extends ArityContinuation implements x42 {
   public final byte variant;
   public final Object probeState;
   public final Object stateFlow;
   public final Object config;
   public final Object callbacks;
   public final Object targets;
   public final Object sinks;
   /**
    * The only non-final field. x writes the coroutine scope here for variants 0 and 2, while the
    * variant-1 constructor stores its third state holder here. Variant 2's z reads it as the scope
    * to launch into.
    */
   public Object scope;

   /**
    * Variant 1: the seven holders land in stateFlow, probeState, scope, config, callbacks, targets
    * and sinks in that order. x passes them back in the same order.
    */
   public AsyncTaskJob(x14 p1, x14 p2, x14 p3, x14 p4, x14 p5, x14 p6, x14 p7, an0 continuation) {
      super(2, continuation);
      this.variant = (byte)1;
      this.stateFlow = p1;
      this.probeState = p2;
      this.scope = p3;
      this.config = p4;
      this.callbacks = p5;
      this.targets = p6;
      this.sinks = p7;
   }

   public AsyncTaskJob(ArrayList p1, x14 p2, ActiveSlotTracker p3, List p4, x14 p5, cz1 p6, an0 continuation) {
      super(2, continuation);
      this.variant = (byte)0;
      this.config = p1;
      this.stateFlow = p2;
      this.callbacks = p3;
      this.targets = p4;
      this.probeState = p5;
      this.sinks = p6;
   }

   public AsyncTaskJob(SyncOptions p1, ValueStore p2, ContentSynchronizer p3, SourceEntity p4, SyncProgressTracker p5, PlaybackStats p6, an0 p7) {
      super(2, p7);
      this.variant = (byte)2;
      this.config = p1;
      this.stateFlow = p2;
      this.probeState = p3;
      this.callbacks = p4;
      this.targets = p5;
      this.sinks = p6;
   }

   @Override
   public final Object l(Object p1, Object p2) {
      ro0 coroutineScope = (ro0)p1;
      an0 continuation = (an0)p2;
      switch(this.variant) {
         case 0:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).z(id7.a);
            break;
         case 1:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).z(id7.a);
            break;
         default:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).z(id7.a);
            break;
      }

      return id7.a;
   }

   @Override
   public final an0 x(an0 value, Object scopeValue) {
      switch(this.variant) {
         case 0: {
            // Rebuilds the job with the argument order the variant-0 constructor expects. It
            // attaches the scope value afterwards, because that constructor has no slot for it.
            AsyncTaskJob job = new AsyncTaskJob((ArrayList)this.config, (x14)this.stateFlow, (ActiveSlotTracker)this.callbacks, (List)this.targets, (x14)this.probeState, (cz1)this.sinks, value);
            job.scope = scopeValue;
            return job;
         }
         case 1:
            // Variant 1 needs no scope attached, since its scope field already holds a state
            // passed through the constructor.
            return new AsyncTaskJob((x14)this.stateFlow, (x14)this.probeState, (x14)this.scope, (x14)this.config, (x14)this.callbacks, (x14)this.targets, (x14)this.sinks, value);
      }
      AsyncTaskJob job = new AsyncTaskJob((SyncOptions)this.config, (ValueStore)this.stateFlow, (ContentSynchronizer)this.probeState, (SourceEntity)this.callbacks, (SyncProgressTracker)this.targets, (PlaybackStats)this.sinks, value);
      job.scope = scopeValue;
      return job;
   }

   @Override
   public final Object z(Object result) {
      switch (this.variant) {
         case 0: {
            x14 pendingFocus = (x14) this.probeState;
            ArrayList tabStates = (ArrayList) this.config;
            ActiveSlotTracker slotTracker = (ActiveSlotTracker) this.callbacks;
            wb7.a0(result);
            Throwable failure;
            if ((Boolean) ((x14) this.stateFlow).getValue()) {
               // If slot 1 is among the tab states, it becomes active; otherwise the active slot
               // is whatever jb0.n0 returns for the list. For example, tabStates [1, 3] gives 1,
               // while [0, 2] gives jb0.n0's result.
               slotTracker.setActiveSlot(!tabStates.contains(Integer.valueOf(1)) ? ((Number) jb0.n0(tabStates)).intValue() : 1);
               List focusTargets = (List) this.targets;
               // focus failures are ignored
               try {
                  // The active slot is used as an index into focusTargets. An index past the end
                  // throws inside this try and is swallowed like any other failure, and z still
                  // returns id7.a.
                  cz1.a((cz1) focusTargets.get(slotTracker.getActiveSlot()));
               } catch (Throwable e) {
                  failure = e;
               }
            } else if ((Boolean) pendingFocus.getValue()) {
               // The pending flag is cleared before the request, so a request that throws is not
               // retried on a later run.
               pendingFocus.setValue(Boolean.FALSE);
               cz1 requester = (cz1) this.sinks;
               try {
                  cz1.a(requester);
               } catch (Throwable e) {
                  failure = e;
               }
            }
            return id7.a;
         }
         case 1: {
            kj6 formState = (x14) this.probeState;
            wb7.a0(result);
            x14 initialized = (x14) this.stateFlow;
            // The initialized flag makes this a one-time copy, so later runs leave user edits in
            // the five field states untouched. count 3 becomes "3", while count 0 or below becomes
            // an empty string.
            if (!(Boolean) initialized.getValue()) {
               ((x14) this.scope).setValue(((FormValues) formState.getValue()).label);
               ((x14) this.config).setValue(((FormValues) formState.getValue()).detail);
               ((x14) this.callbacks).setValue(((FormValues) formState.getValue()).count > 0 ? String.valueOf(((FormValues) formState.getValue()).count) : "");
               ((x14) this.targets).setValue(((FormValues) formState.getValue()).choice);
               ((x14) this.sinks).setValue(((FormValues) formState.getValue()).option);
               initialized.setValue(Boolean.TRUE);
            }
            return id7.a;
         }
         default: {
            SourceEntity source = (SourceEntity) this.callbacks;
            ContentSynchronizer syncRepository = (ContentSynchronizer) this.probeState;
            ValueStore store = (ValueStore) this.stateFlow;
            ro0 coroutineScope = (ro0) this.scope;
            wb7.a0(result);
            SyncOptions options = (SyncOptions) this.config;
            // Each enabled flag launches its own SyncTask through dr7.m in the stored scope, with
            // variant byte 0, 1 or 2. All three share the same store, synchronizer, source,
            // tracker and stats. The flags are independent, so all, some or none of the tasks may
            // start.
            if (options.runFirstSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 0), 3);
            }

            if (options.runSecondSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 1), 3);
            }

            if (options.runThirdSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 2), 3);
            }

            return id7.a;
         }
      }
   }
}
