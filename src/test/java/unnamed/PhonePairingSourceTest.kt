package unnamed

import android.content.Intent
import android.graphics.Bitmap
import com.guidetv.app.direct.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.PairingSessionStub
import tv.own.stubs.XtreamPanelStub
import tv.own.owntv.features.setup.CompanionTestSupport
import tv.own.owntv.features.setup.CompanionTestSupport.await
import tv.own.owntv.features.setup.CompanionTestSupport.koin

/**
 * Job 7: a source sent from a phone. The TV opens a session at the pairing service (the app's
 * pairing setting points it at the stand-in), shows its code and QR code, and polls; the phone
 * opens the page of the QR code, encrypts the source for the TV's key and posts it; the TV
 * decrypts it and fills the add form with it (Settings > Sources > Add source > From phone), and
 * the source is added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PhonePairingSourceTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun pointPairingAt(service: String, page: String = service) {
        CompanionTestSupport.app().getSharedPreferences(PairingSettings.PREFS, 0).edit()
            .putString(PairingSettings.API_BASE_URL, "$service/")
            .putString(PairingSettings.PAGE_BASE_URL, page).commit()
    }

    private fun http(method: String, url: String, body: String? = null): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = c.responseCode
        val text = runCatching { (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) } }.getOrNull() ?: ""
        c.disconnect()
        return code to text
    }

    /** The phone's side: the page of [code] fetches the TV's key and seals [plain] for it (ECDH, HKDF-SHA256, AES-GCM). */
    private fun seal(tvKey: PublicKey, info: String, plain: String): JSONObject {
        val eph = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val secret = KeyAgreement.getInstance("ECDH").run { init(eph.private); doPhase(tvKey, true); generateSecret() }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec("mediaapp-link/v1".toByteArray(), "HmacSHA256"))
        val prk = mac.doFinal(secret)
        mac.init(SecretKeySpec(prk, "HmacSHA256"))
        val key = mac.doFinal(info.toByteArray() + byteArrayOf(1))
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        cipher.updateAAD(info.toByteArray())
        val b64 = Base64.getUrlEncoder()
        return JSONObject().put("epk", b64.encodeToString(eph.public.encoded)).put("iv", b64.encodeToString(iv))
            .put("ct", b64.encodeToString(cipher.doFinal(plain.toByteArray())))
    }

    private fun tvKeyOf(stub: PairingSessionStub, code: String): PublicKey {
        val (status, text) = http("GET", stub.url() + "/v1/session/$code")
        assertEquals(text, 200, status)
        val pub = Base64.getUrlDecoder().decode(JSONObject(text).getString("pub"))
        return KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(pub))
    }

    private fun post(stub: PairingSessionStub, code: String, sealed: JSONObject): Int =
        http("POST", stub.url() + "/v1/session/$code/payload", sealed.toString()).first

    /** Starts pairing as the REMOTE add mode does and waits for the code to be shown. */
    private fun startPairing(client: LinkSessionClient): PairingReady {
        client.restartSession()
        assertTrue(await(15_000) { client.stateFlow.value is PairingReady })
        return client.stateFlow.value as PairingReady
    }

    private fun qrText(qr: Bitmap): String {
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        // The QR code is drawn one pixel a module; a reader wants a quiet zone, so it is read scaled up.
        val scale = 4
        val w = qr.width * scale + 16
        val big = IntArray(w * w) { -1 }
        for (y in 0 until qr.height * scale) for (x in 0 until qr.width * scale) big[(y + 8) * w + x + 8] = pixels[(y / scale) * qr.width + x / scale]
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(w, w, big)))).text
    }

    /** Settles [tv] until [done] holds (at most about 20 s); gives whether it held. */
    private fun waitFor(tv: android.app.Activity, done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            Thread.sleep(100)
            AppStart.settle(tv)
        }
        return done()
    }

    @Test
    fun aSourceSentFromAPhoneIsAddedInSettings() {
        CompanionTestSupport.online()
        PairingSessionStub(300).use { service ->
            XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
                pointPairingAt(service.url(), service.url() + "/pair")
                val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                // The wizard: welcome, display size, disclaimer, "create a profile", its name, "skip for now".
                AppStart.wizard(tv, "Skip for now")
                AppStart.down(tv, "Settings")
                AppStart.open(tv)
                AppStart.down(tv, tv.getString(R.string.settings_sources_title))
                AppStart.press(tv, "ENTER")
                assertTrue(waitFor(tv) { AppStart.focused(tv) == listOf(tv.getString(R.string.settings_sources_add)) })
                // Add source, then "From phone": the session's code, its QR code and the page to open.
                AppStart.press(tv, "ENTER")
                assertTrue(AppStart.focused(tv).toString(), AppStart.focused(tv).single().startsWith(tv.getString(R.string.setup_from_phone)))
                AppStart.press(tv, "ENTER")
                assertTrue(waitFor(tv) { AppStart.texts(tv).any { it.startsWith(service.url() + "/pair") } })
                val page = AppStart.texts(tv).first { it.startsWith(service.url() + "/pair") }
                val code = page.substringAfter("/pair/liste-yukle/#")
                assertTrue(AppStart.texts(tv).contains(code.substring(0, 4) + "-" + code.substring(4)))
                val ready = koin<LinkSessionClient>().stateFlow.value as PairingReady
                assertEquals(page, qrText(ready.qrCode!!))

                // The phone opens the page and sends an Xtream account; the TV's Xtream form (name,
                // server, user name, password) is filled with it, and added as it is.
                val source = JSONObject().put("type", "XTREAM").put("name", "From my phone").put("url", panel.url())
                    .put("username", "alice").put("password", "s3cret")
                assertEquals(204, post(service, code, seal(tvKeyOf(service, code), code, source.toString())))
                val form = waitFor(tv) { AppStart.texts(tv).contains(tv.getString(R.string.setup_add_playlist_description)) }
                assertTrue(AppStart.texts(tv).toString(), form)
                // The form focuses its first field a moment (150 ms) after it is filled.
                Thread.sleep(500)
                AppStart.settle(tv)
                AppStart.press(tv, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
                assertTrue(waitFor(tv) { AppStart.texts(tv).contains(tv.getString(R.string.settings_sources_type_xtream, panel.url())) })
                runBlocking {
                    assertEquals(listOf("Ana|From my phone|XTREAM|${panel.url()}|alice"),
                        CompanionTestSupport.rows("SELECT p.name || '|' || s.name || '|' || s.type || '|' || s.url || '|' || s.username FROM sources s " +
                            "JOIN profile_source l ON l.sourceId = s.id JOIN profiles p ON p.id = l.profileId"))
                    assertTrue(CompanionTestSupport.rows("SELECT name FROM channels").contains("News One"))
                }
            }
        }
    }
    @Test
    fun aSessionThatExpiresEndsThePairing() {
        PairingSessionStub(2).use { service ->
            pointPairingAt(service.url())
            val client = koin<LinkSessionClient>()
            val code = startPairing(client).pageUrl.substringAfter("#")
            // The session's lifetime (2 s) passes before the first poll: the service has dropped it.
            assertTrue(await(15_000) { client.stateFlow.value === PairingTimedOut })
            assertEquals(410, http("GET", service.url() + "/v1/session/$code").first)
            assertNull(client.settings.playlistStateFlow.value)
        }
    }

    @Test
    fun aPayloadTheTvCannotOpenOrUseIsIgnoredUntilAGoodOneComes() {
        PairingSessionStub(300).use { service ->
            pointPairingAt(service.url())
            val client = koin<LinkSessionClient>()
            val code = startPairing(client).pageUrl.substringAfter("#")
            val key = tvKeyOf(service, code)
            val source = JSONObject().put("type", "M3U").put("name", "Kept").put("url", "http://127.0.0.1:9/list.m3u").toString()
            // Sealed for another session (the code is the key's info and the associated data): it does not open.
            assertEquals(204, post(service, code, seal(key, "OTHERCODE", source)))
            Thread.sleep(4_000)
            assertTrue(client.stateFlow.value is PairingReady)
            // Opens, but names no playlist (neither url nor content): no source.
            assertEquals(204, post(service, code, seal(key, code, JSONObject().put("type", "M3U").put("name", "Empty").toString())))
            Thread.sleep(3_500)
            assertTrue(client.stateFlow.value is PairingReady)
            assertNull(client.settings.playlistStateFlow.value)
            // The service itself refuses a payload that is not sealed at all.
            assertEquals(400, http("POST", service.url() + "/v1/session/$code/payload", JSONObject().put("ct", source).toString()).first)

            assertEquals(204, post(service, code, seal(key, code, source)))
            assertTrue(await(10_000) { client.stateFlow.value === PairingLinked })
            assertEquals("Kept", client.settings.playlistStateFlow.value!!.name)
        }
    }

    @Test
    fun onlyTheSessionsTokenFetchesItsPayloadAndAnUnreachableServiceLeavesPairingIdle() {
        PairingSessionStub(300).use { service ->
            pointPairingAt(service.url())
            val client = koin<LinkSessionClient>()
            val tv = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
            val session = client.createSession(tv)
            assertEquals(8, session.code.length)
            // Nothing posted yet, or another token: no payload.
            assertNull(client.fetchPayload(session))
            val sealed = seal(tv.public, session.code, "{\"url\":\"http://127.0.0.1:9/a.m3u\"}")
            assertEquals(204, post(service, session.code, sealed))
            assertNull(client.fetchPayload(Session(session.code, 300, "not-the-token")))
            val body = client.fetchPayload(session)!!
            assertEquals("{\"url\":\"http://127.0.0.1:9/a.m3u\"}", LinkSessionClient.decryptPayload(tv, session.code, body))
            try {
                LinkSessionClient.decryptPayload(tv, "ANOTHER1", body)
                fail("opened with another session's code")
            } catch (e: AEADBadTagException) {
            }
        }
        // No service at the configured address: the session cannot be opened and pairing goes back to idle.
        pointPairingAt("http://127.0.0.1:9")
        val client = koin<LinkSessionClient>()
        client.restartSession()
        assertTrue(await(15_000) { client.stateFlow.value === LinkIdleState })
    }
}
