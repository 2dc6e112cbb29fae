/*
 * Suspend body for CatalogBackfillWorker that reports, as a Boolean, whether a catalog id is still
 * referenced by favorites, DAO counts, the logger's tracking or the catalog store cache. create
 * builds a fresh instance bound to the new continuation and runs it at once with Unit.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.sync.work.CatalogBackfillWorker;

public final class CatalogBackfillCheck extends ArityContinuation implements Action {
    public final CatalogBackfillWorker worker;
    public final long key;

    public CatalogBackfillCheck(CatalogBackfillWorker catalogBackfillWorker, long id, SuspendCallback continuation) {
        super(1, continuation);
        this.worker = catalogBackfillWorker;
        this.key = id;
    }

    @Override
    public final Object create(Object continuation) {
        SuspendCallback continuation2 = (SuspendCallback) continuation;
        CatalogBackfillWorker catalogBackfillWorker = this.worker;
        long id = this.key;
        return new CatalogBackfillCheck(catalogBackfillWorker, id, continuation2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any state is read.
        MetadataBackendUtils.throwIfFailure(result);
        CatalogBackfillWorker worker = this.worker;
        Set favorites = (Set) worker.settings.favoriteIds.getValue();
        long id = this.key;
        boolean isFav = favorites.contains(id);
        boolean backgroundThread;
        CountPair counts;

        // The item is still in use if any of these sources still refers to it.
        if (!isFav && (counts = worker.catalogDao.countsFor(id)).first + counts.second <= 0 && !worker.logger.isTracked(id)) {
            // Reached only when the id is not a favorite, has zero combined counts and is
            // untracked; presence in the cache then decides the answer.
            boolean hasPreload = ((Map) worker.catalogStore.cache.itemsById.getValue()).containsKey(id);
            backgroundThread = hasPreload;
        } else {
            backgroundThread = true;
        }
        return Boolean.valueOf(backgroundThread);
    }
}
