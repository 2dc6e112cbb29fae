package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.own.owntv.features.settings.GlassSections;

/**
 * The glass settings' "apply to" section (SettingsComponents7, variant 5): "All surfaces" and a row
 * per blur surface (GlassSections.applyTo), each giving the new scope bit mask.
 */
public final class ApplyToContent implements Function3 {
    public final Set scopes;
    public final Function1 onScopeMask;
    public final byte variant;

    public ApplyToContent(Set scopes, Function1 onScopeMask, byte variant) {
        this.scopes = scopes;
        this.onScopeMask = onScopeMask;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        GlassSections.applyTo(scopes, onScopeMask, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
