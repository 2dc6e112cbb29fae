/*
 * Builds the customize screen's Compose UI: a full screen that picks what to show, one row of
 * controls per channel, two modal sheets and a labelled glass button. CustomizeScreen obtains two
 * view models from the ViewModelStoreOwner and turns their flows into State. It remembers local
 * dialog, edit and focus state, then passes most of it into CustomizeListContent. Every function
 * follows the same order: open a restart group, compare each argument with the last composition,
 * emit UI or skip, then close the group and register a recompose object. Values captured by
 * remembered callbacks are rebuilt only when the change bits or composer.changed checks report a
 * new argument.
 */
package tv.own.owntv.features.customize;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import unnamed.MaterialTextKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.guidetv.app.direct.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.model.MediaType;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

import androidx.compose.foundation.lazy.LazyListState;
import unnamed.CursorColumns;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.TextSheetContent;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.LockState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.d95;
import unnamed.dr7;
import unnamed.HorizontalBias;
import unnamed.BindingUtils;
import unnamed.ChannelItem2;
import unnamed.CustomizeScreens;
import androidx.compose.ui.Alignment;
import unnamed.CustomizeBackAction;
import unnamed.ModalSheets;
import unnamed.fd4;
import unnamed.ThemeColors2;
import unnamed.ChannelLabelContent;
import unnamed.CategoryCloseAction;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import unnamed.KeyEventCallback;
import kotlin.Unit;
import unnamed.ResumableAction;
import unnamed.RequestFactory;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.AppHelpers;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.CustomizeInvoker;
import unnamed.Spacing;
import unnamed.SourceHolder;
import unnamed.of3;
import unnamed.Closer2;
import unnamed.ReorderSheetContent;
import unnamed.pt2;
import unnamed.BrushFactory;
import unnamed.DefaultsHolder3;
import unnamed.DismissCallback;
import unnamed.ScreenModifiers;
import unnamed.DocumentHandle;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Client;
import unnamed.ComposableLambdaSlot;
import unnamed.PanelLabelContent;
import unnamed.FocusUpAction;
import unnamed.ComposeUtilsKt2;
import unnamed.TypeTag;
import unnamed.GlassButtonKt;
import unnamed.BranchAction;
import unnamed.Buffer3;
import unnamed.CustomizeScreenRecompose;
import unnamed.ComposeText;
import unnamed.Objects2;
import unnamed.KeyedChannelLoader;
import unnamed.FocusRequestEffect;
import unnamed.ScopeHolder2;
import unnamed.ModifiersKt;
import unnamed.SyncRunner;
import unnamed.PinSubmitAction;
import unnamed.StateEqualityPolicy;
import androidx.compose.foundation.layout.RowKt;
import unnamed.Logger2;
import unnamed.CustomizeSheetRecompose;
import unnamed.MathUtils;
import unnamed.z45;
import unnamed.GlassStyles;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

/**
 * Composable pieces of the customize screen. Each function packs three change bits per argument
 * from the Composer composer. When composer.endRestartGroup() returns a ScopeUpdate, it stores in d an object built
 * from the same arguments, so a new parameter must be added there as well.
 */
public abstract class CustomizeUi {

