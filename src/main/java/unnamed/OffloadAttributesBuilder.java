/*
 * Collects three support flags and builds a ContentFlags from them, refusing any state where a
 * secondary flag is true but primaryFormatSupported is false.
 */
package unnamed;

public final class OffloadAttributesBuilder {

    public boolean primaryFormatSupported = false;
    public boolean secondaryVideoSupported = false;
    public boolean secondaryAudioSupported = false;

    public ContentFlags build() {
        if (!this.primaryFormatSupported && (this.secondaryVideoSupported || this.secondaryAudioSupported)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new ContentFlags(this);
    }

}
