package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Outlined string-building helpers (R8 merged the app's repeated string templates into one holder).
 * Only the shapes the app calls are here.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** prefix followed by the number, e.g. (404, "HTTP ") gives "HTTP 404". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The three parts joined, e.g. a data class's toString "Name(field=" + value + ")". */
    public static String concat(String first, String value, String last) {
        return first + value + last;
    }

    /** The five parts joined: a two-field toString. */
    public static String concat(String first, String value, String middle, String value2, String last) {
        return first + value + middle + value2 + last;
    }

    /** A builder started with the three parts, for the caller to go on appending. */
    public static StringBuilder concat(String first, int value, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(last);
        return builder;
    }

    /** One data-class hashCode step for a long field: (hash(value) + hash) * multiplier. */
    public static int hashWith(long value, int hash, int multiplier) {
        return DataClassFormat.hash(value, hash, multiplier);
    }

    /** Appends a long field and the label of the next one to a data-class toString builder. */
    public static void appendPair(StringBuilder builder, String label, long value, String nextLabel) {
        builder.append(label);
        builder.append(value);
        builder.append(nextLabel);
    }

    /** Ends a query's IN list with one ? per item, then the tail; returns the SQL. */
    public static String joinPlaceholders(java.util.Collection items, StringBuilder sql, String tail) {
        return ComposeText.buildInList(items, sql, tail);
    }

    /**
     * Ends a query's IN list (one ? per item), then the text around one more parameter; returns the
     * number of items, so the binder knows where that parameter sits.
     */
    public static int appendPlaceholders(java.util.Collection items, StringBuilder sql, String middle, String parameter, String tail) {
        return ComposeText.appendInList(items, sql, middle, parameter, tail);
    }

    /** A key of a number, a separator and a text, e.g. (12, ":", "abc") gives "12:abc". */
    public static String joinKey(long value, String separator, String text) {
        return value + separator + text;
    }

    /** Appends the flag and the tail to a toString under way and returns the text. */
    public static String appendBoolean(StringBuilder builder, boolean value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** A new FocusRequester stored in the composer's current slot (a remember's first pass). */
    public static FocusRequester createCancellable(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A Spacer of gap, then the string (ComposeText.spacedString). */
    public static String spacedString(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return ComposeText.spacedString(gap, resId, composer, textComposer, modifier);
    }

    /** The string read inside a replace group of its own under key (ended at once, or left open when keepOpen). */
    public static String groupedString(Composer composer, int key, int resId, Composer textComposer, boolean keepOpen) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, textComposer, 0);
        if (!keepOpen) {
            composer.endReplaceGroup();
        }
        return text;
    }

    /** A Spacer of gap, then modifier filling the width by fraction. */
    public static Modifier spacerThenFillWidth(Modifier spacerModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        ComposeText.spacer(composer, SizeModifiersKt.height(spacerModifier, gap));
        return SizeKt.fillMaxWidth(modifier, fraction);
    }
}
