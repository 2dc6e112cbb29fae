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

public abstract class TrendingScheduleStoreKt {
    /**
     * Index 0 is the only entry and is the property passed to the delegate.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(TrendingScheduleStoreKt.class,
            "trendingScheduleStore",
            "getTrendingScheduleStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    /**
     * The store name picks the file. Changing it leaves earlier saved values unread.
     */
    // The delegate's defaults, spelled out: no corruption handler, no migrations, and an IO
    // scope with a SupervisorJob.
    public static final ReadOnlyProperty properties$delegate = PreferenceDataStoreDelegateKt
            .preferencesDataStore("owntv_trending_schedule", null,
            context -> CollectionsKt.emptyList(),
            CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));

    public static final DataStore getTrendingScheduleStore(Context context) {
        KProperty property = $$delegatedProperties[0];
        return (DataStore) properties$delegate.getValue(context, property);
    }
}
