/*
 * Returns the protobuf list held in a message at a raw field offset. An unmodifiable list is first
 * replaced by a growable copy, which is written back into the same field so that later calls see
 * it.
 */
package unnamed;

public final class ProtoArrays {
    public static androidx.datastore.preferences.protobuf.Internal.ProtobufList getOrCreateList(long offset, Object message) {
        androidx.datastore.preferences.protobuf.Internal.ProtobufList list = (androidx.datastore.preferences.protobuf.Internal.ProtobufList) MemoryUtil.getObject(offset, message);

        // Replace an immutable list with a growable copy.
        if (!list.isModifiable()) {
            int count = list.size();
            // An empty list gets capacity 10; otherwise the capacity doubles, for example from 4
            // elements to 8.
            list = list.mutableCopyWithCapacity(count == 0 ? 10 : count * 2);
            MemoryUtil.putObject(message, offset, list);
        }

        return list;
    }
}
