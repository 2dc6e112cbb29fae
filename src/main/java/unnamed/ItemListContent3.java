/*
 * Renders one row of a customizable item list: from an item scope, an index, a composer and change
 * flags it takes the ChannelItem2 at that index, works out its hide, rename and selected states
 * from shared observable values, and hands them with a set of handlers to
 * CustomizeItemKt.CustomizeItem. The focus object for each id is taken from, or added to, the
 * shared folderChildren map. Each handler is rebuilt only when an input it captures has changed or
 * nothing was stored yet; otherwise the stored one is reused.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.customize.SpanSelector$Mode;
import tv.own.owntv.features.customize.CustomizeItemKt;

public final class ItemListContent3 implements z42 {
    public final List $items;
    public final cz1 $parentState;
    public final Client $actions;
    public final x14 $scrollState;
    /**
     * Maps item id to its cz1; w adds missing entries, so the map is mutable state shared by every
     * row and by the handlers that capture it.
     */
    public final Map $folderChildren;
    public final kj6 $selectedName;
    public final kj6 $modeState;
    public final kj6 $selectedKeys;
    public final x14 $focusedItem;
    public final x14 $hoveredItem;
    public final x14 $emptyState;
    public final cl4 $scope;
    public final x14 $dragState;
    public final x14 $menuState;

    public ItemListContent3(List items, cz1 parentState, Client actions, x14 scrollState, Map folderChildren, kj6 selectedName, kj6 modeState, kj6 selectedKeys, x14 focusedItem, x14 hoveredItem, x14 emptyState, cl4 scope, x14 dragState, x14 menuState) {
        this.$items = items;
        this.$parentState = parentState;
        this.$actions = actions;
        this.$scrollState = scrollState;
        this.$folderChildren = folderChildren;
        this.$selectedName = selectedName;
        this.$modeState = modeState;
        this.$selectedKeys = selectedKeys;
        this.$focusedItem = focusedItem;
        this.$hoveredItem = hoveredItem;
        this.$emptyState = emptyState;
        this.$scope = scope;
        this.$dragState = dragState;
        this.$menuState = menuState;
    }

    @Override
    public final Object w(Object obj, Object obj2, Object obj3, Object obj4) {
        zx2 itemScope = (zx2) obj;
        int index = ((Number) obj2).intValue();
        r52 composer = (r52) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // The 6 bits of changed describe itemScope and the 48 bits the index; when a pair is 0,
        // composer.f or composer.d fills it with 4 or 32 if changed, 2 or 16 if not. Changed 0
        // with only itemScope changed gives dirty 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Mask 147 covers bits 1, 2, 16 and 128; the second argument is false only when they read
        // exactly 146 (2 + 16 + 128). Dirty 20 gives 16, so it is true; when R returns false the
        // else branch calls composer.U instead.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            // index must lie within $items, or List.get throws IndexOutOfBoundsException.
            ChannelItem2 channelItem2 = (ChannelItem2) this.$items.get(index);
            // Paired with the composer.p(false) after CustomizeItem; both stay on the drawing
            // path.
            composer.a0(666338023);
            String selectedName = (String) this.$selectedName.getValue();
            // Move, rename and hide modes each need a non-null selected name and modeState equal
            // to that mode.
            boolean moveMode = selectedName != null && ((SpanSelector$Mode) this.$modeState.getValue()) == SpanSelector$Mode.MOVE;
            boolean renameMode = ((String) this.$selectedName.getValue()) != null && ((SpanSelector$Mode) this.$modeState.getValue()) == SpanSelector$Mode.RENAME;
            Set selectedKeys = (Set) this.$selectedKeys.getValue();
            String key = channelItem2.id;
            // Selected means the id is in selectedKeys, else wq2.h matches it against the focused
            // item's id, else against the hovered item's id; a missing focused or hovered item
            // passes null.
            boolean selected = selectedKeys.contains(key);
            if (!selected) {
                ChannelItem2 focusedItem = (ChannelItem2) this.$focusedItem.getValue();
                selected = wq2.h(focusedItem != null ? focusedItem.id : null, key);
                if (!selected) {
                    ChannelItem2 hoveredItem = (ChannelItem2) this.$hoveredItem.getValue();
                    selected = wq2.h(hoveredItem != null ? hoveredItem.id : null, key);
                }
            }
            String hideName = (String) this.$selectedName.getValue();
            boolean hideMode = (hideName == null || ((SpanSelector$Mode) this.$modeState.getValue()) != SpanSelector$Mode.HIDE) ? false : true;
            boolean keyChanged = composer.f(key);
            Object rememberedFocus = composer.O();
            vm6 empty = yg0.a;
            // When the key differs from the last pass or nothing was stored, the cz1 comes from
            // $folderChildren by id or is created and put there, so rows with the same id share
            // one instance.
            if (keyChanged || rememberedFocus == empty) {
                rememberedFocus = (cz1) this.$folderChildren.get(key);
                if (rememberedFocus == null) {
                    rememberedFocus = new cz1();
                    this.$folderChildren.put(key, rememberedFocus);
                }
                composer.j0(rememberedFocus);
            }
            cz1 focusRequester = (cz1) rememberedFocus;
            // Only the row at index 0 gets $parentState as its first focus target, and only while
            // the $emptyState map is empty; every other row gets null.
            cz1 firstFocusRequester = (index == 0 && ((Map) this.$emptyState.getValue()).isEmpty()) ? this.$parentState : null;
            // True when dirty & 48 is 32; when the 112 bits are 0 or 64, XOR with 48 exceeds 32
            // and composer.d(index) decides; bits 16 give 16 ^ 48 = 32, not above 32, so false.
            int indexChanged = ((((dirty & 112) ^ 48) > 32 && composer.d(index)) || (dirty & 48) == 32) ? 1 : 0;
            Object remembered = composer.O();
            if (indexChanged != 0 || remembered == empty) {
                remembered = new ActionHandler3(index, this.$scope, (byte) 0);
                composer.j0(remembered);
            }
            h42 callback = (h42) remembered;
            // Each handler below is rebuilt when any input in its own check changed or nothing was
            // stored, else reused; they run in a fixed order every pass, so keep that order when
            // adding or removing one.
            boolean invalid = composer.g(moveMode) | composer.h(this.$actions) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                // ItemMoveHandler variants 0 to 3 capture the same moveMode, actions and item and
                // differ only in the variant byte.
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 0);
                composer.j0(remembered);
            }
            h42 moveCallback0 = (h42) remembered;
            invalid = composer.g(moveMode) | composer.h(this.$actions) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 1);
                composer.j0(remembered);
            }
            h42 moveCallback1 = (h42) remembered;
            invalid = composer.g(moveMode) | composer.h(this.$actions) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 2);
                composer.j0(remembered);
            }
            h42 moveCallback2 = (h42) remembered;
            invalid = composer.g(moveMode) | composer.h(this.$actions) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 3);
                composer.j0(remembered);
            }
            h42 moveCallback3 = (h42) remembered;
            invalid = composer.f(this.$scrollState) | composer.h(this.$folderChildren) | composer.h(channelItem2) | composer.h(this.$actions);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                // ItemFocusHandler variants 2, 0 and 1 capture the same map, item, actions and
                // scroll state, and are built and passed to CustomizeItem in that order.
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 2);
                composer.j0(remembered);
            }
            h42 focusCallback2 = (h42) remembered;
            invalid = composer.f(this.$scrollState) | composer.h(this.$folderChildren) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemSelectHandler(this.$folderChildren, channelItem2, this.$scrollState, this.$focusedItem, (byte) 0);
                composer.j0(remembered);
            }
            h42 selectCallback = (h42) remembered;
            invalid = composer.f(this.$scrollState) | composer.h(this.$folderChildren) | composer.h(channelItem2) | composer.h(this.$actions);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 0);
                composer.j0(remembered);
            }
            h42 focusCallback0 = (h42) remembered;
            invalid = composer.h(channelItem2) | composer.f(this.$selectedName) | composer.h(this.$actions) | composer.f(this.$scrollState) | composer.h(this.$folderChildren);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                // Variant 0 of ItemModeHandler captures $focusedItem, while variant 1 below
                // captures $dragState instead.
                remembered = new ItemModeHandler(channelItem2, this.$actions, this.$folderChildren, this.$selectedName, this.$scrollState, this.$focusedItem, (byte) 0);
                composer.j0(remembered);
            }
            h42 modeCallback0 = (h42) remembered;
            invalid = composer.h(this.$actions) | composer.h(channelItem2);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemActionLambda(this.$actions, channelItem2, (byte) 2);
                composer.j0(remembered);
            }
            h42 itemCallback = (h42) remembered;
            invalid = composer.f(this.$scrollState) | composer.h(this.$folderChildren) | composer.h(channelItem2) | composer.h(this.$actions);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 1);
                composer.j0(remembered);
            }
            h42 focusCallback1 = (h42) remembered;
            invalid = composer.h(channelItem2) | composer.f(this.$selectedName) | composer.h(this.$actions) | composer.f(this.$scrollState) | composer.h(this.$folderChildren);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                remembered = new ItemModeHandler(channelItem2, this.$actions, this.$folderChildren, this.$selectedName, this.$scrollState, this.$dragState, (byte) 1);
                composer.j0(remembered);
            }
            h42 modeCallback1 = (h42) remembered;
            invalid = composer.h(channelItem2) | composer.h(this.$actions);
            remembered = composer.O();
            if (invalid || remembered == empty) {
                // The menu handler stays in remembered and goes to CustomizeItem as the final
                // callback, after modeCallback1.
                remembered = new ItemMenuHandler(channelItem2, this.$actions, this.$menuState, (byte) 0);
                composer.j0(remembered);
            }
            // CustomizeItem gets the hide, rename and selected states directly; moveMode reaches
            // it only through the four move handlers.
            CustomizeItemKt.CustomizeItem(channelItem2, hideMode, renameMode, selected, focusRequester, firstFocusRequester, callback, moveCallback0, moveCallback1, moveCallback2, moveCallback3, focusCallback2, selectCallback, focusCallback0, modeCallback0, itemCallback, focusCallback1, modeCallback1, (h42) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
