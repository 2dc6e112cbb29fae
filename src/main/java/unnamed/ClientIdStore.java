/*
 * Provides the Preferences DataStore file named "owntv_client_id" through a Kotlin property
 * delegate that is read as a Context extension. The delegate uses no corruption handler, no
 * migrations and an IO scope with a SupervisorJob. getOwnTvClientIdStore passes the delegate the
 * KProperty held at index 0 of properties, so that array entry must keep describing this property.
 */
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

public abstract class ClientIdStore {
  /**
   * Reflection metadata for the one delegated property; getValue receives it on every read.
   */
  public static final KProperty[] properties =
      new KProperty[] {
        new PropertyReference1Impl(
            ClientIdStore.class,
            "ownTvClientIdStore",
            "getOwnTvClientIdStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1)
      };
  // The preferences delegate's defaults, spelled out: no corruption handler, no migrations, and
  // an IO scope with a SupervisorJob.
  public static final ReadOnlyProperty ownTvClientIdStore$delegate =
      PreferenceDataStoreDelegateKt.preferencesDataStore("owntv_client_id", null,
          context -> CollectionsKt.emptyList(),
          CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob((Job) null))));

  public static final DataStore getOwnTvClientIdStore(Context context) {
    // Each call goes back to the delegate with the caller's Context and the stored property.
    KProperty property = properties[0];
    return (DataStore) ownTvClientIdStore$delegate.getValue(context, property);
  }
}
