package unnamed;

/** The DNS server refused the connection. */
public final class q26 implements y26 {
    public static final q26 a = new q26();

    private q26() {
    }

    @Override
    public String toString() {
        return "q26";
    }
}
