/*
 * Renders the live TV screen as a Compose content lambda inside a BoxWithConstraintsScope. The
 * screen is one horizontal row: an optional category rail with a divider, a channel list column,
 * and an optional preview pane. The constructor stores every piece of screen state once: state
 * holders, focus requesters, list states, the view model and a coroutine scope. invoke reads those
 * fields again on each recomposition. Panel widths come from PanelMetrics using the panel spec and
 * the scope's width, with fixed fallback widths when no spec is given. Event lambdas are cached in
 * the composer's remembered slots and rebuilt only when the inputs they compare change, so the
 * remember calls must run in the same order on every pass.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.core.settings.SettingsRepository.SortMode;
import tv.own.owntv.core.theme.GlassSurface;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Used as a three-argument function: invoke receives the constraints scope, the Composer and the
 * changed-flags Integer, and returns Unit.INSTANCE on both the render and the skip path.
 */
public final class LiveTvContent implements Function3 {
    /**
     * Panel width spec. When null, every width falls back to a fixed value and the preview pane is
     * kept; when present with detailMode 0, the preview pane is hidden.
     */
    public final PanelWidths panel;
    /**
     * When null, the screen draws the category rail and its divider, takes 12 off the available
     * width, and appends one more focus property block to the list column. A non-null value leaves
     * out all three.
     */
    public final ContentFilter detail;
    /**
     * Holds the List of LiveCategory entries shown on the rail. composer.changed on this holder
     * decides when the rail's lambdas are rebuilt.
     */
    public final MutableState categories;
    /**
     * Selected rail entry, passed to CategoryRail and captured by the rail's IndexActionLambda,
     * which is rebuilt whenever this index changes.
     */
    public final int selectedCategoryIndex;
    /**
     * Target of the setSearchQuery and toggleSort references and source of the preview player
     * launcher. Its instance identity, checked with changedInstance, triggers rebuilds of every
     * lambda that captures it.
     */
    public final ChannelsViewModel viewModel;
    /**
     * Captured by the rail's compact action and the search field's focus listener; both are
     * rebuilt when it changes.
     */
    public final boolean compact;
    public final LazyListState categoryRailState;
    public final FocusRequester categoryRailFocus;
    /**
     * Active, focused and preview channel holders are shared by the rail item action, the list key
     * handlers, the derived selection state and the channel item lambda. The preview holder's
     * value is the ChannelEntity handed to the preview pane.
     */
    public final MutableState activeChannel;
    public final MutableState focusedChannel;
    public final MutableState previewChannel;
    /**
     * Passed to the rail item action and the item focus callback; a new scope instance rebuilds
     * both.
     */
    public final CoroutineScope taskScope;
    /**
     * itemCount on this decides between the empty message and the lazy list, and its instance
     * identity is part of most list-side rebuild checks.
     */
    public final PagedChannels pagedChannels;
    /**
     * Scroll state of the lazy channel column, also captured by the rail item, scroll, item focus
     * and focused-row actions.
     */
    public final LazyListState channelListState;
    /**
     * Value is an Integer index passed to the rail as its focused entry; the rail's
     * focused-category action is remembered once around this holder.
     */
    public final MutableState focusedCategory;
    /**
     * Written by the rail's focus listener, which is built once around this holder.
     */
    public final MutableState railFocused;
    /**
     * Key repeat switch, delay and interval are read during composition and passed to both the
     * rail and the list key handlers, so a settings change recomposes the screen.
     */
    public final State keyRepeatEnabled;
    public final State keyRepeatDelay;
    public final State keyRepeatInterval;
    /**
     * Hint visibility and seen flags, captured only by the rail's hint callback.
     */
    public final MutableState railHintVisible;
    public final MutableState railHintSeen;
    /**
     * Captured by the rail item action, the derived selection state and the channel item lambda,
     * but never compared, so those lambdas keep the instance they were built with.
     */
    public final ContentUiState uiState;
    /**
     * listFocus and previewFocus go to the focus property block, the item focus callback and the
     * item lambda; searchFocus is attached to the search field.
     */
    public final FocusRequester listFocus;
    public final FocusRequester previewFocus;
    public final FocusRequester searchFocus;
    /**
     * Written by the list column's focus listener, and also captured by the list exit action.
     */
    public final MutableState listFocused;
    /**
     * First format argument of the plural channel-count caption.
     */
    public final String contentTitle;
    /**
     * Favourite, locked, hidden, recording and progress holders are captured by the channel item
     * lambda; any one changing rebuilds it. programInfo's value also feeds the preview pane as an
     * EpgProgrammeEntity.
     */
    public final State favoritesState;
    public final State programInfo;
    public final State lockedState;
    public final State hiddenState;
    public final State recordingState;
    public final State progressState;
    /**
     * Passed into each channel item through the item lambda; a different function instance
     * rebuilds that lambda.
     */
    public final Function0 onChannelSelected;
    /**
     * Numeric value that picks the plural form of the count caption and is its second format
     * argument.
     */
    public final State channelCount;
    /**
     * String value shown in the search field; when the list is empty, it also picks which empty
     * message appears.
     */
    public final State searchQuery;
    /**
     * Current SortMode shown on the sort button.
     */
    public final State sortMode;
    /**
     * Header focus requester, item focus state and last focused index are captured by the channel
     * item lambda only, without being compared.
     */
    public final FocusRequester headerFocus;
    public final MutableState itemFocusState;
    public final MutableState lastFocusedIndex;
    /**
     * Passed unchanged to PreviewPane.render.
     */
    public final boolean compactPreview;
    /**
     * Subtitle and mute flag for the preview pane, read during composition so a change recomposes
     * it.
     */
    public final State previewSubtitle;
    public final State previewMuted;

