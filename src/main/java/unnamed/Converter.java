package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS setup of the app's OkHttpClient (ModuleFactoryA case 4): the certificates read from the
 * stream (the isrg_extra_roots raw resource, PEM) are trusted besides the system's roots. A server
 * chain passes when the system's manager or the extra roots' manager accepts it (FallbackTrustManager,
 * system first); socketFactory is a TLS context's factory on that manager. The stream is closed.
 */
public final class Converter {
    public final SSLSocketFactory socketFactory;
    public final FallbackTrustManager trustManager;

    public Converter(InputStream stream) {
        try {
            KeyStore extraRoots = KeyStore.getInstance(KeyStore.getDefaultType());
            extraRoots.load(null, null);
            try {
                int index = 0;
                for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(stream)) {
                    extraRoots.setCertificateEntry("extra-root-" + index++, certificate);
                }
            } finally {
                stream.close();
            }
            this.trustManager = new FallbackTrustManager(x509TrustManager(null), x509TrustManager(extraRoots));
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{this.trustManager}, null);
            this.socketFactory = context.getSocketFactory();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("TLS setup failed", e);
        }
    }

    /** The X509 trust manager over keyStore; null means the system's trusted roots. */
    private static X509TrustManager x509TrustManager(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }
}
