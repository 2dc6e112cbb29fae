/*
 * Holds a single static table of twelve attribute resource ids, shared by every caller that reads
 * it.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTRIBUTE_IDS = {
            16842948, 16842987,
            16842993, 2130968733,
            2130968734, 2130968735,
            2130968736, 2130968737,
            2130968784, 2130968858,
            2130968892, 2130968909,
    };
}
