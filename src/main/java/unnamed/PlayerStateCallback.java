/*
 * An Action bound to a ContentHost that, depending on kind, hands a new task built from its
 * argument to dr7.N with the host's scope and then returns id7.a. Kind 0 takes a String and builds
 * a SubtitleLookupCoroutine; any other kind takes an Integer and builds a ConnectionProbe.
 */
package unnamed;

/**
 * Starts a background task on the owner, chosen by {@code kind}.
 */
public final class PlayerStateCallback implements Action {
    public final byte kind;
    public final ContentHost owner;

    public PlayerStateCallback(ContentHost contentHost, byte kind) {
        this.kind = kind;
        this.owner = contentHost;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                String str = (String) obj;
                ContentHost contentHost = this.owner;
                dr7.N(contentHost.scope, null, null, new SubtitleLookupCoroutine(contentHost, str, null, (byte) 2), 3);
                break;
            }
            default: {
                int value = (Integer) obj;
                ContentHost contentHost = this.owner;
                PlaybackContext playbackContext = (PlaybackContext) contentHost.contextFlow.getValue();
                // Does nothing unless the host has both a current playback context and a pending
                // URL. Each is read once into a local, so the probe receives the values that were
                // checked.
                if (playbackContext != null) {
                    String pendingUrl = contentHost.pendingUrl;
                    if (pendingUrl != null) {
                        dr7.N(contentHost.scope, null, null, new ConnectionProbe(contentHost, playbackContext, pendingUrl, value, null), 3);
                    }
                }
                break;
            }
        }
        return id7.a;
    }
}
