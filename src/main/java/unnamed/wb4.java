package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.StringUtil;
import java.util.Collection;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * An R8-merged holder of outlined static helpers (Compose call sequences, string concatenations,
 * a Koin lookup, a Room SQL placeholder list), kept under its short name because hundreds of lines
 * call it. Each member does what the outlined sequence did; the argument order is the outlined one.
 * A composer passed twice is the same composer.
 */
public final class wb4 {
    private wb4() {
    }

    /** stringResource(res) inside a replace group with the key. */
    public static String m(Composer composer, int groupKey, int res, Composer composer2, boolean unused) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(res, composer2, 0);
        composer2.endReplaceGroup();
        return text;
    }

    /** An empty replace group with the key, then the exception of a `when` that matched nothing. */
    public static NoWhenBranchMatchedException d(int groupKey, Composer composer, boolean unused) {
        composer.startReplaceGroup(groupKey);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /** A new FocusRequester, remembered in the current slot. */
    public static FocusRequester g(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    /** A Spacer of the height (dp), then stringResource(res). */
    public static String j(float height, int res, Composer composer, Composer composer2, Modifier modifier) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, height), composer, 0);
        return StringResources_androidKt.stringResource(res, composer2, 0);
    }

    /** A Spacer of the height (dp), then fillMaxWidth(fraction) on the next modifier. */
    public static Modifier h(Modifier modifier, float height, Composer composer, Modifier next, float fraction) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, height), composer, 0);
        return SizeKt.fillMaxWidth(next, fraction);
    }

    /** Ends three groups: a node for true, a replace group for false. */
    public static void w(Composer composer, boolean node1, boolean node2, boolean node3) {
        end(composer, node1);
        end(composer, node2);
        end(composer, node3);
    }

    private static void end(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Koin: the scope's instance of the class (scope.get(T::class, qualifier)). */
    public static Object i(Scope scope, Object parameters, Class type, Qualifier qualifier) {
        return scope.get(JvmClassMappingKt.getKotlinClass(type), qualifier, null);
    }

    /** Appends one "?" placeholder per element, then the suffix, and returns the SQL. */
    public static String r(Collection values, StringBuilder sql, String suffix) {
        StringUtil.appendPlaceholders(sql, values.size());
        sql.append(suffix);
        return sql.toString();
    }

    /** prefix + value */
    public static String k(int value, String prefix) {
        return prefix + value;
    }

    public static String l(Object a, String b, Object c) {
        return a + b + c;
    }

    public static String n(String a, Object b, String c) {
        return a + b + c;
    }

    public static String p(Object a, String b, Object c) {
        return a + b + c;
    }

    public static String o(String a, Object b, String c, Object d) {
        return a + b + c + d;
    }

    public static String q(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }
}
