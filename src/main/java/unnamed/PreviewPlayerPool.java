package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The live engines of the multiview tiles, one PlayerSession per slot index, built on first use by
 * the factory. Only the active slot plays sound.
 */
public final class PreviewPlayerPool {
    public final Function0 factory;
    public final LinkedHashMap sessions = new LinkedHashMap();
    public int activeIndex = -1;

    public PreviewPlayerPool(Function0 factory) {
        factory.getClass();
        this.factory = factory;
    }

    public final PlayerSession getSession(int index) {
        return (PlayerSession) this.sessions.get(Integer.valueOf(index));
    }

    /** The session of slot index, built now if the slot has none. A non-active slot starts muted. */
    public final PlayerSession acquireSession(int index) {
        PlayerSession session = getSession(index);
        if (session == null) {
            session = (PlayerSession) this.factory.invoke();
            session.muted = index != this.activeIndex;
            this.sessions.put(Integer.valueOf(index), session);
        }
        return session;
    }

    /** Makes slot index the one with sound; every other session is muted. */
    public final void activate(int index) {
        this.activeIndex = index;
        for (Object o : this.sessions.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            ((PlayerSession) entry.getValue()).setMuted(((Integer) entry.getKey()).intValue() != index);
        }
    }

    /** Releases every session and forgets them. */
    public final void clear() {
        Iterator it = this.sessions.values().iterator();
        while (it.hasNext()) {
            ((PlayerSession) it.next()).release();
        }
        this.sessions.clear();
        this.activeIndex = -1;
    }
}
