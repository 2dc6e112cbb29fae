/*
 * Computes and paints a layered glass look for UI surfaces. glassModifier picks one of four
 * GlassShape presets by surface kind, derives opacity, blur, glow and edge-light values from the
 * values composer.j returns for the static kd1 fields, and attaches one of four draw objects
 * (GlassEffectTask, DrawAction, GlassStyleNode, GlassPressAnimation) through wb7.D.
 * buildLayerParams and buildBorderParams turn the packed size, interaction state and focus
 * progress into BrushSpec and LabelSpec values, which drawLayer and drawBorder paint. Both draw
 * methods translate the layer and undo the translation in a finally block. focusFactor, edgeTint
 * and glassAlpha are standalone helpers for focus scaling, edge tinting and final opacity.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.theme.GlassDepth;
import tv.own.owntv.ui.theme.GlassInteraction;

public abstract class GlassRenderer {
    /**
     * Presets that glassModifier chooses between by surface kind; each carries the glow, border
     * and opacity values read later as shape fields, plus a GlassDepth (shape.depth) and a blur
     * flag (shape.blurEnabled).
     */
    public static final GlassShape floatingStyle;
    public static final GlassShape chromeStyle;
    public static final GlassShape containerStyle;
    public static final GlassShape inlineStyle;
    public static final kd1 layerCountLocal;
    public static final Set blurSurfaces;
    public static final kd1 glassStateLocal;
    public static final kd1 condenseLocal;
    public static final kd1 shapeLocal;
    public static final kd1 edgeLightLocal;
    public static final kd1 paletteLocal;
    /**
     * Two-colour lists painted by drawLayer: glowGradient for the fading idle glow, edgeGradient
     * for the glow that grows with progress, and rimGradient for the rim pass drawn last.
     */
    public static final List glowGradient;
    public static final List edgeGradient;
    public static final List rimGradient;

    static {
        // Only inlineStyle passes false as the last argument, and only floatingStyle and
        // containerStyle have a depth that glassModifier treats as allowing positioned regions.
        floatingStyle = new GlassShape(0.12f, 0.30f, 0.18f, 0.34f, 0.78f, 0.30f, GlassDepth.FLOATING, true);
        chromeStyle = new GlassShape(0.04f, 0.24f, 0.15f, 0.34f, 0.72f, 0.22f, GlassDepth.CHROME, true);
        containerStyle = new GlassShape(0.00f, 0.20f, 0.11f, 0.32f, 0.68f, 0.18f, GlassDepth.CONTAINER, true);
        inlineStyle = new GlassShape(-0.08f, 0.18f, 0.06f, 0.30f, 0.64f, 0.14f, GlassDepth.INLINE, false);
        // glassModifier reads layerCountLocal as a Number, glassStateLocal as a GlassConfig,
        // condenseLocal as a Boolean, edgeLightLocal as a FlingTracker and paletteLocal as a
        // nullable BlurredBackdrop, all through composer.j.
        layerCountLocal = new kd1(new GlassLocalDefaults((byte) 14), (byte) 0);
        // Built by hr5.d0 from the set of all GlassSurface entries together with the list holding
        // PLAYER_CONTROLS and TOASTS.
        blurSurfaces = hr5.d0(ListUtils.asSet(GlassSurface.getEntries()), (Iterable) CipherUtils.asList(new GlassSurface[]{GlassSurface.PLAYER_CONTROLS, GlassSurface.TOASTS}));
        glassStateLocal = new kd1(new GlassLocalDefaults((byte) 15), (byte) 0);
        condenseLocal = new kd1(new GlassLocalDefaults((byte) 16), (byte) 0);
        shapeLocal = new kd1(new GlassLocalDefaults((byte) 17), (byte) 0);
        edgeLightLocal = new kd1(new GlassLocalDefaults((byte) 18), (byte) 0);
        paletteLocal = new kd1(new GlassLocalDefaults((byte) 19), (byte) 0);
        // Each glow list pairs a colour with the same colour at alpha 0, so the drawn blob fades
        // out; the rim list instead runs from tertiary to secondary.
        glowGradient = ComposeUtilsKt.asListOrEmpty(new BrushFactory[]{new BrushFactory(BrushFactory.primary), new BrushFactory(BrushFactory.withAlpha(BrushFactory.primary, 0.0f))});
        edgeGradient = ComposeUtilsKt.asListOrEmpty(new BrushFactory[]{new BrushFactory(BrushFactory.secondary), new BrushFactory(BrushFactory.withAlpha(BrushFactory.secondary, 0.0f))});
        rimGradient = ComposeUtilsKt.asListOrEmpty(new BrushFactory[]{new BrushFactory(BrushFactory.tertiary), new BrushFactory(BrushFactory.secondary)});
    }

    /**
     * Derives glow, sheen and rim values for one surface from its packed size (first float in the
     * high 32 bits, second in the low 32 bits), the preset's glowStrength and the interaction
     * state. Focused or pressed surfaces get a stronger glow scaled by focusProgress and two
     * radial sheens; all other states get null sheens.
     */
    public static final BrushSpec buildLayerParams(Layout2 scope, GlassShape shape, GlassInteraction interaction,
                                                   boolean highlighted, float focusProgress) {
        float glowStrength = shape.glowStrength;
        // With density d, sizeFactor is 1 while v96.b of the size is at most 150d and falls to 0
        // at 300d; at d = 2 a value of 450 gives 450/300 - 1 = 0.5, so sizeFactor = 0.5.
        float sizeFactor = 1.0f - MathUtils.clamp(v96.b(scope.sizeSource.packedSize()) / (scope.density() * 150.0f) - 1.0f, 0.0f, 1.0f);
        boolean active = interaction == GlassInteraction.FOCUSED || interaction == GlassInteraction.PRESSED;
        float alpha;
        // With glowStrength 0.3 and sizeFactor 1: active gives 1.35 × 0.3 = 0.405, selected 0.102,
        // highlighted 0.075, and idle (0.12 + 0.2) × 0.3 = 0.096.
        if (active) {
            alpha = (sizeFactor * 0.35f + 1.0f) * glowStrength;
        } else if (interaction == GlassInteraction.SELECTED) {
            alpha = glowStrength * 0.34f;
        } else if (highlighted) {
            alpha = glowStrength * 0.25f;
        } else {
            alpha = (sizeFactor * 0.12f + 0.2f) * glowStrength;
        }
        float minDimension = v96.b(scope.sizeSource.packedSize());
        // The floor of 1 keeps the aspect division below finite and positive when the size is
        // zero.
        if (minDimension < 1.0f) {
            minDimension = 1.0f;
        }
        long size = scope.sizeSource.packedSize();
        // Longer side (absolute width/height bits) over the shorter side.
        float aspect = Math.max(Float.intBitsToFloat((int) (size >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (size & 0x7fffffffL))) / minDimension;
        // Only active surfaces can be treated as elongated; for the others the elongation values
        // below are computed but never used.
        boolean elongated = active && aspect > 1.6f;
        // Aspect 1.6 maps to 0 and 7.0 to 1; aspect 4.3 gives 2.7 / 5.4 = 0.5.
        float elongation = MathUtils.clamp((aspect - 1.6f) / 5.4f, 0.0f, 1.0f);
        // smallness is 1 for a zero minimum dimension and reaches 0 once it is at least 180
        // density units.
        float smallness = MathUtils.clamp(1.0f - minDimension / (scope.density() * 180.0f), 0.0f, 1.0f);
        if (elongated) {
            // Replaces the earlier active alpha. With elongation 0.5, smallness 0 and glowStrength
            // 0.3, alpha = (1 - 0.31) × 0.3 = 0.207.
            alpha = (1.0f - elongation * 0.62f) * ((smallness * 0.35f + 1.0f) * glowStrength);
        }
        // Only the active glow is scaled by focusProgress, so it grows with the focus animation
        // while the other states stay constant.
        float glowAlpha = active ? alpha * focusProgress : alpha;
        float offsetX;
        float offsetY;
        // Elongated glows are shifted by capped amounts. With width 400, height 100 and density 2:
        // offsetX = min(64, 192) = 64 and offsetY = -min(10, 24) = -10. Otherwise offsetX = 0.14 ×
        // width and offsetY = -0.08 × height.
        if (elongated) {
            offsetX = Math.min(Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32)) * 0.16f, scope.density() * 96.0f);
            offsetY = -Math.min(Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) * 0.1f, scope.density() * 12.0f);
        } else {
            offsetX = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32)) * 0.14f;
            offsetY = -Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) * 0.08f;
        }
        // Packs the two offsets with the same float-bits layout as the size, so drawLayer can
        // unpack them again with shifts and masks.
        long glowCenter = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
        float glowRadius;
        // Elongated glows use at least 140 density units or 1.45 × the minimum dimension; the
        // others use 0.72 × the larger absolute side.
        if (elongated) {
            glowRadius = Math.max(minDimension * 1.45f, scope.density() * 140.0f);
        } else {
            long currentSize = scope.sizeSource.packedSize();
            glowRadius = Math.max(Float.intBitsToFloat((int) (currentSize >> 32 & 0x7fffffffL)),
                    Float.intBitsToFloat((int) (currentSize & 0x7fffffffL))) * 0.72f;
        }
        r23 primarySheen;
        if (active) {
            long transparent = BrushFactory.tertiary;
            // Five stops, where only the one at 0.56 carries colour; the stops at 0.42 and 0.68
            // use BrushFactory.tertiary like the ends, which keeps the coloured part to a narrow
            // band.
            pj4[] stops = new pj4[5];
            stops[0] = new pj4(0.0f, new BrushFactory(transparent));
            stops[1] = new pj4(0.42f, new BrushFactory(transparent));
            // The band's alpha is 0.07 × focusProgress, so at progress 0 the sheen has no colour.
            stops[2] = new pj4(0.56f, new BrushFactory(BrushFactory.withAlpha(BrushFactory.primary, focusProgress * 0.07f)));
            stops[3] = new pj4(0.68f, new BrushFactory(transparent));
            stops[4] = new pj4(1.0f, new BrushFactory(transparent));
            // The gradient's point is (width, height × 0.25), packed as in glowCenter.
            float centerX = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32));
            float centerY = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) * 0.25f;
            primarySheen = GradientFactory.radialGradient(stops,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        } else {
            primarySheen = null;
        }
        r23 secondarySheen;
        // Mirrors the primary sheen with the secondary colour and a peak alpha of 0.05 ×
        // focusProgress; the bit-or operands appear in swapped order but produce the same long.
        if (active) {
            long transparent = BrushFactory.tertiary;
            pj4[] stops = new pj4[5];
            stops[0] = new pj4(0.0f, new BrushFactory(transparent));
            stops[1] = new pj4(0.42f, new BrushFactory(transparent));
            stops[2] = new pj4(0.56f, new BrushFactory(BrushFactory.withAlpha(BrushFactory.secondary, 0.05f * focusProgress)));
            stops[3] = new pj4(0.68f, new BrushFactory(transparent));
            stops[4] = new pj4(1.0f, new BrushFactory(transparent));
            float centerX = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32));
            float centerY = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) * 0.25f;
            secondarySheen = GradientFactory.radialGradient(stops,
                    Float.floatToRawIntBits(centerY) & 0xffffffffL | (long) Float.floatToRawIntBits(centerX) << 32);
        } else {
            secondarySheen = null;
        }
        // rimStart is 58% of the height and rimEnd the full height; a highlighted surface gets rim
        // alpha 0.1 instead of 0.07.
        float rimAlpha = highlighted ? 0.1f : 0.07f;
        float rimStart = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) * 0.58f;
        float rimEnd = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL));
        return new BrushSpec(glowAlpha, glowCenter, glowRadius, primarySheen, secondarySheen, rimAlpha, rimStart, rimEnd);
    }

    /**
     * Builds the border description: an outline path sized inside the stroke, a radial rim brush
     * and a radial border brush coloured by interaction state, and two stroke objects. Returns
     * null when the outline from outlineShape is not one of the three handled kinds.
     */
    public static final LabelSpec buildBorderParams(Layout2 scope, GlassShape shape, GlassStyle glassStyle,
                                                    long tint, Brush2 outlineShape, GlassInteraction interaction,
                                                    float idleAlpha, float focusProgress, float pressScale,
                                                    float tintMix, float strokeScale) {
        boolean active = interaction == GlassInteraction.FOCUSED || interaction == GlassInteraction.PRESSED;
        boolean selected = interaction == GlassInteraction.SELECTED;
        // Precedence: a disabled border gives alpha 0 whatever the state; then active uses
        // focusedBorderAlpha × focusProgress × pressScale, selected uses selectedBorderAlpha, and
        // idle uses idleAlpha.
        float startAlpha = !glassStyle.borderEnabled() ? 0.0f
                : active ? shape.focusedBorderAlpha * focusProgress * pressScale
                : selected ? shape.selectedBorderAlpha : idleAlpha;
        // Unlike startAlpha, midAlpha ignores borderEnabled; idle uses 45% of idleAlpha, so
        // idleAlpha 0.2 gives 0.09.
        float midAlpha = active ? 0.12f * focusProgress * pressScale : selected ? 0.1f : 0.45f * idleAlpha;
        float rimAlpha = shape.rimAlpha;
        long borderColor;
        // Active surfaces blend primary toward tint by tintMix, selected ones by a fixed 0.55, and
        // idle ones use plain primary.
        if (active) {
            borderColor = FlowUtils.lerpColor(BrushFactory.primary, tint, tintMix);
        } else if (selected) {
            borderColor = FlowUtils.lerpColor(BrushFactory.primary, tint, 0.55f);
        } else {
            borderColor = BrushFactory.primary;
        }
        float strokeWidth;
        // With density 2 and strokeScale 1.5, an active stroke is 3 px and the inset is 1.5;
        // non-active strokes are always one density unit wide.
        if (active) {
            strokeWidth = scope.density() * strokeScale;
        } else {
            strokeWidth = scope.density() * 1.0f;
        }
        float inset = strokeWidth / 2.0f;
        // The outline is requested for the size minus one stroke width, clamped at 0 so a surface
        // thinner than its stroke asks for an empty outline rather than a negative one.
        float innerWidth = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32)) - strokeWidth;
        if (innerWidth < 0.0f) {
            innerWidth = 0.0f;
        }
        float innerHeight = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL)) - strokeWidth;
        if (innerHeight < 0.0f) {
            innerHeight = 0.0f;
        }
        ShapeOutline outline = outlineShape.outlineFor(
                (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                scope.sizeSource.getLayoutDirection(), scope);
        ua path;
        // RoundedOutline and GenericOutline values are written into a fresh path through ua.c and
        // ua.d; a RectOutline's value is used as the path directly.
        if (outline instanceof RoundedOutline) {
            path = PathFactory.create();
            ua.c(path, ((RoundedOutline) outline).value);
        } else if (outline instanceof GenericOutline) {
            path = PathFactory.create();
            ua.d(path, ((GenericOutline) outline).value);
        } else {
            if (!(outline instanceof RectOutline)) {
                Logger2.fail();
                return null;
            }
            path = ((RectOutline) outline).value;
        }
        long rimColor = BrushFactory.secondary;
        // The rim alpha rises from 25% through 55% at stop 0.74 to the full shape.rimAlpha, all in
        // BrushFactory.secondary.
        pj4[] rimStops = new pj4[3];
        rimStops[0] = new pj4(0.0f, new BrushFactory(BrushFactory.withAlpha(rimColor, 0.25f * rimAlpha)));
        rimStops[1] = new pj4(0.74f, new BrushFactory(BrushFactory.withAlpha(rimColor, rimAlpha * 0.55f)));
        rimStops[2] = new pj4(1.0f, new BrushFactory(BrushFactory.withAlpha(rimColor, rimAlpha)));
        float width = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL));
        // Both radial brushes receive the full, not inset, packed size as their point.
        r23 rimBrush = GradientFactory.radialGradient(rimStops,
                Float.floatToRawIntBits(height) & 0xffffffffL | (long) Float.floatToRawIntBits(width) << 32);
        // The border brush fades from startAlpha to midAlpha at 0.28 and ends in
        // BrushFactory.tertiary at 0.55.
        pj4 startStop = new pj4(0.0f, new BrushFactory(BrushFactory.withAlpha(borderColor, startAlpha)));
        pj4 midStop = new pj4(0.28f, new BrushFactory(BrushFactory.withAlpha(borderColor, midAlpha)));
        pj4[] borderStops = {startStop, midStop, new pj4(0.55f, new BrushFactory(BrushFactory.tertiary))};
        float borderWidth = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() >> 32));
        float borderHeight = Float.intBitsToFloat((int) (scope.sizeSource.packedSize() & 0xffffffffL));
        r23 borderBrush = GradientFactory.radialGradient(borderStops,
                Float.floatToRawIntBits(borderHeight) & 0xffffffffL | (long) Float.floatToRawIntBits(borderWidth) << 32);
        // hairline always uses one density unit, while borderStroke uses the state-dependent
        // strokeWidth.
        um6 hairline = new um6(scope.density() * 1.0f, 0.0f, 0, 0, 30);
        um6 borderStroke = new um6(strokeWidth, 0.0f, 0, 0, 30);
        return new LabelSpec(rimBrush, borderBrush, path, inset, hairline, borderStroke);
    }

    /**
     * Paints a BrushSpec: the glow and sheens are drawn translated by offset, then the rim is
     * drawn untranslated. argScale cross-fades between the idle glow set and the edge glow set.
     */
    public static final void drawLayer(hw2 contentDrawScope, BrushSpec brushSpec, float argScale, long offset) {
        // Clamping keeps both fade factors in 0..1 for any argScale.
        float progress = MathUtils.clamp(argScale, 0.0f, 1.0f);
        float offsetX = Float.intBitsToFloat((int) (offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // offset uses the same packed float layout as glowCenter.
        Layer layer = contentDrawScope.layer;
        ((TypedDelegate) layer.transformHolder.translator).translate(offsetX, offsetY);
        // The finally block restores the translation even if a draw call throws, so later drawing
        // on this layer is not shifted.
        try {
            // At progress 0 only the first set draws, at 1 only the second, and at 0.5 both draw
            // at half strength.
            if (progress < 1.0f) {
                float fade = 1.0f - progress;
                float glowAlpha = brushSpec.glowAlpha();
                // Glow alpha can exceed 1 (for example from a large glowStrength), so it is capped
                // at 1 before the fade is applied.
                FileResolver.drawGradientBlob(contentDrawScope, glowGradient, brushSpec.glowCenter(), brushSpec.glowRadius(), (glowAlpha > 1.0f ? 1.0f : glowAlpha) * fade);
                xw primarySheen = brushSpec.primarySheen();
                if (primarySheen != null) {
                    DrawScope3.drawPainter(contentDrawScope, primarySheen, 0L, 0L, fade, null, 118);
                }
            }
            if (progress > 0.0f) {
                // The edge glow uses 70% of the glow alpha, capped at 1, with the same center and
                // radius as the idle glow.
                float glowAlpha = brushSpec.glowAlpha() * 0.7f;
                FileResolver.drawGradientBlob(contentDrawScope, edgeGradient, brushSpec.glowCenter(), brushSpec.glowRadius(), (glowAlpha > 1.0f ? 1.0f : glowAlpha) * progress);
                xw secondarySheen = brushSpec.secondarySheen();
                if (secondarySheen != null) {
                    DrawScope3.drawPainter(contentDrawScope, secondarySheen, 0L, 0L, progress, null, 118);
                }
            }
        } finally {
            ((TypedDelegate) layer.transformHolder.translator).translate(-offsetX, -offsetY);
        }
        // The rim is drawn after the translation has been undone, so the offset never moves it.
        FileResolver.drawGradientRim(contentDrawScope, rimGradient, brushSpec.rimAlpha(), brushSpec.rimStart(), brushSpec.rimEnd());
    }

    /**
     * Strokes the LabelSpec outline twice at an inset offset on both axes, then restores the
     * translation in a finally block.
     */
    public static final void drawBorder(hw2 contentDrawScope, LabelSpec labelSpec) {
        float insetX = labelSpec.inset();
        float insetY = labelSpec.inset();
        Layer layer = contentDrawScope.layer;
        ((TypedDelegate) layer.transformHolder.translator).translate(insetX, insetY);
        try {
            // The base stroke is drawn first, so the accent stroke paints over it where they
            // overlap.
            DrawScope3.drawRegion(contentDrawScope, labelSpec.outlinePath(), labelSpec.baseBrush(), 0.0f, labelSpec.baseStroke(), 52);
            DrawScope3.drawRegion(contentDrawScope, labelSpec.outlinePath(), labelSpec.accentBrush(), 0.0f, labelSpec.accentStroke(), 52);
        } finally {
            ((TypedDelegate) layer.transformHolder.translator).translate(-insetX, -insetY);
        }
    }

    /**
     * Resolves the glass modifier for one surface. It returns early for transparent backgrounds or
     * surfaces with glass turned off, otherwise derives style values and picks one draw object by
     * solidity, backdrop setting, card luminance overlay and blur palette. A draw object is
     * rebuilt only when its inputs change or no object is stored yet.
     */
    public static final gt3 glassModifier(
            gt3 modifier,
            GlassSurface surfaceKind,
            long backgroundColor,
            Brush2 outlineShape,
            float opacityScale,
            GlassInteraction interaction,
            Float tvFocusAnimation,
            boolean collapsedChrome,
            r52 composer,
            int changed,
            int defaultsMask) {
        // Calls to composer.a0 and composer.p(false) stay paired on each path that returns a
        // modifier; a new branch must keep that balance.
        composer.a0(1845496202);
        // Each set bit in defaultsMask replaces its parameter with the default: 8 gives
        // opacityScale 1, 16 IDLE, 32 a null animation and 64 no collapsed chrome.
        if ((defaultsMask & 8) != 0) {
            opacityScale = 1.0f;
        }
        if ((defaultsMask & 16) != 0) {
            interaction = GlassInteraction.IDLE;
        }
        if ((defaultsMask & 32) != 0) {
            tvFocusAnimation = null;
        }
        if ((defaultsMask & 64) != 0) {
            collapsedChrome = false;
        }
        GlassConfig glassState = (GlassConfig) composer.j(glassStateLocal);
        // A fully transparent background returns the modifier unchanged.
        if (BrushFactory.alphaOf(backgroundColor) == 0.0f) {
            composer.p(false);
            return modifier;
        }
        if (!glassState.isGlassEnabled(surfaceKind)) {
            // When glass is off for this surface kind, only Closer2.border with the background
            // colour and shape is applied.
            gt3 plain = Closer2.border(modifier, backgroundColor, outlineShape);
            composer.p(false);
            return plain;
        }
        ThemePalette colors = (ThemePalette) composer.j(ThemeColors2.defaultScheme);
        long edgeLightTint = colors.accent;
        // rimGain is 0.85 when the accent differs from the background colour and 0.38 when they
        // are equal.
        float rimGain = !PcLongUtils.areEqual(edgeLightTint, colors.background) ? 0.85f : 0.38f;
        float edgeLightThickness = ((ia1) composer.j(LocalDpHolder.LocalDp)).l;
        // 1.5 when ia1.b(thickness, 2.0f) holds; otherwise the thickness itself is used as the
        // intensity.
        float edgeLightIntensity = ia1.b(edgeLightThickness, 2.0f) ? 1.5f : edgeLightThickness;
        FlingTracker edgeLightState = (FlingTracker) composer.j(edgeLightLocal);
        boolean wasFocused = interaction == GlassInteraction.FOCUSED || interaction == GlassInteraction.PRESSED;
        // edgeLevel 0.55 gives 1, and the cap 1.8181818 is what edgeLevel 1.0 yields (1 / 0.55).
        float edgeLinearity = MathUtils.clamp(glassState.edgeLevel() / 0.55f, 0.0f, 1.8181818f);
        int[] surfaceMapping = y62.$SwitchMap$tv$own$owntv$core$theme$GlassSurface;
        GlassShape shape = floatingStyle;
        // Cases 1 and 6 keep floatingStyle, 2 to 5 chromeStyle, 7 and 8 containerStyle and 9
        // inlineStyle; any other value returns null.
        switch (surfaceMapping[surfaceKind.ordinal()]) {
            case 1:
            case 6:
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                shape = chromeStyle;
                break;
            case 7:
            case 8:
                shape = containerStyle;
                break;
            case 9:
                shape = inlineStyle;
                break;
            default:
                Logger2.fail();
                return null;
        }
        // Cases 8 and 9 require at least two layers, so the configured count can raise the value
        // but never drop below that minimum.
        int layerCount = ((Number) composer.j(layerCountLocal)).intValue();
        int minLayers;
        switch (surfaceMapping[surfaceKind.ordinal()]) {
            case 8:
            case 9:
                minLayers = 2;
                break;
            default:
                minLayers = 1;
                break;
        }
        int effectiveLayers = Math.max(layerCount, minLayers);
        GlassStyle glassStyle;
        // effectiveLayers is at least 1, so the first branch means exactly one layer; three or
        // more turn all three GlassStyle flags off.
        if (effectiveLayers <= 1) {
            glassStyle = new GlassStyle(true, true, true);
        } else if (effectiveLayers == 2) {
            glassStyle = new GlassStyle(false, true, true);
        } else {
            glassStyle = new GlassStyle(false, false, false);
        }
        float chromeCondenseProgress;
        // With collapsed chrome, the progress is animated toward 1 or 0 over a 160 ms tween,
        // following condenseLocal; otherwise it stays 0.
        if (collapsedChrome) {
            composer.a0(-696192162);
            chromeCondenseProgress = ((Number) AnimationUtils.animateFloatAsStateWithDefaults(
                    (Boolean) composer.j(condenseLocal) ? 1.0f : 0.0f,
                    AnimationSpecs.tweenSpec(160, composer),
                    "chromeCondense",
                    composer,
                    3072,
                    20
            ).getValue()).floatValue();
            composer.p(false);
        } else {
            composer.a0(-695730138);
            composer.p(false);
            chromeCondenseProgress = 0.0f;
        }

        // With base opacity 0.3 and progress 0.5, collapsed chrome gives lerp(0.3, 0.22, 0.5) =
        // 0.26.
        float baseOpacity = collapsedChrome
                ? FlowUtils.lerp(shape.baseOpacity, 0.22f, chromeCondenseProgress)
                : shape.baseOpacity;
        float interactionOpacityOffset;
        // Keyed on the interaction ordinal: 0 adds nothing, 1 adds 0.06, 2 subtracts 0.06 and 3
        // adds 0.02.
        switch (interaction.ordinal()) {
            case 0:
                interactionOpacityOffset = 0.0f;
                break;
            case 1:
                interactionOpacityOffset = 0.06f;
                break;
            case 2:
                interactionOpacityOffset = -0.06f;
                break;
            case 3:
                interactionOpacityOffset = 0.02f;
                break;
            default:
                Logger2.fail();
                return null;
        }

        boolean allowPositionedRegions =
                shape.depth == GlassDepth.FLOATING || shape.depth == GlassDepth.CONTAINER;
        float ambientGlowAlpha;
        // Collapsed chrome takes precedence over tvFocusAnimation, which in turn overrides the
        // preset's ambient glow.
        if (collapsedChrome) {
            ambientGlowAlpha = FlowUtils.lerp(0.15f, 0.2f, chromeCondenseProgress);
        } else if (tvFocusAnimation != null) {
            ambientGlowAlpha = tvFocusAnimation;
        } else {
            ambientGlowAlpha = shape.ambientGlowAlpha;
        }
        BlurredBackdrop blurredPalette = (BlurredBackdrop) composer.j(paletteLocal);
        if (collapsedChrome) {
            // Collapsed chrome pulls opacityScale toward 1 as the condense progress rises.
            opacityScale = FlowUtils.lerp(opacityScale, 1.0f, chromeCondenseProgress);
        }
        // Blur needs both the style flag and the preset flag; blurLevel 0.8 with opacityScale 0.5
        // gives 0.4.
        float effectiveBlurIntensity = (glassStyle.backdropBlurEnabled() && shape.blurEnabled)
                ? MathUtils.clamp(glassState.blurLevel() * opacityScale, 0.0f, 1.0f)
                : 0.0f;
        boolean luminanceOverlayEnabled = surfaceKind == GlassSurface.CARDS
                && interaction == GlassInteraction.IDLE;
        float solidity = glassState.solidity();
        GradientFactory empty = NoValue.empty;
        // Branch order: near-full solidity, then disabled backdrop, then the card overlay, then
        // the blur palette paths; the first match returns.
        if (solidity >= 0.995f) {
            composer.a0(-692386075);
            // For interaction (bits 0x70000), outlineShape (0x1c00) and backgroundColor (0x380), a
            // field whose masked value equals the listed constant counts as changed directly; a
            // field that exceeds it after the xor is checked through composer.d, f or e.
            // Non-short-circuit | makes every composer check run on each call.
            boolean shouldUpdate = (((changed & 0x70000 ^ 0x30000) > 131072 && composer.d(interaction.ordinal())) || (changed & 0x30000) == 131072)
                    | composer.f(edgeLightState) | composer.g(luminanceOverlayEnabled) | composer.f(glassStyle) | composer.f(shape) | composer.c(edgeLinearity) | composer.e(edgeLightTint);
            shouldUpdate = (((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(outlineShape)) || (changed & 0xc00) == 2048) | shouldUpdate
                    | composer.c(ambientGlowAlpha) | composer.c(rimGain) | composer.c(edgeLightIntensity);
            boolean colorChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.e(backgroundColor)) || (changed & 0x180) == 256;
            shouldUpdate = shouldUpdate | colorChanged | composer.f(colors) | composer.g(wasFocused);
            // The object from composer.O() is reused unless shouldUpdate holds or it equals
            // NoValue.empty; then a new one is built and passed to composer.j0.
            Object modifierFactTask = composer.O();
            if (shouldUpdate || modifierFactTask == empty) {
                // The trailing byte 0 is the only difference from the task built in the
                // disabled-backdrop branch, which passes 1.
                modifierFactTask = new GlassEffectTask(interaction, edgeLightState, luminanceOverlayEnabled, glassStyle, shape, edgeLinearity, edgeLightTint, outlineShape, ambientGlowAlpha, rimGain, edgeLightIntensity, backgroundColor, colors, wasFocused, (byte) 0);
                composer.j0(modifierFactTask);
            }
            gt3 result = wb7.D(modifier, (Action) modifierFactTask);
            composer.p(false);
            composer.p(false);
            return result;
        }

        composer.a0(-691168488);
        composer.p(false);
        if (!glassState.backdropEnabled()) {
            composer.a0(-691004529);
            boolean interactionChanged = ((changed & 0x70000 ^ 0x30000) > 131072 && composer.d(interaction.ordinal())) || (changed & 0x30000) == 131072;
            boolean shouldUpdate = composer.f(edgeLightState) | interactionChanged | composer.g(luminanceOverlayEnabled) | composer.f(glassStyle) | composer.f(shape) | composer.c(edgeLinearity) | composer.e(edgeLightTint)
                    | (((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(outlineShape)) || (changed & 0xc00) == 2048) | composer.c(ambientGlowAlpha) | composer.c(rimGain) | composer.c(edgeLightIntensity)
                    | (((changed & 0x380 ^ 0x180) > 256 && composer.e(backgroundColor)) || (changed & 0x180) == 256) | composer.f(colors) | composer.g(wasFocused);
            Object modifierFactTask = composer.O();
            if (shouldUpdate || modifierFactTask == empty) {
                GlassEffectTask task = new GlassEffectTask(interaction, edgeLightState, luminanceOverlayEnabled, glassStyle, shape, edgeLinearity, edgeLightTint, outlineShape, ambientGlowAlpha, rimGain, edgeLightIntensity, backgroundColor, colors, wasFocused, (byte) 1);
                composer.j0(task);
                modifierFactTask = task;
            }
            gt3 result = wb7.D(modifier, (Action) modifierFactTask);
            composer.p(false);
            composer.p(false);
            return result;
        }

        composer.a0(-690011816);
        composer.p(false);
        if (luminanceOverlayEnabled) {
            composer.a0(-689682410);
            boolean colorChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.e(backgroundColor)) || (changed & 0x180) == 256;
            // Only the overlay inputs are checked here, so changes to the edge-light values alone
            // do not rebuild this DrawAction.
            boolean shouldUpdate = composer.g(allowPositionedRegions) | colorChanged | composer.f(glassState) | composer.f(colors) | composer.c(baseOpacity) | composer.c(interactionOpacityOffset);
            Object modifierFactTask = composer.O();
            if (shouldUpdate || modifierFactTask == empty) {
                DrawAction action = new DrawAction(backgroundColor, allowPositionedRegions, glassState, colors, baseOpacity, interactionOpacityOffset, (byte) 1);
                composer.j0(action);
                modifierFactTask = action;
            }
            gt3 result = wb7.D(modifier, (Action) modifierFactTask);
            composer.p(false);
            composer.p(false);
            return result;
        }

        composer.a0(-689495976);
        composer.p(false);
        // ShadowSpec is created once, when composer.O() returns NoValue.empty, and then reused on
        // later calls.
        Object shadowObject = composer.O();
        if (shadowObject == empty) {
            shadowObject = new ShadowSpec();
            composer.j0(shadowObject);
        }
        ShadowSpec shadowSpec = (ShadowSpec) shadowObject;
        List blurRegions;
        StopPair resolvedBlurRegion;
        if (blurredPalette != null && !(blurRegions = blurredPalette.stops).isEmpty() && !(effectiveBlurIntensity <= 0.0f)) {
            // Maps blur intensity onto a fractional region index. With 4 regions and intensity
            // 0.6: 0.6 × 4 - 1 = 1.4, giving lower 1, upper 2 and fraction 0.4. At intensity 1 the
            // index is 3, so lower equals upper, the second region is null and the fraction is 0.
            float selectedIndex = MathUtils.clamp(MathUtils.clamp(effectiveBlurIntensity, 0.0f, 1.0f) * blurRegions.size() - 1.0f, 0.0f, blurRegions.size() - 1);
            double position = selectedIndex;
            int lowerIndex = (int) (float) Math.floor(position);
            int upperIndex = (int) (float) Math.ceil(position);
            Gradient lowerRegion = (Gradient) blurRegions.get(lowerIndex);
            Object upperRegion = blurRegions.get(upperIndex);
            resolvedBlurRegion = new StopPair(
                    lowerRegion,
                    (Gradient) (upperIndex == lowerIndex ? null : upperRegion),
                    selectedIndex - lowerIndex
            );
        } else {
            resolvedBlurRegion = null;
        }
        // Without a resolved region, for example at zero blur or with empty stops, control falls
        // through to the fallback below even when a palette exists.
        if (blurredPalette != null) {
            long boxSize = blurredPalette.origin;
            if (resolvedBlurRegion != null) {
                composer.a0(-687808584);
                composer.p(false);
                // The palette origin is unpacked with the same float layout, high bits first.
                float packedHalfWidth = Float.intBitsToFloat((int) (boxSize >> 32));
                float packedHalfHeight = Float.intBitsToFloat((int) (0xffffffffL & boxSize));
                gt3 positioned = modifier.d(new GlassPositionElement(shadowSpec));
                boolean styleChanged = composer.f(glassStyle) | composer.f(shape);
                boolean shouldUpdate = (((changed & 0x70000 ^ 0x30000) > 131072 && composer.d(interaction.ordinal())) || (changed & 0x30000) == 131072)
                        | styleChanged | composer.c(edgeLinearity) | composer.f(edgeLightState) | composer.e(edgeLightTint);
                shouldUpdate = (((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(outlineShape)) || (changed & 0xc00) == 2048) | shouldUpdate
                        | composer.c(ambientGlowAlpha) | composer.c(rimGain) | composer.c(edgeLightIntensity) | composer.h(shadowSpec) | composer.f(blurredPalette) | composer.g(allowPositionedRegions) | composer.f(glassState)
                        | (((changed & 0x380 ^ 0x180) > 256 && composer.e(backgroundColor)) || (changed & 0x180) == 256) | composer.f(colors)
                        | composer.c(baseOpacity) | composer.c(interactionOpacityOffset) | composer.c(effectiveBlurIntensity) | composer.f(resolvedBlurRegion) | composer.c(packedHalfWidth) | composer.c(packedHalfHeight) | composer.g(wasFocused);
                Object modifierFactTask = composer.O();
                if (shouldUpdate || modifierFactTask == empty) {
                    modifierFactTask = new GlassStyleNode(glassStyle, shape, interaction, edgeLinearity, edgeLightState, edgeLightTint, outlineShape, ambientGlowAlpha, rimGain, edgeLightIntensity, shadowSpec, blurredPalette, effectiveBlurIntensity, resolvedBlurRegion, packedHalfWidth, packedHalfHeight, backgroundColor, allowPositionedRegions, glassState, colors, baseOpacity, interactionOpacityOffset, wasFocused);
                    composer.j0(modifierFactTask);
                }
                gt3 result = wb7.D(positioned, (Action) modifierFactTask);
                // This path closes only the outer group here; its inner group was closed right
                // after being opened.
                composer.p(false);
                return result;
            }
        }
        composer.a0(-688996380);
        // The fallback adds a GlassPositionElement only when a palette exists and the depth allows
        // positioned regions; otherwise it adds Modifier2.EMPTY.
        gt3 positioned = modifier.d(blurredPalette != null && allowPositionedRegions
                ? new GlassPositionElement(shadowSpec)
                : Modifier2.EMPTY);
        boolean shouldUpdate = (((changed & 0x70000 ^ 0x30000) > 131072 && composer.d(interaction.ordinal())) || (changed & 0x30000) == 131072)
                | composer.f(edgeLightState) | composer.f(glassStyle) | composer.f(shape) | composer.c(edgeLinearity) | composer.e(edgeLightTint);
        shouldUpdate = (((changed & 0x1c00 ^ 0xc00) > 2048 && composer.f(outlineShape)) || (changed & 0xc00) == 2048) | shouldUpdate
                | composer.c(ambientGlowAlpha) | composer.c(rimGain) | composer.c(edgeLightIntensity) | composer.f(blurredPalette) | composer.h(shadowSpec)
                | (((changed & 0x380 ^ 0x180) > 256 && composer.e(backgroundColor)) || (changed & 0x180) == 256)
                | composer.g(allowPositionedRegions) | composer.f(glassState);
        shouldUpdate = composer.f(colors) | shouldUpdate | composer.c(baseOpacity) | composer.c(interactionOpacityOffset) | composer.g(wasFocused);
        Object modifierFactTask = composer.O();
        if (shouldUpdate || modifierFactTask == empty) {
            modifierFactTask = new GlassPressAnimation(interaction, edgeLightState, glassStyle, shape, edgeLinearity, edgeLightTint, outlineShape, ambientGlowAlpha, rimGain, edgeLightIntensity, blurredPalette, shadowSpec, backgroundColor, allowPositionedRegions, glassState, colors, baseOpacity, interactionOpacityOffset, wasFocused);
            composer.j0(modifierFactTask);
        }
        gt3 result = wb7.D(positioned, (Action) modifierFactTask);
        composer.p(false);
        composer.p(false);
        return result;
    }

    /**
     * Returns 1 for palettes that are not focus-aware, 0 when no animation is given, and otherwise
     * maps the animation value 0.32..0.62 onto 0..1; for example 0.47 gives 0.5.
     */
    public static final float focusFactor(ThemePalette colors, Float tvFocusAnimation) {
        if (!colors.focusAware) {
            return 1.0f;
        }
        if (tvFocusAnimation == null) {
            return 0.0f;
        }
        return MathUtils.clamp((tvFocusAnimation.floatValue() - 0.32f) / 0.3f, 0.0f, 1.0f);
    }

    /**
     * Returns 0L unless edge light is requested and the state is non-null and enabled; then n74.f
     * receives the origin and 1 minus the state's progress at 140.
     */
    public static final long edgeTint(boolean edgeLightEnabled, FlingTracker edgeLightState) {
        if (edgeLightEnabled && edgeLightState != null && edgeLightState.enabled) {
            return n74.f(edgeLightState.origin, 1.0f - edgeLightState.computeProgress(140.0f));
        }
        return 0L;
    }

    /**
     * Computes the final glass opacity, clamped to 0.22..1. On a TV with a focus animation and
     * contrast not locked, a contrast boost can raise the floor above the configured solidity.
     */
    public static final float glassAlpha(boolean isTv, GlassConfig glassState, long backgroundColor, ThemePalette colors, float baseOpacity, float focusFactor, Float tvFocusAnimation) {
        float contrastBoost;
        if (tvFocusAnimation != null && isTv && !glassState.contrastLocked()) {
            float backgroundLuminance = FlowUtils.luminance(backgroundColor);
            float surfaceLuminance = FlowUtils.luminance(colors.surface);
            float focus = MathUtils.clamp(tvFocusAnimation.floatValue(), 0.0f, 1.0f);
            float background = MathUtils.clamp(backgroundLuminance, 0.0f, 1.0f);
            float surface = MathUtils.clamp(surfaceLuminance, 0.0f, 1.0f);
            // Threshold luminance for a 4.5:1 contrast against the surface.
            if (surface >= 0.5f) {
                // Light surface 0.85: threshold = 0.9 / 4.5 - 0.05 = 0.15. With focus 0.4 and
                // background 0.1, the boost is (0.4 - 0.15) / (0.4 - 0.1) ≈ 0.83.
                float threshold = MathUtils.clamp(((surface + 0.05f) / 4.5f) - 0.05f, 0.0f, 1.0f);
                contrastBoost = focus <= threshold ? 0.0f : background >= focus ? 1.0f : MathUtils.clamp((focus - threshold) / (focus - background), 0.0f, 1.0f);
            } else {
                // Dark surface 0.1: threshold = 0.15 × 4.5 - 0.05 = 0.625. With focus 0.3 and
                // background 0.9, the boost is 0.325 / 0.6 ≈ 0.54.
                float threshold = MathUtils.clamp(((surface + 0.05f) * 4.5f) - 0.05f, 0.0f, 1.0f);
                contrastBoost = focus >= threshold ? 0.0f : background <= focus ? 1.0f : MathUtils.clamp((threshold - focus) / (background - focus), 0.0f, 1.0f);
            }
        } else {
            contrastBoost = 0.0f;
        }
        float floor = Math.max(glassState.solidity(), contrastBoost);
        float opacity = baseOpacity + focusFactor;
        // A positive opacity is blended above the floor: with floor 0.2 and opacity 0.3 the result
        // is 0.8 × 0.3 + 0.2 = 0.44. A non-positive opacity is added to the floor: 0.2 - 0.1 =
        // 0.1, which the clamp raises to 0.22.
        return MathUtils.clamp(opacity > 0.0f ? (1.0f - floor) * opacity + floor : floor + opacity, 0.22f, 1.0f);
    }
}
