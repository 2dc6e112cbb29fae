/*
 * Returns the ComponentRegistry stored under contextKey in a Composer, creating it on first use.
 * When it cannot be produced, the error is logged and null is returned. Of the four ValueFactory
 * objects built at class load, only the one made with 26 is kept, as contextKey.
 */
package unnamed;

public abstract class KoinScopeResolver {
    public static final LocalKey contextKey;

    static {
        ValueFactory first = new ValueFactory((byte) 24);
        new StaticLocalKey(first);
        ValueFactory second = new ValueFactory((byte) 25);
        new StaticLocalKey(second);
        ValueFactory third = new ValueFactory((byte) 26);
        contextKey = new LocalKey(third, (byte) 0);
        ValueFactory fourth = new ValueFactory((byte) 27);
        new StaticLocalKey(fourth);
    }

    public static final ComponentRegistry getKoinScope(Composer composer) {
        LocalKey key = contextKey;
        try {
            LocalValueHolder holder = (LocalValueHolder) composer.j(key);
            Object value = holder.b;
            if (value == null) {
                // The value is created lazily on first access and cached in the holder.
                value = holder.a.a();
                holder.b = value;
            }
            // A null from the factory throws here, but the throw lands in the catch below, which
            // runs the factory once more.
            if (value == null) {
                throw new IllegalStateException("Can't retrieve Koin context value. Ensure Koin is properly initialized with startKoin() or KoinApplication.");
            }
            return (ComponentRegistry) value;
        } catch (Exception e) {
            LocalValueHolder holder = (LocalValueHolder) composer.j(key);
            // The factory runs again and its result overwrites holder.b even when null; only a
            // null result leads to logging and a null return.
            ComponentRegistry scope = (ComponentRegistry) (holder.b = holder.a.a());
            if (scope != null) {
                return scope;
            }
            Logger2.g(e, "Can't get Koin scope due to error: ");
            return null;
        }
    }
}
