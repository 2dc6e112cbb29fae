/*
 * Runs the action and stores the result, cast to Triple when kind is 0 and to List otherwise. Any
 * throwable, including a failed cast, stores null or EmptyList.
 */
package unnamed

class StateUpdateJob(
    private val kind: Int,
    private val action: Action,
) {
    suspend fun run(state: MutableState2) {
        val t = try {
            val raw = action.invoke()
            if (kind == 0) raw as Triple<*, *, *> else raw as List<*>
        } catch (t: Throwable) {
            Failure3(t)
        }
        state.value = if (t is Failure3) {
            if (kind == 0) null else EmptyList
        } else {
            t
        }
    }
}
