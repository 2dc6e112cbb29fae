/*
 * Keeps, in fields, the state of a suspended Controller.execute call: its values, resume label and
 * last result. z stores the result and re-enters execute with this object, so the call picks up
 * from the saved label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProxySettingsContinuation extends bn0 {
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
    /**
     * The controller whose execute z re-enters. It is fixed at construction.
     */
    public final Controller controller;

    public ProxySettingsContinuation(Controller controller, bn0 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object z(Object result) {
        this.result = result;
        // flags the continuation as resumed before re-entering the suspend call
        label |= 0x80000000;
        return controller.execute(0L, this, null);
    }
}
