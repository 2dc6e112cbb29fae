package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The EPG sync scheduler, bound as the settings view model's EpgRefillScheduler (the refill check
 * and the automatic refresh enqueue EpgSyncWorker work through it), and the running-syncs holder
 * the worker updates (ResolutionPicker, which the sync status panel reads); the worker itself is
 * in WorkerDefinitions. A module of its own, beside PlayerDefinitions, because it waits for
 * EpgSyncWorker.
 */
object EpgSyncDefinitions {
    @JvmField
    val MODULE: Module = module {
        single { EpgSyncScheduler(androidContext()) } bind EpgRefillScheduler::class
        single { ResolutionPicker() }
    }
}
