package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.Locale;

import tv.own.owntv.features.settings.VpnSetupScreen;
import tv.own.owntv.features.shell.components.InitUtils;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * The row menu's body: a header with the entry label, a pin/unpin row, and move-up/move-down rows
 * shown only while the entry can move that way.
 */
public final class PinMoveMenuContent implements Function2 {

    public final String label;
    public final ThemeStyles style;
    public final boolean pinned;
    public final Function0 onPin;
    public final Function0 onMoveUp;
    public final Function0 onMoveDown;
    public final boolean canMoveUp;
    public final boolean canMoveDown;
    public final Function0 onDismiss;

    public PinMoveMenuContent(String label, ThemeStyles style, boolean pinned,
                              Function0 onPin, Function0 onDismiss,
                              boolean canMoveUp, Function0 onMoveUp,
                              boolean canMoveDown, Function0 onMoveDown) {
        this.label = label;
        this.style = style;
        this.pinned = pinned;
        this.onPin = onPin;
        this.onDismiss = onDismiss;
        this.canMoveUp = canMoveUp;
        this.onMoveUp = onMoveUp;
        this.canMoveDown = canMoveDown;
        this.onMoveDown = onMoveDown;
    }

    /**
     * Runs once per composition pass. The header, pin row and move rows are emitted in a fixed
     * order inside a box node and a column node.
     */
    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        int int_ = (Integer) intObj;
        // When the composer reports nothing to run, everything from the previous pass is kept by
        // skipping to the end of this group.
        if (!((int_ & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier scrim = AppHelpers.dialogScrim(
                    CalendarScreenKt.asModifier(LengthMeasurables.fillSize), 0.0F, composer, 1);
            Modifier scrimContainer = CursorColumns.wrapContainer(
                    DocumentHandle.decorate(scrim));

            // Box node that holds the menu
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(StateEqualityPolicy.center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, scrimContainer);
            // Each started reusable node is closed by one of the two endGroup(true) calls at the
            // end. The inner one closes the column and the outer one closes the box.
            composer.startReusableNode();
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            // A node is created only on first insertion. Later passes reuse the existing node and
            // only update it through the setters below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setCompositeKeyHash, composer, Integer.valueOf(boxKeyHash));
            NodeInitializer initNode = StateEqualityPolicy.initNode;
            NodeUpdater.init(composer, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxModifier);

            // Column node that holds the header and the rows
            Modifier sheet = AppHelpers.DialogContainer(420.0F, 0.0F, 16.0F, null,
                    null, composer, 58);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(VerticalArrangements.top,
                    StateEqualityPolicy.centerHorizontally, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, sheet);
            // The column reuses the same node constructor as the box. Its node is started after
            // the box's, so it is nested inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
            ComposeHelpers.setKeyHashAndInit(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnModifier);

            Locale locale = Locale.getDefault();
            // Calling getClass on a null value throws NullPointerException, so this works as a
            // null check.
            locale.getClass();
            // Upper-casing uses the device's default locale, so the header text can differ between
            // locales.
            String upperLabel = label.toUpperCase(locale);
            upperLabel.getClass();
            InitUtils.showLabel(upperLabel,
                    InlineValueUtils.packInt(10),
                    style.headerColor, InlineValueUtils.packDouble(1.5),
                    null, composer, 3120, 16);

            Spacers.spacer(composer,
                    LengthMeasurables.paddingVertical(
                            Modifier.EMPTY, 10.0F));

            OwnTVIcon icon = OwnTVIcon.SPARKLE;
            String pinLabel = StringResources_androidKt.stringResource(pinned ? R.string.settings_row_menu_unpin : R.string.settings_row_menu_pin, composer, 0);
            boolean changed = composer.changed(onPin);
            // Uses | rather than ||, so both changed calls run on every pass and the composer sees
            // the same sequence of calls each time.
            boolean changed1 = changed | composer.changed(onDismiss);
            Object pinAction = composer.rememberedValue();
            Object key = Composer.Companion.getEmpty();
            // The pin action is rebuilt only when onPin or onDismiss changed, or when nothing has
            // been remembered yet. Otherwise the same runner instance is reused.
            if (changed1 || pinAction == key) {
                pinAction = new PairedActionRunner(
                        onPin, onDismiss, (byte) 1);
                composer.updateRememberedValue(pinAction);
            }
            VpnSetupScreen.VpnSettingRow(icon, pinLabel, null, null, false, false, null,
                    null, null, null, false, null, null, null, null,
                    (Function0) pinAction, composer, 6, 0, 32764);
            // The move-up row exists only while canMoveUp is true. The move-up action is
            // remembered the same way as the pin action.
            if (canMoveUp) {
                TimeState.startSpacedGroup(
                        6.0F, 1196906578, composer, composer, Modifier.EMPTY);
                OwnTVIcon moveUp = OwnTVIcon.CHEVRON_UP;
                String upLabel = StringResources_androidKt.stringResource(R.string.settings_row_menu_move_up, composer, 0);
                boolean changed2 = composer.changed(onMoveUp);
                boolean changed3 = changed2 | composer.changed(onDismiss);
                Object moveUpAction = composer.rememberedValue();
                if (changed3 || moveUpAction == key) {
                    moveUpAction = new PairedActionRunner(
                            onMoveUp, onDismiss, (byte) 2);
                    composer.updateRememberedValue(moveUpAction);
                }
                VpnSetupScreen.VpnSettingRow(moveUp, upLabel, null, null, false, false, null,
                        null, null, null, false, null, null, null, null,
                        (Function0) moveUpAction, composer, 6,
                        0, 32764);
                composer.endReplaceGroup();
            } else {
                // The hidden case still opens and closes an empty group under its own key, so the
                // groups around it keep the same shape.
                composer.startReplaceGroup(1197241006);
                composer.endReplaceGroup();
            }
            if (canMoveDown) {
                TimeState.startSpacedGroup(
                        6.0F, 1197285708, composer, composer, Modifier.EMPTY);
                OwnTVIcon moveDown = OwnTVIcon.CHEVRON_DOWN;
                String downLabel = StringResources_androidKt.stringResource(R.string.settings_row_menu_move_down, composer, 0);
                boolean changed4 = composer.changed(onMoveDown);
                boolean changed5 = changed4 | composer.changed(onDismiss);
                Object moveDownAction = composer.rememberedValue();
                if (changed5 || moveDownAction == key) {
                    moveDownAction = new PairedActionRunner(
                            onMoveDown, onDismiss, (byte) 3);
                    composer.updateRememberedValue(moveDownAction);
                }
                VpnSetupScreen.VpnSettingRow(moveDown, downLabel, null, null, false, false, null,
                        null, null, null, false, null, null, null, null,
                        (Function0) moveDownAction, composer, 6,
                        0, 32764);
                composer.endReplaceGroup();
            } else {
                // Same empty placeholder group as for move-up, with its own key.
                composer.startReplaceGroup(1197625902);
                composer.endReplaceGroup();
            }
            // The first call closes the column node, the second closes the box node.
            composer.endNode();
            composer.endNode();
        }
        return UnitResult.INSTANCE;
    }
}
