package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.customize.SpanSelector$Mode;
import tv.own.owntv.features.customize.CustomizeItemKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Per-row content for a lazy list of ChannelItem2 entries. Argument order is item scope, row
 * index, composer, then the change mask.
 */
public final class ItemListContent3 implements Function4 {
    public final List $items;
    public final androidx.compose.ui.focus.FocusRequester $parentState;
    public final Client $actions;
    public final MutableState $scrollState;
    public final Map $folderChildren;
    public final kj6 $selectedName;
    public final kj6 $modeState;
    public final kj6 $selectedKeys;
    public final MutableState $focusedItem;
    public final MutableState $hoveredItem;
    public final MutableState $emptyState;
    public final cl4 $scope;
    public final MutableState $dragState;
    public final MutableState $menuState;

    public ItemListContent3(List items, androidx.compose.ui.focus.FocusRequester parentState, Client actions, MutableState scrollState, Map folderChildren, kj6 selectedName, kj6 modeState, kj6 selectedKeys, MutableState focusedItem, MutableState hoveredItem, MutableState emptyState, cl4 scope, MutableState dragState, MutableState menuState) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        zx2 itemScope = (zx2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Bits 6 of the mask describe the item scope. When the caller left them zero, they are set
        // from the scope: 4 if composer.changed reports a difference, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 48 describe the index the same way: 32 for a new index, 16 for an unchanged one.
        // For example, changed 0 with an unchanged scope and a new index gives dirty 2 | 32 = 34.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. Only the exact value 146 (bit 1 clear, both arguments
        // marked unchanged) passes false to the skip check. Any other mask builds the row.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            ChannelItem2 channelItem2 = (ChannelItem2) this.$items.get(index);
            composer.startReplaceGroup(666338023);
            String selectedName = (String) this.$selectedName.getValue();
            // Move and rename mode both need a non-null selected name plus the matching mode. With
            // no selected name, every mode flag is false.
            boolean moveMode = selectedName != null && ((SpanSelector$Mode) this.$modeState.getValue()) == SpanSelector$Mode.MOVE;
            boolean renameMode = ((String) this.$selectedName.getValue()) != null && ((SpanSelector$Mode) this.$modeState.getValue()) == SpanSelector$Mode.RENAME;
            Set selectedKeys = (Set) this.$selectedKeys.getValue();
            String key = channelItem2.id;
            // A row counts as selected if its id is in the selected-key set, or it is the focused
            // item, or it is the hovered item. The later checks run only while the earlier ones
            // fail. An absent focused or hovered item contributes a null id.
            boolean selected = selectedKeys.contains(key);
            if (!selected) {
                ChannelItem2 focusedItem = (ChannelItem2) this.$focusedItem.getValue();
                selected = kotlin.jvm.internal.Intrinsics.areEqual(focusedItem != null ? focusedItem.id : null, key);
                if (!selected) {
                    ChannelItem2 hoveredItem = (ChannelItem2) this.$hoveredItem.getValue();
                    selected = kotlin.jvm.internal.Intrinsics.areEqual(hoveredItem != null ? hoveredItem.id : null, key);
                }
            }
            String hideName = (String) this.$selectedName.getValue();
            boolean hideMode = (hideName == null || ((SpanSelector$Mode) this.$modeState.getValue()) != SpanSelector$Mode.HIDE) ? false : true;
            boolean keyChanged = composer.changed(key);
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each id gets exactly one cz1, stored in $folderChildren on first use. Later passes
            // and other rows with the same id get the same requester back.
            if (keyChanged || rememberedFocus == empty) {
                rememberedFocus = (androidx.compose.ui.focus.FocusRequester) this.$folderChildren.get(key);
                if (rememberedFocus == null) {
                    rememberedFocus = new androidx.compose.ui.focus.FocusRequester();
                    this.$folderChildren.put(key, rememberedFocus);
                }
                composer.updateRememberedValue(rememberedFocus);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) rememberedFocus;
            // Only row 0, and only while the $emptyState map is empty, receives $parentState.
            // Every other row passes null.
            androidx.compose.ui.focus.FocusRequester firstFocusRequester = (index == 0 && ((Map) this.$emptyState.getValue()).isEmpty()) ? this.$parentState : null;
            // The index counts as changed when bits 48 read 32. When those bits are 0, composer.changed
            // is asked again. When they read 16, the index is treated as unchanged.
            int indexChanged = ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32) ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // ActionHandler3 captures only the index and scope, so it is rebuilt only on an index
            // change or when the slot is still empty.
            if (indexChanged != 0 || remembered == empty) {
                remembered = new ActionHandler3(index, this.$scope, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 callback = (Function0) remembered;
            // The four ItemMoveHandler instances differ only by kind 0–3. Each is rebuilt when
            // moveMode, $actions or the item changes. `|` rather than `||` makes every composer
            // check run, in the same order, on each pass.
            boolean invalid = composer.changed(moveMode) | composer.changedInstance(this.$actions) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 moveCallback0 = (Function0) remembered;
            invalid = composer.changed(moveMode) | composer.changedInstance(this.$actions) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 moveCallback1 = (Function0) remembered;
            invalid = composer.changed(moveMode) | composer.changedInstance(this.$actions) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 moveCallback2 = (Function0) remembered;
            invalid = composer.changed(moveMode) | composer.changedInstance(this.$actions) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemMoveHandler(moveMode, this.$actions, channelItem2, (byte) 3);
                composer.updateRememberedValue(remembered);
            }
            Function0 moveCallback3 = (Function0) remembered;
            // The focus, select and mode handlers capture $folderChildren and $scrollState. Each
            // is rebuilt only when a value its own condition lists changes.
            invalid = composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren) | composer.changedInstance(channelItem2) | composer.changedInstance(this.$actions);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 focusCallback2 = (Function0) remembered;
            invalid = composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemSelectHandler(this.$folderChildren, channelItem2, this.$scrollState, this.$focusedItem, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 selectCallback = (Function0) remembered;
            invalid = composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren) | composer.changedInstance(channelItem2) | composer.changedInstance(this.$actions);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 focusCallback0 = (Function0) remembered;
            invalid = composer.changedInstance(channelItem2) | composer.changed(this.$selectedName) | composer.changedInstance(this.$actions) | composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemModeHandler(channelItem2, this.$actions, this.$folderChildren, this.$selectedName, this.$scrollState, this.$focusedItem, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 modeCallback0 = (Function0) remembered;
            invalid = composer.changedInstance(this.$actions) | composer.changedInstance(channelItem2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemActionLambda(this.$actions, channelItem2, (byte) 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 itemCallback = (Function0) remembered;
            invalid = composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren) | composer.changedInstance(channelItem2) | composer.changedInstance(this.$actions);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemFocusHandler(this.$folderChildren, channelItem2, this.$actions, this.$scrollState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 focusCallback1 = (Function0) remembered;
            invalid = composer.changedInstance(channelItem2) | composer.changed(this.$selectedName) | composer.changedInstance(this.$actions) | composer.changed(this.$scrollState) | composer.changedInstance(this.$folderChildren);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemModeHandler(channelItem2, this.$actions, this.$folderChildren, this.$selectedName, this.$scrollState, this.$dragState, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 modeCallback1 = (Function0) remembered;
            invalid = composer.changedInstance(channelItem2) | composer.changedInstance(this.$actions);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ItemMenuHandler(channelItem2, this.$actions, this.$menuState, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            // The arguments must follow CustomizeItem's parameter order. The final callback is the
            // ItemMenuHandler still held in remembered.
            CustomizeItemKt.CustomizeItem(channelItem2, hideMode, renameMode, selected, focusRequester, firstFocusRequester, callback, moveCallback0, moveCallback1, moveCallback2, moveCallback3, focusCallback2, selectCallback, focusCallback0, modeCallback0, itemCallback, focusCallback1, modeCallback1, (Function0) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
