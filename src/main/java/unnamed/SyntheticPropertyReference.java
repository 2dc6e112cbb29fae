/*
 * Property reference with no bound receiver. getValue delegates to get, and get runs flush and
 * then throws. flush refuses synthetic Java properties, refuses a reflected callable that is this
 * object, and otherwise passes the call on to the reflected callable.
 */
package unnamed;

public class SyntheticPropertyReference extends PropertyReferenceBase implements KeyedStore {
    public SyntheticPropertyReference(Class owner, String name, String signature, int flags) {
        super(Unbound.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object getValue(Object receiver) {
        return get(receiver);
    }

    @Override
    public final KCallable reflect() {
        JvmClassMapping.INSTANCE.getClass();
        return this;
    }

    @Override
    public final void flush() {
        // Synthetic Java properties fail with UnsupportedOperationException before any reflected
        // lookup.
        if (this.syntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KCallable reflected = this.getReflected();
        // Passing the call to itself would recurse without end, so SelfReferenceException is
        // thrown instead.
        if (reflected == this) {
            throw new SelfReferenceException();
        }
        ((KeyedStore) (PropertyCallable) reflected).flush();
    }

    @Override
    public Object get(Object receiver) {
        this.flush();
        // get never returns a value: if flush returns, throw null raises a NullPointerException.
        throw null;
    }
}
