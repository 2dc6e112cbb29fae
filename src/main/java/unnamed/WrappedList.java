package unnamed;

/**
 * List view over a ViewCollection: depending on the collection's kind, items are
 * returned as wrapped entries or as the stored elements themselves.
 */
public final class WrappedList extends ReadOnlyList {
    public final ViewCollection holder;

    public WrappedList(final ViewCollection holder) {
        this.holder = holder;
    }

    @Override
    public boolean isPartialView() {
        return holder.isPartial();
    }

    /**
     * Both branches treat holder.owner as an ImmutableIntList and check the index against its size
     * before reading. Kind 0 returns a new ListItem2 for each call. Any other kind returns the
     * stored element itself.
     */
    @Override
    public Object get(final int index) {
        final ViewCollection holder = this.holder;
        switch (holder.kind) {
            case 0:
                final ArrayStorage storage = ((ImmutableIntList) holder.owner).values;
                Dispatch.checkIndex(index, storage.size);
                return new ListItem2(storage, index);
            default:
                final ArrayStorage storage1 = ((ImmutableIntList) holder.owner).values;
                Dispatch.checkIndex(index, storage1.size);
                return storage1.elements[index];
        }
    }

    @Override
    public int size() {
        return holder.size();
    }
}
