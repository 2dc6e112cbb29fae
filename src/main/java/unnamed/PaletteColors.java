package unnamed;

/**
 * The fixed colours of the app colour scheme (fd4), as Compose colours (packed longs): DARK_n for
 * the dark scheme, LIGHT_n for the light one, in fd4 constructor order (1..11 are fd4.b..l, 12..19
 * are fd4.q..x, 20 is fd4.A). The first commit does not carry the values; these are stand-ins
 * chosen by role (fd4.e background, i primary text, j secondary text, l borders).
 */
public final class PaletteColors {
    public static final long DARK_1 = ColorValuesKt.colorFromArgb(0xFF0B0D12);
    public static final long DARK_2 = ColorValuesKt.colorFromArgb(0xFF11141A);
    public static final long DARK_3 = ColorValuesKt.colorFromArgb(0xFF171B22);
    public static final long DARK_4 = ColorValuesKt.colorFromArgb(0xFF0E1116);
    public static final long DARK_5 = ColorValuesKt.colorFromArgb(0xFF161A21);
    public static final long DARK_6 = ColorValuesKt.colorFromArgb(0xFF1E232B);
    public static final long DARK_7 = ColorValuesKt.colorFromArgb(0xFF262C36);
    public static final long DARK_8 = ColorValuesKt.colorFromArgb(0xFFF2F4F7);
    public static final long DARK_9 = ColorValuesKt.colorFromArgb(0xFFA9B1BD);
    public static final long DARK_10 = ColorValuesKt.colorFromArgb(0xFF6F7886);
    public static final long DARK_11 = ColorValuesKt.colorFromArgb(0xFF2E3440);
    public static final long DARK_12 = ColorValuesKt.colorFromArgb(0xFFF26B6B);
    public static final long DARK_13 = ColorValuesKt.colorFromArgb(0xFF1A0000);
    public static final long DARK_14 = ColorValuesKt.colorFromArgb(0xFF4CC38A);
    public static final long DARK_15 = ColorValuesKt.colorFromArgb(0xFFF2B544);
    public static final long DARK_16 = ColorValuesKt.colorFromArgb(0xFF5AA9F2);
    public static final long DARK_17 = ColorValuesKt.colorFromArgb(0xCC000000);
    public static final long DARK_18 = ColorValuesKt.colorFromArgb(0xFFFFFFFF);
    public static final long DARK_19 = ColorValuesKt.colorFromArgb(0x1AFFFFFF);
    public static final long DARK_20 = ColorValuesKt.colorFromArgb(0xFF3A4250);
    public static final long LIGHT_1 = ColorValuesKt.colorFromArgb(0xFFF5F6F8);
    public static final long LIGHT_2 = ColorValuesKt.colorFromArgb(0xFFEDEFF2);
    public static final long LIGHT_3 = ColorValuesKt.colorFromArgb(0xFFE4E7EB);
    public static final long LIGHT_4 = ColorValuesKt.colorFromArgb(0xFFF7F8FA);
    public static final long LIGHT_5 = ColorValuesKt.colorFromArgb(0xFFFFFFFF);
    public static final long LIGHT_6 = ColorValuesKt.colorFromArgb(0xFFF0F2F5);
    public static final long LIGHT_7 = ColorValuesKt.colorFromArgb(0xFFE6E9EE);
    public static final long LIGHT_8 = ColorValuesKt.colorFromArgb(0xFF14171C);
    public static final long LIGHT_9 = ColorValuesKt.colorFromArgb(0xFF4D5563);
    public static final long LIGHT_10 = ColorValuesKt.colorFromArgb(0xFF7A8391);
    public static final long LIGHT_11 = ColorValuesKt.colorFromArgb(0xFFD3D8DF);
    public static final long LIGHT_12 = ColorValuesKt.colorFromArgb(0xFFD93A3A);
    public static final long LIGHT_13 = ColorValuesKt.colorFromArgb(0xFFFFFFFF);
    public static final long LIGHT_14 = ColorValuesKt.colorFromArgb(0xFF1E9E63);
    public static final long LIGHT_15 = ColorValuesKt.colorFromArgb(0xFFC98A12);
    public static final long LIGHT_16 = ColorValuesKt.colorFromArgb(0xFF2F7FD1);
    public static final long LIGHT_17 = ColorValuesKt.colorFromArgb(0x99000000);
    public static final long LIGHT_18 = ColorValuesKt.colorFromArgb(0xFF14171C);
    public static final long LIGHT_19 = ColorValuesKt.colorFromArgb(0x14000000);
    public static final long LIGHT_20 = ColorValuesKt.colorFromArgb(0xFFC4CAD3);

    private PaletteColors() {
    }
}
