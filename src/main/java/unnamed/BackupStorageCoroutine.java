package unnamed;

import java.io.File;

import tv.own.owntv.core.backup.BackupContainer$Kind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BackupStorageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final byte mode;
  public final File file;

  public BackupStorageCoroutine(File file, Continuation completion, byte b) {
    super(2, completion);
    this.mode = b;
    this.file = file;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    final byte mode = this.mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope coroutineScope = (CoroutineScope) obj;
    Continuation continuation = (Continuation) obj2;
    switch (mode) {
      case 0:
        // Both modes run a fresh copy created by x, with unit as the starting result.
        return ((BackupStorageCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
      default:
        return ((BackupStorageCoroutine) this.create(coroutineScope, continuation)).invokeSuspend(unit);
    }
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    byte mode = this.mode;
    byte b;
    Continuation continuation;
    switch (mode) {
      case 0:
        b = 0;
        continuation = new BackupStorageCoroutine(this.file, completion, b);
        break;
      default:
        b = 1;
        continuation = new BackupStorageCoroutine(this.file, completion, b);
        break;
    }
    return continuation;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    final byte mode = this.mode;
    Object returnVal;
    switch (mode) {
      case 0: {
        kotlin.ResultKt.throwOnFailure(obj);

        File file = this.file;
        byte[] byteArray = BackupFormat.header;
        // Mode 0 reports whether the file's detected kind is an encrypted container.
        returnVal = Boolean.valueOf(BackupFormat.detectKind(file) == BackupContainer$Kind.ENCRYPTED_CONTAINER);
        break;
      }
      default: {
        kotlin.ResultKt.throwOnFailure(obj);
        // getUsableSpace returns 0 for a path that does not exist, so the directories are created
        // first.
        this.file.mkdirs();
        returnVal = new Long(this.file.getUsableSpace());
      }
    }
    return returnVal;
  }
}
