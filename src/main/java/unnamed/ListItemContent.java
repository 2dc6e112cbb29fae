/*
 * Renders one entry of a lazily composed category list. The entry position i0 maps through items
 * to a category index, which picks a RailCategory from measurables and is compared with
 * selectedIndex. Click and optional long-click callbacks are kept by the composer c0 across passes
 * and rebuilt only when their inputs change. f57.n then draws the entry with a modifier made from
 * the per-position padding, plus spacing when the entry is selected.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements FourArgFunction {
    public final Action clickHandler;
    public final int selectedIndex;
    public final ValueSupplier2 trailingContent;
    public final List measurables;
    public final List items;
    public final cz1 spacing;
    public final Action longClickHandler;
    public final List paddings;

    public ListItemContent(List paddingsIn, List categories, int selectedIndex, Action clickHandler, Action longClickHandler, ValueSupplier2 trailingContent, cz1 spacing, List items) {
        // Parameter and field names cross here. paddingsIn is stored in items and the last
        // argument in paddings; the body reads category indices from items and cz1 paddings from
        // paddings.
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
        r52 c0 = (r52) obj3;
        int i1 = (Integer) obj4;
        ComposeScope2 item = (ComposeScope2) obj;
        item.getClass();
        // When the caller's flags carry no change bits for the index (bits 48 both clear), bit 32
        // is set if c0.d reports the index changed, and bit 16 otherwise. Example: i1 0 with a
        // changed index gives 32.
        if ((i1 & 48) == 0) {
            i1 |= c0.d(i0) ? 32 : 16;
        }
        // When c0.R reports that the body need not run, c0.U is called and the entry is skipped.
        if (!c0.R(i1 & 1, (i1 & 145) != 144)) {
            c0.U();
            return id7.a;
        }
        // Example: with items [3, 1] and i0 1, the category index is 1, measurables.get(1) is
        // shown, and the entry is selected only when selectedIndex is 1.
        RailCategory category = (RailCategory) this.measurables.get(((Number) this.items.get(i0)).intValue());
        int catIndex = ((Number) this.items.get(i0)).intValue();
        boolean isSelected = catIndex == this.selectedIndex;

        Action clickHandler = this.clickHandler;

        // remembered click callback, recreated when the handler or the category index changes
        boolean clickChanged = c0.f(clickHandler) | c0.d(catIndex);
        Object onClickInstance = c0.O();
        Marker marker = NoValue.a;
        // NoValue.a marks an empty slot, so the callback is also built on the first pass.
        if (clickChanged || onClickInstance == marker) {
            onClickInstance = new IndexCallback(clickHandler, catIndex, (byte) 0);
            c0.j0(onClickInstance);
        }

        final int itemIndex = i0;
        ValueSupplier2 onLongClickInstance = null;
        // Each branch opens a group under its own key and closes it with c0.p(false).
        if (longClickHandler == null) {
            c0.a0(-434848155);
            c0.p(false);
        } else {
            c0.a0(-434848154);
            boolean paddingChanged = c0.h(paddings);
            // The 32 bit set earlier is reused as the index-changed signal.
            boolean posChanged = (i1 & 112) == 32;
            boolean changed = paddingChanged | posChanged | c0.f(longClickHandler) | c0.d(catIndex);
            Object remembered = c0.O();
            if (changed || remembered == marker) {
                remembered = new ListIndexCallback(paddings, itemIndex, longClickHandler, catIndex);
                c0.j0(remembered);
            }
            onLongClickInstance = (ValueSupplier2) remembered;
            c0.p(false);
        }

        // The selected entry gets spacing applied before its padding; every other entry gets only
        // its padding.
        final Modifier2 modifier = ((Number) items.get(itemIndex)).intValue() == selectedIndex
                ? ComposeUtilsKt.v(ComposeUtilsKt.v(EmptyModifier.b, spacing),
                (cz1) paddings.get(itemIndex))
                : ComposeUtilsKt.v(EmptyModifier.b, (cz1) paddings.get(itemIndex));


        f57.n(category, isSelected, (ValueSupplier2) onClickInstance, onLongClickInstance,
                trailingContent, modifier, c0, 384);

        return id7.a;
    }
}
