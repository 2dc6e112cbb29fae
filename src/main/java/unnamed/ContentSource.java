package unnamed;

/**
 * Source of content that a search or a playback request is bound to. Search arguments hold one
 * and compare it with equals; no members are called on it there.
 */
public interface ContentSource {
}
