/*
 * Continuation for the store's importBackup. When it is resumed, it records the incoming result,
 * sets the sign bit of label and calls importBackup again, passing itself as the continuation.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import tv.own.owntv.core.backup.BackupStore;
import tv.own.owntv.core.model.MediaType;

public final class ImportBackupContinuation extends Continuation3 {
   public long timestamp;
   public long elapsed;
   public String name;
   public JSONObject json;
   public MediaType mediaType;
   public Object result;
   public int label;
   public final BackupStore store;

   public ImportBackupContinuation(BackupStore store, Continuation3 completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) throws JSONException {
      this.result = result;
      // The OR changes only the top bit, so any lower bits already in label are kept.
      this.label |= Integer.MIN_VALUE;
      return this.store.importBackup(0L, null, null, this);
   }
}
