package unnamed;

import android.content.Context;

public abstract class EpgStores {
    /**
     * Property reference that the data store delegate needs to resolve its value.
     */
    public static final KProperty[] properties = {new SyntheticPropertyReference(EpgStores.class, "epgStore", "getEpgStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * Preferences store in the file "owntv_epg_sources", shared by every caller.
     */
    public static final DataStoreDelegate epgStoreDelegate = CommonKt.preferencesDataStore("owntv_epg_sources", null, 14);

    /**
     * Every call resolves through the same delegate and property.
     */
    public static final DataSource getEpgStore(Context context) {
        KProperty property = properties[0];
        return epgStoreDelegate.getValue(context, property);
    }
}
