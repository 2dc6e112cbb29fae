package unnamed;

import android.content.Context;

/**
 * A DimensionProvider exposes a function which returns a Dimension, when given a Context.
 */
public interface DimensionProvider {
    /**
     * The result is a plain float, and the interface fixes no unit for it.
     */
    float resolveDimension(Context context);
}
