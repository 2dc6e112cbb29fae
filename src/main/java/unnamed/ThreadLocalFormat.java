/*
 * Gives each thread its own instance, chosen by kind: kind 0 yields a strict HTTP date format in
 * UTC, and any other kind yields a new Random.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFormat extends ThreadLocal {
    public final byte kind;

    public ThreadLocalFormat(final byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default: {
                return new Random();
            }
            case 0: {
                // SimpleDateFormat is not thread-safe, so each thread keeps its own. Non-lenient
                // parsing rejects out-of-range fields such as day 32, and Locale.US keeps day and
                // month names in English.
                final DateFormat obj = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                obj.setLenient(false);
                obj.setTimeZone(okhttp3.internal.Util.UTC);
                return obj;
            }
        }
    }
}
