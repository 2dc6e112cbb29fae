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

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    public static final Object lock = new Object();
    public static boolean hasCapabilities;
    public static NetworkCapabilities capabilities;
    public static Boolean blocked;
    public static final LinkedHashMap requests = new LinkedHashMap();

    /**
     * Callbacks are gathered under the lock and invoked after it is released. Nothing is sent
     * until both capabilities and blocked status have been reported.
     */
    public static void notifyRequests() {
        ArrayList arrayList = new ArrayList();
        Object obj = lock;
        synchronized (obj) {
            if (hasCapabilities && blocked != null) {
                Iterator it = requests.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Function1 action = (Function1) entry.getKey();
                    NetworkRequest request = (NetworkRequest) entry.getValue();
                    // Constraints are met only while the network is not blocked and satisfies the request.
                    bl0 reason = !blocked.booleanValue() && request.canBeSatisfiedBy(capabilities) ? zk0.a : new al0(7);
                    arrayList.add(new pj4(action, reason));
                }
            } else {
                y5 logger = y5.a();
                int tag = qq7.a;
                logger.getClass();
                return;
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            pj4 pair = (pj4) arrayList.get(i);
            ((Function1) pair.l).b((bl0) pair.m);
        }
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean bl) {
        y5 logger = y5.a();
        int tag = qq7.a;
        logger.getClass();
        Object obj = lock;
        synchronized (obj) {
            // A repeated blocked status is ignored and sends no notifications.
            if (kotlin.jvm.internal.Intrinsics.areEqual(blocked, bl)) return;
            blocked = bl;
        }
        notifyRequests();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        y5 logger = y5.a();
        int tag = qq7.a;
        logger.getClass();
        Object obj = lock;
        synchronized (obj) {
            // Every capabilities change, even an identical one, re-notifies all requests.
            capabilities = networkCapabilities;
            hasCapabilities = true;
        }
        notifyRequests();
    }

    @Override
    public final void onLost(Network network) {
        y5 logger = y5.a();
        int tag = qq7.a;
        logger.getClass();
        Object obj = lock;
        // Unlike notifyRequests, onLost invokes callbacks while still holding the lock.
        // hasCapabilities stays true.
        synchronized (obj) {
            capabilities = null;
            Iterator it = requests.keySet().iterator();
            while (it.hasNext()) ((Function1) it.next()).b(new al0(7));
        }
    }
}
