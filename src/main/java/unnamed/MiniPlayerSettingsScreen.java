/*
 * Renders the mini player settings dialog as a composable lambda: a full-size Box holds a Column
 * with a title, a description, a size stepper row, rows of position choice chips and a final row
 * of reset and done buttons. The size shown and the selected chip are read from the two State
 * fields. Every button except done reaches the viewModel through a small remembered action object,
 * while done calls onDone directly. Each layout node is emitted by the same inline sequence:
 * startNode, then createNode or useNode, then updates of measure policy, locals, key hash and
 * modifier. That sequence must keep its order so the composer's slot table lines up across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

import com.guidetv.app.direct.R;

import java.util.Iterator;
import java.util.List;

import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiniPlayerSettingsScreen implements Function2 {
    public final Function0 onDone;
    /**
     * Supplies two focus requesters: startHandle is attached to the minus stepper button and
     * endHandle to the plus button.
     */
    public final SelectionHandles range;
    public final ScopeHolder2 viewModel;
    /**
     * Holds the integer size shown through common_percent; it is also a key of both stepper
     * actions, so a different state object rebuilds them.
     */
    public final MutableState sizeState$delegate;
    /**
     * Enables only the plus stepper button, so plus can be disabled while minus stays usable.
     */
    public final boolean canIncrease;
    /**
     * Compared by identity with each chip's position; the chip whose position equals its value is
     * drawn as selected.
     */
    public final State selectedPosition$delegate;
    /**
     * Enables only the minus stepper button.
     */
    public final boolean enabled;
    /**
     * Only its color fields are read here: i for the title and label text, j for the description
     * and m for the size value.
     */
    public final fd4 settings;

    public MiniPlayerSettingsScreen(fd4 settings, boolean enabled, SelectionHandles range,
                                    ScopeHolder2 viewModel, MutableState sizeState$delegate,
                                    boolean canIncrease, State selectedPosition$delegate,
                                    Function0 onDone) {
        this.settings = settings;
        this.enabled = enabled;
        this.range = range;
        this.viewModel = viewModel;
        this.sizeState$delegate = sizeState$delegate;
        this.canIncrease = canIncrease;
        this.selectedPosition$delegate = selectedPosition$delegate;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // These node setters are fetched once and reused for every layout node this method emits.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function1 applyKeyHash = y5.H;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = (Composer) object;
        // The change bitmask the composer passes as the lambda's second argument.
        int changedFlags = (Integer) object2;
        Alignment.Vertical topAlignment = Alignment.Companion.getTop();
        // The body is skipped only when the low two bits of changedFlags equal 2 and the composer
        // reports skipping; for example 2 with skipping set jumps to the group end, while 0 or 3
        // always recomposes.
        if (!((changedFlags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The outer Box fills the available space, aligns its content top-start and holds only the
        // dialog column.
        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxHash = composer.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
        // Inserting means this node is composed for the first time, so a new layout node is
        // created; otherwise the node already in this slot is reused and only changed properties
        // are pushed to it.
        composer.startNode();
        Function0 nodeConstructor = NodeFactories.createLayoutNode;
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        // Each updateIfChanged applies its setter to the node only when the value differs from the
        // one stored for this slot last time.
        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
        ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(boxHash));
        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);

        Modifier dialogModifier = mo0.s(440.0F, 0.0F, 18.0F, null, null, composer, 58);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int columnHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, dialogModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
        ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(columnHash));
        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);

        String title1 = StringResources_androidKt.stringResource(R.string.settings_mini_player, composer, 0);
        CompositionLocal themeLocal = TypographyKt.getLocalTypography();
        TextStyle settingsTitle = ((Typography) composer.consume(themeLocal)).getTitleLarge();
        fd4 typography = settings;
        MaterialTextKt.materialText(title1, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, settingsTitle, 65530, composer, 0, 0);
        Modifier weightMod = Modifier.Companion;
        // weightMod is the plain Modifier.Companion and serves as the base of every later child
        // modifier.
        String body1 = MiscHelpers.spacedStringResource(4.0F, R.string.settings_mini_player_description, composer, composer, weightMod);
        TextStyle settingsBody = ((Typography) composer.consume(themeLocal)).getBodyMedium();
        MaterialTextKt.materialText(body1, null, typography.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, settingsBody, 65530, composer, 0, 0);

        // The size row centres its children vertically and holds the label, the minus button, the
        // value text and the plus button, in that order.
        Modifier sizeRowModifier = MiscHelpers.spacedFillWidth(weightMod, 16.0F, composer, weightMod, 1.0F);
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        MeasurePolicy sizeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
        int sizeRowHash = composer.getCompoundKeyHash();
        CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier localizedMod2 = ComposedModifierKt.materializeModifier(composer, sizeRowModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, sizeRowPolicy);
        ComposeUtilsKt2.updateIfChanged(setLocals, composer, sizeRowLocals);
        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(sizeRowHash));
        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, localizedMod2);

        String sizeLabel = StringResources_androidKt.stringResource(R.string.settings_size, composer, 0);
        TextStyle titleStyle = ((Typography) composer.consume(themeLocal)).getLabelLarge();
        long labelColor = typography.i;
        // Weight 1 with fill gives the label all width left over by the buttons and the value,
        // which pushes those to the end of the row.
        MaterialTextKt.materialText(sizeLabel, new LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65528, composer, 0, 0);
        String decreaseDesc = StringResources_androidKt.stringResource(R.string.common_stepper_minus, composer, 0);
        SelectionHandles handles = this.range;
        Modifier decreaseModifier = FocusRequesterModifierKt.focusRequester(weightMod, handles.startHandle);
        ScopeHolder2 model = this.viewModel;
        // The minus action is rebuilt when the viewModel instance or the size state object
        // changes, or on first composition while the slot still holds the empty marker; otherwise
        // the same object is reused, so StepperButton receives a stable callback. Remembered slots
        // are positional, so the minus and plus checks must keep this order.
        boolean modelChanged = composer.changedInstance(model);
        MutableState sizeState = this.sizeState$delegate;
        boolean decreaseChanged = modelChanged | composer.changed(sizeState);
        Object decreaseAction = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (decreaseChanged || decreaseAction == empty) {
            // Byte 7 selects the SizeStepAction variant that is wired to the minus button.
            decreaseAction = new SizeStepAction(model, sizeState, (byte) 7);
            composer.updateRememberedValue(decreaseAction);
        }
        // The minus button is reachable through range.startHandle and is enabled by the enabled
        // field.
        tv.own.owntv.features.settings.SettingsControls.StepperButton(0, (Function0) decreaseAction, composer, decreaseModifier, decreaseDesc, this.enabled);
        // Reading sizeState here subscribes this lambda to size changes, so every step recomposes
        // the text; a value of 60 is passed as the single format argument of common_percent.
        String sizeText = StringResources_androidKt.stringResource(R.string.common_percent, new Object[]{((Number) sizeState.getValue()).intValue()}, composer, 0);
        TextStyle sizeValueTextStyle = ((Typography) composer.consume(themeLocal)).getTitleLarge();
        long accent = typography.m;
        // The value text gets 12 of horizontal padding and the accent color m, which sets it apart
        // from the labels.
        MaterialTextKt.materialText(sizeText, Objects2.paddingSymmetric(12.0F, 0.0F, 2, weightMod), accent, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, sizeValueTextStyle, 65016, composer, 0, 0);
        String increaseDesc = StringResources_androidKt.stringResource(R.string.common_stepper_plus, composer, 0);
        Modifier increaseModifier = FocusRequesterModifierKt.focusRequester(weightMod, handles.endHandle);
        boolean increaseChanged = composer.changedInstance(model) | composer.changed(sizeState);
        Object increaseAction = composer.rememberedValue();
        if (increaseChanged || increaseAction == empty) {
            // Byte 8 selects the SizeStepAction variant that is wired to the plus button; it
            // shares the minus action's keys.
            increaseAction = new SizeStepAction(model, sizeState, (byte) 8);
            composer.updateRememberedValue(increaseAction);
        }
        // The plus button is enabled by canIncrease rather than by enabled.
        tv.own.owntv.features.settings.SettingsControls.StepperButton(0, (Function0) increaseAction, composer, increaseModifier, increaseDesc, canIncrease);
        LayoutHelpers.endRowWithSpacer(composer, true, weightMod, 18.0F, composer);

        String positionLabel = StringResources_androidKt.stringResource(R.string.settings_position, composer, 0);
        TextStyle positionLabelStyle = ((Typography) composer.consume(themeLocal)).getLabelLarge();
        MaterialTextKt.materialText(positionLabel, null, typography.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, positionLabelStyle, 65530, composer, 0, 0);
        CoreHelpers.spacer(composer, SizeModifiersKt.height(weightMod, 8.0F));
        // The replace group wraps the loop so that a change in the number of chip rows cannot
        // misalign the slots that follow it.
        composer.startReplaceGroup(-202093107);
        // Positions are laid out in two rows: the first three entries, then the rest.
        Iterator rowIterator = kotlin.collections.CollectionsKt.listOf(new List[]{kotlin.collections.CollectionsKt.take(MiniPlayerPosition.getEntries(), 3),
                ListUtils.drop(MiniPlayerPosition.getEntries(), 3)}).iterator();
        // Each list element becomes its own Row that fills the width with 8 of spacing between
        // chips, and a spacer of height 8 follows every row, the last one included.
        while (rowIterator.hasNext()) {
            Iterable rowPositions = (List) rowIterator.next();
            Modifier rowMod = SizeKt.fillMaxWidth(weightMod, 1.0F);
            MeasurePolicy rowArrangement = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), topAlignment, composer, 6);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier primaryRowMod = ComposedModifierKt.materializeModifier(composer, rowMod);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowArrangement);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(rowHash));
            ComposeUtilsKt2.recordNode(composer, applyKeyHash);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, primaryRowMod);
            composer.startReplaceGroup(-588173384);
            for (MiniPlayerPosition pos : (Iterable<MiniPlayerPosition>) rowPositions) {
                int labelRes;
                // Each position is mapped to its string resource; any other value ends invoke
                // through Logger2.noWhenBranch.
                switch (pos) {
                    case TOP_LEFT:
                        labelRes = R.string.player_mini_top_left;
                        break;
                    case TOP_CENTER:
                        labelRes = R.string.player_mini_top_center;
                        break;
                    case TOP_RIGHT:
                        labelRes = R.string.player_mini_top_right;
                        break;
                    case BOTTOM_LEFT:
                        labelRes = R.string.player_mini_bottom_left;
                        break;
                    case BOTTOM_CENTER:
                        labelRes = R.string.player_mini_bottom_center;
                        break;
                    case BOTTOM_RIGHT:
                        labelRes = R.string.player_mini_bottom_right;
                        break;
                    default:
                        Logger2.noWhenBranch();
                        return null;
                }
                String label = StringResources_androidKt.stringResource(labelRes, composer, 0);
                // Enum constants are compared by identity, and reading the State subscribes this
                // lambda to selection changes.
                boolean selected = pos == (MiniPlayerPosition) this.selectedPosition$delegate.getValue();
                // Weight 1 with fill makes the chips of one row split its width equally; with
                // three chips, each gets a third of the width left after the two 8-wide gaps.
                Modifier positionWeightMod = new LayoutWeightElement(1.0F, true);
                // Keyed on the viewModel instance and on the position's ordinal, so each chip
                // keeps its own remembered PositionAction; byte 18 selects its variant.
                boolean positionChanged = composer.changedInstance(model) | composer.changed(pos.ordinal());
                Object selectAction = composer.rememberedValue();
                if (positionChanged || selectAction == empty) {
                    selectAction = new PositionAction(model, pos, (byte) 18);
                    composer.updateRememberedValue(selectAction);
                }
                TvComposeUtilsKt.TvChoiceChip(0, (Function0) selectAction, composer, positionWeightMod, label, selected);
            }
            composer.endReplaceGroup();
            // Closes this row's node before the spacer, so the spacer is placed in the column
            // between rows rather than inside the row.
            composer.endNode();
            CoreHelpers.spacer(composer, SizeModifiersKt.height(weightMod, 8.0F));
        }
        LayoutHelpers.endRowWithSpacer(composer, false, weightMod, 8.0F, composer);

        // The last row places the secondary reset button and the done button with 8 of spacing
        // between them.
        Modifier resetModifier = SizeKt.fillMaxWidth(weightMod, 1.0F);
        MeasurePolicy rowDefault2 = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), topAlignment, composer, 6);
        int resetHash = composer.getCompoundKeyHash();
        CompositionLocalMap resetLocals = composer.getCurrentCompositionLocalMap();
        Modifier resetMod = ComposedModifierKt.materializeModifier(composer, resetModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowDefault2);
        ComposeUtilsKt2.updateIfChanged(setLocals, composer, resetLocals);
        ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(resetHash));
        ComposeUtilsKt2.recordNode(composer, applyKeyHash);
        ComposeUtilsKt2.updateIfChanged(setModifier, composer, resetMod);
        String resetLabel = StringResources_androidKt.stringResource(R.string.common_reset, composer, 0);
        boolean changedReset = composer.changedInstance(model);
        Object resetLambda = composer.rememberedValue();
        if (changedReset || resetLambda == empty) {
            // The reset action is keyed only on the viewModel instance, so a size or position
            // change never rebuilds it.
            resetLambda = new CategoryAction(model, (byte) 8);
            composer.updateRememberedValue(resetLambda);
        }
        TvComposeUtilsKt.TvActionButton(resetLabel, (Function0) resetLambda, null,
            OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);

        String doneLabel = LayoutHelpers.weightSpacerThenString(1.0F, true, composer, R.string.common_done, composer);
        // onDone is passed straight through without a remembered wrapper, so the button invokes
        // the caller's callback as given.
        TvComposeUtilsKt.TvActionButton(doneLabel, onDone, null, null, null,
            false, false, null, false, composer, 0, 508);
        MiscHelpers.endNodes(composer, true, true, true);
        return Unit.INSTANCE;
    }
}
