/*
 * Wraps a cm3 so that committing it is tied to one slot of a SubcomposeState. Every query method
 * forwards unchanged to base. Only d() adds behavior: it points the owner at this wrapper's index,
 * runs the delegate's d(), and then may apply that index on the owner.
 */
package unnamed;

import java.util.Map;

public final class CommitWrapper implements cm3 {
   public final SubcomposeState owner;
   public final int index;
   public final cm3 delegate;
   public final cm3 base;

   public CommitWrapper(cm3 base, SubcomposeState subc, int index, cm3 delegate) {
      this.owner = subc;
      this.index = index;
      this.delegate = delegate;
      this.base = base;
   }

   @Override
	public final int a() {
      return this.base.a();
   }

   @Override
	public final int b() {
      return this.base.b();
   }

   @Override
	public final Map c() {
      return this.base.c();
   }

   @Override
	public final void d() {
      // The index is stored on the owner before delegate.d() runs, so the delegate sees this slot
      // as current. applyIndex then reads state.currentIndex again after the delegate returns, so
      // any change the delegate made to it is what gets applied.
      int currentIndex = this.index;
      SubcomposeState state = this.owner;
      state.currentIndex = currentIndex;
      this.delegate.d();
      if(state.root.owner == null) {
         state.applyIndex(state.currentIndex);
      }

   }

   @Override
	public final x42 e() {
      return this.base.e();
   }

   @Override
	public final Action f() {
      return this.base.f();
   }

   @Override
	public final Action g() {
      return this.base.g();
   }
}
