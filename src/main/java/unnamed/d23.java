/*
 * Works out, per class, whether lifecycle adapters are available and remembers the answer. b
 * memoizes a kind of 1 or 2 in map a. For kind 2 it also stores in map b either the h54.A wrapper
 * of a found adapter constructor or the adapter lists merged from supertypes. Recursive calls on
 * the superclass and interfaces always fill their own entries before the caller reads them. a
 * instantiates an adapter through such a constructor.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class d23 {
    public static final HashMap a = new HashMap<>();
    public static final HashMap b = new HashMap<>();

    /**
     * The registry is passed as the single constructor argument. Each reflective failure is
     * rethrown wrapped in an unchecked RuntimeException.
     */
    public static void a(Constructor constructor, s13 registry) {
        try {
            Object readyObject = constructor.newInstance(registry);
            readyObject.getClass();
            zf3.s(readyObject);
            throw null;
        } catch (IllegalAccessException illegalAccessException) {
            throw new RuntimeException(illegalAccessException);
        } catch (InstantiationException instantiationException) {
            throw new RuntimeException(instantiationException);
        } catch (InvocationTargetException invocationTargetException) {
            throw new RuntimeException(invocationTargetException);
        }
    }

    // Resolves and caches the adapter kind of a class: 2 when a generated adapter
    // constructor or inherited adapters were found, 1 otherwise.
    public static int b(Class klass) {
        HashMap map = d23.a;
        Integer cached = (Integer) map.get(klass);
        if (cached != null) {
            return cached;
        }
        String canonicalName = klass.getCanonicalName();
        int n = 1;
        // A class without a canonical name, such as an anonymous class, skips all lookups and is
        // cached as 1.
        if (canonicalName != null) {
            List adapters = null;
            AccessibleObject constructor;
            try {
                Package pkg = klass.getPackage();
                String str2 = klass.getCanonicalName();
                String str;
                if (pkg != null) {
                    str = pkg.getName();
                } else {
                    str = "";
                }
                str.getClass();
                // For a.b.Outer.Inner, the prefix "a.b." is cut off, leaving "Outer.Inner". sm6.w
                // rewrites that with "." and "_", and "_LifecycleAdapter" is appended. The lookup
                // then prepends "a." form again: "a.b." plus that name.
                if (str.length() != 0) {
                    str2.getClass();
                    str2 = str2.substring(str.length() + 1);
                }
                str2.getClass();
                String adapterName = sm6.w(str2, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor taking exactly klass.
                constructor = Class.forName(str.length() != 0 ? str + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                constructor = null;
            } catch (NoSuchMethodException e3) {
                // An adapter class without the expected constructor is a hard failure, unlike a
                // missing class.
                throw new RuntimeException(e3);
            }
            HashMap map2 = d23.b;
            if (constructor != null) {
                map2.put(klass, h54.A(constructor));
                n = 2;
            } else if (!z90.c.b(klass)) {
                Class superclassImpl = klass.getSuperclass();
                if (superclassImpl != null && s13.class.isAssignableFrom(superclassImpl)) {
                    superclassImpl.getClass();
                    // A kind 1 superclass makes klass kind 1 immediately, and its interfaces are
                    // not examined.
                    if (b(superclassImpl) == 1) {
                        map.put(klass, n);
                        return n;
                    }
                    Object inherited = map2.get(superclassImpl);
                    // The recursive b call returned 2, and every kind 2 path stores an entry in
                    // map b, so this lookup finds a list.
                    inherited.getClass();
                    // The list is copied so that adding interface adapters does not alter the
                    // superclass's stored list.
                    adapters = new ArrayList<>((Collection) inherited);
                }
                Class[] interfaces = klass.getInterfaces();
                interfaces.getClass();
                for (Class impl : interfaces) {
                    if (impl != null && s13.class.isAssignableFrom(impl)) {
                        impl.getClass();
                        // Any kind 1 interface also makes klass kind 1 at once, discarding the
                        // adapters gathered so far.
                        if (b(impl) == 1) {
                            map.put(klass, n);
                            return n;
                        }
                        if (adapters == null) {
                            adapters = new ArrayList<>();
                        }
                        Object inherited = map2.get(impl);
                        inherited.getClass();
                        adapters.addAll((Collection) inherited);
                    }
                }
                // Adapters found on any qualifying supertype make klass kind 2. With none, it
                // stays 1.
                if (adapters != null) {
                    map2.put(klass, adapters);
                    n = 2;
                }
            }
        }
        map.put(klass, n);
        return n;
    }
}
