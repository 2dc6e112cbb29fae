package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The R8-merged outline holder ComposeText under the name some screens call it by, with the
 * outlines only they call: float hash steps, color toString steps and gap forms.
 */
public final class BindingUtils extends ComposeText {
    private BindingUtils() {
    }

    /** The overlay dialog's scrim under modifier (DialogPanels.scrim, as e4.d); level as given. */
    public static androidx.compose.ui.Modifier adjust(androidx.compose.ui.Modifier modifier, float level, Composer composer, int changed) {
        return DialogPanels.scrim(modifier, level, composer, changed);
    }

    /** One data-class hashCode step for a float field: (hash(value) + hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int mixHash(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    public static int hashCombine(float value, int hash, int multiplier) {
        return hashFloat(value, hash, multiplier);
    }

    /** Appends a color (Color's toString) and the label of the next field to a toString builder. */
    public static void r(long color, String nextLabel, StringBuilder builder) {
        builder.append(ColorValuesKt.colorToString(color));
        builder.append(nextLabel);
    }

    public static String spacerThenString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    public static String resolveString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    public static void s(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endNodeAndSpace(composer, isNode, modifier, gap, spacerComposer);
    }

    public static void spacer(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endNodeAndSpace(composer, isNode, modifier, gap, spacerComposer);
    }

    /** A gap of the given height, then the end of the enclosing level. */
    public static void spacer(Modifier modifier, float gap, Composer composer, boolean isNode) {
        SpacerKt.Spacer(SizeModifiersKt.height(modifier, gap), composer, 6);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void spacerInGroup(float gap, int key, Composer composer, Composer groupComposer, Modifier modifier) {
        spacerThenGroup(gap, key, composer, groupComposer, modifier);
    }

    /**
     * Sets a row child's modifier on the node being emitted (Updater.set with setModifier) and
     * returns RowScope's weight(weight, fill) for the next child, as CustomizeUi's rows use it.
     */
    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        composer.apply(modifier, setModifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }

    /** A gap of the given height, then a replace group (spacerThenGroup), as the recording settings call it. */
    public static void verticalSpacer(float gap, int key, Composer composer, Composer groupComposer, Modifier modifier) {
        spacerThenGroup(gap, key, composer, groupComposer, modifier);
    }

    /** The overlay dialog's scrim (adjust) under the name the zoom dialog calls it by. */
    public static androidx.compose.ui.Modifier fillModifier(androidx.compose.ui.Modifier modifier, float level, Composer composer, int changed) {
        return adjust(modifier, level, composer, changed);
    }

    /** The end of the enclosing node, then a gap (endNodeAndSpace), as the zoom dialog calls it. */
    public static void endNodeAndSpacer(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        endNodeAndSpace(composer, isNode, modifier, gap, spacerComposer);
    }

    /** In a Row: a spacer taking the free width, then the string of resId (weightedString). */
    public static String weightedSpacerString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return weightedString(weight, fill, composer, resId, textComposer);
    }

    /** The same pairs under the names the font settings dialog calls them by (SettingsComponents5). */
    public static void endRowThenSpacer(Composer composer, boolean isNode, Modifier modifier, float gap, Composer spacerComposer) {
        s(composer, isNode, modifier, gap, spacerComposer);
    }

    public static String weightSpacerThenString(float weight, boolean fill, Composer composer, int resId, Composer textComposer) {
        return spacerThenString(weight, fill, composer, resId, textComposer);
    }

    public static androidx.compose.ui.Modifier overlay(androidx.compose.ui.Modifier modifier, float level, Composer composer, int changed) {
        return fillModifier(modifier, level, composer, changed);
    }
}
