package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import tv.own.owntv.core.theme.AccentColor;

/** Job 28: the custom accent is hex text: RRGGBB (opaque) or AARRGGBB, '#' and spaces ignored. */
public class AccentHexRuleTest {
    @Test
    public void sixOrEightHexDigitsParse() {
        assertEquals(Long.valueOf(0xFFFF8800L), ThemeColors.parseHexColor("#FF8800"));
        assertEquals(Long.valueOf(0x80336699L), ThemeColors.parseHexColor(" 80336699 "));
        assertNull(ThemeColors.parseHexColor("#F80"));
        assertNull(ThemeColors.parseHexColor("#GG8800"));
        assertNull(ThemeColors.parseHexColor(""));
    }

    @Test
    public void unparsableHexFallsBackToThePreset() {
        fd4 custom = ThemeColors2.createColorScheme(true, AccentColor.VIOLET, "#3366CC", "");
        fd4 bad = ThemeColors2.createColorScheme(true, AccentColor.VIOLET, "#33", "");
        assertEquals(ThemeColors2.toColors(ThemeColors2.parseHexColor("#3366CC").value, true).primary, custom.m);
        assertEquals(Collections3.primary(AccentColor.VIOLET, true), bad.m);
    }
}
