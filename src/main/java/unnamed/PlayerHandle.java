package unnamed;

/**
 * The player the sleep timer (Resource) stops when it ends. Koin hands it out under the MpvPlayer
 * key (FactoryDispatcher case 24), so the MpvPlayer registration is this handle.
 */
public interface PlayerHandle {
    void stop();
}
