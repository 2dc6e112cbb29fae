/*
 * Suspend lambda that passes body to database.useConnection wrapped in a TransactionBlock and
 * returns the result. Kind 0 computes a wrap flag from firstFlag and the database state and gives
 * secondFlag to useConnection. Kind 1 passes the two flags to TransactionBlock in swapped order
 * with no state check and gives firstFlag to useConnection. invoke makes a fresh copy through
 * create and starts it. The resumed flag records that useConnection was already called, so a later
 * runStep only unwraps the delivered result.
 */
package unnamed

/** Runs [body] on a connection of [database]; the two kinds pass the flags in different roles. */
class TransactionUseCoroutine : SuspendBlockBase, TwoArgFunction {
    /**
     * False on the first runStep; it is set before useConnection so that a resume returns the
     * delivered result instead of calling again.
     */
    var resumed: Boolean = false
    val kind: Byte
    val database: DatabaseHandle
    val firstFlag: Boolean
    val secondFlag: Boolean
    val body: TransactionBody

    constructor(database: DatabaseHandle, firstFlag: Boolean, secondFlag: Boolean, body: TransactionBody, completion: Resumable) : super(2, completion) {
        kind = 0
        this.database = database
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.body = body
    }

    /**
     * Same fields as the kind 0 constructor; only the leading completion parameter and the kind
     * differ.
     */
    constructor(completion: Resumable, database: DatabaseHandle, firstFlag: Boolean, secondFlag: Boolean, body: TransactionBody) : super(2, completion) {
        kind = 1
        this.database = database
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.body = body
    }

    /**
     * Both kinds do the same thing here: they copy through create and start with Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val mode = kind
        val done = UnitValue.value
        val scope = first as ScopeHandle?
        val completion = second as Resumable
        when (mode.toInt()) {
            0 -> return (create(completion, scope) as TransactionUseCoroutine).runStep(done)
            else -> return (create(completion, scope) as TransactionUseCoroutine).runStep(done)
        }
    }

    /**
     * value is ignored, and the copy starts with resumed false.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        when (kind.toInt()) {
            0 -> {
                val second = secondFlag
                val block = body
                return TransactionUseCoroutine(database, firstFlag, second, block, completion)
            }
            else -> {
                val second = secondFlag
                val block = body
                return TransactionUseCoroutine(completion, database, firstFlag, second, block)
            }
        }
    }

    /**
     * Returns the result of useConnection, or the suspend marker when it suspends.
     */
    override fun runStep(result: Any?): Any? {
        val mode = kind
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome = result
        when (mode.toInt()) {
            0 -> {
                val started = resumed
                if (started) {
                    if (started) {
                        // On resume a failure is rethrown; otherwise the delivered result is
                        // returned unchanged.
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val db = database
                    // Only wrap in a transaction when not already inside a compatibility-mode transaction.
                    val wrap = (!db.inCompatibilityMode() || !db.inTransaction()) && firstFlag
                    val second = secondFlag
                    val connectionDb = database
                    val block = body
                    // Example: in compatibility mode inside a transaction, wrap is false even when
                    // firstFlag is true; otherwise wrap equals firstFlag.
                    val task = TransactionBlock(wrap, second, connectionDb, null, block, 0.toByte())
                    // Set before the call so that, if useConnection suspends, the resume goes to
                    // the branch above.
                    resumed = true
                    outcome = connectionDb.useConnection(second, task, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = resumed
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val block = body
                    val second = secondFlag
                    val first = firstFlag
                    val db = database
                    // Kind 1 passes secondFlag in the slot where kind 0 passes its computed wrap
                    // flag, and firstFlag in the second slot, without the compatibility check.
                    val task = TransactionBlock(second, first, db, null, block, 1.toByte())
                    resumed = true
                    // firstFlag is the argument to useConnection here, where kind 0 passes
                    // secondFlag.
                    outcome = db.useConnection(first, task, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
