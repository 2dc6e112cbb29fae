/*
 * Adapts an X509TrustManager to OkHttp's TrustRootIndex by calling a reflectively obtained lookup
 * method on it. findByIssuerAndSignature passes the certificate to that method, takes the returned
 * TrustAnchor and gives back its trusted certificate. Equality and hashing cover both the trust
 * manager and the method.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;
import okhttp3.internal.tls.TrustRootIndex;

public final class CustomTrustRootIndex implements TrustRootIndex {

    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CustomTrustRootIndex) {
            CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) obj;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.trustManager, customTrustRootIndex.trustManager)
                    && this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        try {
            // Method.invoke wraps anything the lookup throws in InvocationTargetException, which
            // is read as "no trusted issuer" and yields null. A lack of access is treated as
            // impossible and raised as AssertionError.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, new Object[]{certificate});
            TrustAnchor trustAnchor = (TrustAnchor) invoke;
            return trustAnchor.getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so objects that are equal also hash the same.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
