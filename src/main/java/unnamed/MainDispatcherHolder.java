/*
 * At class initialisation, creates one MainDispatcher backed by a handler on the Android main
 * looper. The factory list is a fixed array of one DispatcherFactory, so a factory is always
 * found; if there were extra entries, they would only be null-checked. If there is no main looper,
 * SharedOps.fail is called, and the field is set to null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final MainDispatcher mainDispatcher;

    static {
        int i = CoroutineSetup.state;
        String s = null;
        DispatcherFactory mainDispatcherFactory = null;
        MainDispatcher dispatcher = null;
        try {
            // A SecurityException is ignored, which leaves s null.
            s = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
        }
        if (s != null) {
            Boolean.parseBoolean(s);
        }
        Iterator it;
        try {
            it = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // Copies the factories into a list before picking one, so the list can be walked again.
        Iterator it2 = SequenceFunctions.toMutableList(SequenceFunctions.asSequence(it)).iterator();
        if (it2.hasNext()) {
            mainDispatcherFactory = (DispatcherFactory) it2.next();
            if (it2.hasNext()) {
                mainDispatcherFactory.getClass();
                do {
                    ((DispatcherFactory) it2.next()).getClass();
                } while (it2.hasNext());
            }
        }
        if (mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            // getMainLooper can be null outside a normal Android process, so it is checked before
            // the handler is built.
            if (mainLooper != null) {
                dispatcher = new MainDispatcher(HandlerFactory.fromLooper(mainLooper));
            } else {
                SharedOps.fail("The main looper is not available");
            }
        } else {
            SharedOps.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e." + "g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
