/*
 * Decodes an image into a DecodedImage while holding a permit from a PermitLock, written as a
 * hand-driven suspend state machine. decode takes the caller's frame, acquires a permit (possibly
 * suspending), then either runs a DecodeTask on the background dispatcher (kind 0) or decodes the
 * ImageDecoder.Source on the current thread and closes the AutoCloseable (kind 1). Suspension
 * returns the COROUTINE_SUSPENDED marker, and the continuation's label and lock fields carry state
 * across resumes. Once work starts, both the success and the failure paths release the permit.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder

/**
 * Decodes an image while holding a permit of [lock].
 * Kind 0 decodes a file on a background dispatcher, kind 1 decodes an [ImageDecoder.Source].
 */
class BitmapLoader {
    /**
     * Selects the path in decode: 0 for the file constructor, 1 for the ImageDecoder.Source
     * constructor; any value other than 0 takes the source path.
     */
    val kind: Byte
    /**
     * The SourceFile for kind 0 or the ImageDecoder.Source for kind 1; decode casts it according
     * to kind.
     */
    val input: Any?
    val resource: Any?
    val context: DecodeContext
    val lock: PermitLock

    /**
     * For kind 1 the closeable is closed after decoding, whether decoding succeeds or fails.
     */
    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, context: DecodeContext, lock: PermitLock) {
        kind = 1
        this.input = source
        this.resource = closeable
        this.context = context
        this.lock = lock
    }

    /**
     * For kind 0 the factory is kept in resource; decode does not read resource on this path but
     * passes this loader to the DecodeTask.
     */
    constructor(file: SourceFile, context: DecodeContext, lock: PermitLock, factory: DecodeFactory) {
        kind = 0
        this.input = file
        this.context = context
        this.lock = lock
        this.resource = factory
    }

    /**
     * Returns the DecodedImage, or SuspendMarker.COROUTINE_SUSPENDED while it waits for a permit
     * or for the background task.
     */
    fun decode(frame: ResumableFrame): Any? {
        val mode = kind
        var permits = lock
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        var outcome: Any?
        when (mode.toInt()) {
            0 -> {
                // Reuse the frame when it is being resumed, otherwise start a new one.
                val continuation = if (frame is FileLoadContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                    // Clears the sign bit that marks a resume, so label holds the state number
                    // again; e.g. Int.MIN_VALUE + 2 becomes 2.
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    FileLoadContinuation(this, frame)
                }
                var result = continuation.result
                val state = continuation.label
                val releasing: ReleasableLock
                run decoded@{
                    // State 0 is the first entry, 1 follows a suspended acquire, 2 follows a
                    // suspended background task.
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                // In state 2 the permit is already held, so a failed background
                                // result must release it before rethrowing.
                                val saved: ReleasableLock = continuation.lock
                                try {
                                    ResultChecks.throwOnFailure(result)
                                } catch (e: Throwable) {
                                    saved.release()
                                    throw e
                                }
                                releasing = saved
                                return@decoded
                            }
                            // Any other label means the frame was resumed without being started.
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // In state 1 the permit was granted while suspended; restore the lock
                        // saved in the frame.
                        permits = continuation.lock
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Lock and label are stored before acquire so that, if it suspends, the
                        // resume enters state 1 with the same lock.
                        continuation.lock = permits
                        continuation.label = 1
                        if (permits.acquire(continuation) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val task = DecodeTask(this, 5.toByte())
                        // Label 2 is set before the dispatch so that a suspended runOn resumes at
                        // the result check.
                        continuation.lock = permits
                        continuation.label = 2
                        result = CoroutineRunner.runOn(DispatcherProvider.background, TaskBlock(5.toByte(), null, task), continuation)
                    } catch (e: Throwable) {
                        // The dispatch failed without a result, so the permit taken above is
                        // released.
                        permits.release()
                        throw e
                    }
                    if (result === suspended) {
                        return suspended
                    }
                    releasing = permits
                }
                try {
                    // A result of the wrong type releases the permit before the exception
                    // propagates.
                    outcome = result as DecodedImage?
                } catch (e: Throwable) {
                    releasing.release()
                    throw e
                }
                releasing.release()
                return outcome
            }
            else -> {
                val continuation = if (frame is SourceLoadContinuation && (frame.label and Int.MIN_VALUE) != 0) {
                    frame.label -= Int.MIN_VALUE
                    frame
                } else {
                    SourceLoadContinuation(this, frame)
                }
                val result = continuation.result
                val state = continuation.label
                // Same state machine with only states 0 and 1, because decoding runs here with no
                // further suspension point.
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    permits = continuation.lock
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    continuation.lock = permits
                    continuation.label = 1
                    if (permits.acquire(continuation) === suspended) {
                        return suspended
                    }
                }
                val closeable: AutoCloseable?
                try {
                    // A failed cast here still releases the permit.
                    closeable = resource as AutoCloseable?
                } catch (e: Throwable) {
                    permits.release()
                    throw e
                }
                try {
                    val headerInfo = ValueRef()
                    // HeaderListener gets this loader and headerInfo; headerInfo.value is then
                    // stored in the DecodedImage next to the bitmap.
                    val bitmap: Bitmap = ImageDecoder.decodeBitmap(input as ImageDecoder.Source, HeaderListener(this, headerInfo))
                    outcome = DecodedImage(BitmapImage(bitmap), headerInfo.value)
                } catch (e: Throwable) {
                    try {
                        // On a decode failure the closeable is closed with that error passed
                        // along, the error is rethrown, and the permit is released on the way out.
                        Closeables.closeFinally(closeable, e)
                        throw e
                    } catch (e2: Throwable) {
                        permits.release()
                        throw e2
                    }
                }
                try {
                    // On success it is closed with no pending error; a failure while closing also
                    // releases the permit.
                    Closeables.closeFinally(closeable, null)
                } catch (e: Throwable) {
                    permits.release()
                    throw e
                }
                permits.release()
                return outcome
            }
        }
    }
}
