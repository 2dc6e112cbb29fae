/*
 * The resume state for ContentLoader.invoke. Its fields (query, filter, sort direction, item
 * lists, id and name sets, and the result map) hold the loader's values while it is suspended.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class StateMachineContinuation3 extends Continuation3 {
    public boolean descending;
    public ContentFilter filter;
    public List items;
    public final ContentLoader loader;
    public Set names;
    public List pending;
    public String query;
    public Object result;
    public Set ids;
    public int label;
    public LinkedHashMap results;

    public StateMachineContinuation3(ContentLoader loader, Continuation3 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters the loader with this object as the last
        // argument, so the loader can resume from the stored fields.
        this.label |= Integer.MIN_VALUE;
        return this.loader.invoke(null, null, null, null, false, null, this);
    }
}
