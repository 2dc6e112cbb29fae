package unnamed;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Draws a glowing surface and derives its tint. glowProvider supplies the Dp that drawGlow reads
 * and provides again to its content.
 */
public abstract class GlowBlock {
    public static final int[] stops = {23, 66, 160};
    public static final RequestFactory glowProvider;

    static {
        LocalDefaults defaults = new LocalDefaults((byte) 14);
        glowProvider = new RequestFactory(defaults, (byte) 0);
    }

    public static final void drawGlow(Modifier modifier, Brush2 brush, long color, long contentColor, float elevation, Border border, Glow glow, ChangeTracker changeTracker, ContentScope contentScope, Composer composer, int changed, int changed1) {
        ChangeTracker tracker = changeTracker;
        composer.startRestartGroup(-813380697);
        int dirty;
        // Each argument has a 3-bit slot in changed, and each slot mask is eight times the last
        // (6, 48, 384, ...). A zero slot means unknown, so the composer is asked and 4 or 2,
        // shifted into that slot, is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(brush) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(contentColor) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(elevation) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(border) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changed(glow) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changed(0.0f) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((6 & changed1) == 0) {
            dirty1 = changed1 | (composer.changed(changeTracker) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 48) == 0 ? dirty1 | (composer.changedInstance(contentScope) ? 32 : 16) : dirty1;
        // The body runs unless bit 0 is clear and every slot shows the unchanged pattern.
        // Otherwise the composer skips to the end of the group.
        if ((dirty & 306783379) != 306783378 || (dirty2 & 19) != 18 || !composer.getSkipping()) {
            // A null changeTracker gets a remembered one, so the caller may pass null.
            if (changeTracker == null) {
                composer.startReplaceGroup(781552596);
                Object remembered = composer.rememberedValue();
                // The remembered slot is empty only on first composition, so the tracker is
                // created once.
                if (remembered == EmptyMarker.a) {
                    remembered = new ChangeTracker();
                    composer.updateRememberedValue(remembered);
                }
                tracker = (ChangeTracker) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(25210723);
                composer.endReplaceGroup();
            }
            MutableState visibleState = FlowUtils.C(tracker, composer, 0);
            State contentState = AppHelpersKt.y(tracker, composer, 0);
            ((Boolean) visibleState.getValue()).getClass();
            ((Boolean) contentState.getValue()).getClass();
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            RequestFactory requestFactory = glowProvider;
            // The elevation provided to content is the current provided Dp plus zero, so it is not
            // the elevation argument.
            float elevationValue = ((Dp) composer.consume(requestFactory)).l + 0.0f;
            providedValueArr[0] = BrushLocals.a.a(new BrushFactory(contentColor));
            providedValueArr[1] = requestFactory.a(new Dp(elevationValue));
            AppHelpersKt.m(providedValueArr, DelayKt.P(-1992904601, new GlowContent(color, modifier, elevation, tracker, brush, glow, border, 1.0f, visibleState, contentScope), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the caller's changeTracker, possibly null, not the remembered
        // one.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DrawGlowRestart(modifier, brush, color, contentColor, elevation, border, glow, changeTracker, contentScope, changed, changed1));
        }
    }

    public static final long glowColor(long color, float elevation, Composer composer) {
        RequestFactory requestFactory = ColorLocals.a;
        long background = ((ColorSource) composer.consume(requestFactory)).b();
        int marker = BrushFactory.h;
        // Tinting applies only when color equals the background; any other color is returned
        // unchanged.
        if (LongUtils.areEqual(color, background)) {
            composer.startReplaceGroup(117557530);
            ColorSource colorSource = (ColorSource) composer.consume(requestFactory);
            long result;
            // Zero elevation returns the plain background, skipping the log formula.
            if (Dp.b(elevation, 0.0f)) {
                result = colorSource.b();
            } else {
                // Alpha percent is 4.5*ln(elevation+1)+2. For example, elevation 1 gives
                // 4.5*0.693+2 = 5.12, so alpha is 0.0512.
                float alpha = (((float) Math.log(elevation + 1.0f)) * 4.5f + 2.0f) / 100.0f;
                result = AppHelpersKt.z(BrushFactory.c(((BrushFactory) colorSource.t.getValue()).a, alpha), colorSource.b());
            }
            composer.endReplaceGroup();
            return result;
        }
        composer.startReplaceGroup(117637169);
        composer.endReplaceGroup();
        return color;
    }
}
