/*
 * Supplies accent role values for theming, either from one of five fixed schemes picked by
 * AccentColor or derived from an arbitrary ARGB color. buildScheme converts the color through
 * linearised sRGB to CIE XYZ and uses the luminance Y to choose the second role value. It then
 * calls adjustLightness twice to produce variants of the same hue and saturation at fixed
 * lightness levels. parseHexColor turns text into a color long, or null when it cannot.
 */
package unnamed;

import android.graphics.Color;

import tv.own.owntv.core.theme.AccentColor;

public abstract class ThemeColors {
    /**
     * Per-thread scratch buffer for buildScheme's XYZ result, created lazily so concurrent threads
     * do not share it.
     */
    private static final ThreadLocal<double[]> xyzTemp = new ThreadLocal<>();
    public static final AccentScheme blueScheme;
    public static final AccentScheme tealScheme;
    public static final AccentScheme violetScheme;
    /**
     * Each scheme holds two AccentRoleValues of four color longs; schemeFor returns its light or
     * dark member.
     */
    public static final AccentScheme greenScheme = new AccentScheme(new AccentRoleValues(4285520788L, 4278204700L, 4280242485L, 4287363247L), new AccentRoleValues(4279987007L, 4294967295L, 4289131200L, 4278198543L));
    public static final AccentScheme amberScheme = new AccentScheme(new AccentRoleValues(4294949212L, 4282723072L, 4284628992L, 4294958515L), new AccentRoleValues(4287254784L, 4294967295L, 4294958515L, 4281079296L));

    static {
        tealScheme = new AccentScheme(new AccentRoleValues(4283620296L, 4278204208L, 4278210374L, 4285528292L), new AccentRoleValues(4278217566L, 4294967295L, 4285528292L, 4278198299L));
        blueScheme = new AccentScheme(new AccentRoleValues(4285509887L, 4278202716L, 4279454332L, 4292076799L), new AccentRoleValues(4279592384L, 4294967295L, 4292273151L, 4278197306L));
        violetScheme = new AccentScheme(new AccentRoleValues(4291542783L, 4281409904L, 4282923656L, 4293385983L), new AccentRoleValues(4284171721L, 4294967295L, 4293254911L, 4279828582L));
    }

    public static final AccentRoleValues buildScheme(long j, boolean z) {
        // Only the low 32 bits of the long are used as the packed ARGB int.
        int argb = (int) j;
        ThreadLocal threadLocal = xyzTemp;
        double[] dArr = (double[]) threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        int red = Color.red(argb);
        int green = Color.green(argb);
        int blue = Color.blue(argb);
        if (dArr.length == 3) {
            // Each channel is linearised with the sRGB curve: values below 0.04045 are divided by
            // 12.92, the rest raised to the power 2.4 after offset and scaling.
            double d = red / 255.0d;
            if (d < 0.04045d) {
                d /= 12.92d;
            } else {
                d = Math.pow((d + 0.055d) / 1.055d, 2.4d);
            }
            double d2 = green / 255.0d;
            if (d2 < 0.04045d) {
                d2 /= 12.92d;
            } else {
                d2 = Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
            }
            double d3 = blue / 255.0d;
            if (d3 < 0.04045d) {
                d3 /= 12.92d;
            } else {
                d3 = Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
            }
            // Linear RGB to XYZ on a 0 to 100 scale; the Y coefficients sum to 1, so mid grey 128
            // linearises to about 0.216 and gives Y near 21.6.
            dArr[0] = ((0.1805d * d3) + ((0.3576d * d2) + (d * 0.4124d))) * 100.0d;
            dArr[1] = ((0.0722d * d3) + ((0.7152d * d2) + (d * 0.2126d))) * 100.0d;
            dArr[2] = (d3 * 0.9505d) + ((d2 * 0.1192d) + (d * 0.0193d));
            dArr[2] = dArr[2] * 100.0d;
            // Y above 50 selects the first constant, otherwise the second; the grey example
            // therefore gets the second.
            long j2 = dArr[1] / 100.0d > 0.5d ? 4278190080L : 4294967295L;
            // The flag picks the lightness pair for the two derived roles: 0.26 and 0.9 when true,
            // 0.88 and 0.1 when false.
            if (z) {
                return new AccentRoleValues(j, j2, adjustLightness(0.26f, argb), adjustLightness(0.9f, argb));
            }
            return new AccentRoleValues(j, j2, adjustLightness(0.88f, argb), adjustLightness(0.1f, argb));
        }
        android.util.Log.w("ThemeColors", "outXyz must have a length of 3.");
        return null;
    }

    public static final Long parseHexColor(String str) {
        Object failure;
        // A null string throws here, outside the try, instead of returning null.
        str.getClass();
        String replace = StringUtils.replace(kotlin.text.StringsKt.trim(str).toString(), "#");
        try {
            // Only 6 or 8 digits are parsed; any other length, or a non-hex character that makes
            // parseLong throw, ends in null.
            int length = replace.length();
            if (length != 6) {
                if (length != 8) {
                    failure = null;
                } else {
                    kotlin.text.CharsKt.checkRadix(16);
                    failure = Long.valueOf(Long.parseLong(replace, 16));
                }
            } else {
                kotlin.text.CharsKt.checkRadix(16);
                // Six-digit input is ORed with a constant that sets bits 24 to 31, so it gains the
                // top byte that an eight-digit string spells out; 1A2B3C becomes 0x1A2B3C with
                // those bits set.
                failure = Long.valueOf(Long.parseLong(replace, 16) | 4278190080L);
            }
        } catch (Throwable th) {
            failure = kotlin.ResultKt.createFailure(th);
        }
        if (failure instanceof kotlin.Result.Failure) {
            return null;
        }
        return (Long) failure;
    }

