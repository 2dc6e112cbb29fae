/*
 * Runs one parse step and adds its elapsed milliseconds to the timer's parse total, then, only for
 * a non-null item, times the next callback into the next total.
 */
package unnamed

import android.os.SystemClock
import android.util.JsonReader

suspend fun parseTimed(reader: JsonReader, timer: ElapsedTimer, parser: (JsonReader) -> Any?, next: suspend (Any?) -> Unit) {
    var start = SystemClock.elapsedRealtime()
    val item = parser(reader)
    timer.setParseTime(timer.getParseTime() + (SystemClock.elapsedRealtime() - start))
    if (item != null) {
        start = SystemClock.elapsedRealtime()
        next(item)
        timer.setNextTime(timer.getNextTime() + (SystemClock.elapsedRealtime() - start))
    }
}
