package tv.own.owntv.features.more;

import tv.own.owntv.ui.components.OwnTVIcon;

import unnamed.cz1;
import unnamed.h42;
import unnamed.id7;
import unnamed.j42;
import unnamed.r52;
import unnamed.vq2;
import unnamed.x42;

/**
 * Holds every argument of one spineRow call so that l can repeat the call with the same row,
 * texts, focus requester, handlers and flags.
 */
public final class MoreRowsContent implements x42 {
    public final MoreRow $row;
    public final OwnTVIcon $icon;
    public final String $title;
    public final String $summary;
    public final String $value;
    public final MoreRow $activeRow;
    public final cz1 $focusRequester;
    public final j42 $onRowClick;
    public final h42 $onAction;
    public final int $$changed;

    public MoreRowsContent(MoreRow row, OwnTVIcon icon, String title, String summary, String value, MoreRow activeRow,
            cz1 focusRequester, j42 onRowClick, h42 onAction, int changed) {
        this.$row = row;
        this.$icon = icon;
        this.$title = title;
        this.$summary = summary;
        this.$value = value;
        this.$activeRow = activeRow;
        this.$focusRequester = focusRequester;
        this.$onRowClick = onRowClick;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        r52 composer = (r52) composerArg;
        // Bit 1 is forced on before vq2.j0, so a stored 54 goes in as 55. The stored field keeps
        // its own value, so repeated calls start from the same flags.
        int updatedChanged = vq2.j0($$changed | 1);
        MoreSections.spineRow($row, $icon, $title, $summary, $value, $activeRow, $focusRequester, $onRowClick, $onAction, composer, updatedChanged);
        return id7.a;
    }
}
