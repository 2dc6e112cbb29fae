package unnamed;

import android.content.Context;

import tv.own.owntv.core.settings.SettingsRepository;

/**
 * The settings repository under the name most of its callers use (ActionDispatcher names
 * AppDatabase.panelShares/panelWidthEnabled/cinematicDetailsHeight, which take a PanelSection and
 * return a settings Flow; SettingsReader and the panel key helpers are its own). It is one object:
 * the app builds an AppDatabase and hands it out for both names.
 */
public class AppDatabase extends SettingsRepository {
    /**
     * The saved launcher icon (key "app_icon"); AppIcon.DEFAULT when unset or not a known name.
     */
    public final kotlinx.coroutines.flow.Flow appIconFlow = panelFlow(new SettingsReader(this, (byte) 12));

    /**
     * The hardware-decoding setting (key "hw_decoding"); true when unset. The hero preview builds
     * its players with it.
     */
    public final kotlinx.coroutines.flow.Flow getHwDecoding() {
        return panelFlow(prefs -> {
            Object value = ((androidx.datastore.preferences.core.Preferences) prefs).get(SettingsKeys.hwDecoding);
            return value != null ? value : Boolean.TRUE;
        });
    }

    /**
     * The proxy settings (keys proxy_enabled .. proxy_pass) as a ProxyConfig flow; ChannelRepository
     * is built from it (ModuleFactoryA case 10) and keeps the latest value for the HTTP client.
     */
    public final kotlinx.coroutines.flow.Flow database = panelFlow(prefs -> ProxyConfig.fromPreferences((androidx.datastore.preferences.core.Preferences) prefs));

    public AppDatabase(Context context) {
        super(context);
    }
}
