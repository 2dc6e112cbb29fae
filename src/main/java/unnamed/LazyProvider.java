/*
 * Defers building an object until get is called, picking the construction path from the kind byte
 * set in the constructor.
 */
package unnamed;

public final class LazyProvider implements jq6 {
    public final byte kind;
    public final SpecProvider scope;
    public final Object target;

    public LazyProvider(Object target, SpecProvider scopeProvider, byte idx) {
        this.kind = idx;
        this.target = target;
        this.scope = scopeProvider;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        SpecProvider scopeProvider = this.scope;
        Object obj = this.target;
        // Kinds 0, 1 and 2 all pass target as a Class to InstanceFactory.create with scope. Any
        // other kind expects target to be a ConfigHolder and builds a new ConfiguredInstance on
        // every call.
        switch (kind) {
            case 0:
                return InstanceFactory.create((Class) obj, scopeProvider);
            case 1:
                return InstanceFactory.create((Class) obj, scopeProvider);
            case 2:
                return InstanceFactory.create((Class) obj, scopeProvider);
            default:
                return new ConfiguredInstance(scopeProvider, (ComponentConfig) ((ConfigHolder) obj).config);
        }
    }
}
