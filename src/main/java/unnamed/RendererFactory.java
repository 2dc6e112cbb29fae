package unnamed;

/**
 * The decoder choice PlayerController2 builds its renderers with (DocumentHandle.createRenderers):
 * preferSoftware tries software decoders before hardware ones.
 */
public final class RendererFactory {
    public final boolean preferSoftware;

    public RendererFactory(boolean preferSoftware) {
        this.preferSoftware = preferSoftware;
    }
}
