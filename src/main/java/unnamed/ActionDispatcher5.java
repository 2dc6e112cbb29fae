/*
 * Re-runs FileResolver.render with the four values captured at construction, the Composer passed
 * as the first argument, and flags derived from the captured $$changed, then returns Unit.
 */
package unnamed;

public final class ActionDispatcher5 extends ArityFunction implements Function2 {
	public final int $$changed;
	public final TransitionState $coroutineScope;
	public final Navigator $navigator;
	public final Action $onComplete;
	public final UiState $uiState;

	public ActionDispatcher5(TransitionState transitionState, Navigator navController, UiState uiState, Action action, int i) {
		super(2);
		this.$coroutineScope = transitionState;
		this.$navigator = navController;
		this.$uiState = uiState;
		this.$onComplete = action;
		this.$$changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		((Number) obj2).intValue();
		// Sets the low bit on the captured flags before passing them through
		// Bits.updateChangedFlags.
		int initialCapacity = Bits.updateChangedFlags(this.$$changed | 1);
		FileResolver.render(this.$coroutineScope, this.$navigator, this.$uiState, this.$onComplete, (Composer) obj, initialCapacity);
		return Unit.INSTANCE;
	}
}
