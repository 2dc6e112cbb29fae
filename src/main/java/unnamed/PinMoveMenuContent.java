/*
 * The content method composes a full-size box with a dialog scrim and a column sheet inside it.
 * The column holds an uppercased header, a spacer, the pin row and, only where allowed, move-up
 * and move-down rows. Each row's click action lives in the composer's remembered slot and is
 * rebuilt only when its callbacks change. Every group and node opened here is closed in the same
 * pass, and that balance must hold when rows are added or removed.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Locale;

import tv.own.owntv.features.settings.VpnSetupScreen;
import tv.own.owntv.features.shell.components.InitUtils;
import tv.own.owntv.ui.components.OwnTVIcon;

/**
 * The row menu's body: a header with the entry label, a pin/unpin row, and move-up/move-down rows
 * shown only while the entry can move that way.
 */
public final class PinMoveMenuContent implements TwoArgFunction {

    /**
     * Header text, uppercased with the default locale before display.
     */
    public final String label;
    public final ThemeStyles style;
    public final boolean pinned;
    /**
     * Each row callback is wrapped together with onDismiss in a PairedActionRunner, and that
     * wrapper is the row's click action.
     */
    public final ValueSupplier2 onPin;
    public final ValueSupplier2 onMoveUp;
    public final ValueSupplier2 onMoveDown;
    /**
     * When false, the move-up branch opens and closes an empty replace group with its own key, so
     * the row is not drawn.
     */
    public final boolean canMoveUp;
    public final boolean canMoveDown;
    public final ValueSupplier2 onDismiss;

    /**
     * The parameter order differs from the field order: onDismiss comes before canMoveUp, and each
     * move flag comes before its callback. Positional callers must follow this order.
     */
    public PinMoveMenuContent(String label, ThemeStyles style, boolean pinned,
                              ValueSupplier2 onPin, ValueSupplier2 onDismiss,
                              boolean canMoveUp, ValueSupplier2 onMoveUp,
                              boolean canMoveDown, ValueSupplier2 onMoveDown) {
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

    @Override
    public final Object content(Object composerObj, Object intObj) {
        NodeComposer composer = (NodeComposer) composerObj;
        int int_ = (Integer) intObj;
        // intObj carries flags whose bit 0 and low two bits go to shouldExecute. For example, a
        // value of 2 gives a first argument of 0 and a second of false. When shouldExecute
        // declines, the body is skipped to the end of the group.
        if (!composer.shouldExecute(int_ & 1, (int_ & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            // The scrim is applied to a modifier that fills the available size, so the box covers
            // the whole area behind the menu.
            Modifier3 scrim = AppHelpers.dialogScrim(
                    CalendarScreenKt.asModifier(LengthMeasurables.fillSize), 0.0F, composer, 1);
            Modifier3 scrimContainer = CursorColumns.wrapContainer(
                    DocumentHandle.decorate(scrim));

            // Box node that holds the menu
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(StateEqualityPolicy.center, false);
            // The compound key hash is folded from a long to an int with Long.hashCode before it
            // is stored on the node.
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            Modifier3 boxModifier = ModifierMaterializer.materialize(composer, scrimContainer);
            // A node is created while the composer is inserting and reused otherwise. The setters
            // that follow must then run on whichever node is current.
            composer.startReusableNode();
            NodeConstructor nodeConstructor = NodeFactories.LAYOUT_NODE;
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash, initializer and modifier are applied in this
            // order. The column node below repeats the same sequence with the same setters.
            NodeSetter setMeasurePolicy = StateEqualityPolicy.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = StateEqualityPolicy.setLocals;
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeSetter setCompositeKeyHash = StateEqualityPolicy.setCompositeKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, Integer.valueOf(boxKeyHash));
            NodeInitializer initNode = StateEqualityPolicy.initNode;
            NodeUpdater.init(composer, initNode);
            NodeSetter setModifier = StateEqualityPolicy.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);

            // Column node that holds the header and the rows
            Modifier3 sheet = AppHelpers.DialogContainer(420.0F, 0.0F, 16.0F, null,
                    null, composer, 58);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(VerticalArrangements.top,
                    StateEqualityPolicy.centerHorizontally, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, sheet);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            // This call stands in for the separate key-hash set and init steps used for the box
            // node.
            ComposeHelpers.setKeyHashAndInit(columnKeyHash, composer, setCompositeKeyHash, composer, initNode);
            NodeUpdater.set(setModifier, composer, columnModifier);

            Locale locale = Locale.getDefault();
            // getClass on locale, and on upperLabel below, throws NullPointerException for a null
            // value, so each acts as a non-null check.
            locale.getClass();
            String upperLabel = label.toUpperCase(locale);
            upperLabel.getClass();
            InitUtils.showLabel(upperLabel,
                    InlineValueUtils.packInt(10),
                    style.headerColor, InlineValueUtils.packDouble(1.5),
                    null, composer, 3120, 16);

            Spacers.spacer(composer,
                    LengthMeasurables.paddingVertical(
                            Modifier2.EMPTY, 10.0F));

            OwnTVIcon icon = OwnTVIcon.SPARKLE;
            // A pinned entry shows the unpin label; otherwise it shows the pin label.
            String pinLabel = StringResources.get(pinned ? R.string.settings_row_menu_unpin : R.string.settings_row_menu_pin, composer);
            boolean changed = composer.changed(onPin);
            // The non-short-circuit | makes composer.changed(onDismiss) run even when onPin
            // already changed. With || that call would be skipped.
            boolean changed1 = changed | composer.changed(onDismiss);
            Object pinAction = composer.rememberedValue();
            Object key = NoValue.EMPTY;
            // The action is rebuilt when either callback changed or the slot still holds
            // NoValue.EMPTY, the first-composition case. Otherwise the remembered action from an
            // earlier pass is reused.
            if (changed1 || pinAction == key) {
                pinAction = new PairedActionRunner(
                        onPin, onDismiss, (byte) 1);
                composer.updateRememberedValue(pinAction);
            }
            // Only the icon, the label and the click action are supplied here; the other row
            // parameters are left null or false.
            VpnSetupScreen.VpnSettingRow(icon, pinLabel, null, null, false, false, null,
                    null, null, null, false, null, null, null, null,
                    (ValueSupplier2) pinAction, composer, 6, 0, 32764);
            if (canMoveUp) {
                // The group opened here is closed by endGroup(false) after the row.
                TimeState.startSpacedGroup(
                        6.0F, 1196906578, composer, composer, Modifier2.EMPTY);
                OwnTVIcon moveUp = OwnTVIcon.CHEVRON_UP;
                String upLabel = StringResources.get(R.string.settings_row_menu_move_up, composer);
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
                        (ValueSupplier2) moveUpAction, composer, 6,
                        0, 32764);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1197241006);
                composer.endGroup(false);
            }
            // The same pattern is used as for move-up: a remembered action paired with onDismiss,
            // and an empty replace group when the row is hidden.
            if (canMoveDown) {
                TimeState.startSpacedGroup(
                        6.0F, 1197285708, composer, composer, Modifier2.EMPTY);
                OwnTVIcon moveDown = OwnTVIcon.CHEVRON_DOWN;
                String downLabel = StringResources.get(R.string.settings_row_menu_move_down,
                        composer);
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
                        (ValueSupplier2) moveDownAction, composer, 6,
                        0, 32764);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1197625902);
                composer.endGroup(false);
            }
            // These two calls close the column node and then the box node, innermost first.
            // Dropping either leaves the composer unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
