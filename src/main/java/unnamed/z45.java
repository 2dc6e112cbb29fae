package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * R8-merged holder of small library top-level functions, as the app's Java callers use them:
 * Compose colours (i, j), state (V), composition-local providers (l, m), key-event type (O) and
 * koin's view-model lookup (A, Y). Its other members are not settled.
 */
public final class z45 {
    private z45() {
    }

    /** koin: the default CreationExtras of a store owner. */
    public static CreationExtras A(ViewModelStoreOwner owner) {
        return org.koin.viewmodel.CreationExtrasExtKt.defaultExtras(owner);
    }

    /** koin's koinViewModel lookup, no key, qualifier or parameters. */
    public static ViewModel Y(KClass viewModelClass, ViewModelStore store, CreationExtras extras, org.koin.core.scope.Scope scope) {
        return org.koin.viewmodel.GetViewModelKt.resolveViewModel(viewModelClass, store, null, extras, null, scope, null);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState V(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Color(argb Int), packed. */
    public static long i(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Color(argb Long), packed. */
    public static long j(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void l(ProvidedValue value, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** CompositionLocalProvider(*values) { content }. */
    public static void m(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** The Compose key-event type of a platform event: 0 unknown, 1 up, 2 down. */
    public static int O(KeyEvent event) {
        return KeyEvents.type(event);
    }
}
