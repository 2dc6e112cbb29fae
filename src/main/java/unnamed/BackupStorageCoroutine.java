/*
 * Runs one of two small file tasks as a coroutine body, chosen by the mode byte. Mode 0 returns a
 * Boolean telling whether BackupFormat.detectKind finds an encrypted container; any other mode
 * creates the directory path and returns its usable space as a Long. Each call to l runs z on a
 * fresh copy made by x, bound to the given continuation.
 */
package unnamed;

import java.io.File;

import tv.own.owntv.core.backup.BackupContainer$Kind;

public final class BackupStorageCoroutine extends qr6 implements x42 {
  public final byte mode;
  public final File file;

  public BackupStorageCoroutine(File file, an0 completion, byte b) {
    super(2, completion);
    this.mode = b;
    this.file = file;
  }

  @Override
  public final Object l(Object obj, Object obj2) {
    final byte mode = this.mode;
    id7 unit = id7.a;
    ro0 coroutineScope = (ro0) obj;
    an0 continuation = (an0) obj2;
    switch (mode) {
      case 0:
        // Both branches are identical; the receiver itself is not run, only the copy x returns.
        return ((BackupStorageCoroutine) this.x(continuation, coroutineScope)).z(unit);
      default:
        return ((BackupStorageCoroutine) this.x(continuation, coroutineScope)).z(unit);
    }
  }

  @Override
  public final an0 x(an0 completion, Object obj) {
    byte mode = this.mode;
    byte b;
    an0 continuation;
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
  public final Object z(Object obj) {
    final byte mode = this.mode;
    Object returnVal;
    switch (mode) {
      case 0: {
        wb7.a0(obj);

        File file = this.file;
        byte[] byteArray = BackupFormat.header;
        returnVal = Boolean.valueOf(BackupFormat.detectKind(file) == BackupContainer$Kind.ENCRYPTED_CONTAINER);
        break;
      }
      default: {
        wb7.a0(obj);
        // The directories are created first because getUsableSpace returns 0 for a path that names
        // no existing partition.
        this.file.mkdirs();
        returnVal = new Long(this.file.getUsableSpace());
      }
    }
    return returnVal;
  }
}
