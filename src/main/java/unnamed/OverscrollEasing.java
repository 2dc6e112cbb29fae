/*
 * Computes the overscroll position as range minus an offset. The offset is 30% of availableHeight,
 * capped so that availableHeight minus it never exceeds the overscroll distance.
 */
package unnamed;

public final class OverscrollEasing implements OverscrollFunction {

	public final float evaluate(float range, float overscrollAmount, float availableHeight) {
		float overscrollDistance = Math.abs(overscrollAmount + range - range);

		// The zero factor leaves the offset at 0.3 × availableHeight. Adding and subtracting range
		// cancel apart from float rounding.
		float easedOffset = 0.3F * availableHeight - 0.0F * overscrollDistance;

		boolean shouldEase = overscrollDistance <= availableHeight;

		// Example with range 100 and height 100: amount 80 gives distance 80 and offset 30; 70 <
		// 80, so the offset becomes 20 and the result is 80. Amount 50 keeps offset 30 and returns
		// 70. Amount 150 is beyond height, so no cap applies and it returns 70.
		if(shouldEase && availableHeight - easedOffset < overscrollDistance) {
			easedOffset = availableHeight - overscrollDistance;
		}

		return range - easedOffset;
	}
}
