/*
 * Keeps the locals of a suspended Converter.convert call across a suspension. z saves the resumed
 * result, sets label's sign bit so convert continues from the state held here, and calls convert
 * again with itself as the continuation.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConverterContinuation extends bn0 {
    public ConversionState L$0;
    public List L$1;
    public List L$2;
    public HashSet L$3;
    public LinkedHashMap L$4;
    public short flags;
    public long J$0;
    public Object result;
    public int label;
    public final Converter owner;

    public ConverterContinuation(Converter converter, bn0 completion) {
        super(completion);
        this.owner = converter;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.convert(null, null, 0, this);
    }
}
