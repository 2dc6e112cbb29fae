/*
 * Provider whose get behaviour depends on kind. For kind 0, instance must be a Class, and every
 * get creates a new object through its public no-argument constructor, cast to ServiceImpl. For
 * any other kind, get returns the stored instance itself.
 */
package unnamed;

public final class InstanceSupplier implements unnamed.Provider {
    public final byte kind;
    public final Object instance;

    public InstanceSupplier(Object obj, byte b) {
        this.kind = b;
        this.instance = obj;
    }

    @Override // unnamed.Provider
    public final Object get() {
        byte i = this.kind;
        Object obj = this.instance;
        switch (i) {
            case 0:
                // Creates the instance through the class's no-argument constructor.
                try {
                    return (ServiceImpl) ((Class) obj).getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    // Any exception from reflection, the constructor or the cast is rethrown as
                    // IllegalStateException with the original as its cause.
                    throw new IllegalStateException(e);
                }
            case 1:
                return obj;
            case 2:
                return obj;
            case 3:
                return obj;
            default:
                return obj;
        }
    }
}
