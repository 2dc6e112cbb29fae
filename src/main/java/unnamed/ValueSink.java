/*
 * Interface for a receiver of values and indexed settings, with begin, end and finish calls;
 * dispatchTo hands getKey's key and a value to a given function, and onBegin does nothing by
 * default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ValueSink {
    default void dispatchTo(Function2 block, Object obj) {
        block.invoke(getKey(), obj);
    }

    Object getKey();

    void onEnd();

    void onFinish();

    void onValue(Object obj);

    void setInts(int i, int i2, int i3);

    void setObject(int i, Object obj);

    void setPair(int i, int i2);

    void setValueAt(int i, Object obj);

    default void onBegin() {
    }
}
