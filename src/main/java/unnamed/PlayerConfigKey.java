/*
 * Holds five values for a CandidateRecognizer frame. createFrame builds a new recognizer from
 * them, and handleFrame pushes them into an existing one through update. equals and hashCode cover
 * the same five values.
 */
package unnamed;

final class PlayerConfigKey extends AbstractFrameHandler {
    public final Source key;
    public final boolean enabled;
    public final boolean expanded;
    public final String title;
    public final ValueSupplier2 action;

    public PlayerConfigKey(Source key, boolean enabled, boolean expanded, String title, ValueSupplier2 action) {
        this.key = key;
        this.enabled = enabled;
        this.expanded = expanded;
        this.title = title;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class c = o.getClass();
                if (PlayerConfigKey.class == c) {
                    PlayerConfigKey other = (PlayerConfigKey)o;
                    // Key and title compare through Objects2.equal and the two flags compare by
                    // value, but action compares only by reference, so an equal but distinct
                    // action object makes the keys unequal.
                    if (Objects2.equal(key, other.key) && this.enabled == other.enabled && expanded == other.expanded && Objects2.equal(title, other.title) && action == other.action) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final DisplayNode createFrame() {
        String title = this.title;
        ValueSupplier2 action = this.action;
        Source key = this.key;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        return new CandidateRecognizer(key, enabled, expanded, title, action);
    }

    @Override
    public final void handleFrame(DisplayNode ft) {
        // The cast needs a CandidateRecognizer, such as one createFrame produced; any other node
        // type throws ClassCastException.
        CandidateRecognizer recognizer = (CandidateRecognizer)ft;
        String title = this.title;
        ValueSupplier2 action = this.action;
        recognizer.update(key, enabled, expanded, title, action);
    }

    @Override
    public final int hashCode() {
        Source key = this.key;
        // Key and title add 0 when null, but action is dereferenced without a check, so hashCode
        // needs a non-null action.
        int hash = MiscUtils.hashBoolean(MiscUtils.hashBoolean((key != null ? key.hashCode() : 0) * 961, 31, this.enabled), 31, expanded);
        String title = this.title;
        int i = (hash + (title != null ? title.hashCode() : 0)) * 961;
        return action.hashCode() + i;
    }
}
