package unnamed;

/**
 * Both kinds pass args to callback and return id7.a, so kind currently gives the same result.
 */
public final class CallbackRunnable implements ValueSupplier2 {
	public final byte kind;
	public final Action callback;
	public final MovieEntity args;

	public CallbackRunnable(Action callback, MovieEntity args, byte kind) {
		super();
		this.kind = kind;
		this.callback = callback;
		this.args = args;
	}

	@Override
	public final Object get2() {
		MovieEntity movieEntity = this.args;
		Action cb = this.callback;
		switch (kind) {
			case 0:
				cb.perform(movieEntity);
				return id7.a;
			default:
				cb.perform(movieEntity);
				return id7.a;
		}
	}
}
