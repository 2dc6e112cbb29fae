package unnamed;

import android.content.Context;

/**
 * PROPERTIES must keep the metadataOverrideStore reference at index 0, which
 * getMetadataOverrideStore2 passes to the delegate.
 */
public abstract class MetadataOverrideStoreKt {
    public static final zs2[] PROPERTIES;
    public static final DataStoreDelegate STORE_PROVIDER;

    public static final xw0 getMetadataOverrideStore2(final Context context) {
        zs2 property = PROPERTIES[0];
        return STORE_PROVIDER.getValue(context, property);
    }


    static {
        PROPERTIES = new zs2[]{
                new SyntheticPropertyReference(MetadataOverrideStoreKt.class, "metadataOverrideStore", "getMetadataOverrideStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
        };
        // The store name is fixed here; renaming it changes which stored data is opened.
        STORE_PROVIDER = Closer2.dataStore("owntv_tmdb_overrides", null, 14);
    }
}
