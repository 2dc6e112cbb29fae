/*
 * Preference-reading function whose kind byte picks one of three readings for a panel section: a
 * clamped details value, a set of three panel widths, or a boolean flag. Every branch first
 * null-checks the Preferences argument and the database, even where the database is not read.
 */
package unnamed;

import tv.own.owntv.core.settings.PanelSection;
import kotlin.jvm.functions.Function1;

public final class PanelSettingsTransform implements Function1 {
    public final byte kind;
    public final AppDatabase database;
    public final PanelSection section;

    public PanelSettingsTransform(AppDatabase database, PanelSection panelSection, byte kind) {
        this.kind = kind;
        this.database = database;
        this.section = panelSection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int thirdWidth = 0;
        AppDatabase appDatabase = this.database;
        PanelSection panelSection = this.section;
        switch (b) {
            case 0:
                androidx.datastore.preferences.core.Preferences categoryVisibilityStore = (androidx.datastore.preferences.core.Preferences) obj;
                categoryVisibilityStore.getClass();
                appDatabase.getClass();
                // Movies use the movies key; every other section uses the series key.
                Integer detailsValue = (Integer) categoryVisibilityStore.get(panelSection == PanelSection.MOVIES ? SettingsKeys.cinematicDetailsMovies : SettingsKeys.cinematicDetailsSeries);
                // A stored value is clamped to 0..60, so 75 gives 60 and -5 gives 0; a missing
                // value gives 35.
                return detailsValue != null ? kotlin.ranges.RangesKt.coerceIn(detailsValue.intValue(), 0, 60) : 35;
            case 1:
                androidx.datastore.preferences.core.Preferences categoryVisibilityStore2 = (androidx.datastore.preferences.core.Preferences) obj;
                categoryVisibilityStore2.getClass();
                appDatabase.getClass();
                Integer firstWidth = (Integer) categoryVisibilityStore2.get(AppDatabase.firstWidthKey(panelSection));
                Integer secondWidth = (Integer) categoryVisibilityStore2.get(AppDatabase.secondWidthKey(panelSection));
                Integer thirdWidthValue = (Integer) categoryVisibilityStore2.get(AppDatabase.thirdWidthKey(panelSection));
                PanelWidths panelWidths;
                // Any missing width, a first or second width of 0 or less, or a negative third
                // width yields null instead of widths.
                if (firstWidth != null && secondWidth != null && thirdWidthValue != null && firstWidth.intValue() > 0 && secondWidth.intValue() > 0 && thirdWidthValue.intValue() >= 0) {
                    int intValue = thirdWidthValue.intValue();
                    // A third width of 0 stays 0 and skips rounding; it also switches the rounding
                    // argument for the second width from 80 to 90.
                    if (intValue > 0) {
                        thirdWidth = PanelShareMath.roundToNearest(intValue, 80);
                    }
                    panelWidths = PanelShareMath.normalizePercentages(new PanelWidths(PanelShareMath.roundToNearest(firstWidth.intValue(), 80), PanelShareMath.roundToNearest(secondWidth.intValue(), thirdWidth == 0 ? 90 : 80), thirdWidth));
                } else {
                    panelWidths = null;
                }
                return panelWidths;
            default:
                androidx.datastore.preferences.core.Preferences categoryVisibilityStore3 = (androidx.datastore.preferences.core.Preferences) obj;
                categoryVisibilityStore3.getClass();
                appDatabase.getClass();
                Boolean bool = (Boolean) categoryVisibilityStore3.get(AppDatabase.flagKey(panelSection));
                // With no stored flag the result is false, because thirdWidth is still 0 on this
                // path.
                return bool != null ? bool.booleanValue() : thirdWidth != 0;
        }
    }
}
