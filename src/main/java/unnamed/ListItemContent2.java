/*
 * Draws one settings list row inside Compose when invoked with a layout scope, a flag, the
 * Composer and the change bits. The row is a tinted background behind a horizontal row: an icon
 * badge, a weighted column holding the label (with an optional accent dot) and an optional title,
 * a trailing row with an optional status text, and a box with an optional chevron. The Boolean in
 * focusedTabIndex is read on every run and, together with selected, decides the badge highlight
 * and the chevron colour. Every node is opened with startReusableNode and closed by endGroup(true)
 * in strict nesting order, and each optional part has its own group keys for both branches.
 */
package unnamed;

import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class ListItemContent2 implements FourArgFunction {
    public final TileTone expanded;
    /**
     * Read as a Boolean each time the row is drawn; true drives the tint, the badge highlight and
     * the full accent chevron.
     */
    public final MutableState focusedTabIndex;
    public final OwnTVIcon modifier;
    public final boolean selected;
    /**
     * Used as the horizontal padding of the trailing status row, not as a layout weight.
     */
    public final float fillWeight;
    public final String title;
    /**
     * Colour set supplying textColor, accentColor, secondaryTextColor and iconColor for the parts
     * of the row.
     */
    public final Typography showSubtitle;
    public final String label;
    public final boolean showChevron;
    public final String description;
    public final boolean tabIndex;

    public ListItemContent2(TileTone expanded, MutableState focusedTabIndex, OwnTVIcon modifier, boolean selected, float fillWeight, String title, Typography showSubtitle, String label, boolean showChevron, String description, boolean tabIndex) {
        this.expanded = expanded;
        this.focusedTabIndex = focusedTabIndex;
        this.modifier = modifier;
        this.selected = selected;
        this.fillWeight = fillWeight;
        this.title = title;
        this.showSubtitle = showSubtitle;
        this.label = label;
        this.showChevron = showChevron;
        this.description = description;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument carries the change bits the caller passes in; the scope arrives
        // first and the Composer third.
        int iIntValue = ((Integer) obj4).intValue();
        BoxWithConstraintsScopeFactory boxWithConstraintsScopeFactory = (BoxWithConstraintsScopeFactory) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        boxWithConstraintsScopeFactory.getClass();
        // When the caller left the scope bits (mask 6) unset, they are filled in here: 4 if the
        // composer reports the scope changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= true != composer.changed(boxWithConstraintsScopeFactory) ? 2 : 4;
        }
        // The composer decides from bit 0 and from whether flags & 0x83 differ from 130; when it
        // declines, the whole body is skipped at the else branch.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 0x83) != 130)) {
            // The background is emitted before the row so it sits behind it, tinted from the
            // current focus value and the tone.
            MotionSpecs.ProvideLocals(SettingsComponents.tintIfEnabled(boxWithConstraintsScopeFactory.modifier(), (Boolean) this.focusedTabIndex.getValue(), this.expanded, composer), composer, 0);
            Modifier2 modifier3 = Modifier2.INSTANCE;
            // Full width first, then the start offset, then padding of 14 and 8 from the padding
            // call below.
            Modifier3 modifierOffset = ModifiersKt.offset(Direction.START, 0.0f, 2, ModifiersKt.fillWidth(modifier3, 1.0f));
            Alignment2 alignment2 = StateEqualityPolicy.CENTER;
            Modifier3 modifierPadding = Objects2.padding(modifierOffset, 14.0f, 8.0f);
            // Outer row with 14 units between children, vertically centred.
            RowMeasurePolicy2 rowMeasurePolicyRemember = StyleFactory.remember(new Padding(14.0f, new Logger2((byte) 0)), alignment2, composer, 54);
            // Key hash, current root and the materialized modifier are captured before the node
            // starts, because the setters below write them into that node.
            int i = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composeRootCurrentRoot = composer.currentRoot();
            Modifier3 modifierMaterialize = CloseableKt.materialize(composer, modifierPadding);
            DefaultsHolder4.defaultValue.getClass();
            composer.startReusableNode();
            // A new node is created only on first composition; on later runs the existing node is
            // reused and only changed values are set.
            if (composer.inserting) {
                composer.createNode(ViewState.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(StateEqualityPolicy.LAYOUT, composer, rowMeasurePolicyRemember);
            ComposeUtilsKt2.set(StateEqualityPolicy.NODE, composer, composeRootCurrentRoot);
            ComposeUtilsKt2.set(StateEqualityPolicy.HASH, composer, Integer.valueOf(i));
            ComposeUtilsKt2.invokeSlot(composer, StateEqualityPolicy.SLOT);
            ComposeUtilsKt2.set(StateEqualityPolicy.MODIFIER, composer, modifierMaterialize);
            // The badge is highlighted while the row is focused or selected.
            SettingsComponents.drawIconBadge(this.modifier, ((Boolean) this.focusedTabIndex.getValue()).booleanValue() || this.selected, 0.0f, composer, 0);
            Modifier3 modifierWeight = WeightModifier.weight(modifier3, 1.0f);
            // A column with weight 1 takes all width left over by the badge and the trailing
            // parts.
            ColumnMeasurePolicy columnMeasurePolicy = DefaultsHolder3.rememberDefaults(Arrangement.ALIGN_CENTER, StateEqualityPolicy.CENTER_VERTICAL, composer, 0);
            int i2 = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composeRootCurrentRoot2 = composer.currentRoot();
            Modifier3 modifierMaterialize2 = CloseableKt.materialize(composer, modifierWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ViewState.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(StateEqualityPolicy.LAYOUT, composer, columnMeasurePolicy);
            ComposeUtilsKt2.set(StateEqualityPolicy.NODE, composer, composeRootCurrentRoot2);
            ComposeText.setCompositeKeyHash(i2, composer, StateEqualityPolicy.HASH, composer, StateEqualityPolicy.SLOT);
            ComposeUtilsKt2.set(StateEqualityPolicy.MODIFIER, composer, modifierMaterialize2);
            // Inner row with 8 units spacing that holds the label and the optional dot.
            RowMeasurePolicy2 rowMeasurePolicyRemember2 = StyleFactory.remember(new Padding(8.0f, new Logger2((byte) 0)), alignment2, composer, 54);
            int i3 = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composeRootCurrentRoot3 = composer.currentRoot();
            Modifier3 modifierMaterialize3 = CloseableKt.materialize(composer, modifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ViewState.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(StateEqualityPolicy.LAYOUT, composer, rowMeasurePolicyRemember2);
            ComposeUtilsKt2.set(StateEqualityPolicy.NODE, composer, composeRootCurrentRoot3);
            ComposeText.setCompositeKeyHash(i3, composer, StateEqualityPolicy.HASH, composer, StateEqualityPolicy.SLOT);
            ComposeUtilsKt2.set(StateEqualityPolicy.MODIFIER, composer, modifierMaterialize3);
            // Label font size of 15, packed into a long.
            long jPackInt = InlineValueUtils.packInt(15);
            FontFamily fontFamily = FontFamily.SANS_SERIF;
            long j = this.showSubtitle.textColor;
            long j2 = this.showSubtitle.accentColor;
            float f = 1.0f;
            // The constant weight 1.0 passes the positive check and the clamp, so the label takes
            // the free width of its row.
            if (!(1.0f > 0.0d)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            HorizontalWeightElement weightElement = new HorizontalWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, false);
            // Label drawn in the palette text colour at size 15, sans-serif.
            SettingsText.draw(this.label, weightElement, j, jPackInt, fontFamily, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            // Both branches open a group with its own key so the slot layout stays aligned when
            // showChevron flips between runs.
            if (this.showChevron) {
                composer.startGroup(-1877480098);
                // A fully rounded shape with 6 units padding, filled with the accent colour, drawn
                // after the label.
                MotionSpecs.ProvideLocals(CloseableKt.tinted(Objects2.clip(ModifiersKt.paddingAll(modifier3, 6.0f), RoundShapes.FULL), j2, CursorColumns.DEFAULT), composer, 0);
            } else {
                composer.startGroup(-1877186993);
            }
            // Closes the branch group, then the label row node.
            composer.endGroup(false);
            composer.endGroup(true);
            // The title line appears only when title is non-null, at size 12 in the secondary text
            // colour with a 3-unit padding.
            if (this.title != null) {
                composer.startGroup(1541108386);
                long jPackInt2 = InlineValueUtils.packInt(12);
                SettingsText.draw(this.title, Objects2.paddingEdges(modifier3, 0.0f, 3.0f, 0.0f, 0.0f, 13), this.showSubtitle.secondaryTextColor, jPackInt2, null, null, 0L, null, InlineValueUtils.packInt(16), 2, false, 1, 0, null, null, composer, 3120, 3126, 119792);
                composer.endGroup(false);
            } else {
                composer.startGroup(1541473163);
                composer.endGroup(false);
            }
            // Closes the column node opened before the label row.
            composer.endGroup(true);
            // Trailing row with 8 units spacing, padded horizontally by fillWeight.
            RowMeasurePolicy2 rowMeasurePolicyRemember3 = StyleFactory.remember(new Padding(8.0f, new MultiFunctionAdapter((byte) 4)), alignment2, composer, 54);
            float f2 = this.fillWeight;
            Modifier3 modifierPaddingHorizontal = ModifiersKt.paddingHorizontal(modifier3, f2);
            int i4 = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composeRootCurrentRoot4 = composer.currentRoot();
            Modifier3 modifierMaterialize4 = CloseableKt.materialize(composer, modifierPaddingHorizontal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ViewState.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(StateEqualityPolicy.LAYOUT, composer, rowMeasurePolicyRemember3);
            ComposeUtilsKt2.set(StateEqualityPolicy.NODE, composer, composeRootCurrentRoot4);
            ComposeText.setCompositeKeyHash(i4, composer, StateEqualityPolicy.HASH, composer, StateEqualityPolicy.SLOT);
            ComposeUtilsKt2.set(StateEqualityPolicy.MODIFIER, composer, modifierMaterialize4);
            composer.startGroup(792783865);
            composer.endGroup(false);
            // A non-null description is shown as status text styled by the selected flag.
            if (this.description != null) {
                composer.startGroup(25574816);
                SettingsComponents.StatusText(this.description, this.selected, composer, 0);
            } else {
                composer.startGroup(792841401);
            }
            composer.endGroup(false);
            // Closes the trailing row node.
            composer.endGroup(true);
            // Box with 18 units padding around the chevron slot, so the row keeps its width when
            // no chevron is drawn.
            Modifier3 modifierPaddingAll = ModifiersKt.paddingAll(modifier3, 18.0f);
            Painter2 spec = MotionSpecs.getSpec(StateEqualityPolicy.SPEC, false);
            int i5 = Long.hashCode(composer.compositeKeyHash);
            ComposeRoot composeRootCurrentRoot5 = composer.currentRoot();
            Modifier3 modifierMaterialize5 = CloseableKt.materialize(composer, modifierPaddingAll);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ViewState.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.set(StateEqualityPolicy.LAYOUT, composer, spec);
            ComposeUtilsKt2.set(StateEqualityPolicy.NODE, composer, composeRootCurrentRoot5);
            ComposeText.setCompositeKeyHash(i5, composer, StateEqualityPolicy.HASH, composer, StateEqualityPolicy.SLOT);
            ComposeUtilsKt2.set(StateEqualityPolicy.MODIFIER, composer, modifierMaterialize5);
            if (this.tabIndex) {
                composer.startGroup(-1376414571);
                // Chevron colour: full accent while focused, accent at 0.75 alpha when only
                // selected, otherwise the palette icon colour.
                BuildersKt.drawIcon(OwnTVIcon.CHEVRON, ((Boolean) this.focusedTabIndex.getValue()).booleanValue() ? j2 : this.selected ? BrushFactory.withAlpha(j2, 0.75f) : this.showSubtitle.iconColor, ModifiersKt.paddingAll(modifier3, 15.0f), false, composer, 390, 8);
            } else {
                composer.startGroup(-1376009029);
            }
            composer.endGroup(false);
            // Closes the chevron box, then the outer row node opened at the start.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the group already written is kept as is.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
