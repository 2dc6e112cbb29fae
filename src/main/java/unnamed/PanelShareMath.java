package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel-share arithmetic PanelSettingsTransform calls. The first commit keeps these two beside
 * unrelated helpers in files that do not compile yet: roundToNearest is AppUtils2.roundToStep
 * (AppUtils2.kt) and normalizePercentages is PlayerUtils.normalizePercentages (PlayerUtils.java);
 * their text is taken over here, pointed at PanelWidths (category, list, detailMode for the
 * first commit's a, b, c) and at the stdlib's coerceIn.
 */
public final class PanelShareMath {
    private PanelShareMath() {
    }

    /**
     * Rounds to the nearest multiple of 5, then clamps to 10..max. Example: 22 -> 20, 23 -> 25,
     * 3 -> 10. max must be at least 10, otherwise coerceIn throws.
     */
    public static int roundToNearest(int score, int max) {
        int bucketedScore = Math.round(score / 5f) * 5;
        return kotlin.ranges.RangesKt.coerceIn(bucketedScore, 10, max);
    }

    /**
     * Clamps the three percentages and then spreads the difference to 100 over them,
     * respecting a minimum and maximum for each.
     */
    public static PanelWidths normalizePercentages(PanelWidths split) {
        split.getClass();
        int third = split.detailMode;
        int thirdShare;
        if (third <= 0) {
            thirdShare = 0;
        } else {
            thirdShare = roundToNearest(third, 80);
        }
        int secondMax;
        // With no third share, the second may reach 90 and the third's minimum drops to 0, so the
        // first two can fill 100 on their own.
        if (thirdShare == 0) {
            secondMax = 90;
        } else {
            secondMax = 80;
        }
        int[] values = {roundToNearest(split.category, 80), roundToNearest(split.list, secondMax), thirdShare};
        int[] minimums = {10, 10, thirdShare == 0 ? 0 : 10};
        int[] maximums = {80, secondMax, 80};
        // Indices are visited from the largest clamped value down (a stable sort, so equal values
        // keep index order). The first index visited absorbs as much of the difference as its
        // bounds allow.
        List<Integer> order = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            order.add(index);
        }
        order.sort((left, right) -> Integer.compare(values[right], values[left]));
        int total = 0;
        for (int index = 0; index < 3; index++) {
            total += values[index];
        }
        int remaining = 100 - total;
        for (Number number : order) {
            int index = number.intValue();
            if (remaining == 0) {
                break;
            }
            // Only the part the bounds refused is carried on to the next index. Example: values
            // 80, 10, 0 sum to 90. Index 0 comes first and is already at its maximum of 80, so the
            // 10 passes on and index 1 becomes 20.
            int adjusted = kotlin.ranges.RangesKt.coerceIn(values[index] + remaining, minimums[index], maximums[index]);
            remaining -= adjusted - values[index];
            values[index] = adjusted;
        }
        // If every index hits a bound before the difference is used up, the result does not sum to
        // 100.
        return new PanelWidths(values[0], values[1], values[2]);
    }
}
