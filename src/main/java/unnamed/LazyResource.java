/*
 * Obtains an h71 from the provider in a(); d() calls a() on it and drops the reference, so calling
 * d() before a() or twice does nothing; b() is empty.
 */
package unnamed;

public final class LazyResource implements w95 {

    public final j42 provider;
    public h71 resource;

    public LazyResource(j42 action) {
        this.provider = action;
    }

    @Override
    public final void a() {
        this.resource = (h71) provider.b(dr7.m);
    }

    @Override
    public final void b() {
    }

    @Override
    public final void d() {
        h71 resource = this.resource;
        if (resource != null) {
            resource.a();
        }
        this.resource = null;
    }
}
