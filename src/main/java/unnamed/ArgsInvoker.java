package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds every argument of one FloatMath.renderContent call so the call can be replayed later with
 * a fresh Composer. Each call returns Unit.INSTANCE.
 */
public final class ArgsInvoker implements Function2 {

    public final List items;

    public final int count;

    public final Function1 dataSource;

    public final Function1 fallbackSource;

    public final Function0 pager;

    public final Modifier scrollState;

    public final ChannelSource layoutInfo;

    public final FocusRequester listener;

    public final Integer selectedIndex;

    public final Function0 key;

    public final float fraction;

    public final boolean enabled;

    public final BrushFactory contentPadding;

    public final Function0 modifier;

    public final int flags;

    public final byte mode;

    public final short shape;

    public ArgsInvoker(
            List items,
            int count,
            Function1 dataSource,
            Function1 fallbackSource,
            Function0 pager,
            Modifier scrollState,
            ChannelSource layoutInfo,
            FocusRequester listener,
            Integer selectedIndex,
            Function0 key,
            float fraction,
            boolean enabled,
            BrushFactory contentPadding,
            Function0 modifier,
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
        // mode and shape are narrowed to byte and short, so values outside those ranges wrap. They
        // are widened again when forwarded.
        this.mode = (byte) mode;
        this.shape = (short) shape;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj must be an Integer. Its value is ignored: null throws NullPointerException
        // and another type throws ClassCastException.
        Composer $composer = (Composer) composerObj;

        ((Integer) changedObj).getClass();

        // flags is always forwarded with bit 0 set, whatever the caller stored.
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
