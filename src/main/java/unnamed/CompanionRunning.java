package unnamed;

import android.graphics.Bitmap;
import java.util.List;

/**
 * The companion server is serving on port: the page addresses it is reachable at, the six-digit
 * token a client must give, and the QR code of the page's URL (null if it could not be drawn).
 */
public final class CompanionRunning implements CompanionState {
    public final int port;
    public final List<String> addresses;
    public final String token;
    public final Bitmap qrCode;

    public CompanionRunning(int port, List<String> addresses, String token, Bitmap qrCode) {
        this.port = port;
        this.addresses = addresses;
        this.token = token;
        this.qrCode = qrCode;
    }

    @Override
    public String toString() {
        return "CompanionRunning(port=" + this.port + ", addresses=" + this.addresses + ")";
    }
}
