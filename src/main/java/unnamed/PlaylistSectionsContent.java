/*
 * Fills a lazy list scope with one section: a placeholder when there are neither items nor a
 * header, then the header, one entry per item, and optional action, footer and empty-content
 * blocks, each added through lz2.X or lz2.Z in that order, which sets their order in the list.
 */
package unnamed;

import java.util.List;

public final class PlaylistSectionsContent implements j42 {
    public final List $items;
    public final h42 $header;
    public final h42 $leadingAction;
    public final h42 $trailingAction;
    public final h42 $footer;
    public final j42 $emptyContent;
    public final h42 $overlay;
    public final fd4 $listState;
    public final boolean $reverse;
    public final int $spacing;
    public final cz1 $scope;
    public final j42 $itemContent;
    public final Integer $key;
    public final boolean $enabled;

    public PlaylistSectionsContent(List items, h42 header, h42 leadingAction, h42 trailingAction, h42 footer, j42 emptyContent, h42 overlay, fd4 listState, boolean reverse, int spacing, cz1 scope, j42 itemContent, Integer key, boolean enabled) {
        this.$items = items;
        this.$header = header;
        this.$leadingAction = leadingAction;
        this.$trailingAction = trailingAction;
        this.$footer = footer;
        this.$emptyContent = emptyContent;
        this.$overlay = overlay;
        this.$listState = listState;
        this.$reverse = reverse;
        this.$spacing = spacing;
        this.$scope = scope;
        this.$itemContent = itemContent;
        this.$key = key;
        this.$enabled = enabled;
    }

    @Override
    public final Object b(Object obj) {
        lz2 lazyListScope = (lz2) obj;
        lazyListScope.getClass();
        // The ListSectionLambda variant 4 placeholder appears only with no items and no header; a
        // header with no items shows just the header.
        if (this.$items.isEmpty() && this.$header == null) {
            lz2.X(lazyListScope, null, new ag0(-2057616355, true, new ListSectionLambda(this.$listState, (byte) 4)), 3);
        }
        if (this.$header != null) {
            lz2.X(lazyListScope, null, new ag0(531674644, true, new HeaderItemContent(this.$reverse, this.$spacing, this.$scope, this.$header)), 3);
        }
        // Adds $items.size() entries, none for an empty list; ListItemsContent also receives
        // $header and $spacing.
        lz2.Z(lazyListScope, this.$items.size(), null, new ag0(1945486859, true, new ListItemsContent(this.$items, this.$spacing, this.$header, this.$scope, this.$itemContent)), 6);
        // Whenever either action is set, a ListSectionLambda variant 5 entry comes first, then
        // leading before trailing, each only if non-null.
        if (this.$leadingAction != null || this.$trailingAction != null) {
            lz2.X(lazyListScope, null, new ag0(1179902101, true, new ListSectionLambda(this.$listState, (byte) 5)), 3);
            if (this.$leadingAction != null) {
                lz2.X(lazyListScope, null, new ag0(-1142370064, true, new ActionItemContent(this.$leadingAction, (byte) 0)), 3);
            }
            if (this.$trailingAction != null) {
                lz2.X(lazyListScope, null, new ag0(1963460711, true, new ActionItemContent(this.$trailingAction, (byte) 1)), 3);
            }
        }
        // A footer adds two entries: ListSectionLambda variant 3, then the footer itself.
        if (this.$footer != null) {
            lz2.X(lazyListScope, null, new ag0(1828129558, true, new ListSectionLambda(this.$listState, (byte) 3)), 3);
            lz2.X(lazyListScope, null, new ag0(932244813, true, new ActionItemContent(this.$footer, (byte) 2)), 3);
        }
        // $overlay is looked at only when $emptyContent is set, and is paired with $enabled in a
        // ConditionalItemLambda.
        if (this.$emptyContent != null) {
            lz2.X(lazyListScope, null, new ag0(-1818610281, true, new SectionContentLambda(this.$listState, this.$key, this.$emptyContent, (byte) 3)), 3);
            if (this.$overlay != null) {
                lz2.X(lazyListScope, null, new ag0(154084850, true, new ConditionalItemLambda(this.$enabled, this.$overlay, (byte) 1)), 3);
            }
        }
        return id7.a;
    }
}
