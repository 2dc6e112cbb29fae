/*
 * Coroutine scope that delegates to the given scope and holds a view and an owner. observeWith
 * runs a SuspendTask in a child coroutineScope that shares the pending reference, which starts
 * null.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewAttachScope(
    val view: View,
    val owner: AtomicRefHolder,
    val scope: CoroutineScope,
) : CoroutineScope by scope {
    val pending = AtomicReference<Any?>(null)

    suspend fun observeWith(request: TextInputRequest) {
        coroutineScope(SuspendTask(ValueWrapper(request, this, 1), pending, SessionBlock(2, this), 10))
    }
}
