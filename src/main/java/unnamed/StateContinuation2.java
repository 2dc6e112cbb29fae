/*
 * Resumption state for LocalStore.store. Alongside result and flags, it carries label, text, items
 * and entry fields, and on resume sets the sign bit of flags and calls store again with nulls and
 * itself.
 */
package unnamed;

import java.util.ArrayList;

public final class StateContinuation2 extends Continuation3 {
   public String label;
   public String text;
   public ArrayList items;
   public StoreEntry entry;
   public Object result;
   public int flags;
   public final LocalStore owner;

   public StateContinuation2(LocalStore owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.store(null, null, this);
   }
}
