/*
 * Acts as OkHttp's certificate chain cleaner by turning a presented chain into the chain that
 * Android's trust manager extensions verify for a host. clean converts the list to an array,
 * checks it for the given host and returns the verified chain. A CertificateException is rethrown
 * as an SSLPeerUnverifiedException with the original as its cause. Equality and hash codes follow
 * the identity of the wrapped trust manager, not the extensions object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends okhttp3.internal.tls.CertificateChainCleaner {
   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions extensions;

   public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
      this.trustManager = trustManager;
      this.extensions = extensions;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof TrustManagerWrapper && ((TrustManagerWrapper)other).trustManager == this.trustManager;
   }

   @Override
   public final int hashCode() {
      return System.identityHashCode(this.trustManager);
   }

   @Override
   public final List clean(List chain, String host) {
      // toArray with an empty array allocates one of the right size; every element must be an
      // X509Certificate.
      X509Certificate[] certificates = (X509Certificate[])chain.toArray(new X509Certificate[0]);

      List trusted;
      try {
         // "RSA" is passed as the auth type for every chain.
         trusted = this.extensions.checkServerTrusted(certificates, "RSA", host);
      } catch (CertificateException e) {
         SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
         unverified.initCause(e);
         // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
         // analysis.
         throw sneakyThrow(unverified);
      }

      return trusted;
   }

   // Rethrows a checked exception without declaring it on the overridden method.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the same exception object is thrown unchanged.
      throw (T)thrown;
   }
}
