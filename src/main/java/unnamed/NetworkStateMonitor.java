/*
 * Process-wide network callback that keeps the latest capabilities and blocked status under one
 * lock and tells each registered listener whether its NetworkRequest is currently satisfied.
 * Capability and blocked-status callbacks update the shared state, then call notifyRequests.
 * notifyRequests builds one ConstraintsState per listener inside the lock and invokes the
 * listeners after releasing it. Losing the network clears the capabilities and reports not-met to
 * every listener.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.work.impl.constraints.ConstraintsState;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    public static final Object lock = new Object();
    public static boolean hasCapabilities;
    public static NetworkCapabilities capabilities;
    public static Boolean blocked;
    /**
     * Keys are listener callbacks; each value is the NetworkRequest that listener is checked
     * against.
     */
    public static final LinkedHashMap requests = new LinkedHashMap();

    public static void notifyRequests() {
        ArrayList arrayList = new ArrayList();
        Object obj = lock;
        synchronized (obj) {
            // Nothing is reported until both a capabilities update and a blocked status have
            // arrived; before that the method only fetches the logger and returns.
            if (hasCapabilities && blocked != null) {
                Iterator it = requests.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Function1 action = (Function1) entry.getKey();
                    NetworkRequest request = (NetworkRequest) entry.getValue();
                    // Constraints are met only while the network is not blocked and satisfies the request.
                    ConstraintsState reason = !blocked.booleanValue() && request.canBeSatisfiedBy(capabilities) ? ConstraintsState.ConstraintsMet.INSTANCE : new ConstraintsState.ConstraintsNotMet(7);
                    arrayList.add(new Pair(action, reason));
                }
            } else {
                androidx.work.Logger logger = y5.a();
                logger.getClass();
                return;
            }
        }
        // Listeners run after the synchronized block, so a listener that takes lock or changes
        // requests cannot interfere with the iteration above.
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Pair pair = (Pair) arrayList.get(i);
            ((Function1) pair.getFirst()).invoke((ConstraintsState) pair.getSecond());
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean bl) {
        androidx.work.Logger logger = y5.a();
        logger.getClass();
        Object obj = lock;
        synchronized (obj) {
            // A status equal to the stored one is ignored, so listeners hear only real changes;
            // the first call always differs from the initial null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(blocked, bl)) return;
            blocked = bl;
        }
        notifyRequests();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        androidx.work.Logger logger = y5.a();
        logger.getClass();
        Object obj = lock;
        synchronized (obj) {
            capabilities = networkCapabilities;
            hasCapabilities = true;
        }
        notifyRequests();
    }

    @Override
    public final void onLost(Network network) {
        androidx.work.Logger logger = y5.a();
        logger.getClass();
        Object obj = lock;
        synchronized (obj) {
            capabilities = null;
            // Here listeners are called directly while lock is held, each with not-met, without
            // checking its request.
            Iterator it = requests.keySet().iterator();
            while (it.hasNext()) ((Function1) it.next()).invoke(new ConstraintsState.ConstraintsNotMet(7));
        }
    }
}
