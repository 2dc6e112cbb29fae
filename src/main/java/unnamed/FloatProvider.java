package unnamed;

/**
 * Implementations share the key y5.f0 unless they override getKey.
 */
public interface FloatProvider extends fo0 {
    float getScale();

    @Override
    default go0 getKey() {
        return y5.f0;
    }
}
