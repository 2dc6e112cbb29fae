/*
 * Three-argument callback that turns a VodItem, a Long and an Integer into a record tagged with
 * the sync request's playlist id. Kinds 0 and 2 build a CallbackArgs that includes the image URL;
 * kind 1 and any other value build a GroupItem that carries the episode count instead.
 */
package unnamed;

public final class ProgramRecordFactory implements FlowCollectorRef {
    public final byte kind;
    public final SyncRequest source;

    public ProgramRecordFactory(SyncRequest syncRequest, byte b) {
        this.kind = b;
        this.source = syncRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments must be a VodItem, a Long and an Integer; any other type fails at the cast, a
        // null Integer or VodItem throws, and a null Long is passed through.
        byte b = this.kind;
        SyncRequest syncRequest = this.source;
        switch (b) {
            case 0: {
                VodItem vodItem = (VodItem) obj;
                Long l = (Long) obj2;
                int intValue = ((Integer) obj3).intValue();
                vodItem.getClass();
                String str4 = vodItem.imageUrl;
                // A missing image URL becomes an empty string, so this record never holds null
                // there.
                if (str4 == null) {
                    str4 = "";
                }
                return new CallbackArgs(syncRequest.playlistId, l, vodItem.title, vodItem.categoryId, vodItem.rating, vodItem.description, str4, null, vodItem.externalId, vodItem.addedAt, intValue, null, null, null, 33522017);
            }
            case 1: {
                VodItem vodItem2 = (VodItem) obj;
                Long l2 = (Long) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                vodItem2.getClass();
                // This record takes episodeCount and no image URL.
                return new GroupItem(syncRequest.playlistId, l2, vodItem2.title, vodItem2.categoryId, vodItem2.episodeCount, vodItem2.rating, vodItem2.description, vodItem2.externalId, intValue2, vodItem2.addedAt, 1042465);
            }
            case 2: {
                VodItem vodItem3 = (VodItem) obj;
                Long l3 = (Long) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                vodItem3.getClass();
                String str8 = vodItem3.imageUrl;
                if (str8 == null) {
                    str8 = "";
                }
                return new CallbackArgs(syncRequest.playlistId, l3, vodItem3.title, vodItem3.categoryId, vodItem3.rating, vodItem3.description, str8, null, vodItem3.externalId, vodItem3.addedAt, intValue3, null, null, null, 33522017);
            }
            default: {
                VodItem vodItem4 = (VodItem) obj;
                Long l4 = (Long) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                vodItem4.getClass();
                return new GroupItem(syncRequest.playlistId, l4, vodItem4.title, vodItem4.categoryId, vodItem4.episodeCount, vodItem4.rating, vodItem4.description, vodItem4.externalId, intValue4, vodItem4.addedAt, 1042465);
            }
        }
    }
}
