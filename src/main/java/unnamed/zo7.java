/*
 * Builds a WindowInsets value through the platform WindowInsets.Builder, starting either empty or
 * from an existing rp7's insets. Each of the setters e, f, g, h and i writes one inset type, taken
 * from an fp2 via d(), into the builder. b calls a(), builds the insets and wraps them with rp7.c,
 * then hands the inherited b array and the c and d values to the result's a.
 */
package unnamed;

import android.view.WindowInsets;

public class zo7 extends fp7 {
    public final WindowInsets.Builder e;

    public zo7() {
        e = RenderNodeHelper.createInsetsBuilder();
    }

    public zo7(rp7 source) {
        super(source);
        WindowInsets insets = source.b();
        // When the source has no platform insets, an empty builder is used, as in the no-argument
        // constructor.
        e = insets != null ? InsetsBuilderHelper.createBuilder(insets) : RenderNodeHelper.createInsetsBuilder();
    }

    @Override
    public rp7 b() {
        a();
        rp7 result = rp7.c(e.build(), null);
        fp2[] insetsArray = this.b;
        op7 impl = result.a;
        impl.w(insetsArray);
        impl.v(null);
        impl.B(c);
        impl.C(d);
        return result;
    }

    @Override
    public void e(fp2 insets) {
        InsetsBuilderHelper.setMandatorySystemGestureInsets(e, insets.d());
    }

    @Override
    public void f(fp2 insets) {
        InsetsBuilderHelper.setStableInsets(e, insets.d());
    }

    @Override
    public void g(fp2 insets) {
        InsetsBuilderHelper.setSystemGestureInsets(e, insets.d());
    }

    @Override
    public void h(fp2 insets) {
        InsetsBuilderHelper.setSystemWindowInsets(e, insets.d());
    }

    @Override
    public void i(fp2 insets) {
        InsetsBuilderHelper.setTappableElementInsets(e, insets.d());
    }
}