    /**
     * Emits one Row. It holds a GlassButton card for the channel that runs action13 and is drawn
     * by ChannelLabelContent, then four arrow buttons running action4, action2, action3 and
     * action5, then a rename button and a show/hide button. All six buttons get
     * isCurrentlyWatching and the SECONDARY style; action6 is the eighth argument of every arrow
     * button, and action8 and action11 take that place for rename and show/hide. The card gets
     * focusRequester, and FocusUpAction uses focusRequester2 when it is non-null.
     */
    public static final void ChannelActionRow(ChannelItem2 channel, boolean isVisible, boolean isLocked,
                                              boolean isCurrentlyWatching, FocusRequester focusRequester,
                                              FocusRequester focusRequester2, Function0 action,
                                              Function0 action2, Function0 action3,
                                              Function0 action4, Function0 action5,
                                              Function0 action6, Function0 action7,
                                              Function0 action8, Function0 action9,
                                              Function0 action10, Function0 action11,
                                              Function0 action12, Function0 action13,
                                              Composer composer, int i) {
        // This key is paired with the endRestartGroup below, which both the emit and the skip
        // branches reach.
        composer.startRestartGroup(1468285590);
        // Bit flags recording which arguments changed since the last composition.
        int i5 = i | (composer.changed(channel) ? 4 : 2) | (composer.changed(isVisible) ? 32 : 16);
        // Argument n sits in bits 3n+1 to 3n+3, with 2 meaning unchanged and 4 meaning changed,
        // both shifted by 3n. isLocked is argument 2, so it writes 128 (unchanged) or 256
        // (changed).
        int i6 = i5 | (composer.changed(isLocked) ? 256 : 128);
        int i7 = i6 | (composer.changed(isCurrentlyWatching) ? 2048 : 1024);
        int i8 = i7 | (composer.changed(focusRequester) ? 16384 : 8192);
        int i9 = i8 | (composer.changed(focusRequester2) ? 131072 : 65536);
        int i10 = i9 | (composer.changedInstance(action) ? 1048576 : 524288);
        int i11 = i10 | (composer.changedInstance(action2) ? 8388608 : 4194304);
        int i12 = i11 | (composer.changedInstance(action3) ? 67108864 : 33554432);
        int i13 = i12 | (composer.changedInstance(action4) ? 536870912 : 268435456);
        // i13 is full after ten arguments, because bit 0 plus ten 3-bit slots use 31 bits, so
        // action5 restarts at slot 0 in i14. i14 does not include i, so its bit 0 is always 0 and
        // its test below compares against 0x2492492 with no force bit.
        int i14 = (composer.changedInstance(action5) ? 4 : 2) | (composer.changedInstance(action6) ? 32 : 16) | (composer.changedInstance(action7) ? 256 : 128)
                | (composer.changedInstance(action8) ? 2048 : 1024) | (composer.changedInstance(action9) ? 16384 : 8192)
                | (composer.changedInstance(action10) ? 131072 : 65536) | (composer.changedInstance(action11) ? 1048576 : 524288)
                | (composer.changedInstance(action12) ? 8388608 : 4194304) | (composer.changedInstance(action13) ? 67108864 : 33554432);
        // R's second argument is false only when bit 0 of i is clear and every f/g/h check above
        // returned false. For example, with i = 0 and all checks false, i13 & 0x12492493 equals
        // 0x12492492 exactly. Any true check puts 4 instead of 2 in its slot and breaks the match.
        // In the false case composer.skipToGroupEnd() runs and nothing below is emitted.
        if ((i13 & 0x12492493) != 306783378 || (i14 & 0x2492493) != 38347922 || !composer.getSkipping()) {
            // Fields m and f of this value supply the row background and the card's glow color
            // below.
            fd4 theme2 = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Modifier base = Modifier.Companion;
            // The row background uses BrushFactory.c(theme2.m, 0.35F) while this row is the
            // currently watched channel, and theme2.f otherwise, so the watched channel stands out
            // from the others.
            Modifier background = CursorColumns.q(Objects2.P(Closer2.o(Objects2.m(ModifiersKt.e(base, 1.0F), Spacing.b(12.0F)),
                    isCurrentlyWatching ? BrushFactory.c(theme2.m, 0.35F) : theme2.f, CursorColumns.b),
                    16.0F, 8.0F));
            // 0x380000 isolates action's slot (bits 19–21), and 1048576 means composer.changedInstance(action)
            // returned true. The key handler is rebuilt only then, or when the value read equals
            // NoValue.a.
            int keyHandlerChanged = (i13 & 0x380000) == 1048576 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remember pattern: the slot holds Composer.Companion.getEmpty() only on first
            // composition, so a new KeyEventCallback is built then or when action changed, and
            // otherwise the stored instance is reused.
            if (keyHandlerChanged != 0 || keyHandler == empty) {
                keyHandler = new KeyEventCallback(action, (byte) 2);
                composer.updateRememberedValue(keyHandler);
            }
            // The key handler is added on top of the background modifier, so it applies to the
            // whole row and not to a single button.
            Modifier keyModifier = Objects2.K(background, (Function1) keyHandler);
            Alignment.Vertical verticalAlignment = StateEqualityPolicy.w;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier parentModifier = ComposedModifierKt.materializeModifier(composer, keyModifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created on first insertion and reused afterwards. The setters
            // that follow write measure policy, composition locals, key hash and modifier into it,
            // and the node stays open until endNode near the end of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.f(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ComposeUtilsKt2.f(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, applier);
            Integer valueOf = hash;
            ComposeUtilsKt2.f(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ComposeUtilsKt2.e(composer, StateEqualityPolicy.H);
            // The card modifier starts from what BindingUtils.c returns after it is given the
            // materialized row modifier and the modifier setter. focusRequester is attached only
            // when non-null, because base leaves the chain unchanged.
            Modifier weighted = ModifiersKt.i(42.0F, 0.0F, 2, BindingUtils.c(composer, parentModifier, ComposeUiNode.Companion.getSetModifier(), 1.0F, true))
                    .then(focusRequester != null ? FocusRequesterModifierKt.focusRequester(base, focusRequester) : base);
            Modifier focusModifier;
            // Each branch opens a replace group with its own key, so switching focusRequester2
            // between null and non-null does not shift the remembered slot that holds
            // FocusUpAction.
            if (focusRequester2 != null) {
                composer.startReplaceGroup(-52906629);
                // focusRequester2 is argument 5 (bits 16–18, mask 0x70000), and 131072 means it
                // changed, so FocusUpAction is rebuilt for a new requester.
                int focusChanged = (i13 & 0x70000) == 131072 ? 1 : 0;
                Object focusHandler = composer.rememberedValue();
                if (focusChanged != 0 || focusHandler == empty) {
                    focusHandler = new FocusUpAction(focusRequester2);
                    composer.updateRememberedValue(focusHandler);
                }
                focusModifier = Closer2.z(base, (Function1) focusHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-52904518);
                composer.endReplaceGroup();
                focusModifier = base;
            }
            Modifier cardModifier = weighted.then(focusModifier);
            // Spacing.a(50) gives the same corner shape that LabelledPanel uses for its button.
            RoundedCornerShape shape = Spacing.a(50);
            long baseColor = BrushFactory.f;
            long glowColor = theme2.m;
            GlassSurface surface = GlassSurface.CARDS;
            Alignment contentAlignment = StateEqualityPolicy.p;
            // The card's content lambda captures channel and theme2, so the label redraws from the
            // values of the current composition.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1984148865, true, new ChannelLabelContent(channel, theme2, (byte) 3), composer, 54);
            int unchangedFlag = 0;
            // The final flag words forward change bits for two arguments. i13 >> 3 & 0x380 moves
            // isCurrentlyWatching from slot 3 (0x1c00) to slot 2, the selected argument, and i14
            // >> 24 & 0xe moves action13 from slot 8 (0xe000000) to slot 0. For example, a changed
            // action13 sets 0x4000000 in i14, and shifting right by 24 gives 4, which marks slot 0
            // as changed.
            GlassButtonKt.GlassButton(action13, cardModifier, isCurrentlyWatching, false, null, shape, glowColor, baseColor, 0L, 1.0F, 0,
                    surface, 0.0F, 0.0F, false, false, null, false, contentAlignment, content, composer,
                    i13 >> 3 & 0x380 | (i14 >> 24 & 0xe | 0x30c00000), 905969712, 259352);
            // A 10.0F gap follows the card, and 6.0F gaps separate the buttons after it.
            SpacerKt.Spacer(ModifiersKt.o(base, 10.0F), composer, 0);
            OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
            // watchingFlags moves isCurrentlyWatching from slot 3 to slot 6 (<< 9, mask 0x380000).
            // longClickFlags moves action6 from slot 1 to slot 7 (<< 18, mask 0x1c00000). These
            // are the positions both take in every rowButton call below.
            int watchingFlags = i13 << 9 & 0x380000;
            int longClickFlags = i14 << 18 & 0x1c00000;
            // 0xc06 writes value 6 into slot 0 and slot 3, which here hold the literal arrow label
            // and the fixed SECONDARY style. i13 >> 24 & 0x70 moves action4 from slot 9 (bits
            // 28–30) to slot 1, the click argument.
            CustomizeScreens.rowButton("⤒", action4, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action6, false, composer,
                    i13 >> 24 & 0x70 | 0xc06 | watchingFlags | longClickFlags, 308);
            SpacerKt.Spacer(ModifiersKt.o(base, 6.0F), composer, 0);
            // i13 >> 18 & 0x70 moves action2 from slot 7 (0x1c00000) into slot 1.
            CustomizeScreens.rowButton("↑", action2, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action6, false, composer,
                    i13 >> 18 & 0x70 | 0xc06 | watchingFlags | longClickFlags, 308);
            SpacerKt.Spacer(ModifiersKt.o(base, 6.0F), composer, 0);
            // i13 >> 21 & 0x70 moves action3 from slot 8 (0xe000000) into slot 1.
            CustomizeScreens.rowButton("↓", action3, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action6, false, composer,
                    i13 >> 21 & 0x70 | 0xc06 | watchingFlags | longClickFlags, 308);
            SpacerKt.Spacer(ModifiersKt.o(base, 6.0F), composer, 0);
            // i14 << 3 is reused twice: masked with 0x70 it moves action5 from slot 0 to slot 1,
            // and masked with 0x1c00000 it moves action11 from slot 6 to slot 7 for the show/hide
            // button.
            int shifted = i14 << 3;
            CustomizeScreens.rowButton("⤓", action5, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action6, false, composer,
                    shifted & 0x70 | 0xc06 | watchingFlags | longClickFlags, 308);
            SpacerKt.Spacer(ModifiersKt.o(base, 6.0F), composer, 0);
            // The rename label is read from resources on each composition, so unlike the arrow
            // labels it gets no 6 in slot 0.
            String scope2 = StringResources_androidKt.stringResource(R.string.settings_customize_rename, composer, 0);
            // The rename handler is rebuilt when isLocked (i13 & 0x380 == 256), action9 (i14 &
            // 0xe000 == 16384) or action7 (i14 & 0x380 == 256) changed. These are exactly the
            // three values the BranchAction captures, so this test must track that
            // constructor's arguments.
            int renameChanged = ((i13 & 0x380) == 256 ? 1 : 0) | ((0xe000 & i14) == 16384 ? 1 : 0) | ((i14 & 0x380) == 256 ? 1 : 0);
            Object renameHandler = composer.rememberedValue();
            if (renameChanged != 0 || renameHandler == empty) {
                renameHandler = new BranchAction(isLocked, action9, action7, (byte) 2);
                composer.updateRememberedValue(renameHandler);
            }
            Function0 onRename = (Function0) renameHandler;
            // baseFlags holds only the style bits 0xc00 and isCurrentlyWatching. Slot 1 stays 0
            // for both text buttons because their click values are remembered objects, which have
            // no argument slot to forward.
            int baseFlags = watchingFlags | 0xc00;
            // i14 << 12 & 0x1c00000 moves action8 from slot 3 (0x1c00) to slot 7.
            CustomizeScreens.rowButton(scope2, onRename, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action8, false, composer,
                    baseFlags | i14 << 12 & 0x1c00000, 308);
            SpacerKt.Spacer(ModifiersKt.o(base, 6.0F), composer, 0);
            // The label follows channel.hidden, so a hidden channel shows the "show" string. The
            // click, however, captures isVisible and not channel.hidden.
            String scope = StringResources_androidKt.stringResource(channel.hidden ? R.string.settings_customize_show : R.string.settings_customize_hide, composer, 0);
            // Rebuilt when isVisible (i13 & 0x70 == 32), action12 (i14 & 0x1c00000 == 8388608) or
            // action10 (i14 & 0x70000 == 131072) changed. These are the three values
            // BranchAction captures.
            int toggleChanged = ((i13 & 0x70) == 32 ? 1 : 0) | ((i14 & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((i14 & 0x70000) == 131072 ? 1 : unchangedFlag);
            Object toggleHandler = composer.rememberedValue();
            if (toggleChanged != 0 || toggleHandler == empty) {
                toggleHandler = new BranchAction(isVisible, action12, action10, (byte) 3);
                composer.updateRememberedValue(toggleHandler);
            }
            // action11 reaches slot 7 through shifted & 0x1c00000: slot 6 of i14 is 0x380000, and
            // shifting left by 3 gives 0x1c00000.
            CustomizeScreens.rowButton(scope, (Function0) toggleHandler, null, ownTVButtonStyle, null, false, isCurrentlyWatching, action11, false, composer,
                    baseFlags | shifted & 0x1c00000, 308);
            // Closes the Row node opened by startReusableNode, and must stay after the last child.
            composer.endNode();
        } else {
            // When every argument is unchanged and the composer allows skipping, the previously
            // emitted row is kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            // The recompose object receives the caller's original i and not the computed i13/i14,
            // so a later recomposition recomputes the change bits from scratch.
            block.updateScope(new CustomizeInvoker(channel, isVisible, isLocked, isCurrentlyWatching, focusRequester, focusRequester2, action, action2, action3, action4, action5, action6, action7, action8, action9, action10, action11, action12, action13, i));
        }
    }

    /**
     * Customize screen. It resolves Client and ScopeHolder2 through z45.Y, then shows
     * exactly one of four things. Until LockState.loaded it shows an empty centered box. While
     * LockState.pin is set and isLocked is false it shows a PIN entry screen. While a channel is
     * selected it shows ManageRowsContent. Otherwise it shows the channel list.
     */
    public static final void CustomizeScreen(Function0 onClose, Modifier modifier, Composer composer, int i) {
        // These node setters are read once and shared by the loading column and the PIN column.
        Function2 updateModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 updateCompositeKey = StateEqualityPolicy.H;
        Function2 updateHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 updateLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 updatePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal centerAlignment = StateEqualityPolicy.y;
        composer.startRestartGroup(186592929);
        int i1;
        // (i & 6) == 0 means the caller sent no information for onClose, so the composer is asked.
        // Otherwise the caller's bits are kept as they are.
        if ((i & 6) == 0) {
            i1 = i | (composer.changedInstance(onClose) ? 4 : 2);
        } else {
            i1 = i;
        }
        // The same rule applies to modifier in slot 1: it is compared only when bits 4–5 (0x30)
        // arrive empty.
        int i2 = (i & 0x30) == 0 ? i1 | (composer.changed(modifier) ? 32 : 16) : i1;
        // 0x13 keeps bit 0 and the low bits of slots 0 and 1. 18 (0x12) means both slots were
        // reported unchanged with bit 0 clear, the only case that goes to composer.skipToGroupEnd().
        if ((i2 & 0x13) != 18 || !composer.getSkipping()) {
            // Without a ViewModelStoreOwner the message is logged and the function returns before
            // any UI or view model lookup.
            ViewModelStoreOwner ownerResult = of3.a(composer);
            if (ownerResult == null) {
                Logger2.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras factory = z45.A(ownerResult);
            Scope registry = pt2.a(composer);
            // Client is looked up by its class in the owner's ViewModelStore, together with the
            // owner's creation extras and the Koin scope read from the composition.
            Client viewModel = (Client) z45.Y(d95.a(Client.class), ownerResult.getViewModelStore(), factory, registry);
            // flowToState1 to flowToState12 map in order to mediaType, items, sections,
            // sectionOrder, hiddenSections, categories, movingItem, focusedItem, pinInfo,
            // statusMessage, lockState and selectedChannel. Reading any of them during composition
            // recomposes this scope when it changes.
            State flowToState = SnapshotStateKt.collectAsState(viewModel.mediaType, null, composer, 0, 1);
            State flowToState2 = SnapshotStateKt.collectAsState(viewModel.items, null, composer, 0, 1);
            State flowToState3 = SnapshotStateKt.collectAsState(viewModel.sections, null, composer, 0, 1);
            State flowToState4 = SnapshotStateKt.collectAsState(viewModel.sectionOrder, null, composer, 0, 1);
            State flowToState5 = SnapshotStateKt.collectAsState(viewModel.hiddenSections, null, composer, 0, 1);
            State flowToState6 = SnapshotStateKt.collectAsState(viewModel.categories, null, composer, 0, 1);
            State flowToState7 = SnapshotStateKt.collectAsState(viewModel.movingItem, null, composer, 0, 1);
            State flowToState8 = SnapshotStateKt.collectAsState(viewModel.focusedItem, null, composer, 0, 1);
            State flowToState9 = SnapshotStateKt.collectAsState(viewModel.pinInfo, null, composer, 0, 1);
            State flowToState10 = SnapshotStateKt.collectAsState(viewModel.statusMessage, null, composer, 0, 1);
            State flowToState11 = SnapshotStateKt.collectAsState(viewModel.lockState, null, composer, 0, 1);
            State flowToState12 = SnapshotStateKt.collectAsState(viewModel.selectedChannel, null, composer, 0, 1);
            fd4 theme = (fd4) composer.consume(ThemeColors2.defaultScheme);
            // Each local state is created once, when its slot reads as empty. Remembered slots are
            // matched by position, so these blocks must keep the same order on every composition.
            Object O = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (O == empty) {
                O = z45.V(null);
                composer.updateRememberedValue(O);
            }
            MutableState itemToEdit = (MutableState) O;
            Object O2 = composer.rememberedValue();
            if (O2 == empty) {
                O2 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O2);
            }
            MutableState isRenaming = (MutableState) O2;
            Object O3 = composer.rememberedValue();
            if (O3 == empty) {
                O3 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O3);
            }
            MutableState isReordering = (MutableState) O3;
            Object O4 = composer.rememberedValue();
            if (O4 == empty) {
                O4 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O4);
            }
            MutableState isDeleting = (MutableState) O4;
            Object O5 = composer.rememberedValue();
            if (O5 == empty) {
                O5 = z45.V(null);
                composer.updateRememberedValue(O5);
            }
            MutableState showResetDialog = (MutableState) O5;
            Object O6 = composer.rememberedValue();
            if (O6 == empty) {
                O6 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O6);
            }
            MutableState isResetting = (MutableState) O6;
            Object O7 = composer.rememberedValue();
            if (O7 == empty) {
                O7 = z45.V(null);
                composer.updateRememberedValue(O7);
            }
            MutableState itemToMove = (MutableState) O7;
            Object O8 = composer.rememberedValue();
            if (O8 == empty) {
                O8 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O8);
            }
            MutableState isLocked = (MutableState) O8;
            Object O9 = composer.rememberedValue();
            if (O9 == empty) {
                O9 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O9);
            }
            MutableState pinError = (MutableState) O9;
            Object O10 = composer.rememberedValue();
            if (O10 == empty) {
                O10 = z45.V(null);
                composer.updateRememberedValue(O10);
            }
            MutableState pinEdit = (MutableState) O10;
            Object O11 = composer.rememberedValue();
            if (O11 == empty) {
                O11 = z45.V("");
                composer.updateRememberedValue(O11);
            }
            MutableState pinInput = (MutableState) O11;
            Object O12 = composer.rememberedValue();
            if (O12 == empty) {
                O12 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O12);
            }
            MutableState isSubmitting = (MutableState) O12;
            Object O13 = composer.rememberedValue();
            if (O13 == empty) {
                O13 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O13);
            }
            MutableState isMoving = (MutableState) O13;
            Object O14 = composer.rememberedValue();
            // The seven focus requesters come from ComposeText.g when their slot is empty. The
            // first goes to ResumableAction, KeyedChannelLoader and the list, and the other six go
            // only to the list content.
            FocusRequester focusRequester = (FocusRequester) (O14 == empty ? ComposeText.g(composer) : O14);
            Object O15 = composer.rememberedValue();
            FocusRequester focusRequester2 = (FocusRequester) (O15 == empty ? ComposeText.g(composer) : O15);
            Object O16 = composer.rememberedValue();
            FocusRequester focusRequester3 = (FocusRequester) (O16 == empty ? ComposeText.g(composer) : O16);
            Object O17 = composer.rememberedValue();
            FocusRequester focusRequester4 = (FocusRequester) (O17 == empty ? ComposeText.g(composer) : O17);
            Object O18 = composer.rememberedValue();
            FocusRequester focusRequester5 = (FocusRequester) (O18 == empty ? ComposeText.g(composer) : O18);
            Object O19 = composer.rememberedValue();
            FocusRequester focusRequester6 = (FocusRequester) (O19 == empty ? ComposeText.g(composer) : O19);
            Object O20 = composer.rememberedValue();
            FocusRequester focusRequester7 = (FocusRequester) (O20 == empty ? ComposeText.g(composer) : O20);
            Object O21 = composer.rememberedValue();
            if (O21 == empty) {
                O21 = z45.V(null);
                composer.updateRememberedValue(O21);
            }
            // selectedItem starts as null and is shared by KeyedChannelLoader and the list
            // content.
            MutableState selectedItem = (MutableState) O21;
            // True while any dialog or sheet is open over the list.
            boolean bVal;
            // The flag is true when any of the four booleans is set or any of itemToEdit,
            // itemToMove, showResetDialog or pinEdit is non-null.
            if (!(Boolean) isRenaming.getValue() && !(Boolean) isReordering.getValue() && !(Boolean) isDeleting.getValue()
                    && (ChannelItem2) itemToEdit.getValue() == null && !(Boolean) isResetting.getValue()
                    && (ChannelItem2) itemToMove.getValue() == null && (ChannelItem2) showResetDialog.getValue() == null
                    && (PinEdit) pinEdit.getValue() == null) {
                bVal = false;
            } else {
                bVal = true;
            }
            // inSheet is derived from that flag and is passed to the list content with the other
            // sheet state.
            MutableState inSheet = DocumentHandle.a0(bVal, null, composer, 2);
            ViewModelStoreOwner ownerResult2 = of3.a(composer);
            if (ownerResult2 == null) {
                Logger2.q("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras factory2 = z45.A(ownerResult2);
            Scope scope = pt2.a(composer);
            // A second owner lookup fetches ScopeHolder2 in the same way as Client. Only its
            // canLongClick, cloudSyncBusy and cloudSyncStatus flows are used here.
            ScopeHolder2 settingsViewModel = (ScopeHolder2) z45.Y(d95.a(ScopeHolder2.class), ownerResult2.getViewModelStore(), factory2, scope);
            State canLongClick = SnapshotStateKt.collectAsState(settingsViewModel.canLongClick, null, composer, 0, 1);
            State cloudSyncBusy = SnapshotStateKt.collectAsState(settingsViewModel.cloudSyncBusy, null, composer, 0, 1);
            State cloudSyncStatus = SnapshotStateKt.collectAsState(settingsViewModel.cloudSyncStatus, null, composer, 0, 1);
            // The list's scroll state starts at item 0 with offset 0 and is remembered across
            // recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object O22 = composer.rememberedValue();
            if (O22 == empty) {
                // This coroutine scope is created once and handed to the list content.
                O22 = dr7.s(composer);
                composer.updateRememberedValue(O22);
            }
            CoroutineScope scope3 = (CoroutineScope) O22;
            Object O23 = composer.rememberedValue();
            if (O23 == empty) {
                O23 = z45.V(Boolean.FALSE);
                composer.updateRememberedValue(O23);
            }
            MutableState activeSource = (MutableState) O23;
            MediaType selectedTabIndex = (MediaType) flowToState.getValue();
            boolean f = composer.changed(listState);
            Object O24 = composer.rememberedValue();
            if (f || O24 == empty) {
                O24 = new SyncRunner(listState, null, (byte) 1);
                composer.updateRememberedValue(O24);
            }
            // The effect restarts only when mediaType changes. A SyncRunner rebuilt for a new
            // listState is used only when the next restart happens, because replacing the block
            // alone does not relaunch the effect.
            EffectsKt.LaunchedEffect(selectedTabIndex, (Function2) O24, composer, 0);
            Object O25 = composer.rememberedValue();
            if (O25 == empty) {
                O25 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(O25);
            }
            // This int state starts at 0 and is shared only with the list content.
            MutableIntState slotTracker = (MutableIntState) O25;
            Object O26 = composer.rememberedValue();
            if (O26 == empty) {
                O26 = new LinkedHashMap<>();
                composer.updateRememberedValue(O26);
            }
            // pendingAssignments is a remembered LinkedHashMap, kept in insertion order, that
            // KeyedChannelLoader and the list content both hold.
            Map pendingAssignments = (Map) O26;
            // virtualLastIndex is 0 when sections is empty and otherwise the section count plus 2.
            // For example, 3 sections give 5.
            int virtualLastIndex = ((Map) flowToState3.getValue()).isEmpty() ? 0 : ((Map) flowToState3.getValue()).size() + 2;
            boolean loaded = ((LockState) flowToState11.getValue()).loaded;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Both the loading column and the PIN column lay out children from the top, centered
            // horizontally.
            Arrangement.Vertical centerArrangement = Arrangement.INSTANCE.getTop();
            // Until LockState.loaded, an empty column with the screen modifier is emitted, and the
            // function returns early.
            if (!loaded) {
                composer.startReplaceGroup(1106796754);
                Modifier alpha = ScreenModifiers.screen(modifier.then(ModifiersKt.c), null, null, composer, 0, 7);
                MeasurePolicy measurePolicy = DefaultsHolder3.a(centerArrangement, centerAlignment, composer, 0);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                Modifier parentModifier = ComposedModifierKt.materializeModifier(composer, alpha);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.f(updatePolicy, composer, measurePolicy);
                ComposeUtilsKt2.f(updateLocals, composer, applier);
                ComposeUtilsKt2.updateIfChanged(updateHash, composer, Integer.valueOf(hash));
                ComposeUtilsKt2.recordNode(composer, updateCompositeKey);
                ComposeUtilsKt2.f(updateModifier, composer, parentModifier);
                composer.endNode();
                composer.endReplaceGroup();
                // Early returns close the restart group themselves, because the shared
                // endRestartGroup at the bottom is not reached from this branch.
                ScopeUpdateScope composer2 = composer.endRestartGroup();
                if (composer2 != null) {
                    composer2.updateScope(new CustomizeScreenRecompose(onClose, modifier, i, (byte) 2));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1106872673);
            composer.endReplaceGroup();
            // isLocked starts false, so whenever lockState carries a pin, the PIN prompt is shown
            // first. It stays until isLocked turns true through code that holds that state, such
            // as PinSubmitAction.
            if (((LockState) flowToState11.getValue()).pin != null && !(Boolean) isLocked.getValue()) {
                composer.startReplaceGroup(1106948561);
                Modifier pinAlpha = Objects2.P(ScreenModifiers.screen(modifier.then(ModifiersKt.c), null, null, composer, 0, 7), 40.0F, 28.0F);
                MeasurePolicy measurePolicy3 = DefaultsHolder3.a(centerArrangement, centerAlignment, composer, 0);
                int hash3 = composer.getCompoundKeyHash();
                CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, pinAlpha);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt2.f(updatePolicy, composer, measurePolicy3);
                ComposeUtilsKt2.f(updateLocals, composer, applier3);
                ComposeUtilsKt2.updateIfChanged(updateHash, composer, Integer.valueOf(hash3));
                ComposeUtilsKt2.recordNode(composer, updateCompositeKey);
                ComposeUtilsKt2.f(updateModifier, composer, modifier3);
                // Title and locked message are the column's children. The column closes at endNode
                // before the PIN entry, so PinEntryScreen is emitted after the column and not
                // inside it.
                String title = StringResources_androidKt.stringResource(R.string.settings_customize_title, composer, 0);
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleLarge();
                MaterialTextKt.materialText(title, null, theme.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                String lockedText = ComposeText.j(4.0F, R.string.settings_customize_pin_locked, composer, composer, Modifier.Companion);
                TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                MaterialTextKt.materialText(lockedText, null, theme.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, bodyStyle, 65530, composer, 0, 0);
                composer.endNode();
                // The prompt switches to the wrong-PIN string while pinError is true.
                String str = StringResources_androidKt.stringResource(((Boolean) pinError.getValue()).booleanValue() ? R.string.settings_customize_wrong_pin
                        : R.string.settings_customize_enter_pin, composer, 0);
                // PinSubmitAction is rebuilt when the lockState State object changes. It holds
                // isLocked and pinError so it can update both.
                boolean f2 = composer.changed(flowToState11);
                Object O27 = composer.rememberedValue();
                if (f2 || O27 == empty) {
                    O27 = new PinSubmitAction(flowToState11, isLocked, pinError, (byte) 4);
                    composer.updateRememberedValue(O27);
                }
                // i2 << 6 & 0x380 moves onClose from slot 0 (0xe) to slot 2, its position in
                // PinEntryScreen. 0xc00 puts 6 in slot 3 for the constant true.
                Buffer3.PinEntryScreen(str, (Function1) O27, onClose, true, composer, i2 << 6 & 0x380 | 0xc00, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope composer2 = composer.endRestartGroup();
                if (composer2 != null) {
                    composer2.updateScope(new CustomizeScreenRecompose(onClose, modifier, i, (byte) 3));
                    return;
                }
                return;
            }
            // An empty replace group with its own key marks the branch where the PIN gate is not
            // taken, so the group structure differs between the two paths.
            composer.startReplaceGroup(1107978753);
            composer.endReplaceGroup();
            boolean h2 = composer.changedInstance(viewModel);
            Object O28 = composer.rememberedValue();
            if (h2 || O28 == empty) {
                // ResumableAction is rebuilt only when the viewModel instance changes. It runs
                // under a Unit-keyed LaunchedEffect, which starts once when this branch enters
                // composition and is not relaunched by a rebuilt block.
                O28 = new ResumableAction(viewModel, focusRequester, null, (byte) 7);
                composer.updateRememberedValue(O28);
            }
            // ResumableAction is handed to dr7.d with the constant Unit.INSTANCE and rebuilt only when
            // viewModel changes. It holds focusRequester, the same one given to the loader and the
            // list.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) O28, composer, 0);
            ChannelItem2 selectedChannel = (ChannelItem2) flowToState12.getValue();
            List items = (List) flowToState2.getValue();
            // The non-short-circuit | makes every changed call run on each composition, so the
            // values they compare stay in step with their slots.
            boolean f3 = composer.changed(flowToState12) | composer.changed(flowToState2) | composer.changed(listState)
                    | composer.changed(virtualLastIndex) | composer.changedInstance(pendingAssignments);
            Object O29 = composer.rememberedValue();
            if (f3 || O29 == empty) {
                // The loader captures the list state, virtualLastIndex, both State objects,
                // selectedItem, pendingAssignments and the first focus requester. Any of them
                // changing gives a new instance.
                O29 = new KeyedChannelLoader(listState, virtualLastIndex, flowToState12, selectedItem, flowToState2,
                        pendingAssignments, focusRequester, null);
                composer.updateRememberedValue(O29);
            }
            // selectedChannel and items are read from their State here, so a change in either
            // recomposes this scope and reaches dr7.e.
            dr7.e(selectedChannel, items, (Function2) O29, composer);
            // (i2 & 0xe) == 4 means onClose changed since the last composition. It is one of the
            // four inputs that CustomizeBackAction captures.
            boolean f4 = composer.changed(flowToState7) | composer.changedInstance(viewModel) | composer.changed(flowToState12) | (i2 & 0xe) == 4;
            Object O30 = composer.rememberedValue();
            if (f4 || O30 == empty) {
                O30 = new CustomizeBackAction(viewModel, onClose, flowToState7, flowToState12, (byte) 2);
                composer.updateRememberedValue(O30);
            }
            MathUtils.a(false, (Function0) O30, composer, 0, 1);
            // While a channel is selected, the list is replaced by ManageRowsContent, whose
            // callback is a CategoryCloseAction on viewModel.
            if ((ChannelItem2) flowToState12.getValue() != null) {
                // While a channel is selected, ManageRowsContent replaces the whole list.
                composer.startReplaceGroup(1109579903);
                boolean h3 = composer.changedInstance(viewModel);
                Object O31 = composer.rememberedValue();
                if (h3 || O31 == empty) {
                    O31 = new CategoryCloseAction(viewModel, (byte) 4);
                    composer.updateRememberedValue(O31);
                }
                AppHelpers.ManageRowsContent((Function0) O31, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110352299);
                // The list content runs with GlassStyles.shapeLocal set to GlassSurface.CARDS and
                // receives almost every state created above. A new state passed to
                // CustomizeListContent must also be added to this constructor call.
                z45.l(GlassStyles.shapeLocal.provides(GlassSurface.CARDS),
                        ComposableLambdaKt.rememberComposableLambda(795137405, true, new CustomizeListContent(modifier, viewModel, scope3, listState, focusRequester, theme, flowToState2,
                        virtualLastIndex, pendingAssignments, flowToState3, flowToState, flowToState7, flowToState8,
                        flowToState10, inSheet, focusRequester2, focusRequester3, focusRequester4, focusRequester5,
                        focusRequester6, focusRequester7, flowToState5, isReordering, flowToState6, isDeleting,
                        flowToState4, isRenaming, isResetting, flowToState11, pinInput, isSubmitting, isMoving, pinEdit,
                        flowToState9, activeSource, canLongClick, cloudSyncBusy, cloudSyncStatus, slotTracker,
                        itemToEdit, itemToMove, showResetDialog, selectedItem), composer, 54), composer, 56);
                composer.endReplaceGroup();
            }
        } else {
            // The skip path keeps the last output, and the shared endRestartGroup below still
            // runs.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            // This is the only recompose registration for the list and ManageRowsContent paths.
            // The loading and PIN paths register their own before returning.
            composer3.updateScope(new CustomizeScreenRecompose(onClose, modifier, i, (byte) 4));
        }
    }

    /**
     * Shows a modal Sheet whose content, TextSheetContent, receives title, value, hint, both
     * callbacks and a focus requester. A Unit-keyed effect runs FocusRequestEffect once on entry,
     * and a DismissCallback wrapping onDismiss is passed to MathUtils.a. The skip test compares
     * bits against 9362, which is 0x2492 and marks all five arguments unchanged with bit 0 clear.
     */
    public static final void TextSheet(String title, String value, String hint, Function0 onConfirm, Function0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(-1552590269);
        int i4 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(hint) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if ((i4 & 0x2493) != 9362 || !composer.getSkipping()) {
            fd4 theme2 = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The requester is taken from the slot, or from ComposeText.g on first composition,
            // and is shared by the effect and the sheet content.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? ComposeText.g(composer) : remembered);
            Object used = composer.rememberedValue();
            if (used == empty) {
                // The effect block is remembered without a key, so it keeps the first requester.
                used = new FocusRequestEffect(focusRequester, null, (byte) 16);
                composer.updateRememberedValue(used);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) used, composer, 0);
            Object obj = composer.rememberedValue();
            // onDismiss is argument 4 (mask 0xe000), and 16384 means it changed, so the callback
            // is rebuilt for a new onDismiss.
            if ((i4 & 0xe000) == 16384 || obj == empty) {
                obj = new DismissCallback(onDismiss, (byte) 21);
                composer.updateRememberedValue(obj);
            }
            MathUtils.a(false, (Function0) obj, composer, 0, 1);
            // 24582 is 0x6006, which writes 6 into slot 0 and slot 4 of Sheet's flags.
            ModalSheets.Sheet(onDismiss, false, false, 0.0F, ComposableLambdaKt.rememberComposableLambda(-167280114, true, new TextSheetContent(theme2, title, value, onDismiss, hint, onConfirm, focusRequester), composer, 54), composer, 24582, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = composer.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope(new CustomizeSheetRecompose(title, value, hint, onConfirm, onDismiss, i));
        }
    }

    /**
     * Sheet with move-up and move-down actions for position i, rendered by
     * ReorderSheetContent.
     */
    public static final void ReorderSheet(int i, Function0 onMoveUp, Function0 onMoveDown, Function0 onDismiss, Composer composer, int i2) {
        composer.startRestartGroup(-436897393);
        int i5 = i2 | (composer.changed(i) ? 4 : 2) | (composer.changedInstance(onMoveUp) ? 32 : 16) | (composer.changedInstance(onMoveDown) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        // 1170 is 0x492, meaning all four arguments are unchanged with bit 0 clear. Only then, and
        // if skipping is allowed, is the sheet kept as it is.
        if ((i5 & 0x493) != 1170 || !composer.getSkipping()) {
            fd4 theme2 = (fd4) composer.consume(ThemeColors2.defaultScheme);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The requester is shared by FocusRequestEffect and ReorderSheetContent, so the effect
            // and the content refer to the same focus target.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? ComposeText.g(composer) : remembered);
            Object used = composer.rememberedValue();
            if (used == empty) {
                used = new FocusRequestEffect(focusRequester, null, (byte) 17);
                composer.updateRememberedValue(used);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) used, composer, 0);
            // onDismiss occupies bits 10–12 (0x1c00), and 2048 means composer.changedInstance(onDismiss)
            // returned true.
            int dismissChanged = (i5 & 0x1c00) == 2048 ? 1 : 0;
            Object obj = composer.rememberedValue();
            if (dismissChanged != 0 || obj == empty) {
                obj = new DismissCallback(onDismiss, (byte) 20);
                composer.updateRememberedValue(obj);
            }
            MathUtils.a(false, (Function0) obj, composer, 0, 1);
            // i5 >> 9 & 0xe moves onDismiss from slot 3 (0x1c00) to slot 0, Sheet's first
            // argument. 0x6000 puts 6 in slot 4 for the content lambda.
            ModalSheets.Sheet(onDismiss, false, false, 0.0F, ComposableLambdaKt.rememberComposableLambda(528850010, true, new ReorderSheetContent(theme2, i, onDismiss, onMoveDown, onMoveUp, focusRequester), composer, 54), composer,
                    i5 >> 9 & 0xe | 0x6000, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = composer.endRestartGroup();
        if (composer2 != null) {
            // The position i and the three callbacks are passed again together with the caller's
            // flags i2.
            composer2.updateScope(new CustomizeSheetRecompose(i, onMoveUp, onMoveDown, onDismiss, i2));
        }
    }

    /**
     * Draws a GlassButton that runs action, uses selected for its selected state, and takes its
     * glow color from field m of the value consumed from ThemeColors2.defaultScheme.
     * PanelLabelContent draws the label from selected, that theme value and label. The caller's
     * modifier is optional, marked by bit 2 of i2.
     */
    public static final void LabelledPanel(String label, boolean selected, Modifier modifier, Function0 action, Composer composer, int i, int i2) {
        composer.startRestartGroup(-870047082);
        // label and selected take slots 0 and 1 of the flags, written as 2 or 4 and 16 or 32.
        int i4 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        // Bit 2 of i2 (value 4) means modifier was omitted. Its slot is then filled with 0x180
        // without calling composer.changed, and Modifier2.b replaces it inside the body.
        int defaultMask = i2 & 4;
        int i3;
        Modifier parentModifier;
        if (defaultMask != 0) {
            // 0x180 sets both bits of slot 2, so a defaulted modifier counts as neither unchanged
            // nor changed and cannot match the skip value 1170.
            i3 = i4 | 0x180;
            parentModifier = modifier;
        } else {
            parentModifier = modifier;
            i3 = i4 | (composer.changed(modifier) ? 256 : 128);
        }
        // action is compared as an instance, and its result goes into slot 3 as 1024 or 2048.
        int i5 = i3 | (composer.changedInstance(action) ? 2048 : 1024);
        if ((i5 & 0x493) != 1170 || !composer.getSkipping()) {
            if (defaultMask != 0) {
                // The default is substituted only when the body runs. On the skip path
                // parentModifier keeps whatever value was passed in.
                parentModifier = Modifier.Companion;
            }
            fd4 theme = (fd4) composer.consume(ThemeColors2.defaultScheme);
            RoundedCornerShape shape = Spacing.a(50);
            long glowColor = theme.m;
            Alignment contentAlignment = StateEqualityPolicy.q;
            // Three arguments are moved to GlassButton's order: action from slot 3 to slot 0 (>> 9
            // & 0xe), modifier from slot 2 to slot 1 (>> 3 & 0x70), and selected from slot 1 to
            // slot 2 (<< 3 & 0x380). For example, a changed selected gives 32, and shifting left
            // by 3 gives 256, which marks slot 2 as changed.
            GlassButtonKt.GlassButton(action, parentModifier, selected, false, null, shape, 0L, 0L, glowColor, 0.0F, 0, GlassSurface.CARDS, 0.0F, 0.0F, false, false, null,
                    false, contentAlignment, ComposableLambdaKt.rememberComposableLambda(1880457189, true, new PanelLabelContent(selected, theme, label), composer, 54), composer,
                    i5 >> 9 & 0xe | i5 >> 3 & 0x70 | i5 << 3 & 0x380, 905969712, 259800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = composer.endRestartGroup();
        if (composer2 != null) {
            // i2 is passed through unchanged, so a recomposition started from here still sees the
            // modifier as defaulted when it was omitted.
            composer2.updateScope(new CustomizeSheetRecompose(label, selected, parentModifier, action, i, i2));
        }
    }
}
