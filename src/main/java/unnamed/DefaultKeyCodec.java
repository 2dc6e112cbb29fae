package unnamed;

/**
 * The default merge policy of an AccessibilityKey, as in Compose's SemanticsPropertyKey: the
 * parent's value when it has one, else the child's. The kind byte is the merged-lambda id the
 * callers pass; every kind behaves the same.
 */
public final class DefaultKeyCodec implements KeyCodec {
    public final byte kind;

    public DefaultKeyCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
