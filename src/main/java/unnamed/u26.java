package unnamed;

/** The DNS server could not be reached. */
public final class u26 implements y26 {
    public static final u26 a = new u26();

    private u26() {
    }

    @Override
    public String toString() {
        return "u26";
    }
}
