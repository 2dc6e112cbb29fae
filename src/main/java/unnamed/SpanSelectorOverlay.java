/*
 * Composable item content for one row of a customize list. Given the list scope, the row index,
 * the composer and change flags, it looks up the row, derives its move, rename, hide and selected
 * states from shared state cells, and renders it through AppHelpers.HomeRowActions. Each callback
 * it hands over is remembered in the composer and rebuilt only when the values it captures change,
 * so a row recomposing with the same inputs reuses the same lambda objects. Focus handles are kept
 * per row key in a Map shared across invocations, so a row keeps its handle when its index moves.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.customize.SpanSelector$Mode;

public final class SpanSelectorOverlay implements FourArgFunction {
    public final PlaybackGate items;
    public final boolean selectable;
    public final FocusHandle focusRequester;
    public final SourceSelectionViewModel viewModel;
    public final StateCell selectedIds;
    /**
     * Key-to-FocusHandle map written during composition; an entry is added on the first sight of a
     * key and is never removed here.
     */
    public final Map cache;
    public final ContentState2 selectorKey;
    public final ContentState2 selectorMode;
    public final ContentState2 checkedKeys;
    public final StateCell currentItem;
    public final ActiveSlotTracker slotTracker;
    public final StateCell selectionMode;
    public final StateCell editState;

    public SpanSelectorOverlay(PlaybackGate items, boolean selectable, FocusHandle focusRequester,
            SourceSelectionViewModel viewModel, StateCell selectedIds, Map cache, ContentState2 selectorKey,
            ContentState2 selectorMode, ContentState2 checkedKeys, StateCell currentItem,
            ActiveSlotTracker slotTracker, StateCell selectionMode, StateCell editState) {
        this.items = items;
        this.selectable = selectable;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
        this.selectedIds = selectedIds;
        this.cache = cache;
        this.selectorKey = selectorKey;
        this.selectorMode = selectorMode;
        this.checkedKeys = checkedKeys;
        this.currentItem = currentItem;
        this.slotTracker = slotTracker;
        this.selectionMode = selectionMode;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope2 composeScope2 = (ComposeScope2) obj;
        int index = (Integer) obj2;
        UiComposer composer = (UiComposer) obj3;
        int flags = (Integer) obj4;
        composeScope2.getClass();
        // When the caller has not marked the index as changed or unchanged (both 0x30 bits clear),
        // the composer is asked, and 32 or 16 is added; for example, flags 0 with a new index
        // become 32.
        if ((flags & 0x30) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        // The skip hint is false only when flags masked with 0x91 equal 144, meaning bits 0x80 and
        // 0x10 are set and the 1 bit is clear, as with flags 0x90; with flags 16 or 32 it is true.
        // When shouldExecute returns false, the whole group is skipped at the end.
        boolean execute = composer.shouldExecute(flags & 1, (flags & 0x91) != 144);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            CustomizeItemRow row = (CustomizeItemRow) items.itemAt(index);
            // A missing row renders nothing and returns without calling skipToGroupEnd.
            if (row == null) {
                return unit;
            }
            String key = row.key;
            ContentState2 selectorKey = this.selectorKey;
            String activeKey = (String) selectorKey.getValue();
            ContentState2 selectorMode = this.selectorMode;
            boolean moving;
            // Moving, renaming and hiding each need an active selector key plus their own mode;
            // the active key need not be this row's key.
            if (activeKey != null && (SpanSelector$Mode) selectorMode.getValue() == SpanSelector$Mode.MOVE) {
                moving = true;
            } else {
                moving = false;
            }
            boolean renaming = (String) selectorKey.getValue() != null
                    && (SpanSelector$Mode) selectorMode.getValue() == SpanSelector$Mode.RENAME;
            boolean checked = ((Set) checkedKeys.getValue()).contains(key);
            StateCell currentItem = this.currentItem;
            FocusHandle noFocus = null;
            boolean selected;
            // A row counts as selected when its key is in the checked set or equals the key of the
            // row held by currentItem.
            if (!checked) {
                CustomizeItemRow current = (CustomizeItemRow) currentItem.getValue();
                if (!Objects2.equal(current != null ? current.key : null, key)) {
                    selected = false;
                } else {
                    selected = true;
                }
            } else {
                selected = true;
            }
            boolean hiding = (String) selectorKey.getValue() != null
                    && (SpanSelector$Mode) selectorMode.getValue() == SpanSelector$Mode.HIDE;
            boolean keyChanged = composer.changed(key);
            Object rememberedFocus = composer.rememberedValue();
            Map cache = this.cache;
            NoValue empty = EmptyMarkers.EMPTY;
            // Each row keeps its own focus handle, cached by key
            if (keyChanged || rememberedFocus == empty) {
                // Rebuilt only on first composition or a key change; an existing map entry is
                // reused, so a key seen before gets back the same FocusHandle even if its row
                // moved to another index.
                Object cachedFocus = cache.get(key);
                if (cachedFocus == null) {
                    cachedFocus = new FocusHandle();
                    cache.put(key, cachedFocus);
                }
                rememberedFocus = (FocusHandle) cachedFocus;
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle itemFocus = (FocusHandle) rememberedFocus;
            // Only the first row receives the outer focusRequester; every other row gets null.
            FocusHandle firstFocus = index == 0 ? focusRequester : noFocus;
            // The 0x70 bits equal to 32 mean the index was reported as changed; for example, flags
            // 0x21 give 0x20, which is 32, while 16 there means unchanged.
            int indexChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedSlot = composer.rememberedValue();
            // The slot lambda captures the index, so it is rebuilt whenever the index changes,
            // even if the row stays the same.
            if (indexChanged != 0 || rememberedSlot == empty) {
                rememberedSlot = new RenderLambda(index, slotTracker, (byte) 1);
                composer.updateRememberedValue(rememberedSlot);
            }
            ValueSupplier2 slotAction = (ValueSupplier2) rememberedSlot;
            boolean movingChanged = composer.changedBoolean(moving);
            SourceSelectionViewModel viewModel = this.viewModel;
            boolean rowAction0Changed = movingChanged | composer.changedInstance(viewModel) | composer.changedInstance(row);
            // Remember blocks are positional: each rememberedValue call reads the next slot in
            // order and updateRememberedValue writes that same slot, so adding, removing or
            // reordering any block shifts the values that every later block gets back.
            Object rememberedRowAction0 = composer.rememberedValue();
            if (rowAction0Changed || rememberedRowAction0 == empty) {
                // The four ItemAction callbacks differ only by kind, 0 to 3, and are rebuilt
                // together whenever moving, the view model or the row changes.
                rememberedRowAction0 = new ItemAction(moving, viewModel, row, (byte) 0);
                composer.updateRememberedValue(rememberedRowAction0);
            }
            ValueSupplier2 rowAction0 = (ValueSupplier2) rememberedRowAction0;
            boolean rowAction1Changed = composer.changedBoolean(moving) | composer.changedInstance(viewModel) | composer.changedInstance(row);
            Object rememberedRowAction1 = composer.rememberedValue();
            if (rowAction1Changed || rememberedRowAction1 == empty) {
                rememberedRowAction1 = new ItemAction(moving, viewModel, row, (byte) 1);
                composer.updateRememberedValue(rememberedRowAction1);
            }
            ValueSupplier2 rowAction1 = (ValueSupplier2) rememberedRowAction1;
            boolean rowAction2Changed = composer.changedBoolean(moving) | composer.changedInstance(viewModel) | composer.changedInstance(row);
            Object rememberedRowAction2 = composer.rememberedValue();
            if (rowAction2Changed || rememberedRowAction2 == empty) {
                rememberedRowAction2 = new ItemAction(moving, viewModel, row, (byte) 2);
                composer.updateRememberedValue(rememberedRowAction2);
            }
            ValueSupplier2 rowAction2 = (ValueSupplier2) rememberedRowAction2;
            boolean rowAction3Changed = composer.changedBoolean(moving) | composer.changedInstance(viewModel) | composer.changedInstance(row);
            Object rememberedRowAction3 = composer.rememberedValue();
            if (rowAction3Changed || rememberedRowAction3 == empty) {
                rememberedRowAction3 = new ItemAction(moving, viewModel, row, (byte) 3);
                composer.updateRememberedValue(rememberedRowAction3);
            }
            ValueSupplier2 rowAction3 = (ValueSupplier2) rememberedRowAction3;
            StateCell selectedIds = this.selectedIds;
            // The three SelectionLambda callbacks, kinds 1, 2 and 0, are rebuilt when the
            // selectedIds cell, the cache map, the row or the view model changes.
            boolean selectionAction1Changed = composer.changed(selectedIds) | composer.changedInstance(cache) | composer.changedInstance(row) | composer.changedInstance(viewModel);
            Object rememberedSelectionAction1 = composer.rememberedValue();
            if (selectionAction1Changed || rememberedSelectionAction1 == empty) {
                rememberedSelectionAction1 = new SelectionLambda(cache, row, viewModel, selectedIds, (byte) 1);
                composer.updateRememberedValue(rememberedSelectionAction1);
            }
            ValueSupplier2 selectionAction1 = (ValueSupplier2) rememberedSelectionAction1;
            boolean moveAction0Changed = composer.changed(selectedIds) | composer.changedInstance(cache) | composer.changedInstance(row);
            Object rememberedMoveAction0 = composer.rememberedValue();
            if (moveAction0Changed || rememberedMoveAction0 == empty) {
                // Both MoveLambda callbacks are rebuilt on changes to selectedIds, the map or the
                // row; kind 0 also captures currentItem and kind 1 captures selectionMode.
                MoveLambda moveLambda = new MoveLambda(cache, row, selectedIds, currentItem, (byte) 0);
                composer.updateRememberedValue(moveLambda);
                rememberedMoveAction0 = moveLambda;
            }
            ValueSupplier2 moveAction0 = (ValueSupplier2) rememberedMoveAction0;
            boolean selectionAction2Changed = composer.changed(selectedIds) | composer.changedInstance(cache) | composer.changedInstance(row) | composer.changedInstance(viewModel);
            Object rememberedSelectionAction2 = composer.rememberedValue();
            if (selectionAction2Changed || rememberedSelectionAction2 == empty) {
                rememberedSelectionAction2 = new SelectionLambda(cache, row, viewModel, selectedIds, (byte) 2);
                composer.updateRememberedValue(rememberedSelectionAction2);
            }
            ValueSupplier2 selectionAction2 = (ValueSupplier2) rememberedSelectionAction2;
            boolean sourceAction1Changed = composer.changedInstance(row) | composer.changed(selectorKey) | composer.changedInstance(viewModel) | composer.changed(selectedIds) | composer.changedInstance(cache);
            Object rememberedSourceAction1 = composer.rememberedValue();
            if (sourceAction1Changed || rememberedSourceAction1 == empty) {
                // Both SourceSelectionAction callbacks are rebuilt on changes to the row,
                // selectorKey, the view model, selectedIds or the map; kind 1 also captures
                // currentItem and kind 0 captures editState.
                SourceSelectionAction sourceSelectionAction = new SourceSelectionAction(row, viewModel, cache, selectorKey, selectedIds, currentItem, (byte) 1);
                composer.updateRememberedValue(sourceSelectionAction);
                rememberedSourceAction1 = sourceSelectionAction;
            }
            ValueSupplier2 sourceAction1 = (ValueSupplier2) rememberedSourceAction1;
            boolean moveAction1Changed = composer.changed(selectedIds) | composer.changedInstance(cache) | composer.changedInstance(row);
            Object rememberedMoveAction1 = composer.rememberedValue();
            if (moveAction1Changed || rememberedMoveAction1 == empty) {
                MoveLambda moveLambda = new MoveLambda(cache, row, selectedIds, selectionMode, (byte) 1);
                composer.updateRememberedValue(moveLambda);
                rememberedMoveAction1 = moveLambda;
            }
            ValueSupplier2 moveAction1 = (ValueSupplier2) rememberedMoveAction1;
            boolean taskChanged = composer.changedInstance(viewModel) | composer.changedInstance(row);
            Object rememberedTask = composer.rememberedValue();
            if (taskChanged || rememberedTask == empty) {
                // The ActionTask, kind 18, depends only on the view model and the row.
                rememberedTask = new ActionTask(viewModel, row, (byte) 18);
                composer.updateRememberedValue(rememberedTask);
            }
            ValueSupplier2 actionTask = (ValueSupplier2) rememberedTask;
            boolean selectionAction0Changed = composer.changed(selectedIds) | composer.changedInstance(cache) | composer.changedInstance(row) | composer.changedInstance(viewModel);
            Object rememberedSelectionAction0 = composer.rememberedValue();
            if (selectionAction0Changed || rememberedSelectionAction0 == empty) {
                rememberedSelectionAction0 = new SelectionLambda(cache, row, viewModel, selectedIds, (byte) 0);
                composer.updateRememberedValue(rememberedSelectionAction0);
            }
            ValueSupplier2 selectionAction0 = (ValueSupplier2) rememberedSelectionAction0;
            boolean sourceAction0Changed = composer.changedInstance(row) | composer.changed(selectorKey) | composer.changedInstance(viewModel) | composer.changed(selectedIds) | composer.changedInstance(cache);
            Object rememberedSourceAction0 = composer.rememberedValue();
            if (sourceAction0Changed || rememberedSourceAction0 == empty) {
                SourceSelectionAction sourceSelectionAction = new SourceSelectionAction(row, viewModel, cache, selectorKey, selectedIds, this.editState, (byte) 0);
                composer.updateRememberedValue(sourceSelectionAction);
                rememberedSourceAction0 = sourceSelectionAction;
            }
            ValueSupplier2 sourceAction0 = (ValueSupplier2) rememberedSourceAction0;
            // HomeRowActions receives the callbacks in a different order from the one in which
            // they were built, so each callback's meaning comes from its position in this call;
            // any change in order must match the parameters of HomeRowActions.
            AppHelpers.HomeRowActions(row, selectable, hiding, renaming, selected, itemFocus, firstFocus, slotAction,
                    rowAction0, rowAction1, rowAction2, rowAction3, selectionAction1, moveAction0, selectionAction2,
                    sourceAction1, moveAction1, actionTask, selectionAction0, sourceAction0, composer, 0);
            return unit;
        }
        // Reached only when the composer reports nothing to redo, so the group's previous output
        // is kept.
        composer.skipToGroupEnd();
        return unit;
    }
}
