package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The owner of a SurfaceTexture that FrameListener reports to: frameAvailable is raised when the
 * texture has a new frame, and cleared by whoever consumes it.
 */
public class SurfaceOwner {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
