package unnamed;

import android.content.Context;

public abstract class UserDataStores {
    public static final zs2[] PROPERTIES = {new SyntheticPropertyReference(UserDataStores.class, "pendingStore",
            "getPendingStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The delegate reads store "owntv_pending_userdata" and is given PROPERTIES[0] as its
     * property.
     */
    public static final DataStoreDelegate pendingStoreDelegate = ol3.L("owntv_pending_userdata", null, 14);
    public static final PreferenceKey entriesKey = new PreferenceKey("entries");

    public static final PreferenceKey getEntriesKey() {
        return entriesKey;
    }

    public static final DataSource getPendingStore(Context context) {
        // context must be non-null.
        context.getClass();
        zs2 property = PROPERTIES[0];
        return pendingStoreDelegate.getValue(context, property);
    }
}
