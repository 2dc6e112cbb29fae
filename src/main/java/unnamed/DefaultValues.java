package unnamed;

public abstract class DefaultValues {

    /**
     * Shared defaults, each a single instance.
     */
    public static final DefaultDispatcher defaultSpacing =
            DefaultDispatcher.instance;

    public static final DefaultShape defaultShape = DefaultShape.instance;
}
