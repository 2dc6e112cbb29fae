package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

/**
 * Compose row content for one rail position. The constructor stores its first list in items and
 * its last list in paddings. invoke reads items as a map from row position to category index, and
 * reads paddings by row position.
 */
public final class ListItemContent implements Function4 {
    public final Function1 clickHandler;
    public final int selectedIndex;
    public final Function0 trailingContent;
    public final List measurables;
    public final List items;
    public final androidx.compose.ui.focus.FocusRequester spacing;
    public final Function1 longClickHandler;
    public final List paddings;

    public ListItemContent(List paddingsIn, List categories, int selectedIndex, Function1 clickHandler, Function1 longClickHandler, Function0 trailingContent, androidx.compose.ui.focus.FocusRequester spacing, List items) {
        this.items = paddingsIn;
        this.measurables = categories;
        this.selectedIndex = selectedIndex;
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.paddings = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i0 = (Integer) obj2;
        Composer c0 = (Composer) obj3;
        int i1 = (Integer) obj4;
        ComposeScope2 item = (ComposeScope2) obj;
        item.getClass();
        // Bits 16/32 carry whether the row index changed. When the caller has not set them, ask
        // the composer and record the answer; the long-click key below reads bit 32.
        if ((i1 & 48) == 0) {
            i1 |= c0.changed(i0) ? 32 : 16;
        }
        // When the composer allows skipping, the body is not run and only the unit value is
        // returned.
        if (!((i1 & 145) != 144 || !c0.getSkipping())) {
            c0.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Indirect lookup: items[i0] is an index into measurables, not into the row list.
        RailCategory category = (RailCategory) this.measurables.get(((Number) this.items.get(i0)).intValue());
        int catIndex = ((Number) this.items.get(i0)).intValue();
        boolean isSelected = catIndex == this.selectedIndex;

        Function1 clickHandler = this.clickHandler;

        // remembered click callback, recreated when the handler or the category index changes
        boolean clickChanged = c0.changed(clickHandler) | c0.changed(catIndex);
        Object onClickInstance = c0.rememberedValue();
        Object marker = Composer.Companion.getEmpty();
        // The callback is rebuilt when either key changed or no value has been stored yet.
        if (clickChanged || onClickInstance == marker) {
            onClickInstance = new IndexCallback(clickHandler, catIndex, (byte) 0);
            c0.updateRememberedValue(onClickInstance);
        }

        final int itemIndex = i0;
        Function0 onLongClickInstance = null;
        // Each branch opens its own group key and closes it with p(false), so the group structure
        // stays balanced whichever branch runs.
        if (longClickHandler == null) {
            c0.startReplaceGroup(-434848155);
            c0.endReplaceGroup();
        } else {
            c0.startReplaceGroup(-434848154);
            boolean paddingChanged = c0.changedInstance(paddings);
            // Reuses the row-index change bit computed above instead of asking the composer again.
            boolean posChanged = (i1 & 112) == 32;
            boolean changed = paddingChanged | posChanged | c0.changed(longClickHandler) | c0.changed(catIndex);
            Object remembered = c0.rememberedValue();
            if (changed || remembered == marker) {
                remembered = new ListIndexCallback(paddings, itemIndex, longClickHandler, catIndex);
                c0.updateRememberedValue(remembered);
            }
            onLongClickInstance = (Function0) remembered;
            c0.endReplaceGroup();
        }

        // The selected row gets spacing before its own padding entry; other rows get only their
        // padding. paddings must be at least as long as items.
        final Modifier modifier = ((Number) items.get(itemIndex)).intValue() == selectedIndex
                ? ComposeUtilsKt.v(ComposeUtilsKt.v(EmptyModifier.b, spacing),
                (androidx.compose.ui.focus.FocusRequester) paddings.get(itemIndex))
                : ComposeUtilsKt.v(EmptyModifier.b, (androidx.compose.ui.focus.FocusRequester) paddings.get(itemIndex));


        f57.n(category, isSelected, (Function0) onClickInstance, onLongClickInstance,
                trailingContent, modifier, c0, 384);

        return Unit.INSTANCE;
    }
}
