/*
 * Holds one Koin module, built once during class initialisation: a Comparator2 with tag 25 is run
 * on a new Module before it is published. getShared returns that same instance on every call.
 */
package unnamed;

public abstract class SharedRegistry {
    public static final org.koin.core.module.Module shared;

    public static final org.koin.core.module.Module getShared() {
        return shared;
    }

    static {
        Comparator2 scope = new Comparator2((byte) 25);
        org.koin.core.module.Module registry = new org.koin.core.module.Module();
        scope.invoke(registry);
        shared = registry;
    }

}
