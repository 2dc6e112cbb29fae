package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Both kinds pass args to callback and return Unit.INSTANCE, so kind currently gives the same result.
 */
public final class CallbackRunnable implements Function0 {
	public final byte kind;
	public final Function1 callback;
	public final MovieEntity args;

	public CallbackRunnable(Function1 callback, MovieEntity args, byte kind) {
		super();
		this.kind = kind;
		this.callback = callback;
		this.args = args;
	}

	@Override
	public final Object invoke() {
		MovieEntity movieEntity = this.args;
		Function1 cb = this.callback;
		switch (kind) {
			case 0:
				cb.invoke(movieEntity);
				return Unit.INSTANCE;
			default:
				cb.invoke(movieEntity);
				return Unit.INSTANCE;
		}
	}
}
