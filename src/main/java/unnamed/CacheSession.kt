package unnamed

import java.io.File
import java.io.OutputStream
import java.util.concurrent.atomic.AtomicLong
import tv.own.owntv.core.timeshift.`TimeshiftSession$Container`

/**
 * One timeshift cache session: a live stream written into [file] (named by [id]) while it plays,
 * so the loopback server can serve it again from any point. [key] is what the session was opened
 * for; CacheSessionManager reuses a session only for the same key. Writes go through the current
 * consumer (the writer's output stream); readers wait on [lock] for new data.
 */
class CacheSession(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val file: File,
    @JvmField val clock: () -> Long,
) {
    @JvmField val lock = Object()
    /** Bytes written so far. */
    @JvmField val written = AtomicLong(0L)
    @JvmField val createdAt: Long = clock()
    /** Whether a writer currently appends to the file. */
    @Volatile @JvmField var writing = false
    /** Set once the files are deleted: nothing may be read or written any more. */
    @Volatile @JvmField var closed = false
    /** Set when the session is no longer served (closed, or its file is gone). */
    @Volatile @JvmField var expired = false
    /** The container the stream is written as; its MIME type is what the loopback server sends. */
    @Volatile @JvmField var format: `TimeshiftSession$Container` = `TimeshiftSession$Container`.TS
    /** Runs after every change of the written count. */
    @Volatile @JvmField var onWrittenChanged: (() -> Unit)? = null
    @Volatile @JvmField var consumer: OutputStream? = null

    /** Sets the stream writes go to; the one it replaces is closed. Null detaches the writer. */
    fun setConsumer(out: OutputStream?) {
        val old: OutputStream?
        synchronized(lock) {
            old = consumer
            consumer = out
            if (out == null) writing = false
            lock.notifyAll()
        }
        if (old != null && old !== out) runCatching { old.close() }
    }

    /** Appends [count] bytes of [buffer] through the current consumer and wakes waiting readers. */
    fun append(buffer: ByteArray, count: Int) {
        if (count <= 0) return
        synchronized(lock) {
            val out = consumer ?: return
            if (closed) return
            out.write(buffer, 0, count)
            written.addAndGet(count.toLong())
            lock.notifyAll()
        }
        onWrittenChanged?.invoke()
    }

    /**
     * Blocks for a short while until the first data is written. Returns whether any data is
     * there; the caller loops on false until its own deadline.
     */
    fun waitForData(): Boolean {
        synchronized(lock) {
            if (written.get() == 0L && !closed) lock.wait(250L)
            return written.get() > 0L
        }
    }

    /**
     * A hash of the first bytes written (at most 64 KiB) with the stream's length so far, which
     * tells whether a reused session still holds the same recording.
     */
    fun identityHash(): Long {
        val head = ByteArray(65536)
        var n = 0
        runCatching {
            file.inputStream().use { input ->
                while (n < head.size) {
                    val r = input.read(head, n, head.size - n)
                    if (r < 0) break
                    n += r
                }
            }
        }
        var h = 1125899906842597L
        for (i in 0 until n) h = 31 * h + head[i]
        return 31 * h + n
    }

    /** Closes the writer's stream and deletes the cache file; the session is then expired. */
    fun deleteFiles() {
        synchronized(lock) {
            closed = true
            expired = true
            lock.notifyAll()
        }
        setConsumer(null)
        file.delete()
    }
}
