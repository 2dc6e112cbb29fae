/*
 * Maps each RoundingMode ordinal to a case number from 1 to 8, so a switch can branch on an int
 * taken from this table rather than on the enum constant itself.
 */
package unnamed;

import java.math.RoundingMode;

/**
 * Ordinal lookup table used by switches over {@link RoundingMode}.
 */
public abstract class RoundingModeSwitchMap
{
	/**
	 * Sized from RoundingMode.values() at class load, so every ordinal has a slot, and any slot
	 * left unset stays 0. For example, UP has ordinal 0 and gets 5, and UNNECESSARY has ordinal 7
	 * and gets 1.
	 */
	public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

	static
	{
		// Each store sits in its own try, so a constant missing at run time (NoSuchFieldError)
		// leaves only its own slot at 0 while the rest still fill.
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
	}
}
