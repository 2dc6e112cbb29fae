/*
 * Pairs the index passed up to AnimationBase with a fixed ParsableByteArray kept in callback.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class ConfiguredScope extends AnimationBase {
    public final ParsableByteArray callback;

    public ConfiguredScope(int index, ParsableByteArray binaryInput) {
        super(index);
        this.callback = binaryInput;
    }
}
