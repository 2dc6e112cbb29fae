package unnamed;

public abstract class PriorityDefaults {
    /**
     * Holds y02.o as the default and y02.n as the fallback.
     */
    public static final y02 defaultPriority = y02.o;
    public static final y02 fallbackPriority = y02.n;
}
