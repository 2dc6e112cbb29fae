/*
 * Opens a FileOutputStream on the owner's file and writes the payload through an OutputSink with
 * YUtil.writePreferences. It then forces the bytes to the device with fd.sync, closes the stream
 * and returns Unit. A failure while writing or syncing is kept and passed to
 * Closeables.closeFinally when the stream is closed, and is then rethrown. A FileNotFoundException
 * raised while opening or closing is turned into the clause FileErrors.createClause builds from
 * the parent directory.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Writes the payload into the owner's file and syncs it to disk before closing.
 */
class FileWriteSyncContinuation(
    @JvmField val owner: FileOwner,
    @JvmField val payload: Any?,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(1, completion), LambdaFunction1 {
    /**
     * Both fields are set to the same opened stream, so a resumed call can still sync and close
     * it.
     */
    @JvmField var stream: FileOutputStream? = null
    @JvmField var output: FileOutputStream? = null
    @JvmField var started: Boolean = false

    override fun invoke(completionArg: Any?): Any? {
        val completion = completionArg as CoroutineContinuation
        return FileWriteSyncContinuation(owner, payload, completion).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val file = owner.file
        val started = this.started
        val unit = UnitValue.INSTANCE
        val stream: FileOutputStream?
        val output: FileOutputStream?
        var failure: Throwable? = null
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            output = this.output
            stream = this.stream
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val opened = try {
                FileOutputStream(file)
            } catch (e: Exception) {
                // Only a missing-file error is rewrapped with the parent path; any other exception
                // from opening propagates unchanged, and no stream exists to close.
                throw if (e is FileNotFoundException) FileErrors.createClause(file.parent, e) else e
            }
            val payload = this.payload
            output = opened
            stream = opened
            try {
                val sink = OutputSink(opened)
                this.stream = opened
                this.output = opened
                // The call is marked as started only after the stream is stored, so a resumed call
                // always finds a stream to sync and close.
                this.started = true
                YUtil.writePreferences(payload, sink)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null) {
                val marker: Any = CoroutineState.COROUTINE_SUSPENDED
                if (unit === marker) {
                    return marker
                }
            }
        }
        if (failure == null) {
            try {
                // Flushes the written data to the storage device before closing; a failure here
                // skips the normal close below and goes to the error path.
                output!!.fd.sync()
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                Closeables.closeFinally(stream, null)
                return unit
            } catch (e: Exception) {
                throw if (e is FileNotFoundException) FileErrors.createClause(file.parent, e) else e
            }
        }
        val error: Throwable = failure
        val closeFailure = try {
            // The pending error is handed to closeFinally as the cause; whatever closing or the
            // rethrow raises is caught, mapped if it is a FileNotFoundException, and thrown.
            Closeables.closeFinally(stream, error)
            throw error
        } catch (e: Exception) {
            e
        }
        throw if (closeFailure is FileNotFoundException) FileErrors.createClause(file.parent, closeFailure) else closeFailure
    }
}
