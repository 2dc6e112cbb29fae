package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import tv.own.owntv.MainActivity;

/**
 * Builds MainActivity's navigator slot (kind 1): the AppLocaleManager from the activity's Koin
 * scope, as Koin's inject() delegate does. Kind 1 is the only kind this class is built with.
 */
public final class NavigatorProvider implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public NavigatorProvider(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.activity)
                .get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null);
    }
}
