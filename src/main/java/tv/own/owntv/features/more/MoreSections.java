package tv.own.owntv.features.more;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.vb7;

/**
 * The More screen's spine and pane composables as MoreScreen and MoreRowsContent call them: the
 * argument order of these calls (some put the changed flags or the composer first) is kept here,
 * and each hands on to its composable in MoreSections.kt (MorePanes).
 */
public final class MoreSections {
    private MoreSections() {
    }

    public static void spineRow(MoreRow row, OwnTVIcon icon, String title, String summary, String value, MoreRow activeRow,
            FocusRequester focusRequester, Function1 onRowClick, Function0 onAction, Composer composer, int changed) {
        MorePanes.spineRow(row, icon, title, summary, value, activeRow, focusRequester, onRowClick, onAction, composer, changed);
    }

    public static void spineGroupHeader(int changed, Composer composer, String title) {
        MorePanes.spineGroupHeader(title, composer, changed);
    }

    public static void spineFooter(int changed, Composer composer) {
        MorePanes.spineFooter(composer, changed);
    }

    public static void detailHeader(String title, String summary, String value, boolean compact, Composer composer, int changed) {
        MorePanes.detailHeader(title, summary, value, compact, composer, changed);
    }

    public static void settingsPane(List items, Composer composer, int changed) {
        MorePanes.settingsPane(items, composer, changed);
    }

    public static void userDataPane(vb7 counts, List items, Composer composer, int changed) {
        MorePanes.userDataPane(counts, items, composer, changed);
    }

    public static void backupPane(Object state, Composer composer, int changed) {
        MorePanes.backupPane(state, composer, changed);
    }

    public static void localSyncPane(Object state, Composer composer, int changed) {
        MorePanes.localSyncPane(state, composer, changed);
    }

    public static void errorLogPane(List logs, Composer composer, int changed) {
        MorePanes.errorLogPane(logs, composer, changed);
    }

    public static void aboutPane(int changed, Composer composer) {
        MorePanes.aboutPane(composer, changed);
    }

    public static void paneFooter(int changed, Composer composer, String title) {
        MorePanes.paneFooter(title, composer, changed);
    }
}
