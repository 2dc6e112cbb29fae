package unnamed;

/** A DNS test is running (the test button shows the testing label). */
public final class c36 implements d36 {
    public static final c36 a = new c36();

    private c36() {
    }

    @Override
    public String toString() {
        return "Testing";
    }
}
