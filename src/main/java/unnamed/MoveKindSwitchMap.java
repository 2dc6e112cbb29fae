/*
 * Maps each MoveKind ordinal to a case number: UP is 1, DOWN 2, TOP 3, BOTTOM 4, and any other
 * slot is 0.
 */
package unnamed;

import tv.own.owntv.core.customize.MoveKind;

public abstract class MoveKindSwitchMap {
	public static final int[] $SwitchMap$tv$own$owntv$core$customize$MoveKind;

	static {
		int[] map = new int[MoveKind.values().length];
		// If a constant is absent at run time, the NoSuchFieldError is swallowed and that slot
		// keeps its default 0.
		try {
			map[MoveKind.UP.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[MoveKind.DOWN.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[MoveKind.TOP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[MoveKind.BOTTOM.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$tv$own$owntv$core$customize$MoveKind = map;
	}
}
