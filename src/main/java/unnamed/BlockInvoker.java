/*
 * Adapts one of five Collections3 render blocks to a two-argument function that takes a Composer
 * and an integer. The kind picks the block, and the owner and flags are forwarded, with bit 0 of
 * the flags set.
 */
package unnamed;

public final class BlockInvoker implements Function2 {
   public final byte kind;
   public final BlockOwner owner;
   public final int flags;

   public BlockInvoker(BlockOwner owner, int flags, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer)var1;
      ((Integer)var2).intValue();
      switch (this.kind) {
         case 0:
            Collections3.renderBlock4(this.owner, composer, ContextChecks.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 1:
            Collections3.renderBlock3(this.owner, composer, ContextChecks.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 2:
            Collections3.renderBlock2(this.owner, composer, ContextChecks.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         case 3:
            Collections3.renderBlock1(this.owner, composer, ContextChecks.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         default:
            Collections3.renderBlock0(this.owner, composer, ContextChecks.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
      }
   }
}
