/*
 * Answers connectivity questions by fetching ConnectivityManager from the stored context on each
 * call and inspecting the active network's NetworkCapabilities. The constructor builds both
 * Boolean flows through NetworkCallbackFlows, handing them this, so the context field is assigned
 * before either is created. getUpdates returns only the default-network flow, capabilityUpdates is
 * not read in this class, and current simply delegates to isConnected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Reads connectivity state from the system ConnectivityManager and exposes two update flows built
 * at construction. It is the app's ConnectivitySource: updates follow the default network.
 */
public final class NetworkStatus implements ConnectivitySource {
 public final Context context;
 public final kotlinx.coroutines.flow.Flow<Boolean> networkUpdates;
 public final kotlinx.coroutines.flow.Flow<Boolean> capabilityUpdates;

 public NetworkStatus(Context context) {
  // getClass() throws NullPointerException on a null context before any flow is built.
  context.getClass();
  this.context = context;
  this.networkUpdates = NetworkCallbackFlows.defaultNetworkUpdates(this);
  this.capabilityUpdates = NetworkCallbackFlows.internetCapabilityUpdates(this);
 }

 @Override
 public final kotlinx.coroutines.flow.Flow<Boolean> getUpdates() {
  return this.networkUpdates;
 }

 @Override
 public final boolean current() {
  return isConnected();
 }

 public final ConnectivityManager connectivityManager() {
  // A missing service or one of another type yields null, which each caller must handle.
  Object systemService = this.context.getSystemService("connectivity");
  if (systemService instanceof ConnectivityManager) {
   return (ConnectivityManager) systemService;
  }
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
  // A missing manager, network or capabilities object is reported as unmetered.
  return false;
 }

 // True when the active network has NET_CAPABILITY_INTERNET and NET_CAPABILITY_VALIDATED
 public final boolean isConnected() {
  ConnectivityManager connectivityManagerA = connectivityManager();
  if (connectivityManagerA == null) {
   // Without a ConnectivityManager the device is treated as connected, the opposite of the
   // no-active-network case just below.
   return true;
  }
  Network activeNetwork = connectivityManagerA.getActiveNetwork();
  if (activeNetwork == null) {
   return false;
  }
  NetworkCapabilities networkCapabilities = connectivityManagerA.getNetworkCapabilities(activeNetwork);
  return networkCapabilities != null && networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16);
 }
}
