/*
 * Runs a pairing flow. It generates an EC key pair on secp256r1, opens a link session, and
 * publishes a short code, page URL and QR code through the session state. It then polls for an
 * encrypted payload, decrypts it, parses it as a source and makes that source current. The state
 * ends as linked, or as timed out if the session expires while the scope is active; a failed key
 * or session sets it to idle. fetchMapping separately indexes the channels returned by the action
 * by key.
 */
package unnamed

import android.os.SystemClock
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import tv.own.owntv.core.model.SourceType

class PairingJob(val categorySyncer: CategorySyncer?,
                 val action: (suspend () -> Any?)?, val linkSessionClient: LinkSessionClient?,
                 val mode: Byte,
                 val sourceName: String,
                 val expiresAt: Long) {

    /**
     * The action must be set, or the !! throws; channels sharing a key keep the last one, as
     * associateBy does.
     */
    suspend fun fetchMapping(): Map<String, ExistingItem> {
        SystemClock.elapsedRealtime()
        val channels = this.action!!.invoke() as List<ChannelRef>
        val map = channels.associateBy({ it.key }, { ExistingItem(it.id, it.contentHash, it.sortOrder) })
        SystemClock.elapsedRealtime()
        return map
    }

    suspend fun runPairing(scope: CoroutineScope) {
        val client = this.linkSessionClient!!
        val state = client.sessionState

        // Key generation errors become null rather than thrown, which routes to the idle state
        // below.
        val keyPair = runCatching {
            KeyPairGenerator.getInstance("EC").apply {
                initialize(ECGenParameterSpec("secp256r1"))
            }.generateKeyPair()
        }.getOrNull()

        val session = keyPair?.let { runCatching { client.createSession(it) }.getOrNull() }
        if (keyPair == null || session == null) {
            state.value = PairingIdle
            return
        }

        val sessionId = session.code
        val pageUrl = "https://pairing.example".trimEnd('/') + "/liste-yukle/#" + sessionId
        // An eight-character code is shown as XXXX-XXXX.
        val display = if (sessionId.length == 8) sessionId.substring(0, 4) + "-" + sessionId.substring(4) else sessionId

        val qr = QrCodes.createQrCode(pageUrl)
        state.value = PairingReady(display, pageUrl, qr)

        // The deadline comes from the session lifetime, e.g. 600 seconds gives now plus 600,000
        // ms.
        var deadline = System.currentTimeMillis() + session.ttlSeconds * 1000L
        var finished = false
        // Poll every three seconds until a payload is imported, the scope ends or the session expires.
        if (scope.isActive && System.currentTimeMillis() < deadline) {
            delay(3000L)
            while (true) {
                // A failed or empty fetch is not an error here; the loop simply waits for the next
                // poll.
                val body = runCatching { client.fetchPayload(session) }.getOrNull()
                if (body != null) {
                    // Decryption needs both the private key and the session code; failure is
                    // treated like no payload yet.
                    val plaintext = runCatching { LinkSessionClient.decryptPayload(keyPair, session.code, body) }.getOrNull()
                    if (plaintext != null) {
                        val sources = client.sourceManager
                        val parsed = SettingsFilters.parseSource("application/json", plaintext, SourceType.XTREAM)
                        val added = if (parsed == null) {
                            null
                        } else {
                            sources.addSource(parsed).also {
                                sources.currentSource.value = it
                                sources.sourceListener.onSourceAdded(it)
                            }
                        }
                        // Only a source that was actually added ends the polling; an unparsable
                        // payload keeps polling until the deadline.
                        if (added != null) {
                            finished = true
                            break
                        }
                    }
                }
                if (!scope.isActive || System.currentTimeMillis() >= deadline) break
                delay(3000L)
            }
        }

        if (finished) {
            state.value = PairingLinked
        } else {
            // When the scope was cancelled, the state stays at ready instead of timed out.
            if (scope.isActive) {
                state.value = PairingTimedOut
            }
        }
    }
}
