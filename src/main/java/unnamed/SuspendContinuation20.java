/*
 * Carries the suspended state of SettingsViewModel.refillMigrations. On resumption it stores the
 * passed result, sets the top bit of labelIndex, and calls refillMigrations again with itself,
 * returning whatever that call returns.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {
    public SettingsViewModel currentMap;
    public Iterator iterator;
    public EpgProviderInfo currentItem;
    public Object result;
    public int labelIndex;
    public final SettingsViewModel owner;

    public SuspendContinuation20(SettingsViewModel settingsViewModel, Continuation continuation3) {
        super(continuation3);
        this.owner = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        Object migrations = this.owner.refillMigrations(this);
        return migrations;
    }
}
