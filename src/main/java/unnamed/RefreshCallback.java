/*
 * Calls e() on its first argument as a ua, ignores the other two, and returns id7.a.
 */
package unnamed;

public final class RefreshCallback implements y42 {
    @Override
    public final Object k(Object builderArg, Object floatArg, Object envArg) {
        ua builder = (ua) builderArg;
        builder.e();
        return id7.a;
    }
}
