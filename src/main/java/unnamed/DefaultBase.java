package unnamed;

public abstract class DefaultBase extends f1 {
    /**
     * Both constructors pass 0 to the base, so they build identical instances.
     */
    public DefaultBase() {
        super(0);
    }

    // The argument is not passed on; the base always gets 0.
    public DefaultBase(int expectedValuesPerKey) {
        super(0);
    }
}
