/*
 * Composable body of a sidebar item: an outer full-width box that holds an accent bar and an inner
 * box showing the active section. The look of the inner box depends on compact and on the focused
 * flag passed in. Padding, an optional highlight, clipping, a glass surface, an optional gradient
 * and a border are chained onto one modifier in that order. Both boxes are emitted with the same
 * sequence of composer calls.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.theme.GlassSurface;

public final class MainSidebarContent implements FourArgFunction {
    public final boolean compact;
    public final ThemePalette palette;
    public final nd5 shape;
    public final MainSection activeSection;

    public MainSidebarContent(boolean compact, ThemePalette palette, nd5 shape, MainSection activeSection) {
        this.compact = compact;
        this.palette = palette;
        this.shape = shape;
        this.activeSection = activeSection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxWithConstraintsScopeFactory scope = (BoxWithConstraintsScopeFactory) obj;
        boolean focused = (Boolean) obj2;
        r52 composer = (r52) obj3;
        int changed = (Integer) obj4;
        scope.getClass();
        // Only the bits of the focused argument are filled in: 32 when composer.g(focused) is
        // true, 16 otherwise, unless the caller already set bits under mask 48.
        if ((changed & 48) == 0) {
            changed |= composer.g(focused) ? 32 : 16;
        }
        // The second argument to R is false only when changed & 145 equals 144, for example
        // changed 16|128. The else branch then calls composer.U().
        if (composer.R(changed & 1, (changed & 145) != 144)) {
            boolean compact = this.compact;
            // colors supplies showAccentBar, glassStyle and accent to the steps below.
            NavLadderColors colors = ComposeUtilsKt.navLadderColors(compact, focused, composer);
            Modifier2 base = Modifier2.base;
            Modifier3 fillModifier = ModifiersKt.fillWidth(base, 1.0f);
            BoxAlignment alignment = StateEqualityPolicy.defaultAlignment;
            Painter2 policy = ShapeKeyTokens.CreateDefaultPainter(alignment, false);
            int hash = Long.hashCode(composer.T);
            ComposeNode localMap = composer.l();
            Modifier3 materialized = Closer2.materialize(composer, fillModifier);
            DefaultsHolder4.defaultValue.getClass();
            composer.d0();
            boolean inserting = composer.S;
            LocalDefaultProvider nodeConstructor = ViewState.NodeConstructor;
            // composer.S decides between k(nodeConstructor) and m0(), before the painter, local
            // map, hash, policy and modifier of the node are set.
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            NodeSetter setPainter = StateEqualityPolicy.SetPainter;
            ComposeUtilsKt2.updateIfChanged(setPainter, composer, policy);
            NodeSetter setComposeNode = StateEqualityPolicy.SetComposeNode;
            ComposeUtilsKt2.updateIfChanged(setComposeNode, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = StateEqualityPolicy.SetHash;
            ComposeUtilsKt2.updateIfChanged(setHash, composer, hashValue);
            NodeUpdater setPolicy = StateEqualityPolicy.SetPolicy;
            ComposeUtilsKt2.applyUpdate(composer, setPolicy);
            NodeSetter setModifier = StateEqualityPolicy.SetModifier;
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, materialized);
            ComposeUtilsKt.renderAccentBar(390, composer, null, colors.showAccentBar);
            // The inner box is inset 48 horizontally and 39 vertically. The padding comes before
            // the highlight and the clip, so it stays outside the clipped, highlighted area.
            Modifier3 modifierPaddingVertical = ModifiersKt.paddingVertical(ModifiersKt.paddingHorizontal(base, 48.0f), 39.0f);
            ThemePalette palette = this.palette;
            nd5 shape = this.shape;
            Modifier3 highlight;
            // The highlight appears only when compact and focused are both true, and it uses
            // primary at 0.3 alpha for both colour arguments.
            if (compact && focused) {
                highlight = ComposeUtilsKt.applyConditionalModifier(base, 6.0f, shape, false, BrushFactory.withAlpha(palette.primary, 0.3f), BrushFactory.withAlpha(palette.primary, 0.3f));
            } else {
                highlight = base;
            }
            Modifier3 glassModifier = GlassStyles.glassModifier$default(CommonUtils.clip(modifierPaddingVertical.then(highlight), shape), GlassSurface.SIDEBAR, colors.glassStyle, shape, 0.0f, null, null, false, composer, 48, 120);
            Modifier3 gradient;
            // The gradient runs from primary at 0.64 alpha to secondary at 0.76 alpha, again only
            // when compact and focused are both true.
            if (compact && focused) {
                BrushFactory[] stops = new BrushFactory[2];
                long start = BrushFactory.withAlpha(palette.primary, 0.64f);
                stops[0] = new BrushFactory(start);
                long end = BrushFactory.withAlpha(palette.secondary, 0.76f);
                stops[1] = new BrushFactory(end);
                List stopList = ComposeUtilsKt.listOf(stops);
                gradient = Closer2.applyBrush(base, new GradientFill(stopList, null, 0L, 9187343241974906880L), shape, 4);
            } else {
                gradient = base;
            }
            Modifier3 modifierThen = glassModifier.then(gradient);
            Modifier3 border;
            // Focused uses the theme's border width and colour; compact but unfocused uses width
            // 1.0 at 0.28 alpha; otherwise there is no border. Each branch calls a0 with its own
            // key and then p(false), even the branch with no border.
            if (focused) {
                composer.a0(-1182853904);
                border = ComposeUtilsKt.applyBorder(base, ((BorderMetrics) composer.j(BorderLocals.localMetrics)).width, ((ThemePalette) composer.j(PaletteLocals.localPalette)).borderColor, shape);
                composer.p(false);
            } else if (compact) {
                composer.a0(-1182845227);
                border = ComposeUtilsKt.applyBorder(base, 1.0f, BrushFactory.withAlpha(((ThemePalette) composer.j(PaletteLocals.localPalette)).borderColor, 0.28f), shape);
                composer.p(false);
            } else {
                composer.a0(-1182837928);
                composer.p(false);
                border = base;
            }
            Modifier3 modifierThen2 = modifierThen.then(border);
            // The inner box repeats the node steps of the outer box, with its own hash, local map
            // and modifier; updateHash takes the hash setter and the policy updater together.
            Painter2 innerPolicy = ShapeKeyTokens.CreateDefaultPainter(alignment, false);
            int innerHash = Long.hashCode(composer.T);
            ComposeNode innerLocalMap = composer.l();
            Modifier3 innerMaterialized = Closer2.materialize(composer, modifierThen2);
            composer.d0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            ComposeUtilsKt2.updateIfChanged(setPainter, composer, innerPolicy);
            ComposeUtilsKt2.updateIfChanged(setComposeNode, composer, innerLocalMap);
            ComposeText.updateHash(innerHash, composer, setHash, composer, setPolicy);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, innerMaterialized);
            long accent = colors.accent;
            // The section gets 24 padding on every side and the accent colour from colors.
            Modifier3 sectionModifier = ModifiersKt.paddingAll(base, 24.0f);
            Closer2.renderSection(this.activeSection, accent, sectionModifier, composer, 384);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
