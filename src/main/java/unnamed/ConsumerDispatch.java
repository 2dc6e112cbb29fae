/*
 * An Action that applies a stored item list to the database object it is invoked with. The mode
 * decides which component of the owner receives the call, and id7.a is always returned.
 */
package unnamed;

import java.util.List;

public final class ConsumerDispatch implements Action {
    public final byte mode;
    public final List items;
    public final ChannelDao owner;

    public ConsumerDispatch(ChannelDao owner, List items, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 goes to owner.c.D. Any other value, not just 1, goes to owner.b.J.
        switch (this.mode) {
            case 0 -> {
                ie5 database = (ie5)obj;
                // A null argument fails here with a NullPointerException before anything is handed
                // on.
                database.getClass();
                
                owner.c.D(database, items);
                return id7.a;
            }
            default -> {
                ie5 database = (ie5)obj;
                database.getClass();
                
                owner.b.J(database, items);
                return id7.a;
            }
        }
    }
}
