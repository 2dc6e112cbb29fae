package tv.own.stubs;

import java.security.Security;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The host's part that Android's process start does and Robolectric does not: installs the device
 * key store stand-in before the first test (and so before the app's start) runs. Surefire registers
 * it as a JUnit listener (pom.xml).
 */
public final class HostSetup extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }
}
