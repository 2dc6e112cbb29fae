package unnamed;

import java.util.UUID;

public interface DrmSession {
    jc1 a();

    boolean playClearSamplesWithoutKeys();

    void c(nc1 eventDispatcher);

    void d(nc1 eventDispatcher);

    UUID getSchemeUuid();

    int getState();

    /**
     * Tells whether content of the given MIME type needs a secure decoder.
     */
    boolean requiresSecureDecoder(String mimeType);

    x22 h();
}
