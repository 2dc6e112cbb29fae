/*
 * Holds one of eleven suspend bodies. The kind picks the body on each invoke, and the target is
 * cast to the type that body expects, so a mismatched pair throws ClassCastException. Only kind 7
 * reads flag.
 */
package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import tv.own.owntv.MainActivity
import tv.own.owntv.core.settings.SettingsRepository.GuideSort

/** Several small suspend lambdas in one class; [kind] picks the body and [target] is the object it works on. */
class WorkerLambda(
    val kind: Byte,
    val target: Any?,
) : suspend (Any?) -> Any? {

    /** Captured flag of the [MainActivity] body. */
    var flag: Boolean = false

    constructor(flag: Boolean, activity: MainActivity) : this(7, activity) {
        this.flag = flag
    }

    override suspend fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> (target as CoroutineWorker).c()
        1 -> {
            (target as ProbeWorker).probe()
            Unit
        }
        2 -> {
            val viewModel = target as ReviewViewModel
            // Suspends for the first sort setting, and applies the live-TV sort only when that
            // setting is LIVE_TV.
            if (FlowUtils.first(viewModel.settings.guideSortFlow()) == GuideSort.LIVE_TV) {
                viewModel.applyLiveTvSort()
            }
            Unit
        }
        3 -> {
            (target as SignalChannel).send(Signal.INSTANCE)
            Unit
        }
        4 -> {
            ResultKt.join(target as JobHandle, null)
            Unit
        }
        5 -> {
            (target as HeaderView1).active = value as Boolean
            Unit
        }
        6 -> {
            (target as BatteryViewModel).refresh()
            Unit
        }
        7 -> {
            val activity = target as MainActivity
            // Reported only once per activity.
            if (flag && !activity.destinationReady) {
                activity.destinationReady = true
                EpgQueries.mark("destination-ready")
            }
            Unit
        }
        8 -> {
            // Updates the clock every 15 seconds until cancelled.
            while (true) {
                // The delay runs before each update, so the first time is set 15 seconds after the
                // body starts.
                Delays.delay(15_000L)
                (target as ClockState).setTime(System.currentTimeMillis())
            }
        }
        9 -> {
            (target as SyncTask).run()
            Unit
        }
        else -> {
            // Any kind outside 0 to 9 lands here, enabling or disabling the receiver according to
            // the Boolean passed to invoke.
            ComponentSwitch.setEnabled(target as Context, RescheduleReceiver::class.java, value as Boolean)
            Unit
        }
    }
}
