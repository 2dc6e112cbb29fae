/*
 * Formats bytes as a quoted x'…' literal and returns a 256-bit AES key from Android Keystore under
 * a fixed alias, creating it on first use.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class KeyStoreKeys {
    public static final KeyStoreKeys INSTANCE = new KeyStoreKeys();

    public static String toHexString(byte[] bArr) {
        // The encoded bytes are wrapped in x' and ', the blob-literal form used by SQL.
        return ComposeText.concat("x'", CipherUtils.encode(bArr, "", new Comparator2((byte) 24), 30), "'");
    }

    public static SecretKey getOrCreateWrapKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // An AndroidKeyStore instance must be loaded, with a null parameter, before entries can be
        // read.
        keyStore.load(null);
        Key key = keyStore.getKey("guidetv_db_wrap", null);
        // An entry under this alias that is not a SecretKey counts as absent, and a new key is
        // generated under the same alias.
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt, and the key is limited to GCM with no padding. The
        // key material stays inside the keystore and is used through the returned handle.
        keyGenerator.init(new KeyGenParameterSpec.Builder("guidetv_db_wrap", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        SecretKey generateKey = keyGenerator.generateKey();
        generateKey.getClass();
        return generateKey;
    }
}
