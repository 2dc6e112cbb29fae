/*
 * Holds an EmojiRenderer with two volatile slots, for emoji metadata and a glyph cache, so a value
 * written by one thread is visible to others.
 */
package unnamed;

public final class RenderCache {
    public volatile KoinRegistry emojiMetadata;
    public volatile LayerState glyphCache;
    public final EmojiRenderer renderer;

    public RenderCache(EmojiRenderer renderer) {
        this.renderer = renderer;
    }
}
