package unnamed;

public final class ProtoArrays {
    public static ProtoList getOrCreateList(long offset, Object message) {
        ProtoList list = (ProtoList) MemoryUtil.getObject(offset, message);

        // Replace an immutable list with a growable copy.
        if (!list.isModifiable()) {
            int count = list.size();
            list = list.copyWithCapacity(count == 0 ? 10 : count * 2);
            MemoryUtil.putObject(message, offset, list);
        }

        return list;
    }
}
