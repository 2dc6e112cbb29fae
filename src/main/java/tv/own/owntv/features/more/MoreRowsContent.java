/*
 * Captures every argument of a single MoreSections.spineRow call, so that call can be repeated
 * later by invoking this object with a Composer. The fields are final and are read unchanged on
 * each invocation, so a repeat draws the row from the values captured at construction rather than
 * from any newer ones.
 */
package tv.own.owntv.features.more;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;

import tv.own.owntv.ui.components.OwnTVIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MoreRowsContent implements Function2 {
    public final MoreRow $row;
    public final OwnTVIcon $icon;
    public final String $title;
    public final String $summary;
    public final String $value;
    public final MoreRow $activeRow;
    public final FocusRequester $focusRequester;
    public final Function1 $onRowClick;
    public final Function0 $onAction;
    public final int $$changed;

    public MoreRowsContent(MoreRow row, OwnTVIcon icon, String title, String summary, String value, MoreRow activeRow,
            FocusRequester focusRequester, Function1 onRowClick, Function0 onAction, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        MoreSections.spineRow($row, $icon, $title, $summary, $value, $activeRow, $focusRequester, $onRowClick, $onAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
