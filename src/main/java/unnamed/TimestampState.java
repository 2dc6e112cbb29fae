package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves six cases chosen by caseId. Each case checks the state value and calls
 * Cancellable.hasFocusedChild only when its condition holds.
 */
public final class TimestampState extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
 public Object receiverValue;
 public final byte caseId;
 public final MutableState state;
 public final Cancellable cancellable;

 public TimestampState(MutableState stateFlow, Cancellable cancellable, Continuation continuation, byte caseId) {
  super(2, continuation);
  this.caseId = caseId;
  this.state = stateFlow;
  this.cancellable = cancellable;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  byte b = this.caseId;
  Unit unit = Unit.INSTANCE;
  CoroutineScope coroutineScope = (CoroutineScope) obj;
  Continuation continuation = (Continuation) obj2;
  // Every case does the same thing: it builds a fresh copy bound to the scope and runs it at once
  // with unit.
  switch (b) {
   case 0:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
   case 1:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
   case 2:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
   case 3:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
   case 4:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
   default:
    ((TimestampState) create(coroutineScope, continuation)).invokeSuspend(unit);
    return unit;
  }
 }

 @Override
 public final Continuation create(Object obj, Continuation continuation) {
  byte b = this.caseId;
  Cancellable cancellable = this.cancellable;
  MutableState stateFlow = this.state;
  switch (b) {
   case 0:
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
    TimestampState copy6 = new TimestampState(stateFlow, cancellable, continuation, (byte) 5);
    copy6.receiverValue = obj;
    return copy6;
  }
 }

 @Override
 public final Object invokeSuspend(Object obj) {
  byte b = this.caseId;
  Unit unit = Unit.INSTANCE;
  Cancellable acquireRetryState = this.cancellable;
  kj6 mutableStateFlow = this.state;
  CoroutineScope coroutineScope = (CoroutineScope) this.receiverValue;
  switch (b) {
   case 0:
    kotlin.ResultKt.throwOnFailure(obj);
    // In cases 0 and 3 a null value throws here, outside the try.
    if (!((List) mutableStateFlow.getValue()).isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th) {
      // failures are ignored
     }
    }
    break;
   case 1:
    kotlin.ResultKt.throwOnFailure(obj);
    Collection list = (List) mutableStateFlow.getValue();
    // Case 1 accepts a null list and simply does nothing.
    if (list != null && !list.isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th2) {
      // failures are ignored
     }
    }
    break;
   case 2:
    kotlin.ResultKt.throwOnFailure(obj);
    // Case 2 acts only when the flag is false.
    if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th3) {
      // failures are ignored
     }
    }
    break;
   case 3:
    kotlin.ResultKt.throwOnFailure(obj);
    if (!((List) mutableStateFlow.getValue()).isEmpty()) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th4) {
      // failures are ignored
     }
    }
    break;
   case 4:
    kotlin.ResultKt.throwOnFailure(obj);
    ProvidableCompositionLocal a = tv.own.owntv.features.shell.components.SettingsComponents.a;
    // Case 4 acts on any non-null list, empty ones included.
    if (((List) mutableStateFlow.getValue()) != null) {
     try {
      Cancellable.hasFocusedChild(acquireRetryState);
     } catch (Throwable th5) {
      // failures are ignored
     }
    }
    break;
   default:
    kotlin.ResultKt.throwOnFailure(obj);
    // The default case acts only on a finished download state: success, error or failed.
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
