package unnamed;

/**
 * Implements two colour spaces chosen by kind: kind 0 is CIE Lab with L in 0..100 and a, b in
 * -128..128, converted to and from XYZ scaled by MathUtils.whitePoint; any other kind simply
 * clamps every component to -2..2. For kind 0, pack turns L and a into X and Y packed as two
 * floats in one long, toLinear turns L and b into Z, and toSrgb turns XYZ back into clamped Lab
 * before passing it to AppHelpersKt.packColor.
 */
public final class LabColorSpace extends ColorSpace {

    public final byte kind;

    public LabColorSpace(byte kind, int n, long j, String str) {
        super(j, n, str);
        this.kind = kind;
    }

    @Override
    public float getMax(int component) {
        switch (kind) {
            case 0: {
                // Component 0 is L, ranged 0..100; every other component uses -128..128.
                return component == 0 ? 100f : 128f;
            }
            default:
                return 2f;
        }
    }

    @Override
    public float getMin(int component) {
        switch (kind) {
            case 0: {
                return component == 0 ? 0f : -128f;
            }
            default:
                return -2f;
        }
    }

    @Override
    public long pack(float r, float g, float b) {
        switch (kind) {
            case 0: {
                // Clamps L to 0..100 and a to -128..128 (its upper bound is applied inline below);
                // b plays no part in X or Y.
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (g < -128.0f) {
                    g = -128.0f;
                }
                // fy = (L + 16) / 116 and fx = fy + a / 500; with L = 100 and a = 0 both are 1, so
                // X and Y equal the white point's first two components.
                float fy = (r + 16.0f) / 116.0f;
                float fx = fy + (g > 128.0f ? 128.0f : g) * 0.002f;
                // Inverse of the Lab function: cube above 6/29, otherwise the linear segment
                // 3(6/29)^2 times (f - 4/29).
                float X = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float Y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] fArr = MathUtils.whitePoint;
                float xw = X * fArr[0];
                float yw = Y * fArr[1];
                // X takes the high 32 bits and Y the low 32; the mask stops Y's sign bits from
                // overwriting X.
                return (((long) Float.floatToRawIntBits(xw)) << 32) | (Float.floatToRawIntBits(yw) & 0xFFFFFFFFL);
            }
            default: {
                // Kind other than 0 clamps r and g to -2..2 and packs them the same way as X and
                // Y.
                if (r < -2.0f) {
                    r = -2.0f;
                }
                if (r > 2.0f) {
                    r = 2.0f;
                }
                if (g < -2.0f) {
                    g = -2.0f;
                }
                if (g > 2.0f) {
                    g = 2.0f;
                }
                return (((long) Float.floatToRawIntBits(r)) << 32) | (Float.floatToRawIntBits(g) & 0xFFFFFFFFL);
            }
        }
    }

    @Override
    public float toLinear(float r, float g, float b) {
        switch (kind) {
            case 0: {
                if (r < 0.0f) {
                    r = 0.0f;
                }
                if (r > 100.0f) {
                    r = 100.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                // fz = fy - b / 200; the result is Z, scaled by the white point's third component.
                float fz = (r + 16.0f) / 116.0f - (b > 128.0f ? 128.0f : b) * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * MathUtils.whitePoint[2];
            }
            default: {
                if (b < -2.0f) {
                    b = -2.0f;
                }
                // Returns b clamped to -2..2.
                return b > 2.0f ? 2.0f : b;
            }
        }
    }

    @Override
    public long toSrgb(float r, float g, float b, float a, ColorSpace colorSpace) {
        switch (kind) {
            case 0: {
                // Convert XYZ to Lab
                float[] fArr = MathUtils.whitePoint;
                // Each input is divided by its white point component, then mapped by cube root
                // above (6/29)^3 and by the linear segment below; an input equal to the white
                // point gives 1, 1, 1, hence L = 100, A = 0, B = 0.
                float xn = r / fArr[0];
                float yn = g / fArr[1];
                float zn = b / fArr[2];

                float fx = xn > 0.008856452f ? (float) Math.cbrt(xn) : (7.787037f * xn) + 0.13793103f;
                float fy = yn > 0.008856452f ? (float) Math.cbrt(yn) : (7.787037f * yn) + 0.13793103f;
                float fz = zn > 0.008856452f ? (float) Math.cbrt(zn) : (7.787037f * zn) + 0.13793103f;

                float L = 116.0f * fy - 16.0f;
                float A = 500.0f * (fx - fy);
                float B = 200.0f * (fy - fz);

                // Clamps to the same ranges getMin and getMax report for kind 0.
                if (L < 0.0f) {
                    L = 0.0f;
                }
                if (L > 100.0f) {
                    L = 100.0f;
                }
                if (A < -128.0f) {
                    A = -128.0f;
                }
                if (A > 128.0f) {
                    A = 128.0f;
                }
                if (B < -128.0f) {
                    B = -128.0f;
                }
                if (B > 128.0f) {
                    B = 128.0f;
                }

                return AppHelpersKt.packColor(L, A, B, a, colorSpace);
            }
            default: {
                // Clamps each component to -2..2 before packing.
                if (r < -2.0f) {
                    r = -2.0f;
                }
                if (r > 2.0f) {
                    r = 2.0f;
                }
                if (g < -2.0f) {
                    g = -2.0f;
                }
                if (g > 2.0f) {
                    g = 2.0f;
                }
                if (b < -2.0f) {
                    b = -2.0f;
                }
                if (b > 2.0f) {
                    b = 2.0f;
                }

                return AppHelpersKt.packColor(r, g, b, a, colorSpace);
            }
        }
    }
}
