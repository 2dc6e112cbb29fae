package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class RenderBlock implements Function2 {
    public final String tag;
    public final String title;
    public final Function0 titleStyle;
    public final String subtitle;
    public final Function0 subtitleStyle;
    public final String footer;
    public final Function0 footerStyle;
    public final short flags;
    public final byte mode;

    public RenderBlock(String tag, String title, Function0 titleStyle, String subtitle,
            Function0 subtitleStyle, String footer, Function0 footerStyle, int flags,
            int mode) {
        this.tag = tag;
        this.title = title;
        this.titleStyle = titleStyle;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.footer = footer;
        this.footerStyle = footerStyle;
        // Narrowed to short and byte. Values outside those ranges wrap silently.
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on before the flags are passed along on every call.
        int changed = AtomicUtils.updateChangedFlags(this.flags | 1);
        GProfilesRow.render(this.tag, this.title, this.titleStyle,
                this.subtitle, this.subtitleStyle,
                this.footer, this.footerStyle, composer,
                changed, this.mode);
        return Unit.INSTANCE;
    }
}
