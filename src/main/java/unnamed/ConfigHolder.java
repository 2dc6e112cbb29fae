/*
 * Holds one Renderer in the final field config.
 */
package unnamed;

public final class ConfigHolder {
    public final Renderer config;

    public ConfigHolder(boolean z, Renderer renderer) {
        this.config = renderer;
    }
}
