package unnamed;

/**
 * The chain while every comparison so far was equal: the base class's compare methods continue it
 * through fromResult, and its result() is 0.
 */
public final class ActiveComparisonChain extends ComparisonChain {
    /**
     * A negative result gives the LESS chain, a positive one GREATER, and 0 keeps the ACTIVE chain.
     */
    public static ComparisonChain fromResult(int result) {
        if (result < 0) {
            return ComparisonChain.LESS;
        }
        return result > 0 ? ComparisonChain.GREATER : ComparisonChain.ACTIVE;
    }
}
