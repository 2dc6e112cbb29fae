/*
 * Decorates another animation spec with a fixed offset. wrap builds the inner vector spec and
 * wraps it in OffsetAnimationSpec, and equality and hashing cover both the inner spec and the
 * offset.
 */
package unnamed;

public final class DurationWrapper implements AnimSpec {

    public final AnimSpec spec;

    public final long offset;

    public DurationWrapper(BaseAnimSpec spec, long offset) {

        this.spec = spec;
        this.offset = offset;
    }

    @Override
    public final VectorSpec wrap(ValueConverter converter) {

        VectorSpec vectorSpec = spec.wrap(converter);
        return new OffsetAnimationSpec(vectorSpec, offset);
    }

    @Override
    public final boolean equals(Object other) {

        if (!(other instanceof DurationWrapper)) {
            return false;
        }
        DurationWrapper wrapper = (DurationWrapper) other;
        // Equal only when the offsets match and the inner specs are equal; null or another type
        // gives false.
        return wrapper.offset == offset && Objects2.areEqual(wrapper.spec, spec);
    }

    @Override
    public final int hashCode() {

        int hash = spec.hashCode() * 31;
        // Example: an inner hash of 2 and an offset of 5 give 2*31 + 5 = 67.
        return Long.hashCode(offset) + hash;
    }
}
