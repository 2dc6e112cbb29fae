package unnamed;

/**
 * Every member is optional; the defaults return null and do nothing.
 */
public interface OptionalDataProvider {
    default Event4 getExtra() {
        return null;
    }

    default void onAccept(FrameWriter writer) {
    }

    default byte[] getBytes() {
        return null;
    }
}
