package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import android.content.res.Configuration;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Renders the catchup prompt for variant 0. Any other variant wraps a variant-0 copy of itself
 * carrying the same fields.
 */
public final class CatchupPromptContent
        implements Function2 {
    public final String title;
    public final fd4 colors;
    public final Function0 onClose;
    public final List fallbackItems;
    public final MutableState itemsState;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final Function1 fallbackAction;
    public final Function1 itemAction;
    public final Function1 secondaryAction;
    public final MutableState selectionState;
    public final byte variant;

    public CatchupPromptContent(String title, fd4 colors, List fallbackItems, androidx.compose.ui.focus.FocusRequester focusRequester, Function1 fallbackAction, Function1 itemAction, Function1 secondaryAction, Function0 onClose, MutableState itemsState, MutableState selectionState, byte variant) {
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

    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)object;
                int flags = (Integer)object2;
                // When the skip check returns false, nothing is emitted and composer.skipToGroupEnd runs instead.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Modifier rootModifier = ModifierSupport.decorate(ModifiersKt.fullSize, 0.0f, composer, 1);
                    AlignmentSpec alignment = StateEqualityPolicy.defaultAlignment;
                    Painter2 rootPolicy = MotionSpecs.getSpec(alignment, false);
                    int rootKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedRoot = ComposedModifierKt.materializeModifier(composer, rootModifier);
                    ZAxisPath.defaultValue.getClass();
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    NodeFactory nodeFactory = LocalDefaultProvider.nodeFactory;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // For every node in this method, the setters run in this order: policy,
                    // locals, key hash, apply, modifier.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, rootPolicy);
                    NodeSetter setRoot = StateEqualityPolicy.setRoot;
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer, rootLocals);
                    Integer keyHash = rootKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, keyHash);
                    NodeAction applyNode = StateEqualityPolicy.applyNode;
                    ComposeUtilsKt2.recordNode(composer, applyNode);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedRoot);
                    // list height follows the screen height, kept between 140 and 300
                    float availableHeight = ((Configuration)composer.consume(CompositionLocals.localConfiguration)).screenHeightDp - 220.0f;
                    // Worked examples: a screen height of 720 gives 500, clamped to 300; 480 gives
                    // 260, kept as is; 320 gives 100, raised to 140.
                    float listHeight = ((Length)RangeUtils.clamp(new Length(availableHeight), new Length(140.0f), new Length(300.0f))).value;
                    Modifier panelModifier = CardModifiers.card(460.0f, 16.0f, 18.0f, null, null, composer, 40);
                    ColumnPolicy columnPolicy = DefaultsHolder3.rememberDefaults(Arrangement.INSTANCE.getTop(), StateEqualityPolicy.horizontalAlignment, composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedColumn = ComposedModifierKt.materializeModifier(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(setPolicy, composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(setRoot, composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                    ComposeUtilsKt2.recordNode(composer, applyNode);
                    ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedColumn);
                    // this.title is passed as the only format argument of content_catchup_title.
                    String titleText = StringResources_androidKt.stringResource(R.string.content_catchup_title, new Object[]{this.title}, composer, 0);
                    ThemeKey themeKey = ThemeLocal.current;
                    TextStyle titleStyle = ((ThemeValues)composer.consume(themeKey)).titleStyle;
                    fd4 colors = this.colors;
                    MaterialTextKt.materialText(titleText, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                    Modifier base = Modifier.base;
                    MutableState itemsState = this.itemsState;
                    List currentItems = (List)AtomicUtils.getStateWithPadding(base, 2.0f, composer, itemsState);
                    List fallbackItems = this.fallbackItems;
                    // The jump prompt appears only once items have loaded, came back empty, and
                    // fallback items exist. While items are still null, the normal prompt is
                    // shown.
                    String promptText = StringResources_androidKt.stringResource(currentItems != null && currentItems.isEmpty() && !fallbackItems.isEmpty()
                            ? R.string.content_catchup_jump_prompt : R.string.content_catchup_prompt, composer, 0);
                    TextStyle promptStyle = ((ThemeValues)composer.consume(themeKey)).bodyStyle;
                    MaterialTextKt.materialText(promptText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, promptStyle, 65530, composer, 0, 0);
                    List items = (List)AtomicUtils.getStateWithPadding(base, 12.0f, composer, itemsState);
                    // Three states are handled: null items show a loading indicator; an empty list
                    // shows the fallback list, or an empty message if there are no fallbacks;
                    // anything else shows the item list.
                    if (items == null) {
                        // Every composer.startReplaceGroup group below ends with a composer.endReplaceGroup(). Keep them
                        // paired when adding or removing branches.
                        composer.startReplaceGroup(275388567);
                        Modifier loadingModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), 80.0f);
                        Painter2 loadingPolicy = MotionSpecs.getSpec(alignment, false);
                        int loadingKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        Modifier resolvedLoading = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(setPolicy, composer, loadingPolicy);
                        ComposeUtilsKt2.updateIfChanged(setRoot, composer, loadingLocals);
                        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(loadingKeyHash));
                        ComposeUtilsKt2.recordNode(composer, applyNode);
                        ComposeUtilsKt2.updateIfChanged(setModifier, composer, resolvedLoading);
                        RunTimeCalculator.loadingIndicator(null, 28, 0L, composer, 48, 5);
                        // The p(true) here pairs with the loading box node started above, and the
                        // p(false) pairs with the a0 group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(275394981);
                        boolean empty = items.isEmpty();
                        androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
                        Object emptySlot = Composer.Companion.getEmpty();
                        if (empty) {
                            composer.startReplaceGroup(-52709337);
                            if (!fallbackItems.isEmpty()) {
                                composer.startReplaceGroup(-52463507);
                                Modifier listModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), listHeight);
                                // The select callback is built only when the slot holds
                                // NoValue.empty. It is reused afterwards, even if selectionState
                                // later differs.
                                Object remembered = composer.rememberedValue();
                                if (remembered == emptySlot) {
                                    remembered = new StateCallback(this.selectionState, (byte)17);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function0 onSelect = (Function0)remembered;
                                CatchupLists.fallbackList(fallbackItems, focusRequester, this.fallbackAction, listModifier, onSelect, composer, 24624);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-52045565);
                                String emptyText = StringResources_androidKt.stringResource(R.string.content_catchup_empty, composer, 0);
                                TextStyle emptyStyle = ((ThemeValues)composer.consume(themeKey)).secondaryStyle;
                                MaterialTextKt.materialText(emptyText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, emptyStyle, 65530, composer, 0, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-51756087);
                            Modifier listModifier = ModifiersKt.paddingVertical(ModifiersKt.fillWidth(base, 1.0f), listHeight);
                            Padding padding = new Padding(6.0f, new Logger2((byte)0));
                            boolean itemsChanged = composer.changedInstance(items);
                            Function1 itemAction = this.itemAction;
                            // Using | instead of || makes every composer.changed check run on each pass,
                            // whatever the earlier checks returned.
                            boolean changed = itemsChanged | composer.changed(itemAction) | composer.changed(colors);
                            Function1 secondaryAction = this.secondaryAction;
                            boolean anyChanged = changed | composer.changed(secondaryAction);
                            Object remembered = composer.rememberedValue();
                            // LazyListItems2 is rebuilt whenever any of the four checks is true or
                            // the slot is empty; otherwise the remembered instance is reused.
                            if (anyChanged || remembered == emptySlot) {
                                remembered = new LazyListItems2(items, focusRequester, itemAction, colors, secondaryAction);
                                composer.updateRememberedValue(remembered);
                            }
                            Objects2.verticalList(listModifier, null, null, padding, null, null, false, null, (Function1)remembered, composer, 24576, 494);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    String closeText = ComposeNodes.spacedString(14.0f, R.string.content_close, composer, composer, base);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(closeText, this.onClose, null, ownTVButtonStyle, null, false, false, null, false, composer, 3072, 500);
                    // These two p(true) calls pair with the column and root nodes started above,
                    // closing them in reverse order.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer)object;
                int flags = (Integer)object2;
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    sx4.a(0.75f,
                            ComposableLambdaKt.rememberComposableLambda(-1530993266, true, new CatchupPromptContent(this.title, this.colors, this.fallbackItems, this.focusRequester, this.fallbackAction, this.itemAction, this.secondaryAction, this.onClose, this.itemsState, this.selectionState, (byte)0), composer, 54),
                            composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
