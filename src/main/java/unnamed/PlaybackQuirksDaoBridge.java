package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend forms of the playback-quirk DAO writes whose Java members take the caller's frame as a
 * ContinuationImpl (upsertRecord, updateQuirkUrl), for the suspend functions of
 * PlaybackQuirksDaoCalls.kt: they hand the DAO the caller's frame, or a plain frame around the
 * caller's continuation when it is not a ContinuationImpl.
 */
public final class PlaybackQuirksDaoBridge {
    private PlaybackQuirksDaoBridge() {
    }

    public static Object upsertRecord(PlaybackQuirksDaoImpl dao, long sourceId, String contentKey, String value, Continuation continuation) {
        return dao.upsertRecord(sourceId, frame(continuation), contentKey, value);
    }

    public static Object updateQuirkUrl(PlaybackQuirksDaoImpl dao, String contentKey, long sourceId, String mediaType, String enginePin, Continuation continuation) {
        return dao.updateQuirkUrl(contentKey, sourceId, mediaType, enginePin, frame(continuation));
    }

    static ContinuationImpl frame(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new PassFrame(continuation);
    }

    /** Passes the DAO call's outcome on to the continuation it wraps. */
    static final class PassFrame extends ContinuationImpl {
        PassFrame(Continuation completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
