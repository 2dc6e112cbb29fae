package unnamed;

/**
 * Passes index to the base class and keeps the callback as given.
 */
public final class ConfiguredScope extends AnimationBase {
    public final BinaryInput callback;

    public ConfiguredScope(int index, BinaryInput binaryInput) {
        super(index);
        this.callback = binaryInput;
    }
}
