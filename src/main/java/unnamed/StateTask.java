/*
 * Deferred callback that applies a home view model operation to one series item and returns Unit.
 * Kinds 0 and 1 call bakeItem; kind 2 and any other value call fillItem.
 */
package unnamed;

public final class StateTask implements Callback {
    public final byte kind;
    public final HomeViewModel home;
    public final SeriesEntity item;

    public StateTask(HomeViewModel home, SeriesEntity item, byte kind) {
        this.kind = kind;
        this.home = home;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SeriesEntity item = this.item;
        HomeViewModel home = this.home;
        // Both fields are fixed at construction, so the item acted on is the one captured then.
        switch (kind) {
            case 0:
                home.bakeItem(item);
                return unit;
            case 1:
                home.bakeItem(item);
                return unit;
            case 2:
                home.fillItem(item);
                return unit;
            default:
                home.fillItem(item);
                return unit;
        }
    }
}
