package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

import tv.own.owntv.MainActivity;

/**
 * Builds the value behind one of MainActivity's lazy slots, the way Koin's inject() and viewModel()
 * delegates do. Slots 0 to 3 are looked up in the activity's Koin scope: 0 the mpv player, 1 the
 * video player, 2 the player session, 3 the memory-pressure controller. Slot 4, and any other
 * value, is the activity's SettingsViewModel, kept in its ViewModelStore.
 */
public final class ActivityLazyFactory implements Function0 {
    public final MainActivity activity;
    public final byte slot;

    public ActivityLazyFactory(MainActivity activity, byte slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(activity);
        switch (this.slot) {
            case 0:
                return scope.get(Reflection.getOrCreateKotlinClass(MpvPlayer.class), null, null);
            case 1:
                return scope.get(Reflection.getOrCreateKotlinClass(VideoPlayer.class), null, null);
            case 2:
                return scope.get(Reflection.getOrCreateKotlinClass(PlayerSession.class), null, null);
            case 3:
                return scope.get(Reflection.getOrCreateKotlinClass(MemoryPressureController.class), null, null);
            default:
                // No key and no qualifier: one SettingsViewModel per store, created with the
                // activity's default creation extras.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                        activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null, scope, null);
        }
    }
}
