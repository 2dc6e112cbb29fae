/*
 * Returns a fixed default chosen by kind: nulls, Booleans, 1.0 floats, theme and font defaults, an
 * HTTP client, reflectively found SQLiteDatabase methods and Koin registry lookups. Some kinds
 * exist only to fail, either by reporting a missing local or by throwing IllegalStateException.
 * Nothing is cached, so kinds that build an object return a new one on each get() call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import tv.own.owntv.core.theme.GlassSurface;

public final class LocalDefaultProvider implements ValueSupplier2 {
    public final byte kind;

    public LocalDefaultProvider(TableInvalidationFlows tableInvalidationFlows, byte kind) {
        this.kind = kind;
    }

    public LocalDefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // Kinds 2 and 3 report the named local as not provided and never return normally;
                // kind 4 logs and throws WrappedRuntimeException.
                LocalDensity.noLocalProvided("LocalTextToolbar");
                throw null;
            case 3:
                LocalDensity.noLocalProvided("LocalUriHandler");
                throw null;
            case 4:
                ErrorLog.report("Unexpected call to default provider");
                throw new WrappedRuntimeException();
            case 5:
                // Each call builds a separate HttpClient with the default DNS lookup and connect
                // and read timeouts of 10.
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.dns(DnsLookup.DEFAULT);
                httpClientBuilder.connectTimeout(10L);
                httpClientBuilder.readTimeout(10L);
                return new HttpClient(httpClientBuilder);
            case 6:
                // Kinds 6, 7 and 16 give fixed Booleans, and kinds 9 to 11 each give the Float
                // 1.0.
                return Boolean.TRUE;
            case 7:
                return Boolean.FALSE;
            case 8:
                RequestFactory requestFactory = LocalConfig.factory;
                return FontWeight.DEFAULT;
            case 9:
                return Float.valueOf(1.0f);
            case 10:
                return Float.valueOf(1.0f);
            case 11:
                return Float.valueOf(1.0f);
            case 12:
                // Reflection may be unavailable; null is returned then
                try {
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable e) {
                    return null;
                }
            case 13:
                try {
                    // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal) on the return type of the method held in c32.o; a null
                    // method, a null return type or any Throwable yields null.
                    Method method = (Method) c32.o.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable e) {
                }
                return null;
            case 14:
                return 0;
            case 15:
                return new GlassConfig(null, 0.0f, 0.0f, null, 0.0f, false, false, false, 511);
            case 16:
                return Boolean.FALSE;
            case 17:
                return GlassSurface.DIALOGS;
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 21:
                return null;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 25:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            // Kinds 26 to 28 need StateEqualityPolicy.shared. Kind 26 wraps the root
            // ComponentRegistry with a kind-28 provider, 27 wraps shared itself with
            // DependencyProvider kind 5, and 28 returns the root registry. With shared unset they
            // log that Koin has not started and, if that call returns, get() returns null.
            case 26:
                RequestBuilder requestBuilder = StateEqualityPolicy.shared;
                if (requestBuilder != null) {
                    return new ScopedProvider((ComponentRegistry) ((KoinRegistry) requestBuilder.registry).root, new LocalDefaultProvider((byte) 28));
                }
                Logger2.error("KoinApplication has not been started");
                break;
            case 27:
                RequestBuilder requestBuilder2 = StateEqualityPolicy.shared;
                if (requestBuilder2 != null) {
                    return new ScopedProvider(requestBuilder2, new DependencyProvider((byte) 5));
                }
                Logger2.error("KoinApplication has not been started");
                break;
            case 28:
                RequestBuilder requestBuilder3 = StateEqualityPolicy.shared;
                if (requestBuilder3 != null) {
                    return (ComponentRegistry) ((KoinRegistry) requestBuilder3.registry).root;
                }
                Logger2.error("KoinApplication has not been started");
                break;
            // Any kind outside 0 to 28 gets a new ViewState(3).
            default:
                return new ViewState(3);
        }
        return null;
    }
}
