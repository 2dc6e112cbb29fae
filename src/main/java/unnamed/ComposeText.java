package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.StringUtil;
import java.util.Collection;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged static helpers (outlines) that the screens share; one outline is called under several
 * names. An end flag is ComposerImpl's end(isNode): true ends a node (endNode), false a group
 * (endReplaceGroup). Spacers are vertical gaps, dp given as plain floats. The rest are the string,
 * hash and SQL steps of data classes and DAOs. ComposeHelpers, UiOutlines and SharedHelpers are
 * the same holder under other names.
 */
public class ComposeText {
    protected ComposeText() {
    }

    /** Creates the FocusRequester a composable remembers and stores it in the slot table. */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }

    public static FocusRequester newFocusRequester(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static FocusRequester createFocusRequester(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static FocusRequester createRemembered(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static FocusRequester rememberScope(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static FocusRequester rememberFocusTarget(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static FocusRequester g(Composer composer) {
        return rememberFocusRequester(composer);
    }

    /** Ends three levels, innermost first. */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    public static void endNode(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    public static void closeNodes(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    public static void w(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** A Spacer of the given (sized) modifier. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 6);
    }

    /** A gap of the given height, then the string resource (the next text of a column). */
    public static String spacedString(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 6);
        return StringResources_androidKt.stringResource(resId, textComposer, 0);
    }

    public static String spacerThenString(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String gapThenString(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String textAfterSpacer(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String spacerAndString(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String stringWithSpacing(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String composeText(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    public static String j(float gap, int resId, Composer composer, Composer textComposer, Modifier modifier) {
        return spacedString(gap, resId, composer, textComposer, modifier);
    }

    /** A gap of the given height, then the full-width modifier (the next row of a column). */
    public static Modifier spacing(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        SpacerKt.Spacer(SizeModifiersKt.height(gapModifier, gap), composer, 6);
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier spacerThenFillWidth(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        return spacing(gapModifier, gap, composer, modifier, fraction);
    }

    public static Modifier spacerThenFill(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        return spacing(gapModifier, gap, composer, modifier, fraction);
    }

    public static Modifier spacedModifier(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        return spacing(gapModifier, gap, composer, modifier, fraction);
    }

    public static Modifier gapThenModifier(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        return spacing(gapModifier, gap, composer, modifier, fraction);
    }

    public static Modifier spacedFillWidth(Modifier gapModifier, float gap, Composer composer, Modifier modifier, float fraction) {
        return spacing(gapModifier, gap, composer, modifier, fraction);
    }

    /** A gap of the given height, then a replace group opened with the key. */
    public static void spacerThenGroup(float gap, int key, Composer composer, Composer groupComposer, Modifier modifier) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 6);
        groupComposer.startReplaceGroup(key);
    }

    /** The string resource read inside its own replace group (one branch of a choice). */
    public static String groupString(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, textComposer, 0);
        end(composer, isNode);
        return text;
    }

    public static String stringInGroup(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static String groupedString(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static String stringResourceInGroup(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static String groupStringResource(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static String textWithKey(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static String m(Composer composer, int key, int resId, Composer textComposer, boolean isNode) {
        return groupString(composer, key, resId, textComposer, isNode);
    }

    public static FocusRequester createFocusTarget(Composer composer) {
        return rememberFocusRequester(composer);
    }

    public static void setFlags(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /** Ends one level, then a gap of the given height. */
    public static void endNodeAndSpace(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        end(composer, isNode);
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), spacerComposer, 6);
    }

    /** A weighted gap in a row (it takes the free width), then the string resource. */
    public static String weightedString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill), composer, 0);
        return StringResources_androidKt.stringResource(resId, textComposer, 0);
    }

    /** Ends a row node's update block (its materialized modifier), then a child's weight in that row. */
    public static Modifier setModifierThenWeight(Composer composer, Modifier materialized, Function2 setModifier, float weight, boolean fill) {
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    public static NoWhenBranchMatchedException noWhenBranchInGroup(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    public static NoWhenBranchMatchedException unexpectedGroup(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    public static NoWhenBranchMatchedException unexpectedState(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    /** A Layout node's key hash (Updater.set), then the block the node is reconciled with. */
    public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        ComposeUtilsKt2.updateIfChanged(setter, composer, Integer.valueOf(keyHash));
        ComposeUtilsKt2.recordNode(nodeComposer, block);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        setKeyHashAndInit(keyHash, composer, setter, nodeComposer, block);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The empty group of an exhausted when, then the exception it throws. */
    public static NoWhenBranchMatchedException d(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        end(composer, isNode);
        return new NoWhenBranchMatchedException();
    }

    /** One data-class hashCode step for a long field: (hash(value) + hash) * multiplier. */
    public static int b(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return b(value, hash, multiplier);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static NoWhenBranchMatchedException unknownDialog(int key, Composer composer, boolean isNode) {
        return d(key, composer, isNode);
    }

    public static String concat(String first, Object value, String last) {
        return first + value + last;
    }

    public static String format(String first, Object value, String last) {
        return concat(first, value, last);
    }

    public static String join(String first, Object value, String last) {
        return concat(first, value, last);
    }

    public static String concat(String first, Object value, String middle, Object value2, String last) {
        return first + value + middle + value2 + last;
    }

    /** The prefix, then the value: k(80, "unexpected port: ") is "unexpected port: 80". */
    public static String k(int value, String prefix) {
        return prefix + value;
    }

    public static String appendInt(int value, String prefix) {
        return k(value, prefix);
    }

    public static String formatName(int value, String prefix) {
        return k(value, prefix);
    }

    public static String withPrefix(int value, String prefix) {
        return k(value, prefix);
    }

    /** The start of a data-class toString: two labelled fields and the label of the next one. */
    public static StringBuilder s(String first, Object value, String middle, Object value2, String next) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(value);
        builder.append(middle);
        builder.append(value2);
        builder.append(next);
        return builder;
    }

    public static StringBuilder concatStrings(String first, Object value, String middle, Object value2, String next) {
        return s(first, value, middle, value2, next);
    }

    public static StringBuilder builderOf(String first, Object value, String middle, Object value2, String next) {
        return s(first, value, middle, value2, next);
    }

    public static StringBuilder newBuilder(String first, Object value, String middle, Object value2, String next) {
        return s(first, value, middle, value2, next);
    }

    public static StringBuilder joinToBuilder(String first, Object value, String middle, Object value2, String next) {
        return s(first, value, middle, value2, next);
    }

    public static StringBuilder appendFour(StringBuilder builder, Object value, String label, Object value2, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * A Koin definition's get() of a dependency by type. The definition's parameters come along
     * only because the outline holds the lambda's own steps; Koin finds them itself, on the scope's
     * parameter stack, so the lookup passes none.
     */
    public static Object resolveService(Scope scope, ParametersHolder parameters, Class type, Qualifier qualifier) {
        return scope.get(JvmClassMappingKt.getKotlinClass(type), qualifier, null);
    }

    public static Object getWithParameters(Scope scope, ParametersHolder parameters, Class type, Qualifier qualifier) {
        return resolveService(scope, parameters, type, qualifier);
    }

    public static Object resolveInstance(Scope scope, ParametersHolder parameters, Class type, Qualifier qualifier) {
        return resolveService(scope, parameters, type, qualifier);
    }

    /** Ends a query's IN list: one ? per item, then the rest of the SQL. */
    public static String buildInList(Collection items, StringBuilder sql, String tail) {
        StringUtil.appendPlaceholders(sql, items.size());
        sql.append(tail);
        return sql.toString();
    }

    public static String placeholderQuery(Collection items, StringBuilder sql, String tail) {
        return buildInList(items, sql, tail);
    }

    /**
     * Ends a query's IN list (one ? per item), then the text around one more parameter. Returns
     * the number of items, so the binder knows where that parameter sits.
     */
    public static int appendInList(Collection items, StringBuilder sql, String middle, String parameter, String tail) {
        int count = items.size();
        StringUtil.appendPlaceholders(sql, count);
        sql.append(middle);
        sql.append(parameter);
        sql.append(tail);
        return count;
    }

    /** Sets flow to value (the outline a boolean state update compiles to; the last argument is unused). */
    public static void updateState(boolean value, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        flow.setValue(Boolean.valueOf(value));
    }
}
