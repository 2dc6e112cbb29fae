package unnamed

import androidx.lifecycle.ViewModel

/**
 * What the recording settings screen reads beside the settings view model (the first commit names
 * its class MediaViewModel, a name the tree gives another view model): [enabled], whether the
 * device lets recordings be timed by exact alarms (false shows the screen's "timers may run late"
 * note). Read once when the view model is made.
 */
class RecordingTimersViewModel(alarmScheduler: RecordingAlarmScheduler) : ViewModel() {
    @JvmField val enabled: Boolean = alarmScheduler.canScheduleExactAlarms()
}
