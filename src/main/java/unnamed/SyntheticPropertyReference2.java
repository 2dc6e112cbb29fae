/*
 * Property reference with no bound receiver, owned by SyntheticOwner, whose name and signature
 * come from the constructor. ensureSupported checks whether reflection can serve it. get and call
 * never return a value.
 */
package unnamed;

public final class SyntheticPropertyReference2 extends PropertyReferenceBase implements PropertyGetter, KProperty {
    public SyntheticPropertyReference2(String str, String str2) {
        super(NoReceiver.INSTANCE, SyntheticOwner.class, str, str2, 1);
    }

    @Override
    public final void ensureSupported() {
        // A synthetic Java property throws UnsupportedOperationException. Otherwise the check is
        // delegated to the resolved callable, and a reference that resolves to itself throws
        // ReflectionException.
        if (!syntheticJavaProperty) {
            KCallable kCallableI = resolveCallable();
            if (kCallableI != this) {
                ((SyntheticPropertyReference2) ((KProperty) kCallableI)).ensureSupported();
                return;
            }
            throw new ReflectionException();
        }
        throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override
    public final Object get(Object receiver) {
        throw null;
    }

    @Override
    public final Object call(Object receiver) {
        // The support check runs first, so its exceptions win over the NullPointerException from
        // throw null.
        ensureSupported();
        throw null;
    }

    @Override
    public final KCallable getReflected() {
        JvmClassMapping.FACTORY.getClass();
        return this;
    }
}
