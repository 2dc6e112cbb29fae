/*
 * Runs a pairing session against an HTTP API. createSession posts the device's EC public key and
 * gets back a code, a token and a ttl. fetchPayload uses the code and token to ask for an
 * encrypted payload. decryptPayload turns that payload into text with ECDH, HKDF-SHA256 and
 * AES-GCM. restartSession reports progress through sessionState, which others can read through
 * stateFlow; it cancels any running job, sets the starting state and launches a LinkPairingJob on
 * this client's own scope.
 */
package unnamed;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class LinkSessionClient {
    public final okhttp3.OkHttpClient httpClient;
    public final CompanionServerController settings;
    public final CoroutineScope scope;
    public final MutableStateFlow sessionState;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    /**
     * Holds the job from the latest restartSession call, or null before the first call; each
     * restart cancels it and then replaces it.
     */
    public kotlinx.coroutines.Job sessionJob;
    public static final okhttp3.MediaType jsonMediaType;

    public final void restartSession() {
        kotlinx.coroutines.Job previousJob = this.sessionJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The starting state is written before the new job is launched, so collectors see it
        // before anything the pairing job publishes.
        this.sessionState.setValue(LinkStartingState.INSTANCE);
        LinkPairingJob pairingJob = new LinkPairingJob(this);
        this.sessionJob = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pairingJob);
    }

    public final Session createSession(KeyPair keyPair) throws JSONException, IOException {
        // Flags 11 give URL-safe Base64 with no line wraps and no padding, applied to the
        // X.509-encoded public key.
        String publicKeyBase64 = Base64.encodeToString(keyPair.getPublic().getEncoded(), 11);
        publicKeyBase64.getClass();
        String requestJson = new JSONObject().put("pub", publicKeyBase64).toString();
        requestJson.getClass();
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(StringUtils.o0(PairingSettings.apiBaseUrl(this.settings.context), '/') + "/v1/session");
        okhttp3.RequestBody.Companion bodyConstant = okhttp3.RequestBody.Companion;
        requestBuilder.method("POST", bodyConstant.create(requestJson, jsonMediaType));
        okhttp3.Request request = requestBuilder.build();
        okhttp3.OkHttpClient client = this.httpClient;
        client.getClass();
        // execute blocks the calling thread until a response arrives or an IOException is thrown.
        okhttp3.Response response = client.newCall(request).execute();
        try {
            if (response.isSuccessful()) {
                okhttp3.ResponseBody responseBody = response.body();
                responseBody.getClass();
                String body = responseBody.string();
                JSONObject responseJson = new JSONObject(body);
                String code = responseJson.getString("code");
                code.getClass();
                String token = responseJson.getString("token");
                token.getClass();
                // ttl falls back to 900 when the field is missing or is not a number.
                int ttl = responseJson.optInt("ttl", 900);
                // Closing the response before returning frees the connection on the success path.
                response.close();
                return new Session(code, ttl, token);
            }
            // Any non-success status throws, carrying the status code; the catch hands the
            // response and error to CloseableKt.closeFinally, then rethrows.
            throw new IllegalStateException(("HTTP " + response.code()).toString());
        } catch (Throwable error) {
            // Rethrowing inside try/finally lets closeFinally close the response. If close itself
            // fails, that failure is added to error as suppressed, and error is the one that
            // propagates.
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, error);
            }
        }
    }

    public final JSONObject fetchPayload(Session session) throws JSONException, IOException {
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(StringUtils.o0(PairingSettings.apiBaseUrl(this.settings.context), '/') + "/v1/session/" + session.code + "/payload");
        // The bearer token from createSession authorises the request; the session code is part of
        // the path.
        requestBuilder.header("Authorization", "Bearer ".concat(session.token));
        requestBuilder.method("GET", null);
        okhttp3.Request request = requestBuilder.build();
        okhttp3.OkHttpClient client = this.httpClient;
        client.getClass();
        okhttp3.Response response = client.newCall(request).execute();
        try {
            // Any status other than 200, such as 204 or 404, yields null rather than an exception.
            if (response.code() != 200) {
                response.close();
                return null;
            }
            okhttp3.ResponseBody responseBody = response.body();
            responseBody.getClass();
            String body = responseBody.string();
            JSONObject payload = new JSONObject(body);
            response.close();
            return payload;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                kotlin.io.CloseableKt.closeFinally(response, error);
            }
        }
    }

    /**
     * Reads epk, iv and ct from the payload. The info string is used both as the HKDF info and as
     * the GCM additional data, so the sender must use the same string for both. If the key, IV,
     * AAD or ciphertext do not match, cipher.doFinal throws a BadPaddingException subtype instead
     * of returning text.
     */
    public static String decryptPayload(KeyPair keyPair, String info, JSONObject jSONObject) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        String ephemeralKeyBase64 = jSONObject.getString("epk");
        ephemeralKeyBase64.getClass();
        // Flags 10 decode URL-safe Base64 without line wraps; the sender's ephemeral key must be
        // X.509-encoded.
        PublicKey ephemeralKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(ephemeralKeyBase64, 10)));
        KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
        keyAgreement.init(keyPair.getPrivate());
        keyAgreement.doPhase(ephemeralKey, true);
        // The shared secret comes from this device's private key and the sender's ephemeral public
        // key.
        byte[] sharedSecret = keyAgreement.generateSecret();
        sharedSecret.getClass();
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] salt = "mediaapp-link/v1".getBytes(charset);
        salt.getClass();
        byte[] infoBytes = info.getBytes(charset);
        infoBytes.getClass();
        // HKDF-SHA256: extract with the salt, then expand with the info bytes to a 32-byte AES key
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] pseudoRandomKey = mac.doFinal(sharedSecret);
        mac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
        ByteArrayOutputStream keyStream = new ByteArrayOutputStream();
        byte[] block = new byte[0];
        // HmacSHA256 yields 32 bytes, so the loop runs once. With counter 1, block = HMAC(prk,
        // empty || info || 0x01), and keyStream reaches 32 bytes.
        for (byte counter = 1; keyStream.size() < 32; counter = (byte) (counter + 1)) {
            mac.update(block);
            mac.update(infoBytes);
            mac.update(counter);
            block = mac.doFinal();
            block.getClass();
            keyStream.write(block);
        }
        byte[] keyMaterial = keyStream.toByteArray();
        keyMaterial.getClass();
        // The copy keeps exactly the first 32 bytes, giving an AES-256 key.
        byte[] aesKey = Arrays.copyOf(keyMaterial, 32);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
        String ivBase64 = jSONObject.getString("iv");
        ivBase64.getClass();
        // Mode 2 is Cipher.DECRYPT_MODE. The GCM tag is 128 bits and the IV is taken from the
        // payload.
        cipher.init(2, secretKeySpec, new GCMParameterSpec(128, Base64.decode(ivBase64, 10)));
        byte[] aad = info.getBytes(charset);
        aad.getClass();
        // The AAD has to be supplied before doFinal, because the tag check covers it.
        cipher.updateAAD(aad);
        String cipherTextBase64 = jSONObject.getString("ct");
        cipherTextBase64.getClass();
        byte[] plainText = cipher.doFinal(Base64.decode(cipherTextBase64, 10));
        plainText.getClass();
        return new String(plainText, charset);
    }

    public LinkSessionClient(okhttp3.OkHttpClient httpClient, CompanionServerController companionServerController) {
        httpClient.getClass();
        companionServerController.getClass();
        this.httpClient = httpClient;
        this.settings = companionServerController;
        // As a SupervisorJob parent, a failing child job does not cancel its siblings or the
        // parent.
        kotlinx.coroutines.CompletableJob parentJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.scope = Closer2.b(ry0.O(parentJob, dispatcher));
        this.sessionState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LinkIdleState.INSTANCE);
        // Gives outside readers a read-only view; the session starts in the idle state.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.sessionState);
    }

    static {
        okhttp3.MediaType.Companion mediaTypes = okhttp3.MediaType.Companion;
        // The JSON media type is built once and reused for every createSession request body.
        jsonMediaType = wb7.I("application/json");
    }
}
