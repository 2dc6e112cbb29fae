/*
 * Waits a fixed delay, updates the repository with the value, then writes it to the target's
 * primary field for variant 0, else secondary.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAssignCoroutine(
    private val repository: Repository,
    private val value: Value,
    private val target: Target,
    private val variant: Byte
) {

    suspend operator fun invoke() {
        delay(DelayConstants.ASSIGN_DELAY)
        repository.update(value)
        when {
            variant.toInt() == 0 -> target.primaryValue = value
            else -> target.secondaryValue = value
        }
    }
}
