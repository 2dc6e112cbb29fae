package unnamed;

/**
 * Decoder choice: a software decoder; gpu when its frames are drawn through the GPU (so not
 * directly).
 */
public final class SoftwareDecoder implements NamedItem {
    public final boolean gpu;

    public SoftwareDecoder(boolean gpu) {
        this.gpu = gpu;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof SoftwareDecoder && this.gpu == ((SoftwareDecoder) o).gpu);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.gpu);
    }

    @Override
    public final String toString() {
        return "SoftwareDecoder(gpu=" + this.gpu + ")";
    }
}
