package unnamed;

public interface PlayerRenderer {
    /**
     * Single shared instance, created once when the interface is initialized.
     */
    public static final TaggedComponent EMPTY = new TaggedComponent((byte) 29);

    void stop();

    q47 resize(int i, int i2);

    void setListener(jj5 listener);
}
