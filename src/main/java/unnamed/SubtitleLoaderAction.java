/*
 * A two-argument callback whose byte kind chooses between FloatConstants.load (kind 0) and
 * FloatConstants.release (any other kind) on a SubtitleLoader. The first argument is cast to r52,
 * and ContextChecks.mask(9) is passed along as well.
 */
package unnamed;

public final class SubtitleLoaderAction implements x42 {
    public final byte kind;
    public final SubtitleLoader viewModel;

    public SubtitleLoaderAction(SubtitleLoader subtitleLoader, int i, byte b) {
        this.kind = b;
        this.viewModel = subtitleLoader;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        id7 unit = id7.a;
        SubtitleLoader subtitleLoader = this.viewModel;
        // The cast comes before the switch, so a first argument that is not an r52 fails in either
        // branch.
        r52 composer = (r52) obj;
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
