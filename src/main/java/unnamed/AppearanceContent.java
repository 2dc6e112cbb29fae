package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.features.settings.GlassSections;

/**
 * The glass settings' appearance section (SettingsComponents7, variant 1): the preset rows
 * (GlassSections.appearance). The background image row has no texts in the tree: hasBackground
 * and onPickBackground are kept for it.
 */
public final class AppearanceContent implements Function3 {
    public final boolean hasBackground;
    public final Function0 onPickBackground;
    public final GlassPreset preset;
    public final Function1 onPreset;
    public final byte variant;

    public AppearanceContent(boolean hasBackground, Function0 onPickBackground, GlassPreset preset, Function1 onPreset, byte variant) {
        this.hasBackground = hasBackground;
        this.onPickBackground = onPickBackground;
        this.preset = preset;
        this.onPreset = onPreset;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        GlassSections.appearance(preset, onPreset, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
