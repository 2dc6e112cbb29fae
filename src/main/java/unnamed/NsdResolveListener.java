/*
 * Handles the result of one Android NSD resolution and then asks for the next one. A resolved
 * service with an IPv4 host becomes a DiscoveredDevice sent to the producer channel; failures and
 * other hosts send nothing. Every path clears the shared boolean flag and then calls
 * NsdResolveQueue.resolveNext with the same deque, channel, flag and manager, so the pending deque
 * keeps being worked through.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Objects;

public final class NsdResolveListener implements NsdManager.ResolveListener {
  public final kotlin.jvm.internal.Ref.BooleanRef state;
  public final kotlin.collections.ArrayDeque onResolved;
  public final NsdManager nsdManager;
  public final kotlinx.coroutines.channels.ProducerScope device;

  public NsdResolveListener(
      kotlin.collections.ArrayDeque onResolved, kotlinx.coroutines.channels.ProducerScope device, kotlin.jvm.internal.Ref.BooleanRef state, NsdManager nsdManager) {
    this.state = state;
    this.onResolved = onResolved;
    this.nsdManager = nsdManager;
    this.device = device;
  }

  @Override
  public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
    serviceInfo.getClass();
    kotlin.jvm.internal.Ref.BooleanRef state = this.state;
    // The flag is cleared before resolveNext runs, so that call sees it false.
    state.element = false;
    NsdResolveQueue.resolveNext(this.onResolved, this.device, state, this.nsdManager);
  }

  @Override
  public void onServiceResolved(NsdServiceInfo serviceInfo) {
    byte[] value;
    serviceInfo.getClass();
    InetAddress host = serviceInfo.getHost();
    // Only IPv4 results are published
    Inet4Address inet4Address = host instanceof Inet4Address ? (Inet4Address) host : null;
    if (inet4Address != null) {
      // getAttributes maps TXT-record keys to raw byte arrays. A missing "id" key gives an empty
      // id; present bytes are decoded as UTF-8.
      Object attribute = serviceInfo.getAttributes().get("id");
      // A missing id attribute yields an empty id; present bytes are decoded as UTF-8.
      String id = (attribute == null || (value = (byte[]) attribute) == null) ? null : new String(value, kotlin.text.Charsets.UTF_8);
      if (id == null) {
        id = "";
      }
      kotlinx.coroutines.channels.ProducerScope deviceId = this.device;
      String hostAddress = inet4Address.getHostAddress();
      // A null host address skips publishing but still advances the queue below.
      if (hostAddress != null) {
        DiscoveredDevice resolved =
            new DiscoveredDevice(
                Objects.requireNonNull(serviceInfo.getServiceName()),
                serviceInfo.getPort(),
                hostAddress,
                id);
        ChannelSends.trySend(deviceId, resolved);
      }
    }
    // Reached after every path through the method, including non-IPv4 hosts.
    kotlin.jvm.internal.Ref.BooleanRef state = this.state;
    state.element = false;
    NsdResolveQueue.resolveNext(this.onResolved, this.device, state, this.nsdManager);
  }
}
