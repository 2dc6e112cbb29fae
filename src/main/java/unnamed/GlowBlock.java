/*
 * drawGlow is a composable that first builds dirty bits for its parameters and skips its body when
 * nothing changed. Otherwise it uses the given ChangeTracker or remembers one, reads two states
 * from it, provides a content color and an elevation through composition locals, and composes
 * GlowContent inside them, then registers a restart. glowColor returns the given color unchanged
 * unless it equals the current background, in which case it blends in a tint whose alpha grows
 * with the log of the elevation.
 */
package unnamed;

public abstract class GlowBlock {
    public static final int[] stops = {23, 66, 160};
    public static final RequestFactory glowProvider;

    static {
        // glowProvider is the composition local whose current Dp value drawGlow reads and provides
        // again.
        LocalDefaults defaults = new LocalDefaults((byte) 14);
        glowProvider = new RequestFactory(defaults, (byte) 0);
    }

    public static final void drawGlow(Modifier3 modifier, Brush2 brush, long color, long contentColor, float elevation, Border border, Glow glow, ChangeTracker changeTracker, ContentScope contentScope, Composer composer, int changed, int changed1) {
        ChangeTracker tracker = changeTracker;
        composer.b0(-813380697);
        int dirty;
        // Each parameter has its own bit group in changed; when the caller left a group at zero,
        // the composer compares the value and sets the higher bit for changed or the lower for
        // unchanged, e.g. a new modifier gives 4 and the same one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The composer compares the constants false, true and, further down, 0.0f in their own
            // bit groups rather than comparing arguments.
            dirty |= composer.g(false) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(true) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(brush) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.e(color) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.e(contentColor) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.c(elevation) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.f(border) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.f(glow) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.c(0.0f) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((6 & changed1) == 0) {
            dirty1 = changed1 | (composer.f(changeTracker) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty2 = (changed1 & 48) == 0 ? dirty1 | (composer.h(contentScope) ? 32 : 16) : dirty1;
        // The body runs only when R approves, given bit 0 of dirty and whether any bit group
        // differs from the fixed all-unchanged pattern; otherwise U skips the group.
        if (composer.R(dirty & 1, (dirty & 306783379) != 306783378 || (dirty2 & 19) != 18)) {
            // With no tracker passed in, one is stored through j0 on first composition and read
            // back by O later, so the same instance survives recomposition; EmptyMarker.a marks an
            // empty slot.
            if (changeTracker == null) {
                composer.a0(781552596);
                Object remembered = composer.O();
                if (remembered == EmptyMarker.a) {
                    remembered = new ChangeTracker();
                    composer.j0(remembered);
                }
                tracker = (ChangeTracker) remembered;
                composer.p(false);
            } else {
                composer.a0(25210723);
                composer.p(false);
            }
            MutableState visibleState = FlowUtils.C(tracker, composer, 0);
            ContentState2 contentState = AppHelpersKt.y(tracker, composer, 0);
            ((Boolean) visibleState.getValue()).getClass();
            ((Boolean) contentState.getValue()).getClass();
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            RequestFactory requestFactory = glowProvider;
            // Adding 0.0f leaves the current value as it is, so nested content sees the same
            // elevation.
            float elevationValue = ((Dp) composer.j(requestFactory)).l + 0.0f;
            providedValueArr[0] = BrushLocals.a.a(new BrushFactory(contentColor));
            providedValueArr[1] = requestFactory.a(new Dp(elevationValue));
            AppHelpersKt.m(providedValueArr, DelayKt.P(-1992904601, new GlowContent(color, modifier, elevation, tracker, brush, glow, border, 1.0f, visibleState, contentScope), composer), composer, 56);
        } else {
            composer.U();
        }
        // The restart keeps the original changeTracker argument, which may be null, so a restarted
        // call follows the same remembered-tracker path.
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new DrawGlowRestart(modifier, brush, color, contentColor, elevation, border, glow, changeTracker, contentScope, changed, changed1);
        }
    }

    public static final long glowColor(long color, float elevation, Composer composer) {
        RequestFactory requestFactory = ColorLocals.a;
        long background = ((ColorSource) composer.j(requestFactory)).b();
        int marker = BrushFactory.h;
        // Only a color identical to the theme background gets tinted; any other color is returned
        // as it was given.
        if (LongUtils.areEqual(color, background)) {
            composer.a0(117557530);
            ColorSource colorSource = (ColorSource) composer.j(requestFactory);
            long result;
            // Zero elevation returns the plain background.
            if (Dp.b(elevation, 0.0f)) {
                result = colorSource.b();
            } else {
                // Example: elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051, elevation 8 gives (ln
                // 9 × 4.5 + 2) / 100 ≈ 0.119; that alpha is applied to the color from
                // colorSource.t and combined with the background.
                float alpha = (((float) Math.log(elevation + 1.0f)) * 4.5f + 2.0f) / 100.0f;
                result = AppHelpersKt.z(BrushFactory.c(((BrushFactory) colorSource.t.getValue()).a, alpha), colorSource.b());
            }
            composer.p(false);
            return result;
        }
        composer.a0(117637169);
        composer.p(false);
        return color;
    }
}
