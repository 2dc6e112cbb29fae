/*
 * Adapts a list view model to ItemProvider. Counts and content types come from intervals. Keys
 * come first from an index-keyed window in intervalContent. Each item is rendered inside a
 * pinnable wrapper tied to the GridController's pinned items. Equality and hashing depend only on
 * intervals.
 */
package unnamed;

public final class LazyItemProvider2 implements ItemProvider {
    public final KeyIndexMap intervalContent;
    public final ListViewModel intervals;
    public final GridController state;

    public LazyItemProvider2(GridController lazyListState, ListViewModel itemsSnapshot, KeyIndexMap lazyListIntervalContent) {
        this.state = lazyListState;
        this.intervals = itemsSnapshot;
        this.intervalContent = lazyListIntervalContent;
    }

    @Override
    public final int getItemCount() {
        return this.intervals.getStore().size;
    }

    @Override
    public final Object getKey(int index) {
        KeyIndexMap content = this.intervalContent;
        Object[] keys = (Object[]) content.keys;
        int offset = index - content.start;
        Object key;
        // Example: with start 10 and five keys, index 12 maps to keys[2]. Index 15 falls outside
        // the window and, like a null entry, defers to intervals.getKey.
        if (offset >= 0 && offset < keys.length) {
            key = keys[offset];
        } else {
            key = null;
        }
        return key == null ? this.intervals.getKey(index) : key;
    }

    @Override
    public final Object getContentType(int index) {
        return this.intervals.getContentType(index);
    }

    @Override
    public final void renderItem(int index, Object obj, Composer composer, int changed) {
        composer.startRestartGroup(1493551140);
        // Each argument contributes either a changed bit or an unchanged bit: 4 or 2 for index, 32
        // or 16 for obj, 256 or 128 for this.
        int c = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changed(obj) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // The second argument is false only when bits 2, 16 and 128 are all set and bit 1 is
        // clear.
        if (composer.shouldExecute(c & 1, (c & 147) != 146)) {
            // The shifts move obj's flags into the first parameter's slot and index's flags into
            // the second, matching pinnableItem's argument order.
            MathUtils.pinnableItem(obj, index, this.state.pinnedItems, DelayKt.composableLambda(726189336, new ItemContentLambda(this, index, (byte) 1), composer), composer, ((c >> 3) & 14) | 3072 | ((c << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate t = composer.endRestartGroup();
        if (t != null) {
            // Lets the runtime re-run renderItem with the same index, obj and incoming flags when
            // this scope needs recomposing.
            t.block = new RenderItemRestart(this, index, obj, changed);
        }
    }

    @Override
    public final int getIndex(Object obj) {
        return this.intervalContent.indexOf(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LazyItemProvider2) || !Objects2.areEqual(this.intervals, ((LazyItemProvider2) obj).intervals)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
