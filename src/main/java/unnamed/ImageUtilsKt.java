/*
 * Helpers for an image composable: caching a NodeState in the composer, rounding a packed pair of
 * floats to a packed pair of ints, and raising the error used for unsupported types.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageUtilsKt {

	public static final int defaultFlags;
	public static final long defaultSize;

	static {
		defaultFlags = 0;
		defaultSize = PackUtils.pack(0, 0, 0, 0, 5);
	}

	/**
	 * Reuses the remembered value unless nothing is stored yet or the "is default spec" flag
	 * changed. Only that boolean is compared, not the spec itself. The default spec gets the
	 * shared NodeState.NONE; any other spec gets a new NodeStateImpl with defaultSize and an empty
	 * child list.
	 */
	public static final NodeState rememberNodeState(TransitionSpec transitionSpec, ComposerHandle composer) {
		boolean isDefault = Objects2.equal(transitionSpec, TransitionSpecs.DEFAULT);
		boolean changed = composer.changed(isDefault);
		Object objRememberedValue = composer.rememberedValue();
		if (changed || objRememberedValue == NoValue.EMPTY) {
			if (isDefault) {
				objRememberedValue = NodeState.NONE;
			} else {
				NodeStateImpl nodeSpecImpl = new NodeStateImpl();
				objRememberedValue = nodeSpecImpl;
				nodeSpecImpl.defaultSize = defaultSize;
				nodeSpecImpl.children = new ArrayList<>();
			}
			composer.updateRememberedValue(objRememberedValue);
		}
		return (NodeState) objRememberedValue;
	}

	/**
	 * The long holds two float bit patterns: the high 32 bits are the width and the low 32 bits
	 * the other value. Each is rounded and repacked in the same layout; for example 2.6f and 3.4f
	 * become 3 in the high half and 3 in the low half.
	 */
	public static final long roundSize(long j) {
		int width = FloatMath.roundToInt(Float.intBitsToFloat((int) (j >> 32)));
		// The 0xffffffffL mask keeps a negative rounded low value from sign-extending into the
		// high half when it is widened to long.
		return FloatMath.roundToInt(Float.intBitsToFloat((int) (j & 0xffffffffL))) & 0xffffffffL | (long) width << 32;
	}

	public static void throwUnsupportedType(String type) {
		String str2 = "If you wish to display this " + type + ", use androidx.compose.foundation.Image.";
		throw new IllegalArgumentException("Unsupported type: " + type + ". " + str2);
	}

}
