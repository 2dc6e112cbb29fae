/*
 * Deferred action: each call to a() sends one HomeRowEvent for the stored row to host.rebuild and
 * returns id7.a.
 */
package unnamed;

import java.util.Objects;

import tv.own.owntv.core.model.HomeRow;

public final class RowActionTask implements h42 {
    public final byte classId;
    public final SettingsDevViewModel host;
    public final HomeRow row;

    public RowActionTask(SettingsDevViewModel settingsDevViewModel, HomeRow row, byte b) {
        this.classId = b;
        this.host = settingsDevViewModel;
        this.row = row;
    }

    @Override
    public final Object a() {
        // classId picks the event arguments. 0 gives true with byte 2, 1 gives false with 2, 2
        // gives true with 0, and any other id gives false with 0.
        switch (this.classId) {
            case 0:
                // A null row is caught here when a() runs, not at construction.
                this.host.rebuild(new HomeRowEvent(Objects.requireNonNull(this.row), true, (byte) 2));
                break;
            case 1:
                this.host.rebuild(new HomeRowEvent(Objects.requireNonNull(this.row), false, (byte) 2));
                break;
            case 2:
                this.host.rebuild(new HomeRowEvent(Objects.requireNonNull(this.row), true, (byte) 0));
                break;
            default:
                this.host.rebuild(new HomeRowEvent(Objects.requireNonNull(this.row), false, (byte) 0));
                break;
        }
        return id7.a;
    }
}
