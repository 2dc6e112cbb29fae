package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import tv.own.owntv.MainActivity
import tv.own.owntv.core.database.OwnTVDatabase

/**
 * MainActivity's database probe, run on its own thread before the first content is set (case 2
 * of the merged TaskRunnable, with ServiceLaunchContinuation 13 as its body, given a class of its
 * own). It takes the app database from the activity's Koin scope and runs a transaction on it,
 * which opens the database with its key and migrations. A failure does not escape run(): its
 * message, or the exception's simple class name when the message is null, is left in [holder].
 * The first commit's transaction body (DatabaseTask 2) is not in the tree; the transaction here
 * is empty.
 */
class DatabaseProbe(private val activity: MainActivity, private val holder: ValueHolder) : Runnable {
    override fun run() {
        val result = runCatching {
            runBlocking {
                val database = activity.get<OwnTVDatabase>()
                database.withTransaction { }
            }
        }
        val failure = result.exceptionOrNull() ?: return
        holder.value = failure.message ?: failure.javaClass.simpleName
    }
}
