package unnamed

import java.io.IOException

/**
 * An HTTP error answer of the OpenSubtitles API (code is the status; 0 when the answer was a
 * success without the data the call needs, as a login answer without a token). Callers branch
 * on code: 401 means the token or the credentials were rejected.
 */
class HttpException(@JvmField val code: Int, message: String?) : IOException(message) {
    constructor(code: Int) : this(code, "HTTP $code")
}
