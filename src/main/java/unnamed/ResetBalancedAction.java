package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.own.owntv.core.theme.GlassPreset;

/**
 * The glass settings' "reset to balanced" button (variant 17): the BALANCED preset, the highlight
 * at GlassConfig's default 55 percent, full transparency off, depth effects on, and the glass on
 * every blur surface (GlassRenderer's list: all but the player controls and toasts). Opacity and
 * blur follow the preset, so their callbacks are not taken.
 */
public final class ResetBalancedAction implements Function0 {
    public final Function1 onPreset;
    public final Function1 onHighlightPercent;
    public final Function1 onFullTransparency;
    public final Function1 onDepthEffects;
    public final Function1 onScopeMask;
    public final byte variant;

    public ResetBalancedAction(Function1 onPreset, Function1 onHighlightPercent, Function1 onFullTransparency,
            Function1 onDepthEffects, Function1 onScopeMask, byte variant) {
        this.onPreset = onPreset;
        this.onHighlightPercent = onHighlightPercent;
        this.onFullTransparency = onFullTransparency;
        this.onDepthEffects = onDepthEffects;
        this.onScopeMask = onScopeMask;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        onPreset.invoke(GlassPreset.BALANCED);
        onHighlightPercent.invoke(55);
        onFullTransparency.invoke(Boolean.FALSE);
        onDepthEffects.invoke(Boolean.TRUE);
        onScopeMask.invoke(GlassScopes.blurSurfacesMask());
        return Unit.INSTANCE;
    }
}
