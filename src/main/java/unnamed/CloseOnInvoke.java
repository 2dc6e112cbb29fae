package unnamed;

/**
 * Calls cz1.a on the requester and discards any Throwable, so invoking never throws. All modes do
 * the same. Mode 2, the one of() builds, first reads ShellComponents.FontLocal.
 */
public final class CloseOnInvoke implements h42 {
    public final byte mode;
    public final cz1 requester;

    public static CloseOnInvoke of(cz1 requester) {
        return new CloseOnInvoke(requester, (byte) 2);
    }

    public CloseOnInvoke(cz1 requester, byte b) {
        this.mode = b;
        this.requester = requester;
    }

    @Override
    public final Object a() {
        id7 unit = id7.a;
        cz1 requester = this.requester;
        switch (this.mode) {
            case 0:
                try {
                    cz1.a(requester);
                } catch (Throwable e) {
                }
                return unit;
            case 1:
                try {
                    cz1.a(requester);
                } catch (Throwable e) {
                }
                return unit;
            case 2: {
                // Static read that only initializes the holder class.
                kd1 fontLocal = unnamed.ShellComponents.FontLocal;
                try {
                    cz1.a(requester);
                } catch (Throwable e) {
                }
                return unit;
            }
            default:
                try {
                    cz1.a(requester);
                } catch (Throwable e) {
                }
                return unit;
        }
    }
}
