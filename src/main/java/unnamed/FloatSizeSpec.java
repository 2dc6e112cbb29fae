/*
 * Immutable element carrying width, height, depth, scale and an enabled flag. create copies them
 * onto a new FloatSizeNode and handleFrame onto an existing one, so both leave the node holding
 * the same five values.
 */
package unnamed;

/**
 * Element holding four size values and a flag, which are copied onto a {@link FloatSizeNode}.
 */
final class FloatSizeSpec extends AbstractFrameHandler {

    public final float width;

    public final float height;

    public final float depth;

    public final float scale;

    public final boolean enabled;

    public FloatSizeSpec(float width, float height, float depth, float scale, boolean enabled) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.scale = scale;
        this.enabled = enabled;
    }

    /**
     * Each value whose bit is set in {@code mask} defaults to NaN.
     */
    public FloatSizeSpec(float width, float height, float depth, float scale, boolean enabled, int mask) {
        // Example: mask 5 sets bits 1 and 4, so width and depth become NaN while height and scale
        // keep the passed values; enabled is never masked.
        this((mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height, (mask & 4) != 0 ? Float.NaN : depth, (mask & 8) != 0 ? Float.NaN : scale, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatSizeSpec)) {
            return false;
        }
        FloatSizeSpec floatSizeSpec = (FloatSizeSpec) obj;
        // Floats are compared through ia1.b rather than ==; equals and hashCode both cover all
        // five fields.
        return ia1.b(this.width, floatSizeSpec.width) && ia1.b(this.height, floatSizeSpec.height) && ia1.b(this.depth, floatSizeSpec.depth) && ia1.b(this.scale, floatSizeSpec.scale) && this.enabled == floatSizeSpec.enabled;
    }

    @Override
    public final DisplayNode create() {
        FloatSizeNode node = new FloatSizeNode();
        node.width = this.width;
        node.height = this.height;
        node.depth = this.depth;
        node.scale = this.scale;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void handleFrame(DisplayNode elementNode) {
        FloatSizeNode node = (FloatSizeNode) elementNode;
        node.width = this.width;
        node.height = this.height;
        node.depth = this.depth;
        node.scale = this.scale;
        node.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds width, height, depth and scale in that order with a factor of 31 through mixHash,
        // then adds the hash of enabled.
        return Boolean.hashCode(this.enabled) + BindingUtils.mixHash(this.scale, BindingUtils.mixHash(this.depth, BindingUtils.mixHash(this.height, Float.hashCode(this.width) * 31, 31), 31), 31);
    }
}
