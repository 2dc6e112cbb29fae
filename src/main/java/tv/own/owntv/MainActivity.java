/*
 * Hosts the app's Compose UI. The base context is wrapped in the saved language; onCreate then
 * installs the splash screen, probes the database on a worker thread and chooses one of two
 * content lambdas from the probe's result. Launch and later intents are parsed into NavRequest
 * values held in deepLinkData. The lifecycle hooks drive lazily built helpers, and onStop skips
 * its pending-source step when the activity is only being recreated.
 */
package tv.own.owntv;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Objects;

public class MainActivity extends androidx.activity.ComponentActivity {
    /**
     * Compose stability marker ($stable: 8, unstable); callers read it only for class initialisation.
     */
    public static final int DEFAULT_FLAG = 8;
    /**
     * Each lazy runs its factory on the first getValue(). SYNCHRONIZED runs it at most once even
     * if threads race on that first access. The factories share one type and differ only in the
     * selector byte, 0 to 4.
     */
    public final kotlin.Lazy lazyFirst = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.ActivityLazyFactory(this, (byte) 0));
    public final kotlin.Lazy lazySecond = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.ActivityLazyFactory(this, (byte) 1));
    public final kotlin.Lazy lazyThird = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.ActivityLazyFactory(this, (byte) 2));
    public final kotlin.Lazy sessionTracker = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.ActivityLazyFactory(this, (byte) 3));
    /**
     * NONE skips locking, so this lazy must first be read from a single thread. Here only onStart
     * reads it, and lifecycle callbacks run on the main thread.
     */
    public final kotlin.Lazy displayController = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new unnamed.ActivityLazyFactory(this, (byte) 4));
    public final kotlin.Lazy navigator = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new unnamed.NavigatorProvider(this, (byte) 1));
    public volatile boolean probeSucceeded = false;
    /**
     * Structural equality means that setting a NavRequest equal to the current one is not a
     * change, so readers recompose only when the request differs.
     */
    public final androidx.compose.runtime.MutableState deepLinkData = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public final void attachBaseContext(android.content.Context base) {
        SharedPreferences prefs = base.getSharedPreferences("owntv_locale", 0);
        unnamed.AppLocaleManager localeManager = new unnamed.AppLocaleManager(prefs,
                base instanceof Application app ? app : null);
        String lang = localeManager.readSavedLanguage();
        // The base context can be attached only once, so the saved language has to be applied by
        // wrapping it here, before super sees it. Resources looked up through the activity then
        // follow that language.
        super.attachBaseContext(unnamed.AppLocalesKt.localizedContext(base, lang));
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {


        // Android 12 (API 31, S) and later get the platform splash screen; called before
        // super.onCreate; keep that order.
        androidx.core.splashscreen.SplashScreen ext = androidx.core.splashscreen.SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        // The deadline is on the uptime clock, two seconds from now. For example, an uptime of
        // 10000 ms gives 12000 ms. The condition object receives it while the splash is kept up.
        long deadline = android.os.SystemClock.uptimeMillis() + 2_000L;
        ext.setKeepOnScreenCondition(new unnamed.DeferredDrawTask(this, deadline));

        unnamed.NavRequest initial = unnamed.OwnTvUris.parseOwnTvUri(getIntent().getData());
        this.deepLinkData.setValue(initial);
        android.net.Uri intentData = getIntent().getData();
        if (intentData != null) {
            intentData.getHost();
        }
        unnamed.NavRequest req = (unnamed.NavRequest) this.deepLinkData.getValue();

        // Probe the database on a worker thread, waiting at most five seconds; a failed probe
        // leaves its message in the holder.
        unnamed.ValueHolder holder = new unnamed.ValueHolder();
        Thread probe = new Thread(new unnamed.DatabaseProbe(
                this, holder));
        probe.start();
        try {
            // Returns when the probe ends or after 5000 ms, whichever comes first; onCreate blocks
            // meanwhile.
            probe.join(5000L);
        } catch (InterruptedException e) {
            // Interruption escapes as the original InterruptedException, unwrapped, and no content
            // is set.
            throw sneakyThrow(e);
        }

        if (holder.value != null) {
            Objects.toString(holder.value);
        }
        String startRoute = (String) holder.value;
        // A null message (the probe passed or timed out) selects the normal content; a message
        // selects the database-error content.
        if (startRoute != null) {
            // Only a non-null value sets probeSucceeded and passes the string on to
            // MainActivityRouteContent.
            probeSucceeded = true;
            androidx.activity.compose.ComponentActivityKt.setContent(this, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                            58041801, true, new unnamed.MainActivityRouteContent(startRoute, this)));

        } else {
            unnamed.TvComposeUtilsKt.logRealtime("db-probed");
            androidx.activity.compose.ComponentActivityKt.setContent(this, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                            1804439086, true, new unnamed.MainActivityContent(this)));
        }
    }

    @Override
    public final void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        unnamed.NavRequest newRequest = unnamed.OwnTvUris.parseOwnTvUri(intent.getData());
        // Assigning the state lets composables that read deepLinkData react to the new request
        // without recreating the activity.
        deepLinkData.setValue(newRequest);
        android.net.Uri intentData = intent.getData();
        if (intentData != null) {
            intentData.getHost();
        }
        unnamed.NavRequest req = (unnamed.NavRequest) deepLinkData.getValue();
    }

    @Override
    public final void onStart() {
        // The first onStart creates both helpers through their lazies. Every start then calls
        // applyPending and refreshThrottled(false).
        super.onStart();

        ((unnamed.MemoryPressureController) sessionTracker.getValue()).applyPending();
        ((unnamed.SettingsViewModel) displayController.getValue()).refreshThrottled(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // isChangingConfigurations() is true when the stop is part of a recreate, such as after a
        // configuration change, so pending sources are applied only on a real stop.
        if (!isChangingConfigurations()) {
            ((unnamed.MemoryPressureController) sessionTracker.getValue()).applyPendingSources();
        }
        // Cleared on every stop so the display can sleep while the activity is hidden; clearing an
        // unset flag has no effect.
        getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }

}
