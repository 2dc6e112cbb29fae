/*
 * Holds the arguments for one FloatMath.renderContent call and replays that call when invoked with
 * a Composer and a changed-flags value, then returns Unit.INSTANCE. The constructor only stores
 * the values, narrowing mode to a byte and shape to a short.
 */
package unnamed;

import java.util.List;

public final class ArgsInvoker implements Function2 {

    public final List items;

    public final int count;

    public final Action dataSource;

    public final Action fallbackSource;

    public final ValueSupplier2 pager;

    public final Modifier3 scrollState;

    public final ChannelSource layoutInfo;

    public final FocusRequester listener;

    public final Integer selectedIndex;

    public final ValueSupplier2 key;

    public final float fraction;

    public final boolean enabled;

    public final BrushFactory contentPadding;

    public final ValueSupplier2 modifier;

    public final int flags;

    /**
     * Only the low 8 bits of the constructor value survive; e.g. 300 is stored as 44.
     */
    public final byte mode;

    /**
     * Only the low 16 bits survive; e.g. 65537 is stored as 1.
     */
    public final short shape;

    public ArgsInvoker(
            List items,
            int count,
            Action dataSource,
            Action fallbackSource,
            ValueSupplier2 pager,
            Modifier3 scrollState,
            ChannelSource layoutInfo,
            FocusRequester listener,
            Integer selectedIndex,
            ValueSupplier2 key,
            float fraction,
            boolean enabled,
            BrushFactory contentPadding,
            ValueSupplier2 modifier,
            int flags,
            int mode,
            int shape) {

        this.items = items;
        this.count = count;
        this.dataSource = dataSource;
        this.fallbackSource = fallbackSource;
        this.pager = pager;
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.key = key;
        this.fraction = fraction;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.modifier = modifier;

        this.flags = flags;
        this.mode = (byte) mode;
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;

        ((Integer) changedObj).getClass();

        // The stored flags go out with bit 0 set whatever it was, e.g. 4 becomes 5. Mode passes
        // through ContextChecks.toUnsignedInt after its byte narrowing, and shape goes as stored.
        FloatMath.renderContent(
                items,
                count,
                dataSource,
                fallbackSource,
                pager,
                scrollState,
                layoutInfo,
                listener,
                selectedIndex,
                key,
                fraction,
                enabled,
                contentPadding,
                modifier,
                $composer,
                ContextChecks.toUnsignedInt(flags | 1),
                ContextChecks.toUnsignedInt(mode),
                shape
        );

        return Unit.INSTANCE;
    }
}
