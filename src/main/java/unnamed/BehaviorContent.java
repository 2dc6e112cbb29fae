package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The glass settings' behaviour section (SettingsComponents7, variant 1): the full-transparency and
 * depth-effect switches. Their row texts are not in the tree, so the section draws no rows; the
 * values and callbacks are kept for them.
 */
public final class BehaviorContent implements Function3 {
    public final boolean allowFullTransparency;
    public final Function1 onFullTransparency;
    public final boolean depthEffects;
    public final Function1 onDepthEffects;
    public final byte variant;

    public BehaviorContent(boolean allowFullTransparency, Function1 onFullTransparency, boolean depthEffects,
            Function1 onDepthEffects, byte variant) {
        this.allowFullTransparency = allowFullTransparency;
        this.onFullTransparency = onFullTransparency;
        this.depthEffects = depthEffects;
        this.onDepthEffects = onDepthEffects;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
