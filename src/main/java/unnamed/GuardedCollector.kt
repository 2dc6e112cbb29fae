/*
 * Runs one of two suspendable blocks, picked by mode. Mode 0 passes a value through a list of
 * DataMigration objects in order and adds a CleanUpLambda to the argument list for each migration
 * that applies. Mode 1 makes a Mutator from the caller's Job, puts it in a MutatorMutex slot, and
 * runs a block while holding the mutex. invoke builds a fresh instance through create, which
 * stores the incoming value in received, and then starts invokeSuspend with Unit. label records
 * where to resume after a suspension, and pending, received, cursor and current keep the locals a
 * suspension would lose.
 */
package unnamed

import java.util.concurrent.CancellationException

class GuardedCollector(
    val subject: Any?,
    val argument: Any?,
    continuation: Continuation?,
    val mode: Byte,
) : SuspendLambda(2, continuation), Function2 {

    /**
     * These four slots hold different things per mode and label. In mode 0 at label 1 they are the
     * data under test, the clean-up list, the iterator and the migration. In mode 1, received
     * keeps the Mutator and cursor keeps the locked Mutex.
     */
    var pending: Any? = null
    /**
     * Label 0 means not started, 1 and 2 name the suspension point to resume at, and any other
     * value makes invokeSuspend throw.
     */
    var label: Byte = 0
    var received: Any? = null
    var cursor: Any? = null
    var current: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val mode = this.mode
        val unit = Unit
        return when (mode.toInt()) {
            // In mode 0 the first argument is the data to migrate; create stores it in received,
            // where label 0 reads it.
            0 -> (create(o1 as Continuation?, o) as GuardedCollector).invokeSuspend(unit)
            else -> {
                val scope = o as CoroutineScope?
                (create(o1 as Continuation?, scope) as GuardedCollector).invokeSuspend(unit)
            }
        }
    }

    override fun create(continuation: Continuation?, value: Any?): Continuation = when (mode.toInt()) {
        0 -> GuardedCollector(subject as List<*>?, argument as ArrayList<*>?, continuation, 0).also { it.received = value }
        else -> GuardedCollector(subject as MutatorMutex?, argument as Function1?, continuation, 1).also { it.received = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val argument = this.argument
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val subject = this.subject
        when (mode.toInt()) {
            0 -> {
                // Passes the data through every migration that applies and records a clean-up for each.
                var value = result
                var previous: Any? = null
                var migration: DataMigration? = null
                val iterator: Iterator<*>
                val cleanUps: MutableList<Any?>
                var checked: Boolean
                when (label.toInt()) {
                    0 -> {
                        // At label 0 the resume value is only checked for a failure; the data
                        // itself comes from received.
                        CoroutineHelpers.throwOnFailure(value)
                        value = received
                        val migrations = subject as List<*>
                        cleanUps = argument as ArrayList<Any?>
                        iterator = migrations.iterator()
                        checked = false
                    }
                    // Resumes after shouldMigrate suspended. value is now its Boolean answer and
                    // previous is the data it judged, so checked = true skips straight to acting
                    // on the answer.
                    1 -> {
                        previous = pending
                        migration = current as DataMigration?
                        iterator = cursor as Iterator<*>
                        cleanUps = received as MutableList<Any?>
                        CoroutineHelpers.throwOnFailure(value)
                        checked = true
                    }
                    // Resumes after migrate suspended: value is the migrated data, which becomes
                    // the input to the next migration.
                    2 -> {
                        iterator = cursor as Iterator<*>
                        cleanUps = received as MutableList<Any?>
                        CoroutineHelpers.throwOnFailure(value)
                        checked = false
                    }
                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!checked) {
                        // Once the iterator is used up, the latest data is the result; an empty
                        // list returns the received data unchanged.
                        if (!iterator.hasNext()) return value
                        migration = iterator.next() as DataMigration
                        // Every loop local is saved before shouldMigrate, because a suspension
                        // restarts invokeSuspend at label 1 with only these fields.
                        received = cleanUps
                        cursor = iterator
                        current = migration
                        pending = value
                        label = 1
                        val shouldMigrate = migration.shouldMigrate(value)
                        if (shouldMigrate === suspended) return suspended
                        previous = value
                        value = shouldMigrate
                    }
                    checked = false
                    if (value as Boolean) {
                        // The clean-up is recorded before migrate runs, so it stays listed even if
                        // migrate fails. Example: with migrations A and B where only B applies,
                        // the list gains one CleanUpLambda for B.
                        cleanUps.add(CleanUpLambda(0, null, migration))
                        received = cleanUps
                        cursor = iterator
                        current = null
                        pending = null
                        label = 2
                        value = migration!!.migrate(previous, this)
                        if (value === suspended) return suspended
                    } else {
                        value = previous
                    }
                }
            }
            else -> {
                // Takes over the mutator slot, cancelling the previous holder, then runs the block under the mutex.
                var mutatorMutex = subject as MutatorMutex
                var value = result
                var mutator: Mutator? = null
                var heldMutex: Mutex? = null
                var block: Function1? = null
                var failure: Throwable? = null
                val state = label.toInt()
                // A failed resume at label 2 is kept in failure rather than thrown, so the slot is
                // still cleared and the mutex unlocked below.
                if (state == 2) {
                    mutatorMutex = pending as MutatorMutex
                    heldMutex = cursor as Mutex
                    mutator = received as Mutator
                    try {
                        CoroutineHelpers.throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (state == 0) {
                        CoroutineHelpers.throwOnFailure(value)
                        // The non-null assertion means a scope whose context has no Job throws
                        // here.
                        val job = (received as CoroutineScope).coroutineContext.get(CoroutineKeys.JOB)!! as Job
                        val newMutator = Mutator(job)
                        mutator = newMutator
                        val currentMutator = mutatorMutex.currentMutator
                        claim@ while (true) {
                            // The outer loop rereads the slot each pass. The inner do-while
                            // retries compareAndSet only while the slot still holds the mutator
                            // read, and a success leaves the loop.
                            val previous = currentMutator.get() as Mutator?
                            if (previous != null) {
                                val priority = MutatePriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (currentMutator.compareAndSet(previous, newMutator)) {
                                    if (previous != null) {
                                        // The displaced mutator is cancelled only after the swap
                                        // succeeds, so each holder is cancelled by the one caller
                                        // that replaced it.
                                        previous.job.cancel(MutationInterruptedException())
                                    }
                                    val mutex = mutatorMutex.mutex
                                    heldMutex = mutex
                                    block = argument as Function1?
                                    received = newMutator
                                    cursor = heldMutex
                                    pending = block
                                    current = mutatorMutex
                                    label = 1
                                    if (mutex.lock(this) === suspended) return suspended
                                    break@claim
                                }
                            } while (currentMutator.get() === previous)
                        }
                    } else if (state == 1) {
                        mutatorMutex = current as MutatorMutex
                        block = pending as Function1?
                        heldMutex = cursor as Mutex
                        mutator = received as Mutator
                        CoroutineHelpers.throwOnFailure(value)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome: Any?
                    try {
                        // Label 2 is set before the block runs, so a suspension inside it resumes
                        // on the release path.
                        received = mutator
                        cursor = heldMutex
                        pending = mutatorMutex
                        current = null
                        label = 2
                        outcome = block!!.invoke(this)
                    } catch (e: Throwable) {
                        // A throw from the block is held back so that the slot is cleared and the
                        // mutex unlocked before it reaches the caller.
                        failure = e
                        outcome = null
                    }
                    if (failure == null) {
                        if (outcome === suspended) return suspended
                        value = outcome
                    }
                }
                if (failure != null) {
                    try {
                        val currentMutator = mutatorMutex.currentMutator
                        // The slot is reset to null only while it still holds this mutator; if
                        // another caller has taken it, the loop stops and leaves it alone.
                        while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                        }
                        // The catch below unlocks the mutex and rethrows, so the original failure
                        // still reaches the caller.
                        throw failure
                    } catch (e: Throwable) {
                        heldMutex!!.unlock(null)
                        throw e
                    }
                }
                try {
                    val currentMutator = mutatorMutex.currentMutator
                    while (!currentMutator.compareAndSet(mutator, null) && currentMutator.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    heldMutex!!.unlock(null)
                    throw e
                }
                heldMutex!!.unlock(null)
                return value
            }
        }
    }
}
