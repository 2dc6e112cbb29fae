package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLoaderAction implements Function2 {
    public final byte kind;
    public final SubtitleLoader viewModel;

    /**
     * The int argument is ignored; only kind and the loader are kept.
     */
    public SubtitleLoaderAction(SubtitleLoader subtitleLoader, int i, byte b) {
        this.kind = b;
        this.viewModel = subtitleLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SubtitleLoader subtitleLoader = this.viewModel;
        Composer composer = (Composer) obj;
        // kind 0 loads and any other value releases; both pass the same mask(9).
        switch (this.kind) {
            case 0:
                FloatConstants.load(subtitleLoader, composer, ContextChecks.mask(9));
                break;
            default:
                FloatConstants.release(subtitleLoader, composer, ContextChecks.mask(9));
                break;
        }
        return unit;
    }
}
