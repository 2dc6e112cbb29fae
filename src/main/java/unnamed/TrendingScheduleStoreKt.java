package unnamed;

import android.content.Context;

public abstract class TrendingScheduleStoreKt {
    /**
     * Index 0 is the only entry and is the property passed to the delegate.
     */
    public static final PropertyRef[] $$delegatedProperties = {new PropertyRefImpl(TrendingScheduleStoreKt.class,
            "trendingScheduleStore",
            "getTrendingScheduleStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The store name picks the file. Changing it leaves earlier saved values unread.
     */
    public static final PreferencesDataStore properties$delegate = PreferencesStores
            .preferencesDataStore("owntv_trending_schedule", null, 14);

    public static final SettingsStore getTrendingScheduleStore(Context context) {
        PropertyRef property = $$delegatedProperties[0];
        return properties$delegate.getValue(context, property);
    }
}
