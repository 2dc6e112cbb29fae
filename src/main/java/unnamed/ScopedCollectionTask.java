/*
 * A collector step for a HomeViewModel, chosen by tag. Tag 0 pushes each received list into
 * focusedEpisode. Any other tag maps a ContentFilter and applies it through the library
 * repository.
 */
package unnamed;

import java.util.List;

public final class ScopedCollectionTask implements Continuation2 {
    public final byte tag;
    public final HomeViewModel handler;

    public ScopedCollectionTask(HomeViewModel handler, byte tag) {
        this.tag = tag;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value, CoroutineContinuation continuation) {
        byte tag = this.tag;
        HomeViewModel handler = this.handler;
        Object result = UnitValue.INSTANCE;
        switch(tag) {
            case 0: {
                List list = (List) value;
                // A null list fails here with NullPointerException before the state is touched.
                list.getClass();
                StateFlow2 focusedEpisode = handler.focusedEpisode;
                focusedEpisode.getClass();
                focusedEpisode.update(null, list);
                return result;
            }
            default: {
                ContentFilter filter = (ContentFilter) value;
                // The filter is applied only while activeFilter is null. Otherwise the step
                // returns Unit without doing anything.
                if(handler.activeFilter == null) {
                    Object loaded = handler.libraryRepository.applyFilter(FilterMapper.map(filter), continuation);
                    // The suspension marker is returned so the caller suspends too. Any other
                    // result from applyFilter is replaced by Unit.
                    if(loaded == SuspendSignal.COROUTINE_SUSPENDED) {
                        result = loaded;
                    }
                }

                return result;
            }
        }
    }
}
