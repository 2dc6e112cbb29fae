/*
 * Assigns case numbers by ordinal: LIVE 1, MOVIES 2, SERIES 3.
 */
package unnamed;

import tv.own.owntv.core.settings.PanelSection;

// Ordinal lookup table for switches over PanelSection.
public abstract class PanelSectionSwitchMap {

    public static final int[] $SwitchMap$tv$own$owntv$core$settings$PanelSection;

    static {
        // Sized by values(), so every other constant keeps 0, and a constant missing at runtime is
        // caught by its NoSuchFieldError handler and also leaves 0.
        int[] table = new int[PanelSection.values().length];
        try {
            table[PanelSection.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[PanelSection.MOVIES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[PanelSection.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$settings$PanelSection = table;
    }

}
