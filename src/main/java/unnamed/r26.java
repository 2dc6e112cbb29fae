package unnamed;

/** The test failed, with no message. */
public final class r26 implements y26 {
    public static final r26 a = new r26();

    private r26() {
    }

    @Override
    public String toString() {
        return "r26";
    }
}
