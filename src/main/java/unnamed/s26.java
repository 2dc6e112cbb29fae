package unnamed;

/** The network is unreachable. */
public final class s26 implements y26 {
    public static final s26 a = new s26();

    private s26() {
    }

    @Override
    public String toString() {
        return "s26";
    }
}
