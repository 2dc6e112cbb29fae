/*
 * Builds the movies screen body as a Compose function object. invoke receives a
 * BoxWithConstraintsScope, a Composer and change flags, and emits one row: an optional category
 * rail, a column holding a header, a toolbar and a list, grid or empty message, and an optional
 * detail panel. Widths come first from the scope's constraints, through computePanelSpec or, on
 * TV, computeCardSpec, and then size each region. Every value shown or acted on comes from the
 * fields the constructor fills, mostly State holders read during composition. Callbacks for child
 * composables are cached in composer slots and rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.metadata.MetadataMode;
import tv.own.owntv.core.settings.PanelSection;
import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class MoviesContent implements Function3 {
    /**
     * When true, showDetail is forced false, a card spec replaces the panel-based sizes, the
     * header shows the focused movie's summary and the view-mode button is left out.
     */
    public final boolean $isTv;
    /**
     * May be null. When present it feeds computePanelSpec, and off TV a detailMode of 0 hides the
     * detail panel. On TV a null value is replaced by computePanelSection(MOVIES, contentWidth)
     * for the card spec.
     */
    public final PanelWidths $selectedItem;
    /**
     * Only compared with null here. Null draws the category rail, takes 12 off the content width
     * and adds t86.n0 to the content column's modifier.
     */
    public final ContentFilter $selectedSection;
    /**
     * Holds a Number that is read only on TV, as the column count for computeCardSpec.
     */
    public final State $columnCount;
    /**
     * Holds the List of FilterOption that becomes the rail entries. Its holder object is also a
     * change key for four of the rail's cached callbacks.
     */
    public final MutableState $movies;
    public final int $selectedCategory;
    public final PlayerViewModel $viewModel;
    /**
     * Scroll state handed only to categoryRail.
     */
    public final LazyListState $cardSize;
    public final androidx.compose.ui.focus.FocusRequester $onMovieClick;
    /**
     * Boolean state. When true, the resume key is first looked up in $resumeMap and only then
     * falls back to the focused movie's id.
     */
    public final MutableState $showResume;
    /**
     * Holds the ContentFilter used as the lookup key into $resumeMap.
     */
    public final MutableState $selectedKey;
    /**
     * Holds the focused MovieEntity or null. Its id feeds the resume key, the metadata match, the
     * header and the detail panel.
     */
    public final State $movieDetails;
    public final CoroutineScope $onMovieSelected;
    /**
     * Items for the list or grid. An empty list shows the empty-state message instead of either.
     */
    public final List $movieList;
    /**
     * LIST selects the lazy list and any other value selects the grid. Its ordinal, not the enum
     * object, is what the change checks compare.
     */
    public final SettingsRepository.VodViewMode $viewMode;
    /**
     * Scroll state of the grid, used whenever $viewMode is not LIST.
     */
    public final LazyGridState $scrollState;
    /**
     * State given to the lazy list when $viewMode is LIST.
     */
    public final LazyListState $gridState;
    /**
     * Maps a ContentFilter to a Long id. It is read only while $showResume holds true.
     */
    public final Map $resumeMap;
    public final MutableState $movieCount;
    public final MutableState $searchQueryState;
    /**
     * This and the next two fields hold a Boolean and two Numbers. They are read separately for
     * the rail's and the content's key navigation.
     */
    public final State $isSearchVisible;
    public final State $columnsState;
    public final State $spanState;
    public final MutableState $onRefresh;
    public final MutableState $onError;
    /**
     * onPlay and onFavorite are shared by the list callbacks, the launch callback and the
     * resume-key lambda. onDetails is attached to the search field.
     */
    public final androidx.compose.ui.focus.FocusRequester $onPlay;
    public final androidx.compose.ui.focus.FocusRequester $onFavorite;
    public final androidx.compose.ui.focus.FocusRequester $onDetails;
    public final MutableState $sortKeyState;
    /**
     * Formatted with the count into the plural count text of both header variants.
     */
    public final String $title;
    public final State $onPlayAction;
    public final State $onInfoAction;
    public final State $onSelectAction;
    public final State $onQueueAction;
    public final Function1 $onBack;
    /**
     * As the casts in invoke show, this holds a MovieMeta, $labelState a MetadataMode, $hintState
     * a PlaybackProgress and $totalState a Number count.
     */
    public final State $countState;
    public final State $labelState;
    public final State $hintState;
    public final State $totalState;
    public final State $searchQuery;
    public final State $sortMode;
    public final androidx.compose.ui.focus.FocusRequester $onLoadMore;
    public final MutableState $onScrollEnd;
    public final MutableState $focusState;
    public final MutableState $selectionState;
    /**
     * Holds a Map keyed by movie id, read only when the detail panel is drawn.
     */
    public final State $posterCache;

    /**
     * Stores each argument unchanged, with no checks. Arguments are assigned in declaration order
     * even where parameter names differ from field names, so a reordered call silently swaps
     * states of the same type.
     */
    public MoviesContent(boolean z, PanelWidths panelWidths, ContentFilter contentFilter, State state, MutableState mutableState, int i, PlayerViewModel playerViewModel, LazyListState channelSource, androidx.compose.ui.focus.FocusRequester focusRequester, MutableState mutableState2, MutableState state2, State state3, CoroutineScope coroutineScope, List playbackGate, SettingsRepository.VodViewMode settingsRepository, LazyGridState gridController, LazyListState channelSource2, Map channelIdMap, MutableState mutableState3, MutableState mutableState4, State state4, State state5, State state6, MutableState mutableState5, MutableState mutableState6, androidx.compose.ui.focus.FocusRequester focusRequester2, androidx.compose.ui.focus.FocusRequester focusRequester3, androidx.compose.ui.focus.FocusRequester focusRequester4, MutableState mutableState7, String str, State state7, State state8, State state9, State state10, Function1 channelListCallback, State state11, State state12, State state13, State state14, State state15, State state16, androidx.compose.ui.focus.FocusRequester focusRequester5, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, State state17) {
        this.$isTv = z;
        this.$selectedItem = panelWidths;
        this.$selectedSection = contentFilter;
        this.$columnCount = state;
        this.$movies = mutableState;
        this.$selectedCategory = i;
        this.$viewModel = playerViewModel;
        this.$cardSize = channelSource;
        this.$onMovieClick = focusRequester;
        this.$showResume = mutableState2;
        this.$selectedKey = state2;
        this.$movieDetails = state3;
        this.$onMovieSelected = coroutineScope;
        this.$movieList = playbackGate;
        this.$viewMode = settingsRepository;
        this.$scrollState = gridController;
        this.$gridState = channelSource2;
        this.$resumeMap = channelIdMap;
        this.$movieCount = mutableState3;
        this.$searchQueryState = mutableState4;
        this.$isSearchVisible = state4;
        this.$columnsState = state5;
        this.$spanState = state6;
        this.$onRefresh = mutableState5;
        this.$onError = mutableState6;
        this.$onPlay = focusRequester2;
        this.$onFavorite = focusRequester3;
        this.$onDetails = focusRequester4;
        this.$sortKeyState = mutableState7;
        this.$title = str;
        this.$onPlayAction = state7;
        this.$onInfoAction = state8;
        this.$onSelectAction = state9;
        this.$onQueueAction = state10;
        this.$onBack = channelListCallback;
        this.$countState = state11;
        this.$labelState = state12;
        this.$hintState = state13;
        this.$totalState = state14;
        this.$searchQuery = state15;
        this.$sortMode = state16;
        this.$onLoadMore = focusRequester5;
        this.$onScrollEnd = mutableState8;
        this.$focusState = mutableState9;
        this.$selectionState = mutableState10;
        this.$posterCache = state17;
    }

    /**
     * The scope, composer and flags arrive as Object and are cast to BoxWithConstraintsScope, Composer and Integer. A
     * ClassCastException follows if other types are passed. The method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The four node setters and applyKeyHash are fetched once and reused for all five layout
        // nodes emitted below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 applyKeyHash = y5.H;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The 4-or-2 bit from composer.changed(scope) is added only when neither bit of 6 is already set
        // in the incoming flags.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // When the bits under 0x13 equal exactly 18, false is passed as the second argument. If R
        // then returns false, the whole body is replaced by composer.skipToGroupEnd().
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // Each field is copied into a local once, so every branch below works from the same
            // snapshot of captured values.
            boolean isTv = this.$isTv;
            PanelWidths panelWidths = this.$selectedItem;
            boolean showDetail;
            // Example: isTv=false with panelWidths null gives true, and isTv=false with detailMode
            // 0 gives false. isTv=true always gives false.
            if (!isTv && (panelWidths == null || panelWidths.detailMode != 0)) {
                showDetail = true;
            } else {
                showDetail = false;
            }
            // The inset depends only on whether the detail panel will be shown, so it is computed
            // before any width split.
            float panelInset = ObjectUtils.panelInset(showDetail);
            ContentFilter selectedSection = this.$selectedSection;
            float maxWidth = BoxScopes.maxWidth(scope);
            // The 12 taken off leaves room for the gap after the rail. Example: maxWidth 960 with
            // no section gives 948, while a preselected section keeps 960.
            float contentWidth = selectedSection == null ? maxWidth - 12.0F : maxWidth;
            // Declared here but assigned only inside the detail-panel branch, from the poster
            // cache. It stays null otherwise.
            List cachedExtras = null;
            PanelWidthSpec panelSpec;
            // Without PanelWidths there is no panel spec. The rail then uses 272, and the content
            // and detail regions use ae5.a sizing instead of fixed widths.
            if (panelWidths != null) {
                panelSpec = ObjectUtils.computePanelSpec(panelWidths, contentWidth, panelInset);
            } else {
                panelSpec = null;
            }
            CardSpec cardSpec;
            // cardSpec exists only on TV. When it is non-null it wins over panelSpec for the rail
            // width, the content width and the header height cap.
            if (!isTv) {
                cardSpec = null;
            } else {
                cardSpec = ObjectUtils.computeCardSpec(
                        panelWidths == null ? ObjectUtils.computePanelSection(PanelSection.MOVIES, contentWidth) : panelWidths,
                        ((Number) this.$columnCount.getValue()).intValue(), contentWidth, BoxScopes.maxHeight(scope));
            }
            // This single fill modifier is reused by the row, the content column, the empty-state
            // box and the detail panel.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, rowAlignment, composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            // Every layout node in this method follows the same sequence: d0, then k(nodeFactory)
            // when composer.getInserting() is set or m0 otherwise, then the measure policy, local map, key hash
            // and modifier, in that order. The column, toolbar, empty box and detail panel repeat
            // it exactly.
            composer.startReusableNode();
            // The inserting flag is read once for the row. Later nodes query
            // composer.getInserting() again at their own position.
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowModifier);
            // Plain Modifier.Companion is the base for every spacer and sized modifier below.
            Modifier modifier = Modifier.Companion;
            PlayerViewModel viewModel = this.$viewModel;
            MutableState showResume = this.$showResume;
            MutableState selectedKey = this.$selectedKey;
            State movieDetails = this.$movieDetails;
            CoroutineScope coroutineScope = this.$onMovieSelected;
            List movieList = this.$movieList;
            SettingsRepository.VodViewMode viewMode = this.$viewMode;
            LazyGridState scrollState = this.$scrollState;
            LazyListState gridState = this.$gridState;
            Map resumeMap = this.$resumeMap;
            State isSearchVisible = this.$isSearchVisible;
            State columnsState = this.$columnsState;
            State spanState = this.$spanState;
            androidx.compose.ui.focus.FocusRequester onPlay = this.$onPlay;
            androidx.compose.ui.focus.FocusRequester onFavorite = this.$onFavorite;
            androidx.compose.ui.focus.FocusRequester onDetails = this.$onDetails;
            // This is the marker that values read through composer.rememberedValue() are compared against.
            // Matching it means the slot has not been filled yet, so a fresh callback is built.
            Object empty = Composer.Companion.getEmpty();
            // Category rail, only when no section is preselected
            if (selectedSection == null) {
                // The rail group and the empty group in the else branch carry distinct keys, so
                // switching between them replaces content instead of reusing slots.
                composer.startReplaceGroup(1243862720);
                // Example: with no card spec and no panel spec, the rail width is 272 + 12 = 284.
                // On TV it is cardSpec.railWidth + 12.
                float railWidth = (cardSpec != null ? cardSpec.railWidth : panelSpec != null ? panelSpec.category : 272.0F) + 12.0F;
                // This inner group brackets the loop, because each iteration makes a composable
                // label call and the number of iterations varies with the list length.
                composer.startReplaceGroup(-1899536341);
                MutableState movies = this.$movies;
                // Reading the state during composition subscribes this body to it, so a new list
                // triggers recomposition and rebuilds the entries.
                Iterable items = (List) movies.getValue();
                ArrayList rails = new ArrayList<>(kb0.Y(items, 10));
                for (FilterOption item : (Iterable<FilterOption>) items) {
                    // Each rail entry is flagged true only when its filter is a category (GroupFilter).
                    // The entries carry no count here, and the all-movies string resource is
                    // handed to the label lookup.
                    rails.add(new DowntimeBucket(CategoryLabels.categoryLabel(item.filter, com.guidetv.app.direct.R.string.content_category_all_movies, composer, 0), String.valueOf(item.filter),
                            null, item.filter instanceof GroupFilter, null, 4));
                }
                composer.endReplaceGroup();
                MutableState movieCount = this.$movieCount;
                // Passed to categoryRail as is, and may be null if the state holds null.
                Integer movieCountValue = (Integer) movieCount.getValue();
                Long railBackground;
                // TV gives the rail a scrim color at 0.55 alpha, while other devices pass null.
                // The empty group in the else branch keeps both branches as distinct groups.
                if (isTv) {
                    composer.startReplaceGroup(-1899446718);
                    long scrimColor = ColorValuesKt.colorWithAlpha(ModifierBrushes.railScrimColor(composer), 0.55F);
                    composer.endReplaceGroup();
                    railBackground = scrimColor;
                } else {
                    composer.startReplaceGroup(1246718222);
                    composer.endReplaceGroup();
                    railBackground = null;
                }
                // This handler has no change key, so it is built on the first composition and kept
                // for as long as this slot lives.
                Object railKeyHandler = composer.rememberedValue();
                MutableState searchQueryState = this.$searchQueryState;
                if (railKeyHandler == empty) {
                    railKeyHandler = new FocusFlagSetter(searchQueryState);
                    composer.updateRememberedValue(railKeyHandler);
                }
                Modifier railModifier = wq2.K(modifier, (Function1) railKeyHandler);
                // These reads feed railKeyNavigation. The content column reads the same states
                // again later, because these locals exist only inside the rail block.
                boolean searchVisible = (Boolean) isSearchVisible.getValue();
                int columns = ((Number) columnsState.getValue()).intValue();
                int span = ((Number) spanState.getValue()).intValue();
                Object searchQueryAction = composer.rememberedValue();
                if (searchQueryAction == empty) {
                    searchQueryAction = new ValueLambda(searchQueryState, (byte) 0);
                    composer.updateRememberedValue(searchQueryAction);
                }
                Function0 searchQueryCallback = (Function0) searchQueryAction;
                // composer.changed compares the holder object, not its list, so a new list in the
                // same MutableState does not rebuild this callback.
                boolean moviesChanged = composer.changed(movies);
                Object moviesAction = composer.rememberedValue();
                if (moviesChanged || moviesAction == empty) {
                    moviesAction = new ValueLambda(movies, (byte) 1);
                    composer.updateRememberedValue(moviesAction);
                }
                Function0 moviesCallback = (Function0) moviesAction;
                int selectedCategory = this.$selectedCategory;
                // The int overload is used, so a new category index rebuilds IndexLambda with that
                // value captured.
                boolean categoryChanged = composer.changed(selectedCategory);
                Object categoryAction = composer.rememberedValue();
                if (categoryChanged || categoryAction == empty) {
                    categoryAction = new IndexLambda(selectedCategory, (byte) 1);
                    composer.updateRememberedValue(categoryAction);
                }
                Function0 categoryCallback = (Function0) categoryAction;
                // The non-short-circuit | makes each changed call run every time. Every call
                // consumes a slot, and skipping one would misalign all later slot reads.
                boolean railSelectChanged = composer.changed(movies) | composer.changedInstance(viewModel);
                Object railSelect = composer.rememberedValue();
                if (railSelectChanged || railSelect == empty) {
                    railSelect = new StateUpdater(movies, viewModel, (byte) 0);
                    composer.updateRememberedValue(railSelect);
                }
                // Bundles search visibility, columns, span and four callbacks into key handling on
                // the rail's modifier.
                Modifier railNavigation = FocusNavigation.railKeyNavigation(railModifier, searchVisible, columns, span, searchQueryCallback,
                        moviesCallback, categoryCallback, (Function1) railSelect);
                boolean categoryClickChanged = composer.changed(movies) | composer.changedInstance(viewModel);
                Object categoryClick = composer.rememberedValue();
                if (categoryClickChanged || categoryClick == empty) {
                    categoryClick = new StateUpdater(movies, viewModel, (byte) 1);
                    composer.updateRememberedValue(categoryClick);
                }
                Function1 onCategoryClick = (Function1) categoryClick;
                boolean categoryFocusChanged = composer.changed(movies);
                Object categoryFocus = composer.rememberedValue();
                if (categoryFocusChanged || categoryFocus == empty) {
                    // Rebuilt only when the movies holder changes. The $onRefresh and $onError
                    // holders are captured but not checked.
                    categoryFocus = new MoviesLambda(movies, this.$onRefresh, this.$onError, (byte) 7);
                    composer.updateRememberedValue(categoryFocus);
                }
                Function1 onCategoryFocus = (Function1) categoryFocus;
                // Keyed on nothing, like the other ValueLambda callbacks built from a fixed
                // holder.
                Object countAction = composer.rememberedValue();
                if (countAction == empty) {
                    countAction = new ValueLambda(movieCount, (byte) 2);
                    composer.updateRememberedValue(countAction);
                }
                Function0 countCallback = (Function0) countAction;
                // Eight inputs decide whether MovieListLambda is rebuilt. resumeMap and the three
                // focus requesters are captured but are not among them.
                boolean listChanged = composer.changed(showResume) | composer.changed(selectedKey) | composer.changed(movieDetails) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(movieList) | composer.changed(viewMode.ordinal()) | composer.changed(scrollState) | composer.changed(gridState);
                Object listAction = composer.rememberedValue();
                if (listChanged || listAction == empty) {
                    listAction = new MovieListLambda(resumeMap, coroutineScope, showResume, selectedKey, movieDetails, movieList, viewMode,
                            scrollState, gridState, onPlay, onFavorite, onDetails);
                    composer.updateRememberedValue(listAction);
                }
                Function0 listCallback = (Function0) listAction;
                // The three trailing ints are composer flag arguments for categoryRail and are
                // passed through as literals.
                CategoryRailKt.categoryRail(rails, selectedCategory, onCategoryClick, onCategoryFocus, null, railNavigation, this.$cardSize,
                        this.$onMovieClick, movieCountValue, countCallback, railWidth, isTv, railBackground, listCallback, composer, 817889280, 0, 16);
                // A 12-wide spacer, a 1-wide full-height divider at 0.35 alpha, then another
                // 12-wide spacer separate the rail from the content. That makes 25 in all.
                SpacerKt.Spacer(SizeModifiersKt.width(modifier, 12.0F), composer, 0);
                BoxKt.Box(ol3.o(wq2.Q(0.0F, 2.0F, 1, SizeKt.fillMaxHeight(SizeModifiersKt.width(modifier, 1.0F), 1.0F)),
                        ColorValuesKt.colorWithAlpha(((fd4) composer.consume(gd4.a)).l, 0.35F), ad5.b), composer, 0);
                SpacerKt.Spacer(SizeModifiersKt.width(modifier, 12.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1247632723);
                composer.endReplaceGroup();
            }
            // resumeKey is a movie id used to pick the item that gets resume focus. It is also a
            // change key for the list and grid content below.
            Long resumeKey;
            // Example: if showResume is true and resumeMap has no entry for the selected key, a
            // focused movie with id 42 still yields 42. No focused movie yields null.
            if ((Boolean) showResume.getValue()) {
                resumeKey = (Long) resumeMap.get((ContentFilter) selectedKey.getValue());
                if (resumeKey == null) {
                    MovieEntity selectedMovie = (MovieEntity) movieDetails.getValue();
                    if (selectedMovie != null) {
                        resumeKey = selectedMovie.id;
                    } else {
                        resumeKey = null;
                    }
                }
            } else {
                MovieEntity selectedMovie = (MovieEntity) movieDetails.getValue();
                if (selectedMovie != null) {
                    resumeKey = selectedMovie.id;
                } else {
                    resumeKey = null;
                }
            }
            // Width rule for the content column: cardSpec.contentWidth on TV, ae5.a(modifier,
            // 1.8F) without a panel spec, otherwise panelSpec.list.
            Modifier contentSized;
            if (cardSpec != null) {
                contentSized = SizeModifiersKt.width(modifier, cardSpec.contentWidth);
            } else if (panelSpec == null) {
                contentSized = ae5.a(modifier, 1.8F);
            } else {
                contentSized = SizeModifiersKt.width(modifier, panelSpec.list);
            }
            // The width modifier comes before fillMaxSize, so the fixed width set first is what
            // fillMaxSize then fills within.
            Modifier contentFilled = contentSized.then(fillMaxSize);
            Object contentKeyHandler = composer.rememberedValue();
            MutableState sortKeyState = this.$sortKeyState;
            if (contentKeyHandler == empty) {
                contentKeyHandler = new FocusFlagSetter(sortKeyState);
                composer.updateRememberedValue(contentKeyHandler);
            }
            Modifier contentKeyModifier = wq2.K(contentFilled, (Function1) contentKeyHandler);
            // These are read again rather than reused from the rail block, which is skipped
            // entirely when a section is preselected.
            boolean searchVisible = (Boolean) isSearchVisible.getValue();
            int columns = ((Number) columnsState.getValue()).intValue();
            int span = ((Number) spanState.getValue()).intValue();
            Object sortKeyAction = composer.rememberedValue();
            if (sortKeyAction == empty) {
                sortKeyAction = new ValueLambda(sortKeyState, (byte) 9);
                composer.updateRememberedValue(sortKeyAction);
            }
            Function0 sortKeyCallback = (Function0) sortKeyAction;
            // Keyed only on the list instance, so a different List object rebuilds PagingLambda.
            boolean pagingChanged = composer.changedInstance(movieList);
            Object pagingAction = composer.rememberedValue();
            if (pagingChanged || pagingAction == empty) {
                pagingAction = new PagingLambda(movieList, (byte) 2);
                composer.updateRememberedValue(pagingAction);
            }
            Function0 pagingCallback = (Function0) pagingAction;
            // These flags must list every input passed to FocusedIndexSupplier. Otherwise that
            // callback keeps the values captured earlier.
            boolean defaultChanged = composer.changed(movieDetails) | composer.changedInstance(movieList) | composer.changed(viewMode.ordinal()) | composer.changed(scrollState)
                    | composer.changed(gridState);
            Object defaultAction = composer.rememberedValue();
            if (defaultChanged || defaultAction == empty) {
                defaultAction = new FocusedIndexSupplier(movieList, viewMode, scrollState, gridState, movieDetails, (byte) 0);
                composer.updateRememberedValue(defaultAction);
            }
            Function0 defaultCallback = (Function0) defaultAction;
            // Rebuilt when the scope, list, view mode, either scroll state or the view model
            // changes. The launch callback drives playback from content key handling.
            boolean launchChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(movieList) | composer.changed(viewMode.ordinal()) | composer.changed(scrollState)
                    | composer.changed(gridState) | composer.changedInstance(viewModel);
            Object launchAction = composer.rememberedValue();
            if (launchChanged || launchAction == empty) {
                launchAction = new VodLaunchFunction(coroutineScope, movieList, viewMode, viewModel, scrollState, gridState, onPlay, onFavorite,
                        (byte) 0);
                composer.updateRememberedValue(launchAction);
            }
            Function1 launchCallback = (Function1) launchAction;
            // Keyed on the selectedKey holder, so it is built once per holder instance.
            boolean selectedKeyChanged = composer.changed(selectedKey);
            Object selectedKeyAction = composer.rememberedValue();
            if (selectedKeyChanged || selectedKeyAction == empty) {
                selectedKeyAction = new ValueLambda(selectedKey, (byte) 16);
                composer.updateRememberedValue(selectedKeyAction);
            }
            // Content key handling gets the same visibility, columns and span inputs as the rail
            // but its own five callbacks.
            Modifier contentNavigation = FocusNavigation.contentKeyNavigation(contentKeyModifier, searchVisible, columns, span, sortKeyCallback,
                    pagingCallback, defaultCallback, launchCallback, (Function0) selectedKeyAction);
            // Rebuilt whenever the resume id changes. The lambda is applied through ol3.z on the
            // content's modifier.
            boolean resumeKeyChanged = composer.changed(resumeKey);
            Object resumeKeyAction = composer.rememberedValue();
            if (resumeKeyChanged || resumeKeyAction == empty) {
                resumeKeyAction = new ResumeKeyLambda(resumeKey, onPlay, onFavorite, (byte) 1);
                composer.updateRememberedValue(resumeKeyAction);
            }
            // The modifier chain reads: key navigation, then the resume-key lambda, then t86.n0
            // only when the rail is shown, all wrapped by ad5.q.
            Modifier columnModifier = ad5.q(ol3.z(contentNavigation, (Function1) resumeKeyAction).then(selectedSection == null ? t86.n0(modifier) : modifier));
            // The column stacks the header, the toolbar and the list, grid or empty message from
            // the top start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, columnLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
            String title = this.$title;
            State metadataState = this.$countState;
            State metadataModeState = this.$labelState;
            State progressState = this.$hintState;
            State countState = this.$totalState;
            // Both locals are assigned in each header branch and read again later by the toolbar
            // row's empty-state message.
            ProvidableCompositionLocal localTypography;
            ProvidableCompositionLocal localColors;
            // Header: movie summary on TV, section title otherwise
            if (isTv) {
                // The TV header shows the focused movie's summary, capped to the card spec's
                // header height, then a small count line.
                composer.startReplaceGroup(2042515323);
                MovieEntity movie = (MovieEntity) movieDetails.getValue();
                MovieMeta meta = (MovieMeta) metadataState.getValue();
                MetadataCacheEntity metadata;
                // Metadata counts only when its movieId equals the focused movie's id. Otherwise
                // it is dropped, so cached data for another movie is never shown.
                if (meta != null) {
                    if (movie == null || meta.movieId != movie.id) {
                        meta = null;
                    }
                    if (meta != null) {
                        metadata = meta.cache;
                    } else {
                        metadata = null;
                    }
                } else {
                    metadata = null;
                }
                if (movie != null) {
                    composer.startReplaceGroup(2042839087);
                    String plot = movie.plot;
                    // A blank plot is treated as absent, which lets the overview choice below fall
                    // back to metadata.
                    if (plot == null || kotlin.text.StringsKt.isBlank(plot)) {
                        plot = null;
                    }
                    String name = movie.name;
                    String posterPath;
                    if (metadata != null) {
                        posterPath = metadata.posterPath;
                    } else {
                        posterPath = null;
                    }
                    String posterUrl;
                    // A null or blank posterPath gives no URL. Otherwise the path is appended to
                    // the fixed image base, with a "/" inserted first when sm6.y(posterPath, "/",
                    // false) returns false.
                    if (posterPath != null) {
                        if (kotlin.text.StringsKt.isBlank(posterPath)) {
                            posterPath = null;
                        }
                        if (posterPath != null) {
                            posterUrl = "https://image.tmdb.org/t/p/w500".concat(!sm6.y(posterPath, "/", false) ? "/".concat(posterPath) : posterPath);
                        } else {
                            posterUrl = null;
                        }
                    } else {
                        posterUrl = null;
                    }
                    // The info line is built from the movie and the matched metadata, with the
                    // mode's tmdbWins flag deciding precedence inside movieInfoLine.
                    String infoLine = ComposableHelper.movieInfoLine(movie, metadata, ((MetadataMode) metadataModeState.getValue()).getTmdbWins(), composer, 0);
                    MovieRating rating = MovieHeaders.rating(movie.rating);
                    PlaybackProgress progress = (PlaybackProgress) progressState.getValue();
                    // Progress is kept only when it exists, the focused movie matches this movie's
                    // id, isFinished returns false and positionMs > 0. Example: positionMs 0 gives
                    // no resume text.
                    MovieEntity current;
                    if (progress == null || (current = (MovieEntity) movieDetails.getValue()) == null || current.id != movie.id
                            || PlayerViewModel.isFinished(progress) || progress.positionMs <= 0L) {
                        progress = null;
                    }
                    String resumeText;
                    if (progress == null) {
                        composer.startReplaceGroup(2043509647);
                        composer.endReplaceGroup();
                        resumeText = null;
                    } else {
                        composer.startReplaceGroup(2043509648);
                        // Resume text formats the position with CacheUtils.formatPosition into the
                        // content_resume_at string.
                        resumeText = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_resume_at, new Object[]{CacheUtils.formatPosition(progress.positionMs, composer)}, composer, 0);
                        composer.endReplaceGroup();
                    }
                    List genres = ComposableHelper.genreNames(metadata != null ? metadata.genresJson : null);
                    String overview;
                    // With tmdbWins, metadata.overview comes first and falls back to the plot.
                    // Otherwise the plot comes first and falls back to metadata.overview. Example:
                    // tmdbWins false with plot "X" gives "X", even when metadata has an overview.
                    if (((MetadataMode) metadataModeState.getValue()).getTmdbWins()) {
                        if (metadata != null) {
                            overview = metadata.overview;
                            if (overview == null) {
                                overview = plot;
                            }
                        } else {
                            overview = plot;
                        }
                    } else if (plot == null) {
                        if (metadata != null) {
                            overview = metadata.overview;
                        } else {
                            overview = null;
                        }
                    } else {
                        overview = plot;
                    }
                    // The header's height cap is cardSpec.headerMaxHeight, or NaN when there is no
                    // card spec.
                    MovieHeaders.movieHeader(name, posterUrl, infoLine, rating, resumeText, genres, overview,
                            MovieHeaders.castNames(metadata != null ? metadata.castJson : null),
                            SizeModifiersKt.heightIn(0.0F, cardSpec != null ? cardSpec.headerMaxHeight : Float.NaN, 1, modifier), composer, 0);
                    e4.u(modifier, 14.0F, composer, false);
                } else {
                    composer.startReplaceGroup(2044082621);
                    composer.endReplaceGroup();
                }
                // The count is both the plural quantity and the second format argument, after the
                // title. Example: a count of 1 selects the singular form.
                String countText = StringResources_androidKt.pluralStringResource(com.guidetv.app.direct.R.plurals.content_count_movies, ((Number) countState.getValue()).intValue(), new Object[]{title, ((Number) countState.getValue()).intValue()}, composer, 0);
                localTypography = TypographyKt.getLocalTypography();
                TextStyle countStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleSmall();
                localColors = gd4.a;
                MaterialTextKt.materialText(countText, null, ((fd4) composer.consume(localColors)).i, 0L, y02.q, null, 0L, 0, 0L, 0, false, 0, 0, null, countStyle, 65498, composer, 0, 0);
                e4.u(modifier, 8.0F, composer, false);
            } else {
                // The off-TV header shows the movies heading in headlineLarge, a 4-high spacer,
                // then the count in titleMedium. countArgs is filled in two steps around the
                // heading.
                Object[] countArgs = new Object[2];
                countArgs[0] = title;
                composer.startReplaceGroup(2044483482);
                String heading = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.common_nav_movies, composer, 0);
                localTypography = TypographyKt.getLocalTypography();
                TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getHeadlineLarge();
                localColors = gd4.a;
                MaterialTextKt.materialText(heading, null, ((fd4) composer.consume(localColors)).i, 0L, null, null, 0L, 0, 0L, 2, false, 2, 0, null, headingStyle, 55290, composer, 0, 0);
                SpacerKt.Spacer(SizeModifiersKt.height(modifier, 4.0F), composer, 0);
                int count = ((Number) countState.getValue()).intValue();
                countArgs[1] = ((Number) countState.getValue()).intValue();
                String countText = StringResources_androidKt.pluralStringResource(com.guidetv.app.direct.R.plurals.content_count_movies, count, countArgs, composer, 0);
                TextStyle countStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium();
                MaterialTextKt.materialText(countText, null, ((fd4) composer.consume(localColors)).m, 0L, y02.q, null, 0L, 0, 0L, 0, false, 0, 0, null, countStyle, 65498, composer, 0, 0);
                e4.u(modifier, 14.0F, composer, false);
            }
            // Toolbar: search, sort and view mode
            Alignment.Vertical toolbarAlignment = Alignment.Companion.getCenterVertically();
            // Keyed on nothing, so ToolbarFocusLambda is built once for this slot.
            Object toolbarKeyHandler = composer.rememberedValue();
            if (toolbarKeyHandler == empty) {
                toolbarKeyHandler = new ToolbarFocusLambda((byte) 0);
                composer.updateRememberedValue(toolbarKeyHandler);
            }
            Modifier toolbarModifier = ad5.q(ol3.z(modifier, (Function1) toolbarKeyHandler));
            // The 48 flag goes with the vertically centered alignment, unlike the 0 passed for the
            // outer row.
            MeasurePolicy toolbarPolicy = RowKt.rowMeasurePolicy(startArrangement, toolbarAlignment, composer, 48);
            int toolbarKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap toolbarLocals = composer.getCurrentCompositionLocalMap();
            Modifier toolbarMaterialized = ComposedModifierKt.materializeModifier(composer, toolbarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, toolbarPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, toolbarLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(toolbarKeyHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, toolbarMaterialized);
            State searchQuery = this.$searchQuery;
            String query = (String) searchQuery.getValue();
            // The search callback is a function reference to setSearchQuery on the view model,
            // rebuilt only when the view model instance changes.
            boolean searchChanged = composer.changedInstance(viewModel);
            Object searchAction = composer.rememberedValue();
            if (searchChanged || searchAction == empty) {
                searchAction = new StringFunctionReference(1, viewModel, PlayerViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0,
                        (byte) 15);
                composer.updateRememberedValue(searchAction);
            }
            kotlin.reflect.KFunction setSearchQuery = (kotlin.reflect.KFunction) searchAction;
            String searchHint = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_search_movies, composer, 0);
            // Weight 1 with fill lets the search field take the row width left after the sort
            // button and, off TV, the view-mode button. onDetails can move focus to it.
            Modifier searchModifier = FocusRequesterModifierKt.focusRequester(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), onDetails);
            ContentToolbar.searchField(query, (Function1) setSearchQuery, searchModifier, searchHint, null, composer, 0, 16);
            SpacerKt.Spacer(SizeModifiersKt.width(modifier, 10.0F), composer, 0);
            // The sort button shows the current SortMode and calls toggleSort through a cached
            // function reference, using the same rebuild rule as search.
            SettingsRepository.SortMode sortMode = (SettingsRepository.SortMode) this.$sortMode.getValue();
            boolean sortChanged = composer.changedInstance(viewModel);
            Object sortAction = composer.rememberedValue();
            if (sortChanged || sortAction == empty) {
                sortAction = new UnitFunctionReference(0, viewModel, PlayerViewModel.class, "toggleSort", "toggleSort()V", 0, (byte) 15);
                composer.updateRememberedValue(sortAction);
            }
            ContentToolbar.sortButton(sortMode, (Function0) (kotlin.reflect.KFunction) sortAction, null, StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_provider, composer, 0),
                    composer, 0, 4);
            // The view-mode button is composed only off TV. Its label and icon both follow whether
            // viewMode is GRID.
            if (!isTv) {
                composer.startReplaceGroup(1724140056);
                SpacerKt.Spacer(SizeModifiersKt.width(modifier, 10.0F), composer, 0);
                SettingsRepository.VodViewMode gridMode = SettingsRepository.VodViewMode.GRID;
                String viewModeLabel = StringResources_androidKt.stringResource(viewMode == gridMode ? com.guidetv.app.direct.R.string.settings_view_grid
                        : com.guidetv.app.direct.R.string.settings_view_list, composer, 0);
                boolean viewModeChanged = composer.changedInstance(viewModel);
                Object viewModeAction = composer.rememberedValue();
                if (viewModeChanged || viewModeAction == empty) {
                    viewModeAction = new UnitFunctionReference(0, viewModel, PlayerViewModel.class, "toggleViewMode", "toggleViewMode()V", 0,
                            (byte) 16);
                    composer.updateRememberedValue(viewModeAction);
                }
                kotlin.reflect.KFunction toggleViewMode = (kotlin.reflect.KFunction) viewModeAction;
                // Example: in GRID mode the label is settings_view_grid and the icon MENU. Any
                // other mode gives settings_view_list and MOVIES.
                OwnTVIcon icon = viewMode == gridMode ? OwnTVIcon.MENU : OwnTVIcon.MOVIES;
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                Buttons.AppButton(viewModeLabel, (Function0) toggleViewMode, null, style, icon, false, false, null, false, composer, 3072, 484);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1724694553);
                composer.endReplaceGroup();
            }
            e4.s(composer, true, modifier, 14.0F, composer);
            // When movieList is empty, an empty-state message replaces the list or grid. No
            // list or grid node is emitted in that case.
            if (movieList.isEmpty()) {
                // The empty box centers its message and ends with its own endNode before the
                // replace group closes.
                composer.startReplaceGroup(2047193688);
                MeasurePolicy emptyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composer.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, emptyPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, emptyLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(emptyKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, emptyMaterialized);
                String message;
                // A non-blank query shows content_no_movies_found with the query trimmed.
                // Otherwise the content_no_movies_here string is shown.
                if (!kotlin.text.StringsKt.isBlank((String) searchQuery.getValue())) {
                    composer.startReplaceGroup(989204801);
                    message = StringResources_androidKt.stringResource(com.guidetv.app.direct.R.string.content_no_movies_found, new Object[]{kotlin.text.StringsKt.trim((String) searchQuery.getValue()).toString()}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    message = wb4.m(composer, 989207148, com.guidetv.app.direct.R.string.content_no_movies_here, composer, false);
                }
                TextStyle messageStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyLarge();
                MaterialTextKt.materialText(message, null, ((fd4) composer.consume(localColors)).j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, messageStyle, 65530, composer, 0, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                SettingsRepository.VodViewMode listMode = SettingsRepository.VodViewMode.LIST;
                State onPlayAction = this.$onPlayAction;
                State onInfoAction = this.$onInfoAction;
                State onSelectAction = this.$onSelectAction;
                State onQueueAction = this.$onQueueAction;
                Function1 onBack = this.$onBack;
                androidx.compose.ui.focus.FocusRequester onLoadMore = this.$onLoadMore;
                MutableState onScrollEnd = this.$onScrollEnd;
                MutableState focusState = this.$focusState;
                MutableState selectionState = this.$selectionState;
                // LIST gives a lazy list spaced 8 apart that scrolls with gridState. Every other
                // mode gives a grid of adaptive 130-wide cells spaced 12 both ways that scrolls
                // with scrollState.
                if (viewMode == listMode) {
                    composer.startReplaceGroup(2047751502);
                    Arrangement.HorizontalOrVertical itemSpacing = fc4.spacedBy(8.0F);
                    // These ten flags decide whether MovieListContent is rebuilt. onLoadMore,
                    // onScrollEnd, resumeMap, focusState and selectionState are captured but not
                    // checked.
                    boolean itemsChanged = composer.changedInstance(movieList) | composer.changed(onPlayAction) | composer.changed(onInfoAction) | composer.changed(onSelectAction)
                            | composer.changedInstance(viewModel) | composer.changed(onQueueAction) | composer.changed(resumeKey) | composer.changed(showResume)
                            | composer.changed(selectedKey) | composer.changed(onBack);
                    Object itemsContent = composer.rememberedValue();
                    if (itemsChanged || itemsContent == empty) {
                        itemsContent = new MovieListContent(movieList, onLoadMore, resumeKey, onPlay, onFavorite, viewModel, showResume, selectedKey,
                                onBack, onPlayAction, onInfoAction, onSelectAction, onQueueAction, onScrollEnd, resumeMap, focusState, selectionState,
                                (byte) 0);
                        composer.updateRememberedValue(itemsContent);
                    }
                    fc4.b(null, gridState, null, itemSpacing, null, null, false, null, (Function1) itemsContent, composer, 24576, 493);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2049835167);
                    androidx.compose.foundation.lazy.grid.GridCells cells = fc4.adaptiveCells(130.0F);
                    Arrangement.HorizontalOrVertical verticalSpacing = fc4.spacedBy(12.0F);
                    Arrangement.HorizontalOrVertical horizontalSpacing = fc4.spacedBy(12.0F);
                    // The grid checks the same ten inputs in a different order. It lives in its
                    // own replace group, so its slots never mix with the list's.
                    boolean itemsChanged = composer.changedInstance(movieList) | composer.changed(onPlayAction) | composer.changedInstance(viewModel) | composer.changed(onInfoAction)
                            | composer.changed(onSelectAction) | composer.changed(onQueueAction) | composer.changed(resumeKey) | composer.changed(showResume)
                            | composer.changed(selectedKey) | composer.changed(onBack);
                    Object itemsContent = composer.rememberedValue();
                    if (itemsChanged || itemsContent == empty) {
                        // Same arguments as the list content, apart from the final byte 1 instead
                        // of 0.
                        itemsContent = new MovieListContent(movieList, onLoadMore, resumeKey, onPlay, onFavorite, viewModel, showResume, selectedKey,
                                onBack, onPlayAction, onInfoAction, onSelectAction, onQueueAction, onScrollEnd, resumeMap, focusState, selectionState,
                                (byte) 1);
                        composer.updateRememberedValue(itemsContent);
                    }
                    fc4.a(cells, null, scrollState, null, horizontalSpacing, verticalSpacing, null, false, null, (Function1) itemsContent, composer,
                            1769472);
                    composer.endReplaceGroup();
                }
            }
            // Closes the content column opened before the header.
            composer.endNode();
            // Detail panel for the focused movie
            if (showDetail) {
                // The detail panel sits after a 12-wide spacer. Its width is panelSpec.preview, or
                // ae5.a(modifier, 1.0F) without a panel spec, and it has a panel-colored
                // background.
                composer.startReplaceGroup(1262241783);
                SpacerKt.Spacer(SizeModifiersKt.width(modifier, 12.0F), composer, 0);
                Modifier detailSized = (panelSpec != null ? SizeModifiersKt.width(modifier, panelSpec.preview) : ae5.a(modifier, 1.0F)).then(fillMaxSize);
                long panelColor = ModifierBrushes.panelColor(composer);
                Modifier detailModifier = wq2.O(ModifierBrushes.panelBackground(detailSized, panelColor, null, composer, 0, 5), 12.0F);
                MeasurePolicy detailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int detailKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap detailLocals = composer.getCurrentCompositionLocalMap();
                Modifier detailMaterialized = ComposedModifierKt.materializeModifier(composer, detailModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, detailPolicy);
                ComposeUtilsKt2.updateIfChanged(setLocalMap, composer, detailLocals);
                ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(detailKeyHash));
                ComposeUtilsKt2.recordNode(composer, applyKeyHash);
                ComposeUtilsKt2.updateIfChanged(setModifier, composer, detailMaterialized);
                MovieEntity detailMovie = (MovieEntity) movieDetails.getValue();
                // Metadata goes through the same id match as the header, so a MovieMeta for
                // another movie becomes null here.
                MovieMeta detailMeta = (MovieMeta) metadataState.getValue();
                MetadataCacheEntity detailMetadata;
                if (detailMeta != null) {
                    MovieEntity focusedMovie = (MovieEntity) movieDetails.getValue();
                    if (focusedMovie == null || detailMeta.movieId != focusedMovie.id) {
                        detailMeta = null;
                    }
                    if (detailMeta != null) {
                        detailMetadata = detailMeta.cache;
                    } else {
                        detailMetadata = null;
                    }
                } else {
                    detailMetadata = null;
                }
                boolean tmdbWins = ((MetadataMode) metadataModeState.getValue()).getTmdbWins();
                PlaybackProgress detailProgress = (PlaybackProgress) progressState.getValue();
                // resumePosition is positionMs only for progress that exists, is not finished and
                // has positionMs > 0. Example: positionMs 90000 passes through, while 0 gives
                // null.
                Long resumePosition;
                if (detailProgress != null) {
                    if (PlayerViewModel.isFinished(detailProgress)) {
                        detailProgress = null;
                    }
                    if (detailProgress != null) {
                        long position = detailProgress.positionMs;
                        resumePosition = position;
                        if (position <= 0L) {
                            resumePosition = null;
                        }
                    } else {
                        resumePosition = null;
                    }
                } else {
                    resumePosition = null;
                }
                // cachedExtras is set only when a movie is focused and the poster cache has a
                // non-null entry for its id. That entry is converted through h54.A and then zn0.x.
                MovieEntity cachedMovie = (MovieEntity) movieDetails.getValue();
                if (cachedMovie != null) {
                    Object cacheEntry = ((Map) this.$posterCache.getValue()).get(cachedMovie.id);
                    if (cacheEntry != null) {
                        cachedExtras = zn0.x(h54.A(cacheEntry));
                    }
                }
                // The panel receives the focused movie, which may be null, along with the matched
                // metadata, the tmdbWins flag, the resume position and the cached extras.
                ComposableHelper.movieDetailPanel(detailMovie, detailMetadata, tmdbWins, resumePosition, cachedExtras, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1263129747);
                composer.endReplaceGroup();
            }
            // Closes the outer row opened at the start, after the rail, content column and detail
            // panel have been emitted.
            composer.endNode();
        } else {
            // Nothing is emitted on this path, and the composer reuses the previous output of the
            // whole group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
