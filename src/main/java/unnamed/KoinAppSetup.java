package unnamed;

import android.app.Application;

import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Koin setup that OwnTVApp.onCreate runs inside startKoin (case 19 of the merged lambda
 * CallbackDispatcher, given its own class: the other cases of that class copy library internals).
 * Its inlined koin-android steps (androidLogger, androidContext: case 12) hand on to koin-android.
 */
public final class KoinAppSetup implements Function1 {
    public final Application target;

    public KoinAppSetup(Application target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        KoinApplication starter = (KoinApplication) o;
        // The logger level is NONE, so the "[init] declare Android Context" line and the
        // "Started N definitions in T ms" line that Koin logs at INFO are never printed.
        org.koin.android.ext.koin.KoinExtKt.androidLogger(starter, Level.NONE);
        // The context registration is loaded as a module of its own before the feature modules,
        // so those modules can resolve Context. An Application is registered once with Context
        // as a secondary type, so both types resolve to one singleton.
        org.koin.android.ext.koin.KoinExtKt.androidContext(starter, this.target);
        List<Module> listOf = kotlin.collections.CollectionsKt.listOf(new Module[]{CoreDefinitions.create(), BaseDefinitions.MODULE, ServiceDefinitions.create(), RepositoryDefinitions.create(), ViewModelDefinitions.MODULE, FeatureDefinitions.create()});
        starter.modules(listOf);
        // The definitions of FactoryDispatcher's Koin cases: the players and what surrounds them.
        starter.modules(PlayerDefinitions.MODULE);
        // The activity's view models: the profiles, the seek bar and the player controller.
        starter.modules(ActivityDefinitions.MODULE);
        // The settings controller (FactoryDispatcher case 1) and what it alone gets.
        starter.modules(ScreenDefinitions.MODULE);
        // The EPG sync scheduler and the running EPG syncs.
        starter.modules(EpgSyncDefinitions.MODULE);
        // The live TV view model (FactoryDispatcher case 0, in ChannelsFactories).
        starter.modules(ChannelsDefinitions.MODULE);
        // The workers' definitions, for the KoinWorkerFactory of the app's WorkManager
        // configuration (WorkerDefinitions.configuration()).
        starter.modules(WorkerDefinitions.MODULE);
        return Unit.INSTANCE;
    }
}
