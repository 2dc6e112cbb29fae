/*
 * Packages an owner and two flags so that a later run() passes both flags, in constructor order,
 * to applyFlags on the owner's target.
 */
package unnamed;

public final class DeferredRunner implements Runnable {
   public final DeferredOwner owner;
   public final boolean firstFlag;
   public final boolean secondFlag;

   public DeferredRunner(DeferredOwner owner, boolean firstFlag, boolean secondFlag) {
      this.owner = owner;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
   }

   @Override
   public final void run() {
      // The target is read from the owner each time run() executes, not when the runner is built.
      this.owner.target.applyFlags(this.firstFlag, this.secondFlag);
   }
}
