/*
 * Compose avatar drawing. ProfileImage draws either a padded placeholder or a Box holding a
 * palette-colored canvas swatch and an image loaded from a local file path, clipped to the 30
 * percent rounded shape. It computes change bits for its three arguments and skips work when none
 * changed. It registers a restart lambda so recomposition calls it again with the same arguments.
 * The other helpers pack scaled offsets and build closed polygon paths for drawing.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class ProfileImages {

    /**
     * Rounded corners at 30 percent of the size, used to clip the avatar image.
     */
    public static final RoundedCornerShape DEFAULT_RADIUS;
    /**
     * Ten colors. The wrap in ProfileImage uses the literal 10, so it must match this size.
     */
    public static final List PALETTE_COLORS;

    static {
        DEFAULT_RADIUS = Spacing.percentShape(30);
        PALETTE_COLORS = Collections2.asListOrEmpty(new ColorValue[]{new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4294286859L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4284773515L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4280468830L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4293870660L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4278556265L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4284704497L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4292441862L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4293675161L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4287323382L)), new ColorValue(AvatarDrawingKt.shiftLongToHighBits(4278630100L))});
    }

    public static final void ProfileImage(int colorSetIndex, Modifier modifier, String imageUrl, Composer composer, int changed, int defaultsMask) {
        String imageUrl2;
        ScopeUpdateScope endRestartGroup;

        composer.startRestartGroup(1279824933);
        // Bit 4 or 2 records whether colorSetIndex changed. Modifier bits 32 or 16 are added only
        // when the caller left bits 48 unset, and imageUrl gets 256 or 128, or 384 when defaulted.
        int i5 = changed | (composer.changed(colorSetIndex) ? 4 : 2);
        if ((changed & 48) == 0) {
            i5 |= composer.changed(modifier) ? 32 : 16;
        }
        int urlDefaulted = defaultsMask & 4;
        if (urlDefaulted != 0) {
            i5 |= 384;
            imageUrl2 = imageUrl;
        } else {
            imageUrl2 = imageUrl;
            i5 |= composer.changed(imageUrl) ? 256 : 128;
        }
        // Skips only when each argument's "unchanged" bit (2, 16, 128) is set, bit 1 is clear and
        // the composer allows skipping.
        if ((i5 & 147) != 146 || !composer.getSkipping()) {
            if (urlDefaulted != 0) {
                // A defaulted URL becomes the empty string, which counts as blank.
                imageUrl2 = "";
            }
            // -1 means no palette color. With a blank URL as well, there is nothing to draw but
            // the placeholder.
            if (colorSetIndex == -1 && kotlin.text.StringsKt.isBlank(imageUrl2)) {
                // Neither a palette color nor an image: draw a placeholder only
                composer.startReplaceGroup(840126773);
                AvatarImages.placeholderBox(Objects2.padding(modifier, 4.0f), AvatarDrawingKt.shiftLongToHighBits(4283757282L), composer, 6);
                composer.endReplaceGroup();
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    // The restart lambda keeps the resolved URL and the caller's original change
                    // and default masks.
                    endRestartGroup.updateScope(new TwoArgAction(colorSetIndex, modifier, imageUrl2, changed, defaultsMask, (byte) 0));
                    return;
                }
                // This path has already ended the restart group, so it returns before the common
                // end below.
                return;
            }
            // An empty replace group keeps the group structure matching across the two branches.
            composer.startReplaceGroup(840226717);
            composer.endReplaceGroup();
            // Wrap the index into the 10-color palette, also for negative values
            int paletteIndex = (colorSetIndex % 10 + 10) % 10;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.topStart, false);
            long cachedState = composer.getCompoundKeyHash();
            int hashCode = Long.hashCode(cachedState);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Each node property is written only when its value differs from the last one applied.
            NodeUpdater.updateIfChanged(StateEqualityPolicy.measurePolicySetter, composer, measurePolicy);
            NodeUpdater.updateIfChanged(StateEqualityPolicy.localMapSetter, composer, localMap);
            Integer updateIdentifier = Integer.valueOf(hashCode);
            NodeUpdater.updateIfChanged(StateEqualityPolicy.keyHashSetter, composer, updateIdentifier);
            NodeUpdater.recordNode(composer, StateEqualityPolicy.keyHashApplier);
            NodeUpdater.updateIfChanged(StateEqualityPolicy.modifierSetter, composer, modifier2);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (colorSetIndex != -1) {
                composer.startReplaceGroup(-2105779680);
                Modifier swatchModifier = boxScope.matchParentSize(Modifier.Companion);
                boolean changedPaletteIndex = composer.changed(paletteIndex);
                Object remembered = composer.rememberedValue();
                // The draw lambda is rebuilt only on first composition or when paletteIndex
                // changes; otherwise the remembered one is reused.
                if (changedPaletteIndex || remembered == Composer.Companion.getEmpty()) {
                    remembered = new OperationFunction(paletteIndex, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                CanvasKt.Canvas(swatchModifier, (Function1) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2105696073);
                composer.endReplaceGroup();
            }
            if (!kotlin.text.StringsKt.isBlank(imageUrl2)) {
                composer.startReplaceGroup(-2105638041);
                // The URL is read as a local file path, not fetched over the network.
                AvatarImages.loadImage(new File(imageUrl2), null, Objects2.clip(boxScope.matchParentSize(Modifier.Companion), DEFAULT_RADIUS), null, ThemeShapes.shapeSmall, composer, 1572912, 1976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2105397481);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Nothing changed, so the group keeps its previous output.
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition calls ProfileImage again with these same arguments.
            TwoArgAction block = new TwoArgAction(colorSetIndex, modifier, imageUrl2, changed, defaultsMask, (byte) 1);
            endRestartGroup.updateScope(block);
        }
    }

    public static final long packScaledOffset(float multiplier, float xValue, float yValue) {
        // Scales both coordinates before packing x high and y low. With multiplier 2 and (3, 4),
        // the packed values are 6 and 8.
        return ((long) Float.floatToRawIntBits(xValue * multiplier) << 32) | (Float.floatToRawIntBits(yValue * multiplier) & 4294967295L);
    }

    /**
     * The first point moves, the rest draw lines, then the path closes. An empty list yields only
     * the close. Every element must be a boxed Offset.
     */
    public static final Path buildPolygon(List polygonConfigSchema) {
        Path path = AndroidPath_androidKt.Path();
        int i = 0;
        for (Object polygonConfigElement : polygonConfigSchema) {
            int i5 = i + 1;
            // Stops the counter from wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long j = AvatarDrawingKt.unboxOffset(polygonConfigElement);
            if (i == 0) {
                // Unpacks x from the high 32 bits and y from the low 32, matching the packing
                // helpers above.
                path.moveTo(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            } else {
                path.lineTo(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            }
            i = i5;
        }
        path.close();
        return path;
    }
}
