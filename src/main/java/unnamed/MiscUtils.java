/*
 * Stateless static helpers: hash combiners of the 31-multiplier kind, and map lookups keyed by a
 * string made from an id and two strings. Others resolve a Koin dependency and remember it in a
 * Composer, assemble StringBuilder text, and do a regex replace. closeOrRelease closes resources,
 * and checked exceptions from closing leave through sneakyRethrow without being declared.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public abstract class MiscUtils {
    /**
     * Adds the value's hash to the running hash and multiplies, so calls chain left to right:
     * hashInt(5, 62, 31) = (5 + 62) * 31 = 2077. hashList, hashBoolean and hashString have the
     * same shape; hashList and hashString throw on null.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static DiagnosticsEntry createNamed(String name) {
        // name goes only to Diagnostics.b; the returned DiagnosticsEntry is new and does not
        // receive it.
        Diagnostics.b(name);
        return new DiagnosticsEntry();
    }

    public static Object getByKey(long id, String first, String second, Map map) {
        // The key is string concatenation, so id 7 with ":" and "abc" looks up "7:abc"; the map
        // must be keyed by such strings, and a missing key gives null.
        return map.get(id + first + second);
    }

    /**
     * Whether map holds the key made as in getByKey (the channel customisations key hidden channels,
     * custom names and moved origins by source id, ":" and the remote id or name).
     */
    public static boolean hasEntry(long id, String first, String second, Map map) {
        return map.containsKey(id + first + second);
    }

    /** getByKey under the name the guide's channel sorter uses. */
    public static Object entryFor(long id, String first, String second, Map map) {
        return getByKey(id, first, second, map);
    }

    /**
     * Resolves the dependency for type from container, then hands it to composer.updateRememberedValue before
     * returning it.
     */
    public static Object resolveAndRemember(Class type, Scope container, ParametersHolder params, Composer composer) {
        // params is wrapped in a lambda only when non-null, so a null holder passes no parameters;
        // the qualifier argument is left null.
        Object dependency = container.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, params == null ? null : () -> params);
        composer.updateRememberedValue(dependency);
        return dependency;
    }

    public static String concatLongString(long value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Example: concatLongStrings(42, "id=", ";") returns "id=42;"; a null prefix makes the
     * StringBuilder constructor throw.
     */
    public static String concatLongStrings(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Example: concatMixed("(", 3, ",", 4, ")") returns "(3,4)".
     */
    public static String concatMixed(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    public static String replaceRegex(String regex, String input, String replacement) {
        // Argument order is regex, input, replacement, and the pattern is compiled on every call.
        // replacement follows Matcher.replaceAll rules, where $ and backslash are special. The
        // getClass calls only force a NullPointerException on null.
        Pattern pattern = Pattern.compile(regex);
        pattern.getClass();
        String result = pattern.matcher(input).replaceAll(replacement);
        result.getClass();
        return result;
    }

    /**
     * Appends to the caller's builder and returns its whole content, including what it already
     * held; MoveTarget.toString uses this to finish a builder started by ComposeText.s.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Gives the same text as concatLongStrings but returns the builder so callers can keep
     * appending.
     */
    public static StringBuilder newLongBuilder(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    /**
     * Floats are appended by Float.toString rules, so 0.5f gives "0.5" and 1f gives "1.0".
     */
    public static StringBuilder newFloatBuilder(String prefix, float first, String middle, float second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newIntBuilder(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newMixedBuilder(String prefix, int first, String middle, int second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static void requireAllNonNegative(int i, int i1, int i2, int i3, int i4) {
        // Each of the five values is passed to CursorColumns.e in argument order.
        CursorColumns.e(i);
        CursorColumns.e(i1);
        CursorColumns.e(i2);
        CursorColumns.e(i3);
        CursorColumns.e(i4);
    }

    /**
     * A non-null argument is closed through close() in the first branch; any Throwable it throws,
     * checked or not, leaves through sneakyRethrow.
     */
    public static void closeOrRelease(AutoCloseable autoCloseable) {
        try {
            if (autoCloseable instanceof AutoCloseable) {
                autoCloseable.close();
                return;
            }
            if (autoCloseable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) autoCloseable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean shutdownNow = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                if (!shutdownNow) {
                                    executorService.shutdownNow();
                                    shutdownNow = true;
                                }
                            }
                        }
                        if (shutdownNow) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            if (autoCloseable instanceof MediaDrm) {
                ((MediaDrm) autoCloseable).release();
                return;
            }
            Errors.b();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    public static boolean containsByKey(long id, String first, String second, Map map) {
        // Same check as hasEntry, with the same id + first + second key.
        return map.containsKey(id + first + second);
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Same as newMixedBuilder: prefix, first, middle, second, suffix in one new builder. */
    public static StringBuilder startBuilder(String prefix, int first, String middle, int second, String suffix) {
        return newMixedBuilder(prefix, first, middle, second, suffix);
    }

    /** Appends first, label1, second, label2 to sb (two int fields of a toString). */
    public static void appendIntFields(int first, int second, String label1, String label2, StringBuilder sb) {
        sb.append(first);
        sb.append(label1);
        sb.append(second);
        sb.append(label2);
    }
}
