/*
 * Builds one ViewAccessorHandle around the given accessor and seven KindSelector instances, given
 * the bytes 1 through 7 in field order. All of them are fixed for the holder's lifetime, and no
 * selector gets 0.
 */
package unnamed;

public final class SpecHolder {
    public final ViewAccessorHandle mainBuilder;
    public final KindSelector textureKind;
    public final KindSelector shapeKind;
    public final KindSelector pathKind;
    public final KindSelector maskKind;
    public final KindSelector fillKind;
    public final KindSelector strokeKind;
    public final KindSelector clipKind;

    public SpecHolder(ViewAccessor viewAccessor) {
        this.mainBuilder = new ViewAccessorHandle(viewAccessor);
        this.textureKind = new KindSelector((byte) 1);
        this.shapeKind = new KindSelector((byte) 2);
        this.pathKind = new KindSelector((byte) 3);
        this.maskKind = new KindSelector((byte) 4);
        this.fillKind = new KindSelector((byte) 5);
        this.strokeKind = new KindSelector((byte) 6);
        this.clipKind = new KindSelector((byte) 7);
    }
}
