package unnamed;

/**
 * Always resolves to ImageSize.DEFAULT, so all instances behave the same.
 */
public final class RealSizeResolver implements SizeResolver {
    /**
     * Any two instances compare equal, which agrees with hashCode being fixed to DEFAULT's hash.
     */
    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof RealSizeResolver) {
                return ImageSize.DEFAULT.equals(ImageSize.DEFAULT);
            }

            return false;
        }

        return true;
    }

    /**
     * Returns the size directly and never suspends on the continuation.
     */
    @Override
    public final Object resolve(Continuation continuation) {
        return ImageSize.DEFAULT;
    }

    @Override
    public final int hashCode() {
        return ImageSize.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + ImageSize.DEFAULT + ")";
    }
}
