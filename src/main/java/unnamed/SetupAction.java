package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import tv.own.owntv.features.setup.SetupComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupAction implements Function2 {

    public final String name;
    public final int index;
    public final boolean enabled;
    public final boolean verbose;
    public final androidx.compose.ui.focus.FocusRequester config;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public SetupAction(String str, int i, boolean z, boolean z2, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 valueSupplier2, Function0 valueSupplier22, int i2) {
        this.name = str;
        this.index = i;
        this.enabled = z;
        this.verbose = z2;
        this.config = focusRequester;
        this.onSuccess = valueSupplier2;
        this.onFailure = valueSupplier22;
    }

    /**
     * The second argument must be an Integer, or a ClassCastException is thrown. The composable
     * gets all stored fields plus the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int m2 = RecomposeScopeImplKt.updateChangedFlags(24577);
        SetupComposables.SetupOption(this.name, this.index, this.enabled, this.verbose, this.config, this.onSuccess, this.onFailure, composer, m2);
        return Unit.INSTANCE;
    }
}
