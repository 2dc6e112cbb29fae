/*
 * Keeps an immutable default instance and a working instance for building lite messages.
 * buildPartial runs a working instance that reports g() true through the p35.c schema's d and then
 * its own h. build checks that result with c62.f, and clone shares it with a new builder.
 * ensureInstanceMutable swaps a working instance that reports g() false for a fresh copy, so
 * changes go to a new object.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base builder for lite message types: holds the default instance and a working instance
 * that is copied before being mutated.
 */
public abstract class AbstractMessageBuilder implements Cloneable {
    public final c62 defaultInstance;
    public c62 instance;

    public AbstractMessageBuilder(c62 defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.g()) {
            yg.n("Default instance must be immutable.");
            throw null;
        }
        instance = defaultInstance.i();
    }

    /**
     * Appends {@code values} to {@code list}, rejecting null elements and restoring the list
     * to its previous size when one is found.
     */
    public static void addAllCheckingNulls(Iterable values, List list) {
        Charset charset = iq2.a;
        if (values instanceof n03) {
            List elements = ((n03) values).d();
            if (list != null) {
                yg.u();
                return;
            }
            list.size();
            Iterator iterator = elements.iterator();
            if (iterator.hasNext()) {
                Object value = iterator.next();
                value.getClass();
                if (value instanceof sz) {
                    throw null;
                }
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    sz.c(bytes, 0, bytes.length);
                    throw null;
                }
                String text = (String) value;
                throw null;
            }
        } else {
            if (values instanceof mz4) {
                list.addAll((Collection) values);
                return;
            }
            if (list instanceof ArrayList && values instanceof Collection) {
                ArrayList arrayList = (ArrayList) list;
                int size = list.size();
                arrayList.ensureCapacity(((Collection) values).size() + size);
            }
            // size is the length before appending. For a list of 3 given [a, null], a is added at
            // index 3 and the null is reported as index 4 - 3 = 1. Index 3 is then removed again,
            // so the list goes back to 3 elements before the exception.
            int size = list.size();
            for (Object value : values) {
                if (value == null) {
                    String message = "Element at index " + (list.size() - size) + " is null.";
                    // Put the list back in a consistent state.
                    for (int i = list.size() - 1; i >= size; i--) {
                        list.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                list.add(value);
            }
        }
    }

    public final c62 build() {
        c62 result = buildPartial();
        // c62.f with true must accept the partial result; otherwise build throws gd7 instead of
        // returning it.
        if (!c62.f(result, true)) {
            throw new gd7();
        }
        return result;
    }

    public final c62 buildPartial() {
        boolean mutable = this.instance.g();
        c62 current = this.instance;
        if (!mutable) {
            return current;
        }
        p35 schemas = p35.c;
        schemas.a(current.getClass()).d(current);
        current.h();
        return this.instance;
    }

    @Override
    public final Object clone() {
        // The new builder comes from defaultInstance.c(5) and is given this builder's partial
        // result. Both builders then hold the same object until one of them copies it through
        // ensureInstanceMutable.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) defaultInstance.c(5);
        builder.instance = buildPartial();
        return builder;
    }

    /** Replaces an immutable working instance with a mutable copy of it. */
    public final void ensureInstanceMutable() {
        if (!this.instance.g()) {
            c62 copy = defaultInstance.i();
            c62 current = this.instance;
            p35 schemas = p35.c;
            // The schema's b fills the fresh copy from the current instance before the swap, so
            // the object held elsewhere stays as it was.
            schemas.a(copy.getClass()).b(copy, current);
            this.instance = copy;
        }
    }
}
