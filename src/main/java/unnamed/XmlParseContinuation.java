/*
 * Resumes BatteryTracker.parseDocument. invokeSuspend stores the delivered result, sets the sign
 * bit of depth rather than of a label field, and calls parseDocument again with four null
 * arguments and itself as continuation. The other fields are not touched here.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseContinuation extends Continuation3 {
    public Object result;
    public int depth;
    public XmlPullParser store;
    public CombiningFunction combiner;
    public ParseMetrics metrics;
    public ho0 context;
    public String label;
    public String name;
    public String text;
    public long start;
    public long stop;
    public long offset;
    public long elapsed;
    public int eventType;
    public final BatteryTracker this$1;

    public XmlParseContinuation(BatteryTracker owner, Continuation3 completion) {
        super(completion);
        this.this$1 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.depth |= Integer.MIN_VALUE;
        return this.this$1.parseDocument(null, null, null, null, this);
    }
}
