/*
 * Delivers argument to target.setValue by way of a countdown in target.maxSize. In mode 0 it only
 * delivers when the count is already zero. Any other mode first uses up one count.
 */
package unnamed;

public final
class DeferredCall2 implements Runnable {
	public final byte mode;
	public final CountdownDispatcher target;
	public final Object argument;
	public DeferredCall2(CountdownDispatcher target, Object argument, byte mode) {
		this.mode = mode;
		this.target = target;
		this.argument = argument;
	}
	@
	Override public final
	void run() {
		byte mode = this.mode;
		Object argument = this.argument;
		CountdownDispatcher target = this.target;
		switch (mode) {
		case 0: {
			if (target.maxSize == 0) {
				target.setValue(argument);
			}
			break;
		}
		default: {
			// With maxSize at 3, the third such run brings it to 0 and delivers, and the two
			// before it do nothing.
			--target.maxSize;
			if (target.maxSize == 0) {
				target.setValue(argument);
			}
			break;
		}
		}
	}
}
