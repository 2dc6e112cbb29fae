package unnamed;

/** No DNS server typed. */
public final class v26 implements y26 {
    public static final v26 a = new v26();

    private v26() {
    }

    @Override
    public String toString() {
        return "v26";
    }
}
