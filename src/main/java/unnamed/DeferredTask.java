/*
 * Runs one of two actions on an ImportViewModel chosen by id: ids 0 and 1 call its dependencies'
 * getDownloadState and drop the result, while id 2 and every other id emit on its progressState
 * with null and Sentinel.INSTANCE. Each path returns Unit.INSTANCE.
 */
package unnamed;

public final class DeferredTask implements ValueSupplier2 {
    public final byte id;
    public final ImportViewModel holder;

    public DeferredTask(ImportViewModel importViewModel, byte b) {
        this.id = b;
        this.holder = importViewModel;
    }

    @Override
    public final Object get3() {
        switch (this.id) {
            case 0:
                this.holder.dependencies.getDownloadState();
                return Unit.INSTANCE;
            case 1:
                this.holder.dependencies.getDownloadState();
                return Unit.INSTANCE;
            case 2:
                this.holder.progressState.emit(null, Sentinel.INSTANCE);
                return Unit.INSTANCE;
        }
        this.holder.progressState.emit(null, Sentinel.INSTANCE);
        return Unit.INSTANCE;
    }
}
