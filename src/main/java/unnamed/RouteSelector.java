/*
 * Works out the proxy list that the selector's connection attempts draw from for an okhttp3
 * Address. An explicit proxy on the Address wins. A URI without a host gets only Proxy.NO_PROXY.
 * Otherwise the Address's ProxySelector decides, and a failure or an empty answer falls back to
 * NO_PROXY. nextIndex marks how far through that list the selector has gone. hasNext is true while
 * list entries remain or failedProxies holds entries.
 */
package unnamed;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RouteDatabase;

public final class RouteSelector {
   public final Address request;
   public final RouteDatabase delegate;
   public final Call call;
   public final boolean retryOnFailure;
   /**
    * Starts as an empty list and is replaced by the computed list before the constructor returns.
    */
   public List proxies;
   public final ArrayList failedProxies;
   public int nextIndex;

   public RouteSelector(Address request, RouteDatabase delegate, Call call, boolean retryOnFailure) {
      this.request = request;
      this.delegate = delegate;
      this.call = call;
      this.retryOnFailure = retryOnFailure;
      this.proxies = kotlin.collections.CollectionsKt.emptyList();
      this.failedProxies = new ArrayList<>();
      HttpUrl url = request.url();
      Proxy proxy = request.proxy();
      List list;
      // An explicit proxy is used alone, and the ProxySelector is not consulted.
      if (proxy != null) {
         list = kotlin.collections.CollectionsKt.listOf(proxy);
      } else {
         URI uri = url.uri();
         if (uri.getHost() == null) {
            list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
         } else {
            List<Proxy> selected = null;
            try {
               selected = request.proxySelector().select(uri);
            } catch (IllegalArgumentException e) {
               // An unusable URI falls back to a direct connection.
            }
            // For example, a selector that returns [] gives the single-entry list [NO_PROXY].
            list = selected != null && !selected.isEmpty() ? Util.toImmutableList(selected) : Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
         }
      }
      this.proxies = list;
      this.nextIndex = 0;
   }

   public final boolean hasNext() {
      // Even after all list entries are used, recorded failures keep this true.
      return this.nextIndex < this.proxies.size() || !this.failedProxies.isEmpty();
   }
}
