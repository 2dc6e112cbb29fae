/*
 * Receives network service discovery callbacks and keeps only services whose type matches a fixed
 * service type after both strings pass through trimDots. Each match is appended to the shared
 * deque. NsdResolveQueue.resolveNext then gets the deque, producer scope, boolean ref and
 * NsdManager the creator supplied, so resolution works from state shared with the caller. The
 * remaining callbacks only null-check their arguments.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * NSD discovery listener that queues found services of the app's type for resolution.
 */
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    /**
     * Shared queue of found services. It is appended here and passed whole to resolveNext on each
     * match.
     */
    public final kotlin.collections.ArrayDeque services;
    /**
     * Passed unchanged to resolveNext; this listener neither reads nor writes it.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef resolver;
    public final NsdManager nsdManager;
    public final kotlinx.coroutines.channels.ProducerScope failureHandler;

    public NsdDiscoveryListener(kotlin.collections.ArrayDeque services, kotlinx.coroutines.channels.ProducerScope failureHandler, kotlin.jvm.internal.Ref.BooleanRef resolver, NsdManager nsdManager) {
        this.services = services;
        this.resolver = resolver;
        this.nsdManager = nsdManager;
        this.failureHandler = failureHandler;
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStarted(String str) {
        str.getClass();
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onDiscoveryStopped(String str) {
        str.getClass();
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        String serviceType = nsdServiceInfo.getServiceType();
        serviceType.getClass();
        // Both the found type and the expected type go through trimDots with '.', so matching
        // depends on that normalization, not on the raw strings. A non-matching type is dropped
        // without a call to resolveNext.
        if (NumberParser.sameText(StringUtils.trimDots(serviceType, '.'), StringUtils.trimDots("_owntv._tcp.", '.'), false)) {
            this.services.addLast(nsdServiceInfo);
            // resolveNext runs after the append, so the new service is already in the deque when
            // it is called.
            NsdResolveQueue.resolveNext(this.services, this.failureHandler, this.resolver, this.nsdManager);
        }
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStartDiscoveryFailed(String str, int i) {
        str.getClass();
        // A failed start closes the discovery channel with a null cause. Lost services and stop
        // failures change nothing.
        this.failureHandler.close(null);
    }

    @Override // android.net.nsd.NsdManager.DiscoveryListener
    public final void onStopDiscoveryFailed(String str, int i) {
        str.getClass();
    }
}
