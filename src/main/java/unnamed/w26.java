package unnamed;

/** The DNS server did not answer in time. */
public final class w26 implements y26 {
    public static final w26 a = new w26();

    private w26() {
    }

    @Override
    public String toString() {
        return "w26";
    }
}
