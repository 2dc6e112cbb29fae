package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * PROPERTIES must keep the metadataOverrideStore reference at index 0, which
 * getMetadataOverrideStore2 passes to the delegate.
 */
public abstract class MetadataOverrideStoreKt {
    public static final KProperty[] PROPERTIES;
    public static final ReadOnlyProperty STORE_PROVIDER;

    public static final DataStore getMetadataOverrideStore2(final Context context) {
        KProperty property = PROPERTIES[0];
        return (DataStore) STORE_PROVIDER.getValue(context, property);
    }


    static {
        PROPERTIES = new KProperty[]{
                new PropertyReference1Impl(MetadataOverrideStoreKt.class, "metadataOverrideStore", "getMetadataOverrideStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
        };
        // The store name is fixed here; renaming it changes which stored data is opened.
        // The delegate's defaults, spelled out: no corruption handler, no migrations, and an IO
        // scope with a SupervisorJob.
        STORE_PROVIDER = PreferenceDataStoreDelegateKt.preferencesDataStore("owntv_tmdb_overrides", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));
    }
}
