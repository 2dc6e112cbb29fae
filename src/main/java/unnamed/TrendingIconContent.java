/*
 * Renders the trending-row entry in a settings list. The entry shows a star icon, the now-trending
 * label, a two-line description joined from title and subtitle, and on or off text, with cursor
 * styling tied to the focus requester. The click callback is remembered in the composer and
 * rebuilt only when the view model or the on flag changes, so recomposition with the same inputs
 * reuses it.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.settings.SettingsItems;
import tv.own.owntv.ui.components.OwnTVIcon;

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
        // The item is composed only when shouldSkip returns true; otherwise the group is skipped.
        if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
            OwnTVIcon ownTVIcon = OwnTVIcon.STAR;
            String string = StringResources.getString(R.string.home_row_now_trending, composer);
            String concat = this.title + "\n" + this.subtitle;
            boolean z = this.on;
            String string2 = StringResources.getString(z ? R.string.common_on : R.string.common_off, composer);
            Modifier3 applyCursorStyle = ComposeUtilsKt.applyCursorStyle(Modifier2.DEFAULT, this.action);
            SettingsDevViewModel settingsDevViewModel = this.onClick;
            boolean changed = composer.changed(settingsDevViewModel) | composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            // NoValue.EMPTY marks a slot with nothing remembered yet, so the first composition
            // always creates the callback.
            if (changed || rememberedValue == NoValue.EMPTY) {
                rememberedValue = new TrendingClickCallback(settingsDevViewModel, z, (byte) 2);
                composer.updateRemembered(rememberedValue);
            }
            // The remembered TrendingClickCallback is passed as the click supplier, and most
            // optional parameters are passed as null or false.
            SettingsItems.renderItem(ownTVIcon, string, concat, string2, z, false, null, null, null, null, false, null, null, null, applyCursorStyle, (ValueSupplier2) rememberedValue, composer, 6, 0, 16352);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
