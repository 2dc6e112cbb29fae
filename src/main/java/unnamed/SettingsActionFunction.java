/*
 * One two-argument function object that renders one of four settings rows, chosen by id: 0
 * CustomizeUi.toggleOption, 1 SettingsToggles.toggleRow, 2 SettingsRows.choiceRow, and any other
 * id SettingsRows.positionRow. Each call passes the stored value, enabled flag, callback and
 * scope, along with the first argument cast to r52.
 */
package unnamed;

import tv.own.owntv.core.settings.SubtitleStyle$Position;
import tv.own.owntv.features.customize.CustomizeUi;
import tv.own.owntv.features.settings.SettingsRows;

public final class SettingsActionFunction implements x42 {
    public final byte id;
    public final Modifier3 callback;
    public final boolean enabled;
    public final ValueSupplier2 scope;
    /**
     * Cases 0 and 1 pass size on as their own argument. Cases 2 and 3 fold it into the changed
     * flags as size | 1.
     */
    public final byte size;
    public final Object value;

    public SettingsActionFunction(final String str, final boolean b, final Modifier3 modifier3, final ValueSupplier2 supplier, final int changed, int size, final byte id) {
        this.id = id;
        this.value = str;
        this.enabled = b;
        this.callback = modifier3;
        this.scope = supplier;
        this.size = (byte) size;
    }

    public SettingsActionFunction(final Object o, final boolean b, final Modifier3 modifier3, final ValueSupplier2 supplier, int n, final byte id) {
        this.id = id;
        this.value = o;
        this.enabled = b;
        this.callback = modifier3;
        this.scope = supplier;
        this.size = (byte) n;
    }

    @Override
    public final Object l(final Object p0, final Object p1) {
        switch (this.id) {
            case 0: {
                // These flags always come from a fixed 1, whatever size holds.
                int flags = Bits.changedFlags(1);
                CustomizeUi.toggleOption((String) this.value, this.enabled, this.callback, this.scope, (r52) p0, flags, this.size);
                return id7.a;
            }
            case 1: {
                int flags = Bits.changedFlags(1);
                SettingsToggles.toggleRow((String) this.value, this.enabled, this.callback, this.scope, (r52) p0, flags, this.size);
                return id7.a;
            }
            case 2: {
                // size is OR-ed with 1 before Bits.changedFlags, so size 6 gives changedFlags(7),
                // and it is not passed on separately.
                SettingsRows.choiceRow(Bits.changedFlags(this.size | 1), this.scope, (r52) p0, this.callback, (String) this.value, this.enabled);
                return id7.a;
            }
            // Covers every id other than 0 to 2; value must be a SubtitleStyle$Position or the
            // cast throws ClassCastException.
            default: {
                int flags = Bits.changedFlags(this.size | 1);
                SettingsRows.positionRow((SubtitleStyle$Position) this.value, this.enabled, this.callback, this.scope, (r52) p0, flags);
                return id7.a;
            }
        }
    }
}
