package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The focus highlight widths the focus highlight dialog offers, in dp: thin, normal (the stored
 * default), thick and extra (the labels FocusHighlightSettingsContent and
 * SettingsComponents7.FocusHighlightLabel give 1, 4 and 6, and normal to any other).
 */
public final class FocusWidths {
    public static final List OPTIONS = Arrays.asList(1, 2, 4, 6);

    private FocusWidths() {
    }
}
