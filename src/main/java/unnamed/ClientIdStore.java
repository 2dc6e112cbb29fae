package unnamed;

import android.content.Context;

public abstract class ClientIdStore {
  public static final zs2[] properties =
      new zs2[] {
        new n35(
            ClientIdStore.class,
            "ownTvClientIdStore",
            "getOwnTvClientIdStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1)
      };
  public static final py4 ownTvClientIdStore$delegate =
      ol3.L("owntv_client_id", null, 14);

  /**
   * properties[0] describes this getter and is handed to the delegate together with the context.
   */
  public static final xw0 getOwnTvClientIdStore(Context context) {
    zs2 property = properties[0];
    return ownTvClientIdStore$delegate.a(context, property);
  }
}
