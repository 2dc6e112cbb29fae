/*
 * Constraint handler for work specs that need a network. It reports whether a spec's constraints
 * ask for one, and it builds a tracking stream from those constraints through a SuspendBlock. The
 * direct isCurrentlyConstrained check logs through Logger2.q and always returns false.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConnectivityController implements ConstraintHandler {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean hasNetworkRequirement(or7 workSpec) {
        workSpec.getClass();
        // True when j.a() returns non-null; otherwise true only when the field j.a is not
        // NOT_REQUIRED.
        return workSpec.j.a() != null || workSpec.j.a != NetworkRequirement.NOT_REQUIRED;
    }

    @Override
    public final boolean isCurrentlyConstrained(or7 workSpec) {
        // A spec with no network requirement returns false without logging.
        if (!hasNetworkRequirement(workSpec)) {
            return false;
        }
        Logger2.q("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. "
                + "isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final ValueStream track(uk0 constraints) {
        constraints.getClass();
        // The stream is whatever dr7.o builds from a new SuspendBlock that holds the constraints
        // and this controller.
        return dr7.o(new SuspendBlock(constraints, this, null, (byte) 12));
    }
}
