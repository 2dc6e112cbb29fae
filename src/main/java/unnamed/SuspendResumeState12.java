/*
 * Keeps the state of a UrlCacheRepository.resolveUrl call across suspensions in its string, set
 * and cached-result fields. On resume it stores the result, sets the sign bit of resumeFlags and
 * calls resolveUrl on owner again with itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState12 extends ContinuationImpl {
    public String subtitle;
    public String iconKey;
    public String actionKey;
    public Set selectedKeys;
    public Object cachedResult;
    public String title;
    public final UrlCacheRepository owner;
    public Object resumeValue;
    public int resumeFlags;

    public SuspendResumeState12(UrlCacheRepository urlCacheRepository, Continuation continuation) {
        super(continuation);
        this.owner = urlCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.resolveUrl(null, null, this);
    }
}
