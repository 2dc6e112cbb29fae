/*
 * Draw callback that builds two colour lists, one from startColor and one from endColor with an
 * alpha chosen by dark. It sizes a shader, an offset and a radius from receiver.b() and the packed
 * value of receiver.l.d(), and passes all of them to the receiver as one ImageRowDrawer.
 */
package unnamed;

import java.util.List;

public final class GradientPainter implements j42 {
    public final long startColor;
    public final long endColor;
    public final boolean dark;

    public GradientPainter(long startColor, long endColor, boolean dark) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.dark = dark;
    }

    @Override
    public final Object b(Object arg) {
        xz receiver = (xz) arg;
        receiver.getClass();
        float diameter = receiver.b() * 2.0f;
        rb0[] arr = {new rb0(rb0.c(this.startColor, 0.42f)), new rb0(rb0.f)};
        r23 shader = vm6.y(h54.B(arr), diameter, 10);
        float topAlpha = this.dark ? 0.055f : 0.032f;
        rb0[] arr1 = {new rb0(rb0.c(this.endColor, topAlpha)), new rb0(rb0.f)};
        List colors = h54.B(arr1);
        // x is 16% of the float in the high 32 bits, capped at 120 times receiver.b(); y is minus
        // 8% of the low float, capped at 20 times it. For example, with floats of 1000 and 500 and
        // b() = 1, x = 120 and y = -20.
        float x = Math.min(Float.intBitsToFloat(((int)(receiver.l.d() >> 0x20))) * 0.16f, receiver.b() * 120.0f);
        float y = -Math.min(Float.intBitsToFloat(((int)(receiver.l.d() & 0xFFFFFFFFL))) * 0.08f, receiver.b() * 20.0f);
        // Packs the two floats into one long, x in the high bits.
        long cp = ((long)Float.floatToRawIntBits(x)) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
        float radius = Math.max(v96.b(receiver.l.d()) * 1.45f, receiver.b() * 260.0f);
        float mid = this.dark ? 0.045f : 0.018f;
        ImageRowDrawer body = new ImageRowDrawer(colors, cp, radius, mid, shader, diameter);
        return receiver.a(body);
    }
}
