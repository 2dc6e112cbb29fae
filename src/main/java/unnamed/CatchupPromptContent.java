/*
 * Renders a catch-up prompt panel through the composer passed into l. Variant 0 emits a root box
 * holding a card column: first a formatted title and a prompt line, then a body that is either the
 * loadingIndicator box, a fallback list, an empty-state message or a vertical item list, and last
 * a secondary close button wired to onClose. Every other variant builds a copy of itself with
 * variant 0 and hands it, through ry0.P, to sx4.a with 0.75f, so one instance acts as the wrapper
 * and the copy draws the panel. Both the prompt wording and the body come from what itemsState
 * yields on that run, together with fallbackItems.
 */
package unnamed;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class CatchupPromptContent
        implements x42 {
    public final String title;
    public final fd4 colors;
    public final Callback onClose;
    /**
     * Shown only when the list read from itemsState is non-null and empty, and in that same case
     * it also switches the prompt to the jump wording. l calls isEmpty() on it directly, so it
     * must not be null.
     */
    public final List fallbackItems;
    public final x14 itemsState;
    public final cz1 focusRequester;
    public final Action fallbackAction;
    public final Action itemAction;
    public final Action secondaryAction;
    /**
     * Used only to build the StateCallback that the fallback list receives as its select callback.
     */
    public final x14 selectionState;
    /**
     * Picks the branch in l: 0 emits the panel, and any other value takes the default branch that
     * wraps a variant-0 copy.
     */
    public final byte variant;

    /**
     * Every argument is stored as given. The default branch of l passes all ten fields back into
     * this constructor with variant 0, so a new field has to be threaded through that call as
     * well.
     */
    public CatchupPromptContent(String title, fd4 colors, List fallbackItems, cz1 focusRequester, Action fallbackAction, Action itemAction, Action secondaryAction, Callback onClose, x14 itemsState, x14 selectionState, byte variant) {
        this.variant = variant;
        this.title = title;
        this.colors = colors;
        this.fallbackItems = fallbackItems;
        this.focusRequester = focusRequester;
        this.fallbackAction = fallbackAction;
        this.itemAction = itemAction;
        this.secondaryAction = secondaryAction;
        this.onClose = onClose;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
    }

    /**
     * Both branches cast object to r52 and object2 to an Integer flag word, and every path returns
     * id7.a.
     */
    @Override
    public final Object l(Object object, Object object2) {
        byte variant = this.variant;
        id7 result = id7.a;
        switch (variant) {
            case 0: {
                r52 composer = (r52)object;
                int flags = (Integer)object2;
                // The second argument to R is false only when the low two bits of flags equal 2:
                // flags 6 gives false, and flags 7 gives true. When R returns false, only U is
                // called and nothing in this block runs.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Modifier3 rootModifier = ModifierSupport.decorate(ModifiersKt.fullSize, 0.0f, composer, 1);
                    AlignmentSpec alignment = StateEqualityPolicy.defaultAlignment;
                    Painter2 rootPolicy = MotionSpecs.getSpec(alignment, false);
                    // The key hash from composer.T, the locals from l() and the modifier resolved
                    // by ol3.J are all read before d0. Then composer.S chooses between
                    // k(nodeFactory) and m0. The column and the loading box below repeat this
                    // sequence, with the policy, locals, key hash and modifier setters applied in
                    // the same order each time.
                    int rootKeyHash = Long.hashCode(composer.T);
                    ComposeRoot rootLocals = composer.l();
                    Modifier3 resolvedRoot = ol3.J(composer, rootModifier);
                    ZAxisPath.defaultValue.getClass();
                    composer.d0();
                    boolean inserting = composer.S;
                    NodeFactory nodeFactory = LocalDefaultProvider.nodeFactory;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    NodeSetter setPolicy = StateEqualityPolicy.setPolicy;
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rootPolicy);
                    NodeSetter setRoot = StateEqualityPolicy.setRoot;
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer, rootLocals);
                    Integer keyHash = rootKeyHash;
                    NodeSetter setKeyHash = StateEqualityPolicy.setKeyHash;
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, keyHash);
                    NodeAction applyNode = StateEqualityPolicy.applyNode;
                    ComposeUtilsKt2.recordNode(composer, applyNode);
                    NodeSetter setModifier = StateEqualityPolicy.setModifier;
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedRoot);
                    // list height follows the screen height, kept between 140 and 300
                    float availableHeight = ((Configuration)composer.j(CompositionLocals.localConfiguration)).screenHeightDp - 220.0f;
                    // For a screen 540 dp tall the raw value is 320, which is cut to 300. At 400
                    // dp the 180 is kept. At 300 dp the raw 80 is raised to 140. The fallback list
                    // and the item list both use this listHeight.
                    float listHeight = ((Length)RangeUtils.clamp(new Length(availableHeight), new Length(140.0f), new Length(300.0f))).value;
                    Modifier3 panelModifier = CardModifiers.card(460.0f, 16.0f, 18.0f, null, null, composer, 40);
                    ColumnPolicy columnPolicy = DefaultsHolder3.rememberDefaults(fh.c, StateEqualityPolicy.horizontalAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    ComposeRoot columnLocals = composer.l();
                    Modifier3 resolvedColumn = ol3.J(composer, panelModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer, columnLocals);
                    ComposeNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedColumn);
                    // this.title is the only format argument.
                    String titleText = StringResources.getFormattedString(R.string.content_catchup_title, new Object[]{this.title}, composer);
                    ThemeKey themeKey = ThemeLocal.current;
                    l07 titleStyle = ((ThemeValues)composer.j(themeKey)).titleStyle;
                    fd4 colors = this.colors;
                    SettingsText.text(titleText, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    Modifier2 base = Modifier2.base;
                    x14 itemsState = this.itemsState;
                    // This read, with 2.0f, feeds only the prompt choice below. The body reads
                    // itemsState again with 12.0f and branches on that second result.
                    List currentItems = (List)AtomicUtils.getStateWithPadding(base, 2.0f, composer, itemsState);
                    List fallbackItems = this.fallbackItems;
                    // The jump wording appears only when the list is present but empty and
                    // fallbackItems has entries. For example, [] with two fallback items gives the
                    // jump prompt, while null or a non-empty list gives the plain prompt.
                    String promptText = StringResources.getString(currentItems != null && currentItems.isEmpty() && !fallbackItems.isEmpty()
                            ? R.string.content_catchup_jump_prompt : R.string.content_catchup_prompt, composer);
                    l07 promptStyle = ((ThemeValues)composer.j(themeKey)).bodyStyle;
                    SettingsText.text(promptText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 0, 0, 65530);
                    List items = (List)AtomicUtils.getStateWithPadding(base, 12.0f, composer, itemsState);
                    // A null list takes this branch: a full-width box with vertical padding 80
                    // that calls RunTimeCalculator.loadingIndicator with size 28. Its own p(true)
                    // follows that call.
                    if (items == null) {
                        // Every a0 call in this method is followed, within the same branch, by
                        // exactly one p(false). A new branch should keep that one-to-one pairing.
                        composer.a0(275388567);
                        Modifier3 loadingModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), 80.0f);
                        Painter2 loadingPolicy = MotionSpecs.getSpec(alignment, false);
                        int loadingKeyHash = Long.hashCode(composer.T);
                        ComposeRoot loadingLocals = composer.l();
                        Modifier3 resolvedLoading = ol3.J(composer, loadingModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, loadingPolicy);
                        ComposeUtilsKt2.updateIfChanged(setRoot, composer, loadingLocals);
                        ComposeNodes.updateKeyHash(loadingKeyHash, composer, setKeyHash, composer, applyNode);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedLoading);
                        RunTimeCalculator.loadingIndicator(null, 28, 0L, composer, 48, 5);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(275394981);
                        boolean empty = items.isEmpty();
                        cz1 focusRequester = this.focusRequester;
                        Marker emptySlot = NoValue.empty;
                        // When the list is empty, fallbackItems decides between the fallback list
                        // and the content_catchup_empty text styled with secondaryStyle.
                        if (empty) {
                            composer.a0(-52709337);
                            if (!fallbackItems.isEmpty()) {
                                composer.a0(-52463507);
                                Modifier3 listModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), listHeight);
                                // The StateCallback is created only while the slot still holds
                                // NoValue.empty. There is no change check here, unlike in the
                                // item-list branch.
                                Object remembered = composer.O();
                                if (remembered == emptySlot) {
                                    remembered = new StateCallback(this.selectionState, (byte)17);
                                    composer.j0(remembered);
                                }
                                Callback onSelect = (Callback)remembered;
                                CatchupLists.fallbackList(fallbackItems, focusRequester, this.fallbackAction, listModifier, onSelect, composer, 24624);
                                composer.p(false);
                            } else {
                                composer.a0(-52045565);
                                String emptyText = StringResources.getString(R.string.content_catchup_empty, composer);
                                l07 emptyStyle = ((ThemeValues)composer.j(themeKey)).secondaryStyle;
                                SettingsText.text(emptyText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 0, 0, 65530);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-51756087);
                            Modifier3 listModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), listHeight);
                            Padding padding = new Padding(6.0f, new Logger2((byte)0));
                            // The single | (rather than ||) makes h and all three f calls run on
                            // every pass, even after an earlier one has returned true.
                            boolean itemsChanged = composer.h(items);
                            Action itemAction = this.itemAction;
                            boolean changed = itemsChanged | composer.f(itemAction) | composer.f(colors);
                            Action secondaryAction = this.secondaryAction;
                            boolean anyChanged = changed | composer.f(secondaryAction);
                            Object remembered = composer.O();
                            // LazyListItems2 is rebuilt when items, itemAction, colors or
                            // secondaryAction report a change, or when the slot is still empty.
                            // Otherwise the stored instance is reused.
                            if (anyChanged || remembered == emptySlot) {
                                remembered = new LazyListItems2(items, focusRequester, itemAction, colors, secondaryAction);
                                composer.j0(remembered);
                            }
                            Objects2.verticalList(listModifier, null, null, padding, null, null, false, null, (Action)remembered, composer, 24576, 494);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    // The close button comes after the body in every branch, including the
                    // loadingIndicator branch, so it is always present.
                    String closeText = ComposeNodes.spacedString(14.0f, R.string.content_close, composer, composer, base);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(closeText, this.onClose, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    // These two p(true) calls pair with the two openings of this method that have
                    // no closing of their own: the root and the column.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return result;
            }
            default: {
                r52 composer = (r52)object;
                int flags = (Integer)object2;
                if (composer.R(1 & flags, (flags & 3) != 2)) {
                    // The copy carries the same ten fields and variant 0, keyed -1530993266 for
                    // ry0.P. Because it is passed to sx4.a, the variant-0 branch above runs inside
                    // that call.
                    sx4.a(0.75f,
                            ry0.P(-1530993266,
                            new CatchupPromptContent(this.title, this.colors, this.fallbackItems, this.focusRequester, this.fallbackAction, this.itemAction, this.secondaryAction, this.onClose, this.itemsState, this.selectionState, (byte)0), composer),
                            composer, 54, 0);
                } else {
                    composer.U();
                }
                return result;
            }
        }
    }
}
