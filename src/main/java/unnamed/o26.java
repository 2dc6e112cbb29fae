package unnamed;

/**
 * Dimensions of the More screen (obfuscated holder name kept, as MoreScreen reads it). Only the
 * member its caller reads is here: {@link #i}, the preferred width in dp of the screen's left spine
 * (navigator), which MoreScreen caps at 34% of the screen's width. The first commit's value is not
 * in the tree; 320 dp is taken (on a 960 dp wide TV screen the cap, 326 dp, keeps it).
 */
public final class o26 {
    /** Preferred width of the More screen's spine, in dp. */
    public static final float i = 320.0F;

    private o26() {
    }
}
