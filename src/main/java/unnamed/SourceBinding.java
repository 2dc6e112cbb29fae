/*
 * Pairs a SourceSpec with a SourceBuffer built from the time limit, that same spec and the
 * Constants2 value.
 */
package unnamed;

public final class SourceBinding {

    public final SourceSpec source;
    public final SourceBuffer buffer;

    public SourceBinding(long timeLimitMs, SourceSpec itemUri, Constants2 centerYFraction) {
        this.source = itemUri;
        this.buffer = new SourceBuffer(timeLimitMs, itemUri, centerYFraction);
    }
}
