package unnamed;

/**
 * R8's name for the Composer companion: a is Composer.Empty, the marker rememberedValue gives for
 * a slot that holds nothing yet.
 */
public final class yg0 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private yg0() {
    }
}
