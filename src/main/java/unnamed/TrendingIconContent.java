package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import tv.own.owntv.features.settings.SettingsItems;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class TrendingIconContent implements Function3 {
    public final String title;
    public final String subtitle;
    public final boolean on;
    public final FocusRequester action;
    public final SettingsDevViewModel onClick;

    public TrendingIconContent(String str, String str2, boolean z, FocusRequester focusRequester, SettingsDevViewModel function0) {
        this.title = str;
        this.subtitle = str2;
        this.on = z;
        this.action = focusRequester;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope2 settingsItems = (ComposeScope2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        settingsItems.getClass();
        // Bits masked with 17 equal to 16 mean nothing changed, and only then is the item skipped.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            OwnTVIcon ownTVIcon = OwnTVIcon.STAR;
            String string = StringResources_androidKt.stringResource(R.string.home_row_now_trending, composer, 0);
            // Title and subtitle are shown as two lines of one description.
            String concat = this.title + "\n" + this.subtitle;
            boolean z = this.on;
            String string2 = StringResources_androidKt.stringResource(z ? R.string.common_on : R.string.common_off, composer, 0);
            Modifier applyCursorStyle = ComposeUtilsKt.applyCursorStyle(Modifier.DEFAULT, this.action);
            SettingsDevViewModel settingsDevViewModel = this.onClick;
            // The click callback is rebuilt only when the view model or the on flag changes, so it
            // always sees the current flag.
            boolean changed = composer.changed(settingsDevViewModel) | composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TrendingClickCallback(settingsDevViewModel, z, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            SettingsItems.renderItem(ownTVIcon, string, concat, string2, z, false, null, null, null, null, false, null, null, null, applyCursorStyle, (Function0) rememberedValue, composer, 6, 0, 16352);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
