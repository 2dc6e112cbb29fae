package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.List;

import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.features.settings.ConfirmAction;
import tv.own.owntv.features.settings.SettingsActions;
import tv.own.owntv.features.setup.SetupComposables;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.player.ZoomMode;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merges several two-argument callbacks into one class. The kind byte picks the body in l(), and
 * each body casts first, second and third to the types it expects, so a constructor call must pair
 * a kind with fields of matching types.
 */
public final class ComposableLambda implements Function2 {
    // Selects which of the merged bodies in l() runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The int argument is ignored, and the fields are stored in parameter order.
     */
    public ComposableLambda(byte kind, int unused, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always kind 0. The arguments are not stored in parameter order: j2 goes to second and h goes
     * to third, matching how case 0 reads onSelect and onClose.
     */
    public ComposableLambda(Function1 j, Function0 h, Function1 j2) {
        this.kind = (byte) 0;
        this.first = j;
        this.third = h;
        this.second = j2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final byte kind = this.kind;
        final Modifier base = Modifier.Companion;
        float zero = 0.0f;
        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        final Object empty = Composer.Companion.getEmpty();
        final boolean disabled = false;
        final Unit unit = Unit.INSTANCE;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            default: {
                // Any kind without its own case lands here, including kinds above 24, and reads
                // the fields as Controller, CancellationTask and x14.
                final Controller controller = (Controller)first;
                final CancellationTask task = (CancellationTask)second;
                final MutableState dialogState = (MutableState)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                // The body runs unless the low two bits of changed equal 2 with R deciding. In the
                // else branch composer.skipToGroupEnd() is called instead of emitting content.
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    final boolean controllerChanged = composer.changedInstance(controller);
                    Object confirm = composer.rememberedValue();
                    // The remembered ConfirmAction is rebuilt only when the controller changed or
                    // the slot still holds the empty marker. A new task or dialogState alone does
                    // not rebuild it.
                    if (controllerChanged || confirm == empty) {
                        confirm = new ConfirmAction(controller, task, dialogState);
                        composer.updateRememberedValue(confirm);
                    }
                    final Function0 onConfirm = (Function0)confirm;
                    final boolean controllerChanged2 = composer.changedInstance(controller);
                    Object dismiss = composer.rememberedValue();
                    if (controllerChanged2 || dismiss == empty) {
                        dismiss = new SettingsActions(controller, dialogState, (byte)1);
                        composer.updateRememberedValue(dismiss);
                    }
                    Typography.ConfirmDialog(onConfirm, (Function0)dismiss, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final a95 count = (a95)second;
                final Function1 onProgress = (Function1)first;
                final List items = (List)third;
                final int index = (int)p1;
                // Only non-null results advance the counter, but every call reports progress.
                if (p2 != null) {
                    count.l++;
                }
                // For example, with 10 items and three non-null results so far, index 4 reports
                // ProgressUpdate(4, 3, 10).
                onProgress.b(new ProgressUpdate(index, count.l, items.size()));
                return unit;
            }
            case 23: {
                final AppColors colors = (AppColors)first;
                final bl4 total = (bl4)second;
                final bl4 current = (bl4)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    final Modifier track = wq2.m(SizeModifiersKt.height(ae5.a(base, 1.0f), 6.0f), od5.b(3.0f));
                    final long trackColor = rb0.c(rb0.c, 0.25f);
                    final mi7 shape = ad5.b;
                    final Modifier trackBackground = ol3.o(track, trackColor, shape);
                    final MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, trackBackground);
                    ComposeUiNode.Companion.getClass();
                    // d0() opens a node. composer.getInserting() selects k(nodeFactory) over m0(), and the same
                    // ve6 updates follow either way until p(true) closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Integer hash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    ComposeUtilsKt2.recordNode(composer, y5.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // A total of 0 or less yields 0 and avoids dividing by zero. Otherwise the
                    // ratio is clamped to [0, 1]. For example, 30 of 120 gives 0.25, and 150 of
                    // 120 gives 1.0.
                    final float fraction = total.g() > 0.0f ? yu.k(current.g() / total.g(), 0.0f, 1.0f) : zero;
                    // The filled bar reuses the track shape, so its corners match the background.
                    BoxKt.Box(ol3.o(SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(base, 1.0f), fraction), colors.accent, shape), composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final String text = (String)second;
                final Function1 onChange = (Function1)first;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                InputDialogs.TextInputDialog(text, onChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 21: {
                final List items = (List)second;
                final Function1 onSelect = (Function1)first;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                SetupComposables.SelectionList(items, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 20: {
                final PaletteSettings palette = (PaletteSettings)second;
                final Function1 onChange = (Function1)first;
                final MutableState dialogState = (MutableState)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                final ProvidableCompositionLocal local = SettingsComponents.LocalState;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    final boolean callbackChanged = composer.changed(onChange);
                    Object select = composer.rememberedValue();
                    // onSelect is rebuilt only when onChange changed. The dialogState captured on
                    // first creation is kept.
                    if (callbackChanged || select == empty) {
                        select = new ActionStateLambda(onChange, dialogState, (byte)5);
                        composer.updateRememberedValue(select);
                    }
                    final Function1 onSelect = (Function1)select;
                    Object close = composer.rememberedValue();
                    // close depends only on dialogState but is created once, while the slot is
                    // empty, so a later dialogState is not picked up.
                    if (close == empty) {
                        close = new StateLambda(dialogState, (byte)17);
                        composer.updateRememberedValue(close);
                    }
                    SettingsComponents.PaletteDialog(palette, onSelect, (Function0)close, composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final Controller controller = (Controller)first;
                final kj6 offset = (MutableState)second;
                final MutableState dialogState = (MutableState)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                final ProvidableCompositionLocal local = SettingsComponents.LocalState;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    // The offset is read through getValue on every pass that runs the body, so the
                    // dialog shows the current value.
                    final int offsetValue = ((Number)offset.getValue()).intValue();
                    final yp2 range = controller.epgOffsetRange;
                    final boolean controllerChanged = composer.changedInstance(controller);
                    Object adjust = composer.rememberedValue();
                    if (controllerChanged || adjust == empty) {
                        // Calls Controller.adjustEpgOffset(int) on the captured controller. It is
                        // rebuilt when the controller changes.
                        adjust = new MethodReferenceLambda(1, controller, Controller.class, "adjustEpgOffset", "adjustEpgOffset(I)V", 0, (byte)7);
                        composer.updateRememberedValue(adjust);
                    }
                    final Function1 onAdjust = (Function1)adjust;
                    final boolean controllerChanged2 = composer.changedInstance(controller);
                    Object reset = composer.rememberedValue();
                    if (controllerChanged2 || reset == empty) {
                        reset = new ControllerLambda(controller, (byte)12);
                        composer.updateRememberedValue(reset);
                    }
                    final Function0 onReset = (Function0)reset;
                    Object close = composer.rememberedValue();
                    if (close == empty) {
                        close = new StateLambda(dialogState, (byte)19);
                        composer.updateRememberedValue(close);
                    }
                    tv.own.owntv.features.shell.components.SettingsComponents4.EpgOffsetDialog(offsetValue, range, onAdjust, onReset, (Function0)close, composer, 24576);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final HomeViewModel homeViewModel = (HomeViewModel)first;
                final kj6 sortState = (MutableState)second;
                final MutableState dialogState = (MutableState)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    // The sort order is read from state each pass, and the callbacks below stay
                    // cached.
                    final SortOrderDefault sortOrder = (SortOrderDefault)sortState.getValue();
                    final boolean viewModelChanged = composer.changedInstance(homeViewModel);
                    Object select = composer.rememberedValue();
                    if (viewModelChanged || select == empty) {
                        select = new ViewModelLambda(homeViewModel, (byte)27);
                        composer.updateRememberedValue(select);
                    }
                    final Function2 onSelect = (Function2)select;
                    Object close = composer.rememberedValue();
                    if (close == empty) {
                        close = new StateCallbackLambda(dialogState, (byte)2);
                        composer.updateRememberedValue(close);
                    }
                    EpgIndexDao.SortOrderDialog(sortOrder, onSelect, (Function0)close, composer, 384);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final SortOrderDefault sortOrder = (SortOrderDefault)first;
                final Function2 onSelect = (Function2)second;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                EpgIndexDao.SortOrderDialog(sortOrder, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 16: {
                final z85 consumed = (z85)first;
                final xh5 logic = (xh5)second;
                final wh5 scope = (wh5)third;
                final float floatValue = (float)p1;
                ((Float)p2).getClass();
                // consumed.l holds what has already been applied, so only the increment since the
                // last call is passed on. For example, p1 = 50 with 30 consumed sends a delta
                // built from 20.
                final long delta = logic.i(logic.e(floatValue - consumed.l));
                final xh5 target = scope.a;
                final float applied = logic.e(logic.h(target.d(target.k, delta, 1)));
                // Adds what the target actually applied, which may be less than requested. For
                // example, if 15 of those 20 apply, consumed becomes 45 and the next call retries
                // the remaining 5.
                consumed.l += applied;
                return unit;
            }
            case 15: {
                final Function1 onChange = (Function1)first;
                final Function0 onClick = (Function0)third;
                final Modifier modifier = (Modifier)second;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                EpgIndexDao.ActionRow(onChange, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 14: {
                final Channel channel = (Channel)first;
                final Modifier modifier = (Modifier)second;
                final Function0 onClick = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                EpgIndexDao.ChannelRow(channel, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                final ZoomMode zoomMode = (ZoomMode)second;
                final Function1 onSelect = (Function1)first;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                PlayerSettingsKt.ZoomModeSelector(zoomMode, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 12: {
                final Resource resource = (Resource)first;
                final Long value = (Long)second;
                final Function0 onClick = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                PlayerSettingsKt.ResourceRow(resource, value, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(441));
                return unit;
            }
            case 11: {
                final MediaPlayerControls controls = (MediaPlayerControls)first;
                final Modifier modifier = (Modifier)second;
                final Function2 content = (Function2)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                Typography.PlayerControlsPanel(controls, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                final String label = (String)first;
                final String value = (String)second;
                final Modifier modifier = (Modifier)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                Typography.LabeledValue(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 9: {
                final Function0 onPrimary = (Function0)third;
                final Function0 onSecondary = (Function0)first;
                final Modifier modifier = (Modifier)second;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                Checks.ActionButtons(onPrimary, onSecondary, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 8: {
                final CachedUrl cachedUrl = (CachedUrl)first;
                final String label = (String)second;
                final Function0 onClick = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                ComposableHelper.CachedUrlRow(cachedUrl, label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(393));
                return unit;
            }
            case 7: {
                final MenuEntry entry = (MenuEntry)first;
                final Modifier modifier = (Modifier)second;
                final Function0 onClick = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                ComposableHelper.MenuEntryRow(entry, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                final String message = (String)first;
                final Function0 onConfirm = (Function0)third;
                final Function0 onDismiss = (Function0)second;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                Typography.MessageDialog(message, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                final CategoryViewModel viewModel = (CategoryViewModel)first;
                final CategoryOptions options = (CategoryOptions)second;
                final MutableState editState = (MutableState)third;
                final String name = (String)p1;
                final boolean booleanValue = (boolean)p2;
                // A null name fails here with NullPointerException, before any state is touched.
                name.getClass();
                final CategoryItem categoryItem = (CategoryItem)viewModel.selectedCategory.getValue();
                // The update job starts only when a category is selected and the name actually
                // differs. Renaming to the same name starts nothing.
                if (categoryItem != null && !name.equals(categoryItem.name)) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryUpdateJob(viewModel, categoryItem, name, options, booleanValue, null));
                }
                // The edit state is cleared in every case, including when nothing was updated.
                editState.setValue(null);
                return unit;
            }
            case 4: {
                final Modifier modifier = (Modifier)first;
                final ContainerStyle style = (ContainerStyle)second;
                final ag0 content = (ag0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                StyledContainers.StyledBox(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 3: {
                final ContentMenu contentMenu = (ContentMenu)second;
                final Function1 onChange = (Function1)first;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                ComposableHelper.ContentMenuEditor(contentMenu, onChange, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                final AppIcon appIcon = (AppIcon)second;
                final Function1 onSelect = (Function1)first;
                final Function0 onDismiss = (Function0)third;
                final Composer composer = (Composer)p1;
                ((Integer)p2).getClass();
                f57.d(appIcon, onSelect, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                final Modifier modifier = (Modifier)first;
                final MutableState state = (MutableState)second;
                final ag0 content = (ag0)third;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    Object handler = composer.rememberedValue();
                    if (handler == empty) {
                        // Created once while the slot is empty. A later state instance is not
                        // captured.
                        handler = new StateSetterLambda(state, (byte)11);
                        composer.updateRememberedValue(handler);
                    }
                    final Modifier withHandler = vq2.T(modifier, (Function1)handler);
                    final MeasurePolicy policy = PolicyHolder.c(Alignment.Companion.getTopStart(), true);
                    final int keyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, withHandler);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    final Integer hash = keyHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    ComposeUtilsKt2.recordNode(composer, y5.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    // The content is emitted inside the node opened above, before p(true) closes
                    // it.
                    content.l(composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final Function1 loadSources = (Function1)first;
                final Function0 onClose = (Function0)third;
                final Function1 onSelect = (Function1)second;
                final Composer composer = (Composer)p1;
                final int changed = (int)p2;
                if ((changed & 0x3) != 0x2 || !composer.getSkipping()) {
                    final AppColors colors = (AppColors)composer.consume(ThemeColors2.LocalColors);
                    final boolean loaderChanged = composer.changedInstance(loadSources);
                    Object producer = composer.rememberedValue();
                    // The producer is rebuilt when loadSources changes, so a new loader restarts
                    // loading.
                    if (loaderChanged || producer == empty) {
                        producer = new StateUpdateJob(loadSources, null, (byte)1);
                        composer.updateRememberedValue(producer);
                    }
                    final MutableState sources = h54.I((Function2)producer, composer, null);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = ComposeText.rememberScope(composer);
                    }
                    final androidx.compose.ui.focus.FocusRequester scope = (androidx.compose.ui.focus.FocusRequester)scopeValue;
                    // The list is null until sources are loaded. The branches below rely on that
                    // to show a spinner.
                    final List value = (List)sources.getValue();
                    final boolean sourcesChanged = composer.changed(sources);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when the sources state object changes, not when its
                    // list does.
                    if (sourcesChanged || effect == empty) {
                        effect = new ListEffectJob(sources, scope, null, (byte)1);
                        composer.updateRememberedValue(effect);
                    }
                    EffectsKt.LaunchedEffect(value, (Function2)effect, composer, 0);
                    final boolean closeChanged = composer.changed(onClose);
                    Object back = composer.rememberedValue();
                    if (closeChanged || back == empty) {
                        back = new CallbackLambda(onClose, (byte)27);
                        composer.updateRememberedValue(back);
                    }
                    // Back presses go to the same onClose as the Close button.
                    yu.a(false, (Function0)back, composer, 0, 1);
                    final Modifier screen = BuildersKt.screenContainer(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), zero, composer, 1);
                    final Alignment alignment = Alignment.Companion.getCenter();
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, disabled);
                    final int boxHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, screen);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
                    final Function1 applier = y5.H;
                    final Integer boxHashValue = boxHash;
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashValue);
                    ComposeUtilsKt2.recordNode(composer, applier);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
                    final Modifier card = AppHelpers.dialogModifier(560.0f, 20.0f, 24.0f, null, null, composer, 40);
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    final int columnHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, card);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(columnHash));
                    ComposeUtilsKt2.recordNode(composer, applier);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                    final String hint = StringResources_androidKt.stringResource(R.string.settings_epg_sources_fill_playlist, composer, 0);
                    final ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    final TextStyle hintStyle = ((androidx.compose.material3.Typography)composer.consume(typography)).getTitleLarge();
                    MaterialTextKt.materialText(hint, null, colors.bodyText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, hintStyle, 65530, composer, 0, 0);
                    final List list = (List)Format2.spacerThenValue(base, 14.0f, composer, sources);
                    // Each of the three branches opens its own a0 group key and closes it with
                    // p(false), so the branches stay distinct groups.
                    if (list == null) {
                        // null means still loading and shows a spinner in an 80-high area.
                        composer.startReplaceGroup(698233467);
                        final Modifier loadingArea = SizeModifiersKt.height(SizeKt.fillMaxWidth(base, 1.0f), 80.0f);
                        final MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, disabled);
                        final int loadingHash = composer.getCompoundKeyHash();
                        final CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                        final Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, loadingArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, loadingPolicy);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, loadingLocals);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(loadingHash));
                        ComposeUtilsKt2.recordNode(composer, applier);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, loadingModifier);
                        StateWatcherSuspend.LoadingSpinner(null, 28, 0L, composer, 48, 5);
                        // endNode() closes the loading box node, and endReplaceGroup() closes the group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    else if (list.isEmpty()) {
                        composer.startReplaceGroup(170544901);
                        final String none = StringResources_androidKt.stringResource(R.string.settings_epg_sources_none_playlist, composer, 0);
                        final TextStyle noneStyle = ((androidx.compose.material3.Typography)composer.consume(typography)).getBodyMedium();
                        MaterialTextKt.materialText(none, null, colors.hintText, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, noneStyle, 65530, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(698244893);
                        final Modifier listArea = SizeModifiersKt.height(SizeKt.fillMaxWidth(base, 1.0f), 280.0f);
                        final ch spacing = new ch(8.0f, new yg((byte)0));
                        final boolean listChanged = composer.changedInstance(list);
                        final boolean selectChanged = composer.changed(onSelect);
                        final boolean colorsChanged = composer.changed(colors);
                        Object items = composer.rememberedValue();
                        // The item builder is rebuilt when the list, onSelect or colors change.
                        if (listChanged || selectChanged || colorsChanged || items == empty) {
                            items = new ListItemsLambda(list, scope, onSelect, colors, (byte)0);
                            composer.updateRememberedValue(items);
                        }
                        wq2.b(listArea, null, null, spacing, null, null, false, null, (Function1)items, composer, 24582, 494);
                        composer.endReplaceGroup();
                    }
                    final Modifier rowArea = ComposeText.spacerThenFillWidth(base, 16.0f, composer, base, 1.0f);
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer, 6);
                    final int rowHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowArea);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowHash));
                    ComposeUtilsKt2.recordNode(composer, applier);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
                    final String closeLabel = StringResources_androidKt.stringResource(R.string.settings_close, composer, 0);
                    TvComposeUtilsKt.OwnTVButton(closeLabel, onClose, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                    // Three nodes are still open at this point (box, column and row), and all
                    // three are closed here.
                    ComposeText.endNodes(composer, true, true, true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * o goes to first, o2 goes to second and h goes to third.
     */
    public ComposableLambda(Object o, Function0 h, Object o2, int unused, byte b) {
        this.kind = b;
        this.first = o;
        this.third = h;
        this.second = o2;
    }

    /**
     * The argument order differs: j goes to first, o4 goes to second and h2 goes to third. The int
     * is ignored.
     */
    public ComposableLambda(Object o4, Function1 j, Function0 h2, int unused, byte b) {
        this.kind = b;
        this.second = o4;
        this.first = j;
        this.third = h2;
    }

    /**
     * The object with its own type goes to second and j goes to first, matching cases that read
     * the callback from first.
     */
    public ComposableLambda(Object o, Function1 j, Object o2, byte b) {
        this.kind = b;
        this.second = o;
        this.first = j;
        this.third = o2;
    }

    public ComposableLambda(Object o, Object o2, Object o3, byte b) {
        this.kind = b;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    /**
     * Always kind 9. onPrimary is stored in third and onSecondary in first, which is where case 9
     * reads them.
     */
    public ComposableLambda(Function0 onPrimary, Function0 onSecondary, Modifier modifier, int unused) {
        this.kind = (byte) 9;
        this.third = onPrimary;
        this.first = onSecondary;
        this.second = modifier;
    }

    public static ComposableLambda createWithScope(final MutableState mutableState, final MutableState mutableState2, final Controller controller) {
        // Case 19 reads controller from first, the offset state from second and the dialog state
        // from third. The parameter order here differs from that.
        return new ComposableLambda(controller, mutableState, mutableState2, (byte)19);
    }

    public static ComposableLambda create(final PaletteSettings g, final Function1 action, final MutableState mutableState) {
        // Via the (Object, Function1, Object, byte) constructor, palette goes to second, action goes to
        // first and state goes to third, as case 20 expects.
        return new ComposableLambda(g, action, mutableState, (byte)20);
    }
}
