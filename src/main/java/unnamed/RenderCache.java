package unnamed;

import org.koin.core.registry.ScopeRegistry;

public final class RenderCache {
    /**
     * volatile makes writes visible to readers on other threads without locking.
     */
    public volatile ScopeRegistry emojiMetadata;
    public volatile LayerState glyphCache;
    public final EmojiRenderer renderer;

    public RenderCache(EmojiRenderer renderer) {
        this.renderer = renderer;
    }
}
