/*
 * Holds the arguments of one SetupComposables.SetupOption call and replays them when invoked with
 * a composer; the incoming int is only cast and checked through getClass, and a fixed vq2.j0 value
 * is passed instead.
 */
package unnamed;

import tv.own.owntv.features.setup.SetupComposables;

public final class SetupAction implements x42 {

    public final String name;
    public final int index;
    public final boolean enabled;
    public final boolean verbose;
    public final cz1 config;
    public final h42 onSuccess;
    public final h42 onFailure;

    /**
     * The trailing int parameter is not kept; only the seven SetupOption arguments are stored.
     */
    public SetupAction(String str, int i, boolean z, boolean z2, cz1 focusRequester, h42 valueSupplier2, h42 valueSupplier22, int i2) {
        this.name = str;
        this.index = i;
        this.enabled = z;
        this.verbose = z2;
        this.config = focusRequester;
        this.onSuccess = valueSupplier2;
        this.onFailure = valueSupplier22;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        ((Integer) obj2).getClass();
        int m2 = vq2.j0(24577);
        SetupComposables.SetupOption(this.name, this.index, this.enabled, this.verbose, this.config, this.onSuccess, this.onFailure, composer, m2);
        return id7.a;
    }
}
