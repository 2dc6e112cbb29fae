package unnamed

import java.net.URLEncoder
import org.json.JSONObject

/**
 * The pairing requests BackupSyncController makes through PinHttpClient: "/sync/pair" (the form
 * PairingCoroutine posts) for the device secret, and "/sync/hello" for the paired server's id
 * and name.
 */

/** What a paired server tells about itself: its device id and display name. */
class ServerInfo(@JvmField val id: String, @JvmField val name: String)

/**
 * Pairs with the server at [host]:[port] by [pin], sending this device's [deviceName] and
 * [deviceId] as a form; gives the secret of the pairing. A missing or blank secret fails.
 */
suspend fun PinHttpClient.requestToken(host: String, port: Int, pin: String, deviceName: String, deviceId: String): Result<String> {
    // Both values are URL-encoded, so "&" or "=" in them cannot break the form body.
    val body = "name=" + URLEncoder.encode(deviceName, "UTF-8") + "&id=" + URLEncoder.encode(deviceId, "UTF-8")
    return postForm(host, port, pin, "/sync/pair", body).mapCatching { response ->
        val secret = JSONObject(response).optString("secret")
        check(secret.isNotBlank()) { "No secret in pairing response" }
        secret
    }
}

/** Asks the server at [host]:[port] (authorized by [token]) for its id and name. */
suspend fun PinHttpClient.fetchServerInfo(host: String, port: Int, token: String): Result<ServerInfo> =
    requestStatus(host, port, token).map { ServerInfo(it.deviceId, it.name) }
