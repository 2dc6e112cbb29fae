package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.own.owntv.features.settings.GlassSections;

/**
 * The glass settings' fine-tuning section (SettingsComponents7): the transparency row
 * (GlassSections.fineTuning) on the opacity percent. The blur and highlight rows have no texts in
 * the tree: their values and callbacks are kept for them.
 */
public final class FineTuningContent implements Function3 {
    public final int opacityPercent;
    public final Function1 onOpacity;
    public final int blurPercent;
    public final Function1 onBlur;
    public final int highlightPercent;
    public final Function1 onHighlight;

    public FineTuningContent(int opacityPercent, Function1 onOpacity, int blurPercent, Function1 onBlur, int highlightPercent,
            Function1 onHighlight) {
        this.opacityPercent = opacityPercent;
        this.onOpacity = onOpacity;
        this.blurPercent = blurPercent;
        this.onBlur = onBlur;
        this.highlightPercent = highlightPercent;
        this.onHighlight = onHighlight;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        GlassSections.fineTuning(opacityPercent, onOpacity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
