package unnamed;

/**
 * An immutable pair of an InputSource and a bs2, with no further behaviour.
 */
public final class ServicePair {
    public final InputSource first;
    public final bs2 second;

    public ServicePair(InputSource inputSource, bs2 second) {
        this.first = inputSource;
        this.second = second;
    }
}