    /**
     * Stores each argument as given. Several MutableState parameters land in State-typed fields
     * because this class only reads them.
     */
    public LiveTvContent(PanelWidths panel, ContentFilter detail, MutableState categories, int selectedCategoryIndex,
            ChannelsViewModel viewModel, boolean compact, LazyListState categoryRailState, FocusRequester categoryRailFocus,
            MutableState activeChannel, MutableState focusedChannel, MutableState previewChannel,
            CoroutineScope taskScope, PagedChannels pagedChannels, LazyListState channelListState,
            MutableState focusedCategory, MutableState railFocused, MutableState keyRepeatEnabled,
            MutableState keyRepeatDelay, MutableState keyRepeatInterval, MutableState railHintVisible,
            MutableState railHintSeen, ContentUiState uiState, FocusRequester listFocus, FocusRequester previewFocus,
            FocusRequester searchFocus, MutableState listFocused, String contentTitle,
            MutableState favoritesState, MutableState programInfo, MutableState lockedState,
            MutableState hiddenState, MutableState recordingState, MutableState progressState,
            Function0 onChannelSelected, MutableState channelCount, MutableState searchQuery,
            MutableState sortMode, FocusRequester headerFocus, MutableState itemFocusState,
            MutableState lastFocusedIndex, boolean compactPreview, MutableState previewSubtitle,
            MutableState previewMuted) {
        this.panel = panel;
        this.detail = detail;
        this.categories = categories;
        this.selectedCategoryIndex = selectedCategoryIndex;
        this.viewModel = viewModel;
        this.compact = compact;
        this.categoryRailState = categoryRailState;
        this.categoryRailFocus = categoryRailFocus;
        this.activeChannel = activeChannel;
        this.focusedChannel = focusedChannel;
        this.previewChannel = previewChannel;
        this.taskScope = taskScope;
        this.pagedChannels = pagedChannels;
        this.channelListState = channelListState;
        this.focusedCategory = focusedCategory;
        this.railFocused = railFocused;
        this.keyRepeatEnabled = keyRepeatEnabled;
        this.keyRepeatDelay = keyRepeatDelay;
        this.keyRepeatInterval = keyRepeatInterval;
        this.railHintVisible = railHintVisible;
        this.railHintSeen = railHintSeen;
        this.uiState = uiState;
        this.listFocus = listFocus;
        this.previewFocus = previewFocus;
        this.searchFocus = searchFocus;
        this.listFocused = listFocused;
        this.contentTitle = contentTitle;
        this.favoritesState = favoritesState;
        this.programInfo = programInfo;
        this.lockedState = lockedState;
        this.hiddenState = hiddenState;
        this.recordingState = recordingState;
        this.progressState = progressState;
        this.onChannelSelected = onChannelSelected;
        this.channelCount = channelCount;
        this.searchQuery = searchQuery;
        this.sortMode = sortMode;
        this.headerFocus = headerFocus;
        this.itemFocusState = itemFocusState;
        this.lastFocusedIndex = lastFocusedIndex;
        this.compactPreview = compactPreview;
        this.previewSubtitle = previewSubtitle;
        this.previewMuted = previewMuted;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters shared by every layout node emitted below, applied after each node is
        // created or reused.
        Function2 setModifier = UiStatics.setModifier;
        Function1 keyHashSetter = UiStatics.keyHashSetter;
        Function2 keyHashApplier = UiStatics.keyHashApplier;
        Function2 setLocals = UiStatics.setLocals;
        Function2 setMeasurePolicy = UiStatics.setMeasurePolicy;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws if the third argument is not an Integer.
        int changed = (Integer) changedArg;
        // Throws NullPointerException when the scope is null, before any layout work starts.
        scope.getClass();
        // If the caller left the scope's two low flag bits unset, the composer compares the scope
        // with the one it last saw and records 4 when it changed or 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the bits masked by 0x13 read exactly 18 (the 2 and 16 bits
        // set, the 1 bit clear) and the composer allows skipping. For example, changed = 2|16 with
        // skipping on goes to skipToGroupEnd, while 4|16 masks to 16 and recomposes.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            PanelWidths panel = this.panel;
            boolean hidePreview;
            // Only a present panel spec with detailMode 0 hides the preview; a null panel always
            // keeps it.
            if (panel != null && panel.detailMode == 0) {
                hidePreview = true;
            } else {
                hidePreview = false;
            }
            // The gutter depends on whether the preview pane is shown and is handed to
            // distributeWidths with the available width.
            float gutter = PanelMetrics.gutter(!hidePreview);
            ContentFilter detail = this.detail;
            // Width taken from the constraints scope. With no detail filter, 12 is subtracted
            // before the widths are split.
            float availableWidth = PanelMetrics.maxWidth(scope);
            if (detail == null) {
                availableWidth -= 12.0F;
            }
            PanelWidthSpec widths;
            // widths stays null without a panel spec. The steps below then use 272 for the rail,
            // 460 for the list and weight 1 for the preview.
            if (panel != null) {
                widths = PanelMetrics.distributeWidths(panel, availableWidth, gutter);
            } else {
                widths = null;
            }

            // Outer row: optional category rail, channel list column and preview pane
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment.Vertical top = UiStatics.top;
            Arrangement.Horizontal start = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, top, composer, 0);
            // Key hash, composition locals and the materialized modifier are read before the node
            // is opened and pushed into it just after.
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierUtils.materialize(composer, fillMaxSize);
            UiNodeCompanion.COMPANION.getClass();
            // Opens the outer row node: a new layout node is created while inserting, and the
            // existing one is reused otherwise. The node stays open until the final endNode of the
            // body, so the rail, list column and preview all become its children.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeFactories.createLayoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, locals, key hash and modifier into the open node. The
            // same five steps follow every node opened below.
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(keyHashApplier, composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode(composer, keyHashSetter);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
            // Base modifier from which every child modifier below is built.
            Modifier modifier = Modifier.Companion;
            ChannelsViewModel viewModel = this.viewModel;
            boolean compact = this.compact;
            MutableState activeChannel = this.activeChannel;
            MutableState focusedChannel = this.focusedChannel;
            MutableState previewChannel = this.previewChannel;
            CoroutineScope taskScope = this.taskScope;
            PagedChannels channels = this.pagedChannels;
            LazyListState channelListState = this.channelListState;
            State keyRepeatEnabled = this.keyRepeatEnabled;
            State keyRepeatDelay = this.keyRepeatDelay;
            State keyRepeatInterval = this.keyRepeatInterval;
            ContentUiState uiState = this.uiState;
            FocusRequester listFocus = this.listFocus;
            FocusRequester previewFocus = this.previewFocus;
            FocusRequester searchFocus = this.searchFocus;
            // Marker that rememberedValue returns for a slot not yet filled. Each cache check
            // compares against it so the value is built on the first pass.
            Object empty = ComposerConstants.EMPTY;
            if (detail == null) {
                // Category rail and divider are shown only without a detail filter
                composer.startReplaceGroup(1918789691);
                // The rail is 12 wider than its distributed share; without a panel spec it is 272
                // + 12 = 284.
                float railWidth = (widths != null ? widths.category : 272.0F) + 12.0F;
                // Inner group around the loop, because CategoryLabels.label is a composable call
                // made once per category and the category count can change between passes.
                composer.startReplaceGroup(1585918142);
                MutableState categories = this.categories;
                Iterable entries = (List) categories.getValue();
                // Capacity comes from CollectionSizes.sizeOrDefault, with 10 as its fallback
                // argument.
                ArrayList railItems = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
                for (LiveCategory entry : (Iterable<LiveCategory>) entries) {
                    // Each RailItem carries the composed label, the category id, whether the
                    // category kind is a CustomCategoryKind, and the entry count.
                    railItems.add(new RailItem(CategoryLabels.label(entry, 0, composer, 1), entry.id, null,
                            entry.kind instanceof CustomCategoryKind, entry.count, 4));
                }
                composer.endReplaceGroup();
                MutableState focusedCategory = this.focusedCategory;
                Integer focusedCategoryIndex = (Integer) focusedCategory.getValue();
                // The focus listener writing into railFocused is remembered once and never
                // rebuilt, so it keeps the railFocused instance from the first composition.
                Object railFocusListener = composer.rememberedValue();
                MutableState railFocused = this.railFocused;
                if (railFocusListener == empty) {
                    railFocusListener = new FocusChangeWriter(railFocused, (byte) 1);
                    composer.updateRememberedValue(railFocusListener);
                }
                Modifier railModifier = LayoutModifiers.onFocusChange(modifier, (Function1) railFocusListener);
                // Reading these states here subscribes this composition to them, so a changed
                // repeat setting re-applies the rail key handler.
                boolean repeatEnabled = (Boolean) keyRepeatEnabled.getValue();
                int repeatDelay = ((Number) keyRepeatDelay.getValue()).intValue();
                int repeatInterval = ((Number) keyRepeatInterval.getValue()).intValue();
                // Exit action around railFocused, also remembered only once.
                Object railExitValue = composer.rememberedValue();
                if (railExitValue == empty) {
                    railExitValue = new StateActionLambda(railFocused, (byte) 14);
                    composer.updateRememberedValue(railExitValue);
                }
                Function0 onRailExit = (Function0) railExitValue;
                boolean categoriesChanged = composer.changed(categories);
                Object railLastValue = composer.rememberedValue();
                // Rebuilt whenever the categories holder differs from the last pass, so the action
                // follows the current holder.
                if (categoriesChanged || railLastValue == empty) {
                    railLastValue = new StateActionLambda(categories, (byte) 15);
                    composer.updateRememberedValue(railLastValue);
                }
                Function0 onRailLast = (Function0) railLastValue;
                int selectedIndex = this.selectedCategoryIndex;
                boolean selectedIndexChanged = composer.changed(selectedIndex);
                Object railFirstValue = composer.rememberedValue();
                // Captures the selected index by value, so it must be rebuilt on every index
                // change or it would act on the old index.
                if (selectedIndexChanged || railFirstValue == empty) {
                    railFirstValue = new IndexActionLambda(selectedIndex, (byte) 1);
                    composer.updateRememberedValue(railFirstValue);
                }
                Function0 onRailFirst = (Function0) railFirstValue;
                // Both checks are combined with | rather than ||, so every changed call runs and
                // consumes its slot on each pass, keeping later slots aligned.
                boolean railKeyInputsChanged = composer.changed(categories) | composer.changedInstance(viewModel);
                Object railKeyValue = composer.rememberedValue();
                if (railKeyInputsChanged || railKeyValue == empty) {
                    railKeyValue = new CategoryActionLambda(categories, viewModel, (byte) 0);
                    composer.updateRememberedValue(railKeyValue);
                }
                // Adds key handling on top of the rail's focus listener, using the repeat settings
                // and the four actions built above.
                Modifier railKeyModifier = KeyNavigation.handleRailKeys(railModifier, repeatEnabled, repeatDelay,
                        repeatInterval, onRailExit, onRailLast, onRailFirst, (Function1) railKeyValue);
                // Selection callback built from the same categories holder and view model as the
                // key handler, with the same rebuild rule.
                boolean selectInputsChanged = composer.changed(categories) | composer.changedInstance(viewModel);
                Object selectValue = composer.rememberedValue();
                if (selectInputsChanged || selectValue == empty) {
                    selectValue = new CategoryActionLambda(categories, viewModel, (byte) 1);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onCategorySelect = (Function1) selectValue;
                boolean hintInputsChanged = composer.changed(categories);
                Object hintValue = composer.rememberedValue();
                // Also captures railHintVisible and railHintSeen, but only a change of the
                // categories holder rebuilds it.
                if (hintInputsChanged || hintValue == empty) {
                    hintValue = new CategoryHintLambda(categories, railHintVisible, railHintSeen, (byte) 6);
                    composer.updateRememberedValue(hintValue);
                }
                Function1 onCategoryHint = (Function1) hintValue;
                boolean compactInputsChanged = composer.changed(compact) | composer.changedInstance(viewModel);
                Object compactValue = composer.rememberedValue();
                if (compactInputsChanged || compactValue == empty) {
                    compactValue = new CompactActionLambda(compact, viewModel, (byte) 3);
                    composer.updateRememberedValue(compactValue);
                }
                Function0 onCompactAction = (Function0) compactValue;
                Object focusedCategoryValue = composer.rememberedValue();
                // Action around focusedCategory, remembered once.
                if (focusedCategoryValue == empty) {
                    focusedCategoryValue = new StateActionLambda(focusedCategory, (byte) 16);
                    composer.updateRememberedValue(focusedCategoryValue);
                }
                Function0 onFocusedCategory = (Function0) focusedCategoryValue;
                // The rail item action captures ten values; six are compared here. uiState and the
                // three focus requesters stay as they were at the last rebuild.
                boolean itemsInputsChanged = composer.changed(activeChannel) | composer.changed(focusedChannel)
                        | composer.changed(previewChannel) | composer.changedInstance(taskScope)
                        | composer.changedInstance(channels) | composer.changed(channelListState);
                Object railItemsValue = composer.rememberedValue();
                if (itemsInputsChanged || railItemsValue == empty) {
                    railItemsValue = new RailItemsLambda(uiState, taskScope, activeChannel, focusedChannel,
                            previewChannel, channels, channelListState, listFocus, previewFocus, searchFocus);
                    composer.updateRememberedValue(railItemsValue);
                }
                Function0 onRailItems = (Function0) railItemsValue;
                // Renders the rail with its items, selected index, callbacks, key modifier chain,
                // rail list state, focus requester, focused index and width. The trailing integers
                // are flag words for the call.
                CategoryRail.render(railItems, selectedIndex, onCategorySelect, onCategoryHint, onCompactAction,
                        railKeyModifier, this.categoryRailState, this.categoryRailFocus, focusedCategoryIndex,
                        onFocusedCategory, railWidth, false, null, onRailItems, composer, 817889280, 48, 4096);
                // A 12 gap, a 1-wide full-height divider tinted with a composition-local color at
                // 0.35 alpha, then another 12 gap. With no panel spec, the rail section spans 284
                // + 12 + 1 + 12 = 309.
                Spacers.spacer(composer, SizeModifiersKt.width(modifier, 12.0F));
                BoxNodes.box(ModifierUtils.background(
                        LayoutModifiers.padding(0.0F, 2.0F, 1,
                                SizeKt.fillMaxHeight(SizeModifiersKt.width(modifier, 1.0F), 1.0F)),
                        ColorValue.withAlpha(
                                ((fd4) composer.consume(gd4.a)).l,
                                0.35F),
                        ModifierExtras.RECTANGLE), composer, 0);
                Spacers.spacer(composer, SizeModifiersKt.width(modifier, 12.0F));
                composer.endReplaceGroup();
            } else {
                // An empty group in the other branch keeps the group structure the same shape
                // whichever branch ran.
                composer.startReplaceGroup(1922603900);
                composer.endReplaceGroup();
            }
            Object selectionValue = composer.rememberedValue();
            // Selection state derived from uiState and the three channel holders. It is remembered
            // once and shared by the list's focus properties and the channel item lambda.
            if (selectionValue == empty) {
                selectionValue = DerivedStates.derivedOf(
                        new DerivedSelectionLambda(uiState, activeChannel, focusedChannel, previewChannel, (byte) 9));
                composer.updateRememberedValue(selectionValue);
            }
            State selection = (State) selectionValue;
            // The list column is widths.list wide, or 460 without a panel spec, and fills the full
            // height.
            Modifier listColumn = SizeKt.fillMaxHeight(SizeModifiersKt.width(modifier, widths != null ? widths.list : 460.0F), 1.0F);
            Object listFocusListener = composer.rememberedValue();
            MutableState listFocused = this.listFocused;
            // Focus listener writing into listFocused, built once.
            if (listFocusListener == empty) {
                listFocusListener = new FocusChangeWriter(listFocused, (byte) 2);
                composer.updateRememberedValue(listFocusListener);
            }
            Modifier listModifier = LayoutModifiers.onFocusChange(listColumn, (Function1) listFocusListener);
            // Repeat settings are read again for the list column's own key handler.
            boolean repeatEnabled = (Boolean) keyRepeatEnabled.getValue();
            int repeatDelay = ((Number) keyRepeatDelay.getValue()).intValue();
            int repeatInterval = ((Number) keyRepeatInterval.getValue()).intValue();
            Object listExitValue = composer.rememberedValue();
            if (listExitValue == empty) {
                // List exit action around listFocused, built once.
                listExitValue = new KeyFlagLambda(listFocused, (byte) 1);
                composer.updateRememberedValue(listExitValue);
            }
            Function0 onListExit = (Function0) listExitValue;
            boolean channelsChanged = composer.changedInstance(channels);
            Object pagingValue = composer.rememberedValue();
            // Paging action rebuilt only when a different PagedChannels instance arrives.
            if (channelsChanged || pagingValue == empty) {
                pagingValue = new PagingActionLambda(channels, (byte) 1);
                composer.updateRememberedValue(pagingValue);
            }
            Function0 onPaging = (Function0) pagingValue;
            // Scroll action over the channels, list state and preview holder, rebuilt when any of
            // those three changes.
            boolean scrollInputsChanged = composer.changed(previewChannel) | composer.changedInstance(channels)
                    | composer.changed(channelListState);
            Object scrollValue = composer.rememberedValue();
            if (scrollInputsChanged || scrollValue == empty) {
                scrollValue = new ScrollActionLambda(channels, channelListState, previewChannel, (byte) 9);
                composer.updateRememberedValue(scrollValue);
            }
            Function0 onScroll = (Function0) scrollValue;
            // Item focus callback rebuilt when the channels, scope, list state or view model
            // change. The list and preview focus requesters it also captures are not compared.
            boolean itemFocusInputsChanged = composer.changedInstance(channels) | composer.changedInstance(taskScope)
                    | composer.changed(channelListState) | composer.changedInstance(viewModel);
            Object itemFocusValue = composer.rememberedValue();
            if (itemFocusInputsChanged || itemFocusValue == empty) {
                itemFocusValue = new ItemFocusLambda(channels, taskScope, viewModel, channelListState, listFocus,
                        previewFocus, (byte) 0);
                composer.updateRememberedValue(itemFocusValue);
            }
            Function1 onItemFocus = (Function1) itemFocusValue;
            // onFocused gives the focused channel's row, which KeyNavigation compares with the preview row.
            boolean focusedChannelChanged = composer.changed(focusedChannel) | composer.changedInstance(channels);
            Object focusedChannelValue = composer.rememberedValue();
            // Same lambda type as the scroll action but built over focusedChannel.
            // channelListState is captured without being compared.
            if (focusedChannelChanged || focusedChannelValue == empty) {
                focusedChannelValue = new ScrollActionLambda(channels, channelListState, focusedChannel, (byte) 9);
                composer.updateRememberedValue(focusedChannelValue);
            }
            // List key handler, combining the repeat settings, the exit, paging and scroll
            // actions, the item focus callback and the focused-row action.
            Modifier listKeyModifier = KeyNavigation.handleListKeys(listModifier, repeatEnabled, repeatDelay,
                    repeatInterval, onListExit, onPaging, onScroll, onItemFocus, (Function0) focusedChannelValue);
            Object focusPropertiesValue = composer.rememberedValue();
            if (focusPropertiesValue == empty) {
                // Focus property block over the derived selection and the list and preview
                // requesters, built once.
                focusPropertiesValue = new FocusPropertiesLambda(selection, listFocus, previewFocus, (byte) 0);
                composer.updateRememberedValue(focusPropertiesValue);
            }
            Modifier listWithProperties = ModifierUtils.withBlock(listKeyModifier, (Function1) focusPropertiesValue);
            Modifier detailModifier;
            // Without a detail filter, one more property block is chained after the list's
            // modifiers; with one, the plain Modifier leaves the chain as it is.
            if (detail == null) {
                composer.startReplaceGroup(1927368631);
                Object detailPropertiesValue = composer.rememberedValue();
                if (detailPropertiesValue == empty) {
                    detailPropertiesValue = new PropertyLambda((byte) 6);
                    composer.updateRememberedValue(detailPropertiesValue);
                }
                detailModifier = ModifierUtils.withBlock(modifier, (Function1) detailPropertiesValue);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1927903908);
                composer.endReplaceGroup();
                detailModifier = modifier;
            }

            // Channel list column: title, count, search row and the list itself
            Modifier columnModifier = ModifierExtras.focusGroup(listWithProperties.then(detailModifier));
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, UiStatics.start, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnNodeModifier = ModifierUtils.materialize(composer, columnModifier);
            UiNodeCompanion.COMPANION.getClass();
            // Opens the column node. The endNode after the list or empty state closes it, so the
            // title, count, search row and list all become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(keyHashApplier, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(composer, keyHashSetter);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnNodeModifier);
            // Screen title in the titleLarge style, colored from the palette composition local.
            String liveTvTitle = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.common_nav_live_tv, composer, 0);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
            CompositionLocal paletteKey = gd4.a;
            MaterialTextKt.materialText(liveTvTitle, null, ((fd4) composer.consume(paletteKey)).i, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null, titleStyle, 55290, composer, 0, 0);
            Spacers.spacer(composer, SizeModifiersKt.height(modifier, 4.0F));
            // Plural caption: the count picks the quantity form under the locale's plural rules,
            // and the format arguments are the content title followed by the count.
            Object[] countArgs = new Object[2];
            State channelCount = this.channelCount;
            int count = ((Number) channelCount.getValue()).intValue();
            Integer countValue = ((Number) channelCount.getValue()).intValue();
            countArgs[0] = contentTitle;
            countArgs[1] = countValue;
            String countText = StringResources_androidKt.pluralStringResource(com.guidetv.app.direct.R.plurals.content_count_channels, count, countArgs, composer, 0);
            TextStyle captionStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
            MaterialTextKt.materialText(countText, null, ((fd4) composer.consume(paletteKey)).j, 0L, FontWeights.EMPHASIS, null, 0L, 0, 0L, 0, false, 0, 0, null, captionStyle, 65498, composer, 0, 0);
            Spacers.spacer(composer, SizeModifiersKt.height(modifier, 14.0F));
            Alignment.Vertical centerVertically = UiStatics.centerVertically;
            Object searchRowPropertiesValue = composer.rememberedValue();
            if (searchRowPropertiesValue == empty) {
                searchRowPropertiesValue = new PropertyLambda((byte) 7);
                composer.updateRememberedValue(searchRowPropertiesValue);
            }
            // The search row is its own focus group with a property block, and its children are
            // centered vertically.
            Modifier searchRowModifier = ModifierExtras.focusGroup(
                    ModifierUtils.withBlock(modifier, (Function1) searchRowPropertiesValue));
            MeasurePolicy searchRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int searchRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap searchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier searchRowNodeModifier = ModifierUtils.materialize(composer, searchRowModifier);
            // Opens the search row node, whose children are the search field, a 10 spacer and the
            // sort button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, searchRowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, searchRowLocals);
            ComposeUtilsKt2.updateIfChanged(keyHashApplier, composer, Integer.valueOf(searchRowKeyHash));
            ComposeUtilsKt2.recordNode(composer, keyHashSetter);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, searchRowNodeModifier);
            State searchQuery = this.searchQuery;
            // Reading the query during composition means each edit recomposes the field with the
            // new text.
            String query = (String) searchQuery.getValue();
            boolean setQueryChanged = composer.changedInstance(viewModel);
            Object setQueryValue = composer.rememberedValue();
            // Function reference to viewModel.setSearchQuery(String), passed to the field as its
            // change callback. It is rebuilt only when the view model instance changes.
            if (setQueryChanged || setQueryValue == empty) {
                setQueryValue = new SearchQueryRef(1, viewModel, ChannelsViewModel.class, "setSearchQuery",
                        "setSearchQuery(Ljava/lang/String;)V", 0, (byte) 10);
                composer.updateRememberedValue(setQueryValue);
            }
            Function1 setQuery = (Function1) setQueryValue;
            String searchHint = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_search_channels, composer, 0);
            // The field takes the remaining row width through weight 1 with fill, and is attached
            // to searchFocus.
            Modifier searchFieldModifier = FocusModifiers.focusHandle(new LayoutWeightElement(1.0F, true), searchFocus);
            boolean searchFocusInputsChanged = composer.changed(compact) | composer.changedInstance(viewModel);
            Object searchFocusValue = composer.rememberedValue();
            // Focus listener for the search field, rebuilt when compact or the view model instance
            // changes.
            if (searchFocusInputsChanged || searchFocusValue == empty) {
                searchFocusValue = new SearchFocusLambda(compact, viewModel, (byte) 4);
                composer.updateRememberedValue(searchFocusValue);
            }
            Modifier searchFieldWithFocus = LayoutModifiers.onFocusChange(searchFieldModifier,
                    (Function1) searchFocusValue);
            SearchControls.searchField(query, (Function1) setQuery, searchFieldWithFocus, searchHint, null, composer, 0,
                    16);
            Spacers.spacer(composer, SizeModifiersKt.size(modifier, 10.0F));
            SortMode currentSort = (SortMode) sortMode.getValue();
            boolean toggleSortChanged = composer.changedInstance(viewModel);
            Object toggleSortValue = composer.rememberedValue();
            // Reference to viewModel.toggleSort(), passed to the sort button with the current
            // mode.
            if (toggleSortChanged || toggleSortValue == empty) {
                toggleSortValue = new ToggleSortRef(0, viewModel, ChannelsViewModel.class, "toggleSort", "toggleSort()V",
                        0, (byte) 9);
                composer.updateRememberedValue(toggleSortValue);
            }
            SearchControls.sortButton(currentSort, (Function0) toggleSortValue, null, null, composer,
                    0, 12);
            LayoutEnds.endRowWithSpacer(composer, true, modifier, 14.0F, composer);
            // An item count of 0 selects the centered message; any other count selects the lazy
            // list. The two branches use distinct group keys.
            int itemCount = channels.itemCount();
            State programInfo = this.programInfo;
            if (itemCount == 0) {
                // Empty state: message depends on whether a search query is active
                composer.startReplaceGroup(-474191279);
                // The box fills the remaining column space and centers its single text.
                Modifier emptyBoxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MeasurePolicy emptyBoxPolicy = BoxNodes.boxMeasurePolicy(UiStatics.center, false);
                int emptyBoxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyBoxLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyBoxNodeModifier = ModifierUtils.materialize(composer, emptyBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, emptyBoxPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, emptyBoxLocals);
                ComposeUtilsKt2.updateIfChanged(keyHashApplier, composer, Integer.valueOf(emptyBoxKeyHash));
                ComposeUtilsKt2.recordNode(composer, keyHashSetter);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, emptyBoxNodeModifier);
                String emptyMessage;
                // A non-blank query shows the not-found message with the trimmed query as its
                // format argument. A blank one shows the generic empty message through a helper
                // that opens its own group.
                if (!StringChecks.isBlank((String) searchQuery.getValue())) {
                    composer.startReplaceGroup(1663988597);
                    emptyMessage = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_no_channels_found, new Object[]{StringChecks.trimmed((String) searchQuery.getValue()).toString()}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    emptyMessage = ComposeHelpers.groupedString(composer, 1663991008,
                            com.guidetv.app.direct.R.string.content_no_channels_here, composer, false);
                }
                TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                MaterialTextKt.materialText(emptyMessage, null, ((fd4) composer.consume(paletteKey)).j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                // Closes the empty-state box node before leaving its group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-473609936);
                // Items are spaced 6 apart.
                Arrangement.Vertical itemSpacing = Arrangements.spacedBy(6.0F);
                // Every check is combined with |, so all changed calls run each pass. The item
                // lambda is rebuilt when any compared input changes. headerFocus, listFocus,
                // previewFocus, selection, itemFocusState, uiState and lastFocusedIndex are
                // captured without being compared.
                boolean listInputsChanged = composer.changedInstance(channels) | composer.changed(previewChannel);
                State favoritesState = this.favoritesState;
                listInputsChanged = listInputsChanged | composer.changed(favoritesState) | composer.changed(programInfo);
                State lockedState = this.lockedState;
                listInputsChanged = listInputsChanged | composer.changed(lockedState);
                State hiddenState = this.hiddenState;
                listInputsChanged = listInputsChanged | composer.changed(hiddenState);
                State recordingState = this.recordingState;
                listInputsChanged = listInputsChanged | composer.changed(recordingState)
                        | composer.changedInstance(viewModel) | composer.changed(activeChannel)
                        | composer.changed(focusedChannel);
                State progressState = this.progressState;
                listInputsChanged = listInputsChanged | composer.changed(progressState);
                Function0 onChannelSelected = this.onChannelSelected;
                listInputsChanged = listInputsChanged | composer.changed(onChannelSelected);
                Object channelItemsValue = composer.rememberedValue();
                if (listInputsChanged || channelItemsValue == empty) {
                    channelItemsValue = new ChannelItemsLambda(channels, headerFocus, listFocus, previewFocus, viewModel,
                            activeChannel, focusedChannel, progressState, onChannelSelected, previewChannel, selection,
                            favoritesState, programInfo, lockedState, hiddenState, recordingState, itemFocusState,
                            uiState, lastFocusedIndex);
                    composer.updateRememberedValue(channelItemsValue);
                }
                // Lazy column driven by channelListState; the remembered item lambda supplies its
                // items.
                LayoutModifiers.lazyColumn(null, channelListState, null, itemSpacing, null, null, false, null,
                        (Function1) channelItemsValue, composer, 24576, 493);
                composer.endReplaceGroup();
            }
            // Closes the list column node, so the preview below becomes a sibling in the outer
            // row.
            composer.endNode();
            if (!hidePreview) {
                // Preview pane on a glass surface
                composer.startReplaceGroup(1934336346);
                Spacers.spacer(composer, SizeModifiersKt.width(modifier, 12.0F));
                // The preview is widths.preview wide when a spec exists. Otherwise weight 1 gives
                // it whatever the rail and list leave, and fillMaxSize is chained after either
                // choice.
                Modifier previewBase = (widths != null ? SizeModifiersKt.width(modifier, widths.preview)
                        : new LayoutWeightElement(1.0F, true)).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                long surfaceColor = GlassSurfaces.surfaceColor(composer);
                // Glass surface in the computed color, with 12 of padding applied around it.
                Modifier previewModifier = LayoutModifiers.paddingAll(GlassSurfaces.glassSurface(previewBase,
                        new ColorValue(surfaceColor), GlassSurface.PREVIEW, composer, 3072, 1), 12.0F);
                MeasurePolicy previewBoxPolicy = BoxNodes.boxMeasurePolicy(UiStatics.topStart, false);
                int previewKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                Modifier previewNodeModifier = ModifierUtils.materialize(composer, previewModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, previewBoxPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocals, composer, previewLocals);
                ComposeUtilsKt2.updateIfChanged(keyHashApplier, composer, Integer.valueOf(previewKeyHash));
                ComposeUtilsKt2.recordNode(composer, keyHashSetter);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, previewNodeModifier);
                // These values are read during composition, so a change of preview channel,
                // subtitle, programme info or mute flag recomposes the pane.
                ChannelEntity previewData = (ChannelEntity) previewChannel.getValue();
                String subtitle = (String) previewSubtitle.getValue();
                EpgProgrammeEntity program = (EpgProgrammeEntity) programInfo.getValue();
                MpvPlayer player = viewModel.getPlayerLauncher();
                boolean muted = (Boolean) previewMuted.getValue();
                long[] seekSteps = PreviewPane.SEEK_STEPS;
                // The view model's player launcher and compactPreview go to the pane with the
                // channel, subtitle, programme and mute flag.
                PreviewPane.render(previewData, subtitle, program, player, compactPreview, muted, composer, 4096);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1935107068);
                composer.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the body.
            composer.endNode();
        } else {
            // No relevant input changed and skipping is allowed, so the composer keeps this
            // group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
