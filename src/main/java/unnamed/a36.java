package unnamed;

/** No DNS test shown (after a save, the earlier result goes). */
public final class a36 implements d36 {
    public static final a36 a = new a36();

    private a36() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
