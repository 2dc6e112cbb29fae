package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.own.owntv.core.theme.AppFontFamily;

/**
 * The content of SettingsComponents6.FontFamilyPreview's dialog (the first commit's
 * SettingsScreenContent2 font case, a merged class kept out of the build): SettingsCardParts.fontPreview.
 */
public final class FontPreviewContent implements Function3 {
    public final fd4 colors;
    public final String appName;
    public final AppFontFamily selected;
    public final Map requesters;
    public final Function1 onSelect;

    public FontPreviewContent(fd4 colors, String appName, AppFontFamily selected, Map requesters, Function1 onSelect) {
        this.colors = colors;
        this.appName = appName;
        this.selected = selected;
        this.requesters = requesters;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (((Integer) changedArg & 0x11) != 16 || !composer.getSkipping()) {
            SettingsCardParts.fontPreview((ColumnScope) scope, colors, appName, selected, requesters, onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
