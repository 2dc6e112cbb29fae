/*
 * Defers a check: a() casts the item's l field to ay2 and asks host.V0 with it and the index given
 * at construction.
 */
package unnamed;

public final class ChannelEligibility implements bt {
   public final ey2 host;
   public final c95 item;
   public final int index;

   public ChannelEligibility(ey2 host, c95 item, int index) {
      this.host = host;
      this.item = item;
      this.index = index;
   }

   @Override
   public final boolean a() {
      ay2 keyScope = (ay2) item.l;
      int idx = this.index;
      return host.V0(keyScope, idx);
   }
}
