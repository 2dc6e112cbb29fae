/*
 * Single-method contract that builds a WindowMetricsSnapshot from a ContextWrapper and a
 * DimensionProvider; callers must handle the reflection exceptions it declares.
 */
package unnamed;

import android.content.ContextWrapper;

import java.lang.reflect.InvocationTargetException;

public interface ContextInstantiator {
    WindowMetricsSnapshot instantiate(ContextWrapper contextWrapper, DimensionProvider dimensionProvider) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
