package unnamed

import android.graphics.Bitmap

/**
 * The state of a phone pairing, as LinkSessionClient publishes it (sessionState / stateFlow) and
 * its pairing job (LinkPairingJob) moves it on: idle, starting, ready (the code and the QR code of
 * the phone page shown), then linked or timed out.
 */
sealed interface LinkState

/**
 * No pairing runs: every client starts here, and a pairing whose key pair or session could not
 * be made returns here.
 */
object LinkIdleState : LinkState

/** restartSession has begun a new session; the server has not answered yet. */
object LinkStartingState : LinkState

/**
 * The session is open: [displayCode] is the session code as shown (an eight-character code as
 * XXXX-XXXX), [pageUrl] the page the phone opens and [qrCode] a QR code of it (null when it could
 * not be drawn).
 */
class PairingReady(
    @JvmField val displayCode: String,
    @JvmField val pageUrl: String,
    @JvmField val qrCode: Bitmap?,
) : LinkState

/** The phone sent a source and it was added. */
object PairingLinked : LinkState

/** The session expired before a source came. */
object PairingTimedOut : LinkState
