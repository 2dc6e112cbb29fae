/*
 * A continuation for CollectOwner.loadMetadata that carries a state int, a name, a metadata type
 * and a flag. On resume it stores the result, sets the top bit of label and calls loadMetadata
 * again with 0, null, false and itself.
 */
package unnamed;

import tv.own.owntv.core.metadata.MetadataType;

public final class MetadataContinuation extends Continuation3 {
    public int state;
    public String name;
    public MetadataType type;
    public boolean flag;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public MetadataContinuation(CollectOwner owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.loadMetadata(0, null, false, this);
    }
}
