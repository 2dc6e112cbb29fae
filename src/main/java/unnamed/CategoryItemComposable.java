/*
 * Renders one row of a settings category list. Given a row index, it looks up the RootRow in
 * items, draws an optional upper-cased heading, then draws a settingsTile. Selection state comes
 * from selectedCategory, which holds a list of keys, and focus comes from focusedCategory, which
 * holds a single key. The tile's click handler is kept in the composition per row. The caller's
 * changed-flag bits decide whether the body runs or composer.U is called instead.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.features.shell.components.SettingsComponents10;

public final class CategoryItemComposable implements FourArgFunction {
    public final List items;
    public final float itemHeight;
    public final CategoryGroup group;
    public final FocusRequester highlightColor;
    public final MutableState selectedCategory;
    public final MutableState onSelect;
    public final MutableState focusedCategory;

    public CategoryItemComposable(List list, float f, CategoryGroup categoryGroup, FocusRequester focusRequester, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.items = list;
        this.itemHeight = f;
        this.group = categoryGroup;
        this.highlightColor = focusRequester;
        this.selectedCategory = mutableState;
        this.onSelect = mutableState2;
        this.focusedCategory = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope2 composeScope2 = (ComposeScope2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left the scope bits (mask 6) unset, they are filled with 4 or 2
        // depending on composer.f for the scope argument.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(composeScope2) ? 4 : 2;
        }
        // The index bits (mask 48) are filled the same way, with 32 or 16 from composer.d.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // (flags & 147) equals 146 only when bits 2, 16 and 128 are set and bit 0 is clear. For
        // example, flags 18 give 18 & 147 = 18, so the second argument is true.
        if (composer.R(intValue2 & 1, (intValue2 & 147) != 146)) {
            // intValue must be a valid index into items, or get throws.
            RootRow rootRow = (RootRow) this.items.get(intValue);
            composer.a0(407294880);
            String str = rootRow.heading;
            String str2 = rootRow.key;
            // A row with no heading draws no label; only rows with a heading get the size-10 label
            // with padding.
            if (str == null) {
                composer.a0(407286260);
                composer.p(false);
            } else {
                composer.a0(407286261);
                // Upper-casing uses the device's default locale, so the same heading can produce
                // different text under different locales.
                Locale locale = Locale.getDefault();
                locale.getClass();
                String upperCase = str.toUpperCase(locale);
                upperCase.getClass();
                SettingsComponents.showLabel(upperCase, InlineValueUtils.packInt(10), ((Typography) composer.j(ThemeColors2.defaultScheme)).k, InlineValueUtils.packInt(1), Objects2.padded(Modifier2.EMPTY, 8.0f, 14.0f, 0.0f, 6.0f, 4), composer, 27696, 0);
                composer.p(false);
            }
            CategoryGroup categoryGroup = this.group;
            String str3 = categoryGroup != null ? categoryGroup.id : null;
            // A row counts as selected only when its key is in the selectedCategory list and the
            // group id is not group_quick. With a null group, str3 is null and only list
            // membership matters.
            boolean z = (Objects2.areEqual(str3, "group_quick") || !((List) this.selectedCategory.getValue()).contains(str2)) ? false : true;
            boolean f = composer.f(rootRow);
            Object remembered = composer.O();
            // The handler is rebuilt only when composer.f reports the row or composer.O returns
            // NoValue.INSTANCE; otherwise the stored TaskDispatcher3 is reused.
            if (f || remembered == NoValue.INSTANCE) {
                remembered = new TaskDispatcher3(rootRow, this.onSelect, (byte) 12);
                composer.j0(remembered);
            }
            // Only the tile whose key equals focusedCategory's value gets highlightColor; every
            // other tile gets null.
            SettingsComponents10.settingsTile(rootRow, this.itemHeight, z, (ValueSupplier2) remembered, str2.equals((String) this.focusedCategory.getValue()) ? this.highlightColor : null, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
