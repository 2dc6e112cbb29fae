/*
 * Adapter that exposes a Resolver through two interfaces. It forwards resolve calls to the
 * resolver's load and returns the resolver's database field.
 */
package unnamed;

public final class DelegatingSource implements Params, Provider2 {
    public final Resolver delegate;

    public DelegatingSource(Resolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object resolve(String name, Request request, Continuation3 continuation) {
        return this.delegate.load(name, request, continuation);
    }

    @Override
    public final Database provide() {
        return this.delegate.database;
    }
}
