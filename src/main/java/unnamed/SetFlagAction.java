/*
 * Suspend-style callback that takes a boolean and writes it into a player session, with the kind
 * byte choosing which setting. invoke builds a fresh instance through create, carrying the owner,
 * kind and value, and runs its body at once. Kind 0 stores the option flag and refreshes the
 * session only when the value changed and a player exists. Any other kind stores the active flag
 * and hides the controls when it turns off.
 */
package unnamed;

public final class SetFlagAction extends ArityContinuation implements TwoArgFunction {
   public final byte kind;
   public boolean enabled;
   public final PlayerSession owner;

   public SetFlagAction(PlayerSession owner, SuspendContinuation continuation, byte kind) {
      // Arity 2 matches invoke's two parameters, the value and the continuation.
      super(2, continuation);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      Boolean flag = (Boolean)value;
      SuspendContinuation next = (SuspendContinuation)continuation;
      switch (kind) {
         case 0:
            ((SetFlagAction)this.create(next, flag)).invokeSuspend(unit);
            return unit;
         default:
            ((SetFlagAction)this.create(next, flag)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
      PlayerSession owner = this.owner;
      switch (this.kind) {
         case 0: {
            SetFlagAction action = new SetFlagAction(owner, continuation, (byte)0);
            action.enabled = (Boolean)value;
            return action;
         }
         default: {
            SetFlagAction action = new SetFlagAction(owner, continuation, (byte)1);
            action.enabled = (Boolean)value;
            return action;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            boolean enabled = this.enabled;
            Results.throwOnFailure(result);
            // Checked before writing, so refresh runs only on a real change, such as false to true
            // but not true to true.
            boolean changed = this.owner.optionEnabled != enabled;
            this.owner.optionEnabled = enabled;
            if (changed) {
               PlayerSession owner = this.owner;
               if (owner.player != null) {
                  owner.refresh();
               }
            }
            return UnitValue.INSTANCE;
         }
         default: {
            boolean enabled = this.enabled;
            Results.throwOnFailure(result);
            this.owner.active = enabled;
            // Setting active to true leaves control visibility as it is; only false hides them.
            if (!enabled) {
               this.owner.controls.visible = false;
            }
            return UnitValue.INSTANCE;
         }
      }
   }
}
