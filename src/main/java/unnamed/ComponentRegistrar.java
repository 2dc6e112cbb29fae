/*
 * Builds an xh from the context, stores id7.a under p96.b in its ss1 extras, and returns
 * builder.b().
 */
package unnamed;

import android.content.Context;

public final class ComponentRegistrar implements m96 {
    @Override
    public final t55 a(Context context) {
        xh builder = new xh(context);
        ss1 extras = (ss1) builder.f;
        b3 key = p96.b;
        id7 unit = id7.a;
        extras.a.put(key, unit);
        return builder.b();
    }
}
