package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body with three variants; each constructor gives the shared fields a different
 * meaning.
 */
public final class AsyncTaskJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final byte variant;
   public final Object probeState;
   public final Object stateFlow;
   public final Object config;
   public final Object callbacks;
   public final Object targets;
   public final Object sinks;
   public Object scope;

   /**
    * Variant 1 keeps a form field in scope, not a coroutine scope.
    */
   public AsyncTaskJob(MutableState p1, MutableState p2, MutableState p3, MutableState p4, MutableState p5, MutableState p6, MutableState p7, Continuation continuation) {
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

   /**
    * Variant 0 leaves scope null until x assigns it.
    */
   public AsyncTaskJob(ArrayList p1, MutableState p2, ActiveSlotTracker p3, List p4, MutableState p5, androidx.compose.ui.focus.FocusRequester p6, Continuation continuation) {
      super(2, continuation);
      this.variant = (byte)0;
      this.config = p1;
      this.stateFlow = p2;
      this.callbacks = p3;
      this.targets = p4;
      this.probeState = p5;
      this.sinks = p6;
   }

   /**
    * Variant 2 also relies on x to set scope before z runs.
    */
   public AsyncTaskJob(SyncOptions p1, ValueStore p2, ContentSynchronizer p3, SourceEntity p4, SyncProgressTracker p5, PlaybackStats p6, Continuation p7) {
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
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope coroutineScope = (CoroutineScope)p1;
      Continuation continuation = (Continuation)p2;
      switch(this.variant) {
         case 0:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            break;
         case 1:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            ((AsyncTaskJob)this.x(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            break;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation x(Continuation value, Object scopeValue) {
      switch(this.variant) {
         case 0: {
            // x copies every field with the new continuation; variants 0 and 2 store scopeValue in
            // scope.
            AsyncTaskJob job = new AsyncTaskJob((ArrayList)this.config, (MutableState)this.stateFlow, (ActiveSlotTracker)this.callbacks, (List)this.targets, (MutableState)this.probeState, (androidx.compose.ui.focus.FocusRequester)this.sinks, value);
            job.scope = scopeValue;
            return job;
         }
         case 1:
            // Variant 1 does not store scopeValue, because scope already holds its third form
            // field.
            return new AsyncTaskJob((MutableState)this.stateFlow, (MutableState)this.probeState, (MutableState)this.scope, (MutableState)this.config, (MutableState)this.callbacks, (MutableState)this.targets, (MutableState)this.sinks, value);
      }
      AsyncTaskJob job = new AsyncTaskJob((SyncOptions)this.config, (ValueStore)this.stateFlow, (ContentSynchronizer)this.probeState, (SourceEntity)this.callbacks, (SyncProgressTracker)this.targets, (PlaybackStats)this.sinks, value);
      job.scope = scopeValue;
      return job;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            MutableState pendingFocus = (MutableState) this.probeState;
            ArrayList tabStates = (ArrayList) this.config;
            ActiveSlotTracker slotTracker = (ActiveSlotTracker) this.callbacks;
            kotlin.ResultKt.throwOnFailure(result);
            Throwable failure;
            if ((Boolean) ((MutableState) this.stateFlow).getValue()) {
               // Slot 1 wins whenever tabStates contains it; otherwise jb0.n0 of tabStates
               // decides.
               slotTracker.setActiveSlot(!tabStates.contains(Integer.valueOf(1)) ? ((Number) jb0.n0(tabStates)).intValue() : 1);
               List focusTargets = (List) this.targets;
               // focus failures are ignored
               try {
                  // An active slot outside focusTargets throws IndexOutOfBoundsException, which
                  // the catch below absorbs.
                  ((androidx.compose.ui.focus.FocusRequester) focusTargets.get(slotTracker.getActiveSlot())).requestFocus();
               } catch (Throwable e) {
                  failure = e;
               }
            } else if ((Boolean) pendingFocus.getValue()) {
               // The pending flag is cleared before the request, so the request runs once even if
               // it throws.
               pendingFocus.setValue(Boolean.FALSE);
               androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) this.sinks;
               try {
                  requester.requestFocus();
               } catch (Throwable e) {
                  failure = e;
               }
            }
            return Unit.INSTANCE;
         }
         case 1: {
            kj6 formState = (MutableState) this.probeState;
            kotlin.ResultKt.throwOnFailure(result);
            MutableState initialized = (MutableState) this.stateFlow;
            // Form fields are copied from formState only once; initialized blocks later runs.
            if (!(Boolean) initialized.getValue()) {
               ((MutableState) this.scope).setValue(((FormValues) formState.getValue()).label);
               ((MutableState) this.config).setValue(((FormValues) formState.getValue()).detail);
               ((MutableState) this.callbacks).setValue(((FormValues) formState.getValue()).count > 0 ? String.valueOf(((FormValues) formState.getValue()).count) : "");
               ((MutableState) this.targets).setValue(((FormValues) formState.getValue()).choice);
               ((MutableState) this.sinks).setValue(((FormValues) formState.getValue()).option);
               initialized.setValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
         }
         default: {
            SourceEntity source = (SourceEntity) this.callbacks;
            ContentSynchronizer syncRepository = (ContentSynchronizer) this.probeState;
            ValueStore store = (ValueStore) this.stateFlow;
            // Set by x; the constructor leaves it null.
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            kotlin.ResultKt.throwOnFailure(result);
            SyncOptions options = (SyncOptions) this.config;
            // Each enabled flag starts its own SyncTask, identical except for variant byte 0, 1 or
            // 2; any combination may run.
            if (options.runFirstSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 0), 3);
            }

            if (options.runSecondSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 1), 3);
            }

            if (options.runThirdSync) {
               dr7.m(coroutineScope, null, new SyncTask(store, syncRepository, source, (SyncProgressTracker) this.targets, (PlaybackStats) this.sinks, null, (byte) 2), 3);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
