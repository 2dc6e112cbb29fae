/*
 * X509TrustManager that consults a primary manager and, for server chains only, a second manager
 * when the primary rejects the chain. Client checks go to the primary alone. The accepted issuers
 * it reports are the primary's list followed by the fallback's.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.X509TrustManager;
import kotlin.Unit;

public final class FallbackTrustManager implements X509TrustManager {
    public final X509TrustManager primaryTrustManager;
    public final X509TrustManager fallbackTrustManager;

    public FallbackTrustManager(X509TrustManager x509TrustManager, X509TrustManager x509TrustManager2) {
        this.primaryTrustManager = x509TrustManager;
        this.fallbackTrustManager = x509TrustManager2;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        x509CertificateArr.getClass();
        str.getClass();
        this.primaryTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        x509CertificateArr.getClass();
        str.getClass();
        try {
            this.primaryTrustManager.checkServerTrusted(x509CertificateArr, str);
        } catch (CertificateException e) {
            // The chain is accepted when the fallback manager trusts it; otherwise the primary error is rethrown
            Object obj = null;
            // Any Throwable from the fallback, not just a CertificateException, is caught and
            // counts as rejection; the caller then sees the primary's error, and the fallback's
            // failure is dropped.
            try {
                this.fallbackTrustManager.checkServerTrusted(x509CertificateArr, str);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = kotlin.ResultKt.createFailure(th);
            }
            if (Result3.exceptionOrNull(obj) == null) {
                return;
            }
            throw e;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.primaryTrustManager.getAcceptedIssuers();
        acceptedIssuers.getClass();
        X509Certificate[] acceptedIssuers2 = this.fallbackTrustManager.getAcceptedIssuers();
        acceptedIssuers2.getClass();
        // Both arrays are joined without removing duplicates: 3 primary issuers and 2 fallback
        // issuers give an array of 5, with the fallback's at indexes 3 and 4. A null array from
        // either manager throws NullPointerException at the checks above.
        int length = acceptedIssuers.length;
        int length2 = acceptedIssuers2.length;
        X509Certificate[] x509CertificateArr = (X509Certificate[]) Arrays.copyOf(acceptedIssuers, length + length2);
        System.arraycopy(acceptedIssuers2, 0, x509CertificateArr, length, length2);
        return x509CertificateArr;
    }
}
