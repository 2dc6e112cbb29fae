/*
 * Suspend lambda with six variants picked by caseId, sharing one state flow and one Cancellable.
 * Invoking it through l creates a fresh copy for the given scope and continuation and runs
 * invokeSuspend once with Unit. invokeSuspend reads the flow's current value and applies the
 * variant's test. On a match it calls Cancellable.hasFocusedChild once, swallowing anything it
 * throws, and returns Unit when finished.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TimestampState extends ArityContinuation implements x42 {
 public Object receiverValue;
 public final byte caseId;
 public final x14 state;
 public final Cancellable cancellable;

 public TimestampState(x14 stateFlow, Cancellable cancellable, an0 continuation, byte caseId) {
  // Arity 2 matches l, which takes a coroutine scope and a continuation.
  super(2, continuation);
  this.caseId = caseId;
  this.state = stateFlow;
  this.cancellable = cancellable;
 }

 @Override
 public final Object l(Object obj, Object obj2) {
  byte b = this.caseId;
  id7 unit = id7.a;
  ro0 coroutineScope = (ro0) obj;
  an0 continuation = (an0) obj2;
  switch (b) {
   case 0:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
   case 1:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
   case 2:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
   case 3:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
   case 4:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
   default:
    ((TimestampState) create(continuation, coroutineScope)).invokeSuspend(unit);
    return unit;
  }
 }

 @Override
 public final an0 create(an0 continuation, Object obj) {
  byte b = this.caseId;
  Cancellable cancellable = this.cancellable;
  x14 stateFlow = this.state;
  switch (b) {
   case 0:
    // Each copy keeps state, Cancellable and caseId, and stores the scope passed in as
    // receiverValue.
    TimestampState copy = new TimestampState(stateFlow, cancellable, continuation, (byte) 0);
    copy.receiverValue = obj;
    return copy;
   case 1:
    TimestampState copy2 = new TimestampState(stateFlow, cancellable, continuation, (byte) 1);
    copy2.receiverValue = obj;
    return copy2;
   case 2:
    TimestampState copy3 = new TimestampState(stateFlow, cancellable, continuation, (byte) 2);
    copy3.receiverValue = obj;
    return copy3;
   case 3:
    TimestampState copy4 = new TimestampState(stateFlow, cancellable, continuation, (byte) 3);
    copy4.receiverValue = obj;
    return copy4;
   case 4:
    TimestampState copy5 = new TimestampState(stateFlow, cancellable, continuation, (byte) 4);
    copy5.receiverValue = obj;
    return copy5;
   default:
    // Any caseId outside 0 to 4 yields a copy with 5, so for example 9 becomes 5 and stays on the
    // default branch afterwards.
    TimestampState copy6 = new TimestampState(stateFlow, cancellable, continuation, (byte) 5);
    copy6.receiverValue = obj;
    return copy6;
  }
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  byte b = this.caseId;
  id7 unit = id7.a;
  Cancellable acquireRetryState = this.cancellable;
  kj6 mutableStateFlow = this.state;
  // Set by create; a frame built directly by the constructor still has null here.
  ro0 coroutineScope = (ro0) this.receiverValue;
  switch (b) {
   case 0:
    wb7.a0(obj);
    // Variants 0 and 3 expect a non-null List and act when it has at least one element.
    if (!((List) mutableStateFlow.getValue()).isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th) {
      // failures are ignored
     }
    }
    break;
   case 1:
    wb7.a0(obj);
    Collection list = (List) mutableStateFlow.getValue();
    // Variant 1 also accepts a null value, treating it like an empty list.
    if (list != null && !list.isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th2) {
      // failures are ignored
     }
    }
    break;
   case 2:
    wb7.a0(obj);
    // Variant 2 reads a Boolean and acts only while it is false.
    if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th3) {
      // failures are ignored
     }
    }
    break;
   case 3:
    wb7.a0(obj);
    if (!((List) mutableStateFlow.getValue()).isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th4) {
      // failures are ignored
     }
    }
    break;
   case 4:
    wb7.a0(obj);
    kd1 a = tv.own.owntv.features.shell.components.SettingsComponents.a;
    // Variant 4 acts for any non-null list, including an empty one.
    if (((List) mutableStateFlow.getValue()) != null) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th5) {
      // failures are ignored
     }
    }
    break;
   default:
    wb7.a0(obj);
    // The default variant acts once the download state is SuccessState, ErrorState or
    // FailedResult; each check re-reads the flow value.
    if (((DownloadState) mutableStateFlow.getValue()) instanceof SuccessState || ((DownloadState) mutableStateFlow.getValue()) instanceof ErrorState || ((DownloadState) mutableStateFlow.getValue()) instanceof FailedResult) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th6) {
      // failures are ignored
     }
    }
    break;
  }
  return unit;
 }
}
