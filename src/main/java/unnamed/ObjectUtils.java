package unnamed;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers. launchStartupTasks is OwnTVApp's start-up step after Koin.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * The start-up tasks OwnTVApp launches once Koin is up, given the app, its scope, the settings
     * and the archive-host store. The first commit keeps only the call; the tasks are joined in
     * StartupTasks.
     */
    public static void launchStartupTasks(Application app, CoroutineScope scope, AppDatabase database, ArchiveHostStore store) {
        StartupTasks.launch(scope, database, store);
    }

    /**
     * The width in dp a browse screen's row spends on gaps besides its panels: 25 between the
     * category rail and the content (a 12 gap, a 1-wide divider, a 12 gap), and 12 more before
     * the detail panel when it is shown.
     */
    public static float panelInset(boolean showDetail) {
        return showDetail ? 37.0F : 25.0F;
    }

    /**
     * The panel widths in dp for stored shares (percent) over contentWidth less the inset:
     * category rail, list or grid, detail panel (0 wide when the shares have no detail panel).
     */
    public static PanelWidthSpec computePanelSpec(PanelWidths widths, float contentWidth, float inset) {
        float usable = Math.max(0.0F, contentWidth - inset);
        int total = Math.max(1, widths.category + widths.list + widths.detailMode);
        return new PanelWidthSpec(usable * widths.category / total, usable * widths.list / total, usable * widths.detailMode / total);
    }

    /**
     * The default shares of a section when none are stored: on a narrow screen (under 720 dp)
     * the rail takes less. Live TV keeps a preview panel; movies and series have none.
     */
    public static PanelWidths computePanelSection(tv.own.owntv.core.settings.PanelSection section, float width) {
        int rail = width < 720.0F ? 22 : 26;
        if (section == tv.own.owntv.core.settings.PanelSection.LIVE) {
            return new PanelWidths(rail, 44, 100 - rail - 44);
        }
        return new PanelWidths(rail, 100 - rail, 0);
    }

    /**
     * The TV layout: the rail takes its share of the width less the 25 dp of gaps, the content
     * the rest, so that a whole number of columns fits (each at least 130 dp); the header of the
     * focused item takes at most 40% of the height.
     */
    public static CardSpec computeCardSpec(PanelWidths widths, int columns, float contentWidth, float maxHeight) {
        float usable = Math.max(0.0F, contentWidth - 25.0F);
        int total = Math.max(1, widths.category + widths.list);
        float rail = usable * widths.category / total;
        float content = usable - rail;
        if (columns > 0 && content / columns < 130.0F) {
            content = Math.min(usable, 130.0F * columns);
            rail = usable - content;
        }
        return new CardSpec(rail, content, maxHeight * 0.4F);
    }

    /**
     * A playback speed as the speed rows show it (before the "×" of R.string.player_speed): the
     * number without trailing zeros, so 1.5 reads "1.5" and 2.0 reads "2".
     */
    public static String formatSpeed(double speed, androidx.compose.runtime.Composer composer) {
        return java.math.BigDecimal.valueOf(speed).stripTrailingZeros().toPlainString();
    }
}
