package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Reads connectivity state from the system ConnectivityManager and exposes two update flows built
 * at construction.
 */
public final class NetworkStatus {
 public final Context context;
 public final zv1 networkUpdates;
 public final zv1 capabilityUpdates;

 public NetworkStatus(Context context) {
  context.getClass();
  this.context = context;
  this.networkUpdates = FlowSupport.w(MaterialIcons.o(new CoroutineStateMachine((byte) 21, null, this)));
  this.capabilityUpdates = FlowSupport.w(MaterialIcons.o(new AppTaskContinuation((byte) 2, null, this)));
 }

 public final ConnectivityManager connectivityManager() {
  Object systemService = this.context.getSystemService("connectivity");
  if (systemService instanceof ConnectivityManager) {
   return (ConnectivityManager) systemService;
  }
  // This returns null when the service is absent or of another type; the two checks below treat
  // that case differently.
  return null;
 }

 // True when the active network lacks NET_CAPABILITY_NOT_METERED
 public final boolean isMetered() {
  ConnectivityManager connectivityManagerA = connectivityManager();
  if (connectivityManagerA != null) {
   Network activeNetwork = connectivityManagerA.getActiveNetwork();
   if (activeNetwork != null) {
    NetworkCapabilities networkCapabilities = connectivityManagerA.getNetworkCapabilities(activeNetwork);
    if (networkCapabilities != null) {
     return !networkCapabilities.hasCapability(11);
    }
   }
  }
  // With no manager, no active network or no capabilities, the network counts as unmetered.
  return false;
 }

 // True when the active network has NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED
 public final boolean isConnected() {
  ConnectivityManager connectivityManagerA = connectivityManager();
  if (connectivityManagerA == null) {
   // Without a manager, connectivity is assumed rather than denied.
   return true;
  }
  Network activeNetwork = connectivityManagerA.getActiveNetwork();
  if (activeNetwork == null) {
   // No active network always reports disconnected, and so do null capabilities.
   return false;
  }
  NetworkCapabilities networkCapabilities = connectivityManagerA.getNetworkCapabilities(activeNetwork);
  return networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
 }
}
