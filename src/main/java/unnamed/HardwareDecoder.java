package unnamed;

/**
 * Decoder choice: a hardware decoder; direct when it renders straight to the surface (no copy
 * back through the GPU).
 */
public final class HardwareDecoder implements NamedItem {
    public final boolean direct;

    public HardwareDecoder(boolean direct) {
        this.direct = direct;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof HardwareDecoder && this.direct == ((HardwareDecoder) o).direct);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.direct);
    }

    @Override
    public final String toString() {
        return "HardwareDecoder(direct=" + this.direct + ")";
    }
}
