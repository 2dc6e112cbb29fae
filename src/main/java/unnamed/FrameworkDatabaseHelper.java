/*
 * Opens the database through an OpenHelperDelegate that a SynchronizedLazy creates on first use,
 * by running SwitchTask mode 5 with this helper. getOpenHelper forces that creation and asks for a
 * writable database. setWriteAheadLoggingEnabled and close reach the delegate only if it already
 * exists, so neither one triggers creation.
 */
package unnamed;

import android.content.Context;

public final class FrameworkDatabaseHelper implements SupportDatabase {
    /**
     * Records the last requested setting even when no delegate exists yet to receive it.
     */
    public boolean writeAheadLoggingRequested;
    public final Context context;
    public final String databaseName;
    public final OpenCallback callback;
    public final boolean useNoBackup;
    public final boolean enabled;
    public final SynchronizedLazy delegateLazy;

    @Override
    public final String getDatabaseName() {
        return databaseName;
    }

    @Override
    public final WritableDatabase getOpenHelper() {
        OpenHelperDelegate s = (OpenHelperDelegate) this.delegateLazy.getValue();
        boolean writable = true;

        return s.getDatabase(writable);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        // Comparing against the sentinel checks whether the delegate exists without forcing it
        // into being.
        if (delegateLazy.value != LazySentinel.UNINITIALIZED) {
            ((OpenHelperDelegate) delegateLazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }

        writeAheadLoggingRequested = enabled;
    }

    @Override
    public final void close() {
        if (delegateLazy.value != LazySentinel.UNINITIALIZED) {
            ((OpenHelperDelegate) delegateLazy.getValue()).close();
        }
    }

    public FrameworkDatabaseHelper(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory, boolean enabled) {
        // Rejects a null context or callback; the name is not checked and may be null.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = name;
        this.callback = callback;
        this.useNoBackup = useNoBackupDirectory;
        this.enabled = enabled;
        SwitchTask lazyInit = new SwitchTask(this, (byte) 5);

        delegateLazy = new SynchronizedLazy(lazyInit);
    }
}
