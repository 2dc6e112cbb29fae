package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for controller.execute across resumptions. z stores the result and calls execute
 * again, passing itself as the continuation.
 */
public final class ProxySettingsContinuation extends ContinuationImpl {
    public long firstLong;
    public long secondLong;
    public String text;
    public ArrayList arrayList;
    public List list;
    public dj5 state;
    public Object pendingValue;
    public int intValue;
    public Object result;
    public int label;
    public final Controller controller;

    public ProxySettingsContinuation(Controller controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering the suspend call
        label |= 0x80000000;
        return controller.execute(0L, this, null);
    }
}
