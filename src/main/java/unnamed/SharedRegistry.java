package unnamed;

public abstract class SharedRegistry {
    public static final ActionRegistry shared;

    public static final ActionRegistry getShared() {
        return shared;
    }

    static {
        // The registry is filled by the tag-25 Comparator2 before being published, once per class
        // load.
        Comparator2 scope = new Comparator2((byte) 25);
        ActionRegistry registry = new ActionRegistry();
        scope.invoke(registry);
        shared = registry;
    }

}
