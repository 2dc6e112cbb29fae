package unnamed;

public final class ArrayFactory implements ValueSupplier2 {
    public final byte kind;
    public final Flow3[] template;

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        // Kind 0 yields an Integer array and any other kind an Object array, both as long as
        // template.
        switch (this.kind) {
            case 0:
                return new Integer[this.template.length];
            default:
                return new Object[this.template.length];
        }
    }

    public ArrayFactory(Flow3[] flows, byte kind) {
        this.kind = kind;
        this.template = flows;
    }
}