    public static final AccentRoleValues schemeFor(AccentColor accentColor, boolean z) {
        AccentScheme converter;
        // A null accent throws; a constant not listed below reaches the default and throws
        // NoWhenBranchMatchedException.
        accentColor.getClass();
        switch (accentColor) {
            case TEAL:
                converter = tealScheme;
                break;
            case BLUE:
                converter = blueScheme;
                break;
            case VIOLET:
                converter = violetScheme;
                break;
            case GREEN:
                converter = greenScheme;
                break;
            case AMBER:
                converter = amberScheme;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return z ? (AccentRoleValues) converter.light : (AccentRoleValues) converter.dark;
    }

    /**
     * Converts the RGB part of i to HSL, replaces the lightness with f and converts back, so hue
     * and saturation are kept.
     */
    public static final long adjustLightness(float f, int i) {
        float f2;
        float f3;
        float[] fArr = new float[3];
        ThreadLocal threadLocal = xyzTemp;
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        float f4 = red / 255.0f;
        float f5 = green / 255.0f;
        float f6 = blue / 255.0f;
        float max = Math.max(f4, Math.max(f5, f6));
        float min = Math.min(f4, Math.min(f5, f6));
        float f7 = max - min;
        float f8 = (max + min) / 2.0f;
        // Greys have no hue or saturation, so both become 0 and the result is a grey at lightness
        // f.
        if (max == min) {
            f3 = 0.0f;
            f2 = 0.0f;
        } else {
            if (max == f4) {
                f2 = ((f5 - f6) / f7) % 6.0f;
            } else if (max == f5) {
                f2 = ((f6 - f4) / f7) + 2.0f;
            } else {
                f2 = ((f4 - f5) / f7) + 4.0f;
            }
            f3 = f7 / (1.0f - Math.abs((2.0f * f8) - 1.0f));
        }
        // Hue is scaled to degrees and wrapped into 0 to 360; a negative value from the
        // red-maximum branch gets 360 added.
        float f9 = (f2 * 60.0f) % 360.0f;
        if (f9 < 0.0f) {
            f9 += 360.0f;
        }
        float min2 = f9 < 0.0f ? 0.0f : Math.min(f9, 360.0f);
        float f10 = 0.0f;
        float min3 = f3 < 0.0f ? 0.0f : Math.min(f3, 1.0f);
        if (f8 >= 0.0f) {
            f10 = Math.min(f8, 1.0f);
        }
        fArr[0] = min2;
        fArr[1] = min3;
        fArr[2] = f10;
        fArr[2] = f;
        float f11 = fArr[0];
        float f12 = fArr[1];
        // Chroma C, offset m and the secondary component X follow the usual HSL-to-RGB formulas;
        // for pure red at f 0.26, C is 0.52, m is 0 and X is 0.
        float abs = (1.0f - Math.abs((2.0f * f) - 1.0f)) * f12;
        float f13 = f - (0.5f * abs);
        float abs2 = abs * (1.0f - Math.abs(((f11 / 60.0f) % 2.0f) - 1.0f));
        int i2 = (int) f11;
        int i3 = 0;
        int i4 = 0;
        // The 60-degree sector sets the component order, and sector 6 covers a hue of exactly 360;
        // for the red example, sector 0 gives rgb(133, 0, 0).
        switch (i2 / 60) {
            case 0:
                i4 = Math.round((abs + f13) * 255.0f);
                i3 = Math.round((abs2 + f13) * 255.0f);
                i2 = Math.round(f13 * 255.0f);
                break;
            case 1:
                i4 = Math.round((abs2 + f13) * 255.0f);
                i3 = Math.round((abs + f13) * 255.0f);
                i2 = Math.round(f13 * 255.0f);
                break;
            case 2:
                i4 = Math.round(f13 * 255.0f);
                i3 = Math.round((abs + f13) * 255.0f);
                i2 = Math.round((abs2 + f13) * 255.0f);
                break;
            case 3:
                i4 = Math.round(f13 * 255.0f);
                i3 = Math.round((abs2 + f13) * 255.0f);
                i2 = Math.round((abs + f13) * 255.0f);
                break;
            case 4:
                i4 = Math.round((abs2 + f13) * 255.0f);
                i3 = Math.round(f13 * 255.0f);
                i2 = Math.round((abs + f13) * 255.0f);
                break;
            case 5:
            case 6:
                i4 = Math.round((abs + f13) * 255.0f);
                i3 = Math.round(f13 * 255.0f);
                i2 = Math.round((abs2 + f13) * 255.0f);
                break;
            default:
                i2 = 0;
                break;
        }
        // Channels are clamped to 0 to 255, and the int is masked to its low 32 bits so the
        // returned long is never negative.
        return Color.rgb(androidx.core.math.MathUtils.clamp(i4, 0, 255), androidx.core.math.MathUtils.clamp(i3, 0, 255), androidx.core.math.MathUtils.clamp(i2, 0, 255)) & 4294967295L;
    }
}
