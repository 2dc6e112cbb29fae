package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.features.shell.components.SettingsComponents7;

/** Restart block of SettingsComponents7.GlassEffectSettings: recomposes it with the same arguments. */
public final class GlassEffectUpdate implements Function2 {
    private final boolean enabled;
    private final GlassPreset preset;
    private final int opacityPercent;
    private final int blurPercent;
    private final int highlightPercent;
    private final boolean fullTransparency;
    private final boolean depthEffects;
    private final boolean hasBackground;
    private final Set scopes;
    private final Function0 onEnabled;
    private final Function1 onPreset;
    private final Function1 onOpacity;
    private final Function1 onBlur;
    private final Function1 onHighlight;
    private final Function1 onFullTransparency;
    private final Function1 onDepthEffects;
    private final Function1 onScopes;
    private final Function0 onBackground;
    private final Function0 onBack;
    private final Modifier modifier;
    private final int changed;
    private final int changed1;

    public GlassEffectUpdate(boolean enabled, GlassPreset preset, int opacityPercent, int blurPercent, int highlightPercent,
            boolean fullTransparency, boolean depthEffects, boolean hasBackground, Set scopes, Function0 onEnabled,
            Function1 onPreset, Function1 onOpacity, Function1 onBlur, Function1 onHighlight, Function1 onFullTransparency,
            Function1 onDepthEffects, Function1 onScopes, Function0 onBackground, Function0 onBack, Modifier modifier,
            int changed, int changed1) {
        this.enabled = enabled;
        this.preset = preset;
        this.opacityPercent = opacityPercent;
        this.blurPercent = blurPercent;
        this.highlightPercent = highlightPercent;
        this.fullTransparency = fullTransparency;
        this.depthEffects = depthEffects;
        this.hasBackground = hasBackground;
        this.scopes = scopes;
        this.onEnabled = onEnabled;
        this.onPreset = onPreset;
        this.onOpacity = onOpacity;
        this.onBlur = onBlur;
        this.onHighlight = onHighlight;
        this.onFullTransparency = onFullTransparency;
        this.onDepthEffects = onDepthEffects;
        this.onScopes = onScopes;
        this.onBackground = onBackground;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SettingsComponents7.GlassEffectSettings(enabled, preset, opacityPercent, blurPercent, highlightPercent, fullTransparency,
                depthEffects, hasBackground, scopes, onEnabled, onPreset, onOpacity, onBlur, onHighlight, onFullTransparency,
                onDepthEffects, onScopes, onBackground, onBack, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
