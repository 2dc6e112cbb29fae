package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public final class RouteSelector {
   public final p5 request;
   public final i4 delegate;
   public final k55 call;
   public final boolean retryOnFailure;
   public List proxies;
   public final ArrayList failedProxies;
   public int nextIndex;

   public RouteSelector(p5 request, i4 delegate, k55 call, boolean retryOnFailure) {
      this.request = request;
      this.delegate = delegate;
      this.call = call;
      this.retryOnFailure = retryOnFailure;
      // Holds an empty default until the proxy list below is computed.
      this.proxies = bf1.l;
      this.failedProxies = new ArrayList<>();
      uj2 url = request.i;
      Proxy proxy = request.g;
      List list;
      // An explicit proxy on the request is the only candidate.
      if (proxy != null) {
         list = h54.A(proxy);
      } else {
         URI uri = url.g();
         // A URI without a host gets a direct connection only.
         if (uri.getHost() == null) {
            list = hv7.k(new Proxy[]{Proxy.NO_PROXY});
         } else {
            List<Proxy> selected = null;
            try {
               selected = request.h.select(uri);
            } catch (IllegalArgumentException e) {
               // An unusable URI falls back to a direct connection.
            }
            // A null or empty selector result falls back to NO_PROXY, so the list always has at
            // least one entry.
            list = selected != null && !selected.isEmpty() ? hv7.j(selected) : hv7.k(new Proxy[]{Proxy.NO_PROXY});
         }
      }
      this.proxies = list;
      this.nextIndex = 0;
   }

   public final boolean hasNext() {
      // Stays true after the list is used up while proxies that failed earlier remain.
      return this.nextIndex < this.proxies.size() || !this.failedProxies.isEmpty();
   }
}
