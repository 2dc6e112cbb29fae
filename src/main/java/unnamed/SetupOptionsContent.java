/*
 * Draws one entry of a setup options list as a four-argument composable callback. invoke receives
 * a scope, a focused flag, the composer and a changed bit mask, and a switch on the kind byte
 * picks one of twelve layouts; any other kind value falls to a default title-style label. The
 * colors, label and selected flag are fixed when the object is built, so one instance always draws
 * the same entry and varies only with focus. Each branch first asks the composer whether to run.
 * It then either emits its text and row nodes or calls skipToGroupEnd, and every branch returns
 * the unit value.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class SetupOptionsContent implements FourArgFunction {
   /**
    * Selects the branch in invoke. The first constructor fixes it at 0 and the third at 11, so
    * only the second constructor can pick other layouts. Any value outside 0 to 11, including
    * negatives since this is a byte, draws the default layout.
    */
   public final byte kind;
   /**
    * Palette read on every invoke; each branch picks its surface, accent, highlight or text color
    * from it according to selected and focus.
    */
   public final ThemeColors item;
   public final String label;
   /**
    * Drives the color choice in every branch. In kinds 1, 6, 7 and 11 it also decides which extra
    * content is drawn.
    */
   public final boolean selected;

   /**
    * Fixes kind 0, the layout with an icon box followed by the label.
    */
   public SetupOptionsContent(ThemeColors item, boolean selected, String label) {
      this.kind = 0;
      this.item = item;
      this.selected = selected;
      this.label = label;
   }

   /**
    * The only constructor that sets kind directly; its parameter order differs from the other two.
    */
   public SetupOptionsContent(boolean selected, ThemeColors item, String label, byte kind) {
      this.kind = kind;
      this.selected = selected;
      this.item = item;
      this.label = label;
   }

   /**
    * Fixes kind 11, the layout with a label followed by an on/off state text.
    */
   public SetupOptionsContent(ThemeColors item, String label, boolean selected) {
      this.kind = 11;
      this.item = item;
      this.label = label;
      this.selected = selected;
   }

   /**
    * scopeArg is never read. focusedArg is unboxed only by kinds 0, 1, 2, 6 and 7, since the other
    * branches ignore focus. Every branch unboxes changedArg as an Integer.
    */
   @Override
   public Object invoke(Object scopeArg, Object focusedArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // These shared values are read once before the switch, so every branch uses the same start
      // arrangement, node factory, empty modifier and unit return value.
      HorizontalSpec start = Arrangements.START;
      LocalDefaultProvider nodeFactory = ViewState.NODE_FACTORY;
      Modifier2 modifier = Modifier2.EMPTY;
      UnitValue unit = UnitValue.INSTANCE;
      ThemeColors colors = this.item;
      boolean selected = this.selected;
      switch (kind) {
         case 0: {
            boolean focused = (Boolean) focusedArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // Bits 0x30 record whether focused changed. If the caller left both at 0, the composer
            // is asked, and 32 (changed) or 16 (unchanged) is ORed in.
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(focused) ? 32 : 16;
            }
            // The second flag is false only when bits 0x80 and 0x10 are set and 0x01 is clear. For
            // example, 0x90 gives false, while 0x91 and 0xA0 give true.
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               Modifier3 rowModifier = Objects2.padding(ModifiersKt.fillWidth(modifier, 1.0F), 10.0F, 10.0F);
               Alignment2 centerVertically = StateEqualityPolicy.CENTER_VERTICALLY;
               // The row policy pairs a Padding of 12 with vertical centering, so the icon box and
               // the label share one center line.
               RowMeasurePolicy2 rowPolicy = StyleFactory.remember(new Padding(12.0F, new Logger2((byte) 0)), centerVertically, composer, 54);
               // The key hash, locals and materialized modifier are read here and written into the
               // node after it starts. The same sequence repeats for every node this class emits.
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot rowLocals = composer.currentLocals();
               Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
               // Opens the row node. While inserting, a new node is created from the node factory;
               // otherwise the existing node is used, and the updates below write policy, locals,
               // key hash and modifier in that order.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // The setter keys are held in locals because the inner box repeats the same updates
               // with them.
               CompositionKey setMeasurePolicy = StateEqualityPolicy.SET_MEASURE_POLICY;
               ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
               CompositionKey setLocals = StateEqualityPolicy.SET_LOCALS;
               ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               CompositionKey setKeyHash = StateEqualityPolicy.SET_KEY_HASH;
               ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxedRowKeyHash);
               ComposableLambdaSlot keyHashUpdate = StateEqualityPolicy.KEY_HASH_UPDATE;
               ComposeUtilsKt2.recordNode(composer, keyHashUpdate);
               CompositionKey setModifier = StateEqualityPolicy.SET_MODIFIER;
               ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
               // The inner box is 36 square, clipped to radius-8 corners and filled with the
               // surface color. It is nested inside the row because it starts before the row ends.
               Modifier3 boxModifier = Objects2.clip(ModifiersKt.size(modifier, 36.0F), Spacing.rounded(8.0F));
               long surface = colors.surface;
               long textSecondary = colors.textSecondary;
               long accent = colors.accent;
               Modifier3 boxBackground = Closer2.background(boxModifier, surface, CursorColumns.RECTANGLE);
               Painter2 boxPolicy = MotionSpecs.getSpec(StateEqualityPolicy.CENTER, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot boxLocals = composer.currentLocals();
               Modifier3 boxMaterialized = Closer2.materialize(composer, boxBackground);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
               ComposeUtilsKt2.updateIfChanged(setLocals, composer, boxLocals);
               // Does the key-hash update and the record step in one call, using the same key and
               // slot that the row used separately.
               ComposerHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
               ComposeUtilsKt2.updateIfChanged(setModifier, composer, boxMaterialized);
               OwnTVIcon icon = OwnTVIcon.LIVE_TV;
               // The icon is accent when selected and textSecondary otherwise; focus does not
               // change it.
               long iconColor = selected ? accent : textSecondary;
               IconViews.icon(icon, iconColor, ModifiersKt.size(modifier, 18.0F), false, composer, 390, 8);
               // Closes the box node, so the label that follows becomes the row's second child.
               composer.end(true);
               TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
               // Selection wins over focus: a selected row uses accent, a row that is only focused
               // uses textPrimary, and a row with neither uses textSecondary.
               long textColor = selected ? accent : focused ? colors.textPrimary : textSecondary;
               HorizontalWeightElement weight = new HorizontalWeightElement(1.0F, true);
               ComposeText.text(this.label, weight, textColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, body, composer, 0, 3120, 55288);
               // Closes the row node opened by the first startReusableNode.
               composer.end(true);
            } else {
               // On the skipped path nothing is emitted, and the unit value is still returned.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            boolean focused = (Boolean) focusedArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(focused) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               // This color serves both the indicator and the label: accentVariant when selected,
               // highlight when only focused, and textPrimary otherwise.
               long textColor;
               if (selected) {
                  textColor = colors.accentVariant;
               } else if (focused) {
                  textColor = colors.highlight;
               } else {
                  textColor = colors.textPrimary;
               }
               Modifier2 base = Modifier2.EMPTY;
               // The row fills the width with 14 by 10 padding, and its children start-aligned and
               // centered vertically.
               Modifier3 rowModifier = Objects2.padding(ModifiersKt.fillWidth(base, 1.0F), 14.0F, 10.0F);
               RowMeasurePolicy2 rowPolicy = StyleFactory.remember(start, StateEqualityPolicy.CENTER_VERTICALLY, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot rowLocals = composer.currentLocals();
               Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, rowPolicy);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, rowLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedRowKeyHash);
               ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.KEY_HASH_UPDATE);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, rowMaterialized);
               // Both branches open a replace group, each with its own key, so the composer sees
               // the indicator as a separate group whose presence depends on selected. The empty
               // group keeps the open and end calls balanced.
               if (selected) {
                  composer.startReplaceGroup(-715263359);
                  // When selected, a move indicator string from resources is drawn before the
                  // label with 6 of end padding.
                  String indicator = StringResources.get(R.string.setup_move_indicator, composer);
                  TextStyleSpec indicatorStyle = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
                  ComposeText.text(indicator, Objects2.paddingOnly(base, 0.0F, 0.0F, 6.0F, 0.0F, 11), textColor, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, indicatorStyle, composer, 48, 0, 65528);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-715003455);
                  composer.end(false);
               }
               // The label follows the indicator in the same row and reads the body style from the
               // theme local again.
               TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
               ComposeText.text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, body, composer, 0, 3120,
                     55290);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            boolean focused = (Boolean) focusedArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(focused) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               // A single text with no row node: label style, semi-bold weight and 18 by 10
               // padding.
               TextStyleSpec labelStyle = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).label;
               FontWeights fontWeight = FontWeights.SEMI_BOLD;
               // Selected gives highlight, focus alone gives accent, and otherwise the color is
               // textPrimary.
               long textColor = selected ? colors.highlight : focused ? colors.accent : colors.textPrimary;
               Modifier3 padded = Objects2.padding(modifier, 18.0F, 10.0F);
               ComposeText.text(this.label, padded, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196656, 0, 65496);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            // The focus-free kinds (3, 4, 5, 8, 9, 10, 11 and default) never read focusedArg, so
            // they skip the 0x30 step. Their second flag is false only when 0x80 is set and 0x01
            // is clear, so 0x80 gives false and 0x81 gives true.
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
               // Selection switches between highlight and textPrimary; this kind ignores focus.
               long textColor = selected ? colors.highlight : colors.textPrimary;
               // Body style with 8 by 12 padding; the ArityFunction built from 3 is also passed to
               // the text call.
               Modifier3 padded = Objects2.padding(modifier, 8.0F, 12.0F);
               ArityFunction alignment = new ArityFunction(3);
               ComposeText.text(this.label, padded, textColor, 0L, null, null, 0L, alignment, 0L, 0, false, 0, 0, null, body, composer, 48, 0, 65016);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec title = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).title;
               // Kinds 4 and 5 share the title style and semi-bold weight but invert the color:
               // here selected is textPrimary and unselected is textMuted.
               long textColor = selected ? colors.textPrimary : colors.textMuted;
               FontWeights fontWeight = FontWeights.SEMI_BOLD;
               ComposeText.text(this.label, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 196608, 0, 65498);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec title = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).title;
               // This is the inverse of kind 4: selected dims to textMuted.
               long textColor = selected ? colors.textMuted : colors.textPrimary;
               FontWeights fontWeight = FontWeights.SEMI_BOLD;
               ComposeText.text(this.label, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 196608, 0, 65498);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            boolean focused = (Boolean) focusedArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(focused) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               // The row fills the width with 10 by 8 padding, and its children start-aligned and
               // centered vertically.
               Modifier3 rowModifier = Objects2.padding(ModifiersKt.fillWidth(modifier, 1.0F), 10.0F, 8.0F);
               RowMeasurePolicy2 rowPolicy = StyleFactory.remember(start, StateEqualityPolicy.CENTER_VERTICALLY, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot rowLocals = composer.currentLocals();
               Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, rowPolicy);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, rowLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedRowKeyHash);
               ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.KEY_HASH_UPDATE);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, rowMaterialized);
               TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
               // Same precedence as kind 2: highlight when selected, then accent on focus, then
               // textPrimary.
               long textColor = selected ? colors.highlight : focused ? colors.accent : colors.textPrimary;
               ComposeText.text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
               // A selected row adds a weighted spacer and then a 14-size star icon in highlight,
               // so the star comes after the label. The two replace-group keys keep the branches
               // distinct.
               if (selected) {
                  composer.startReplaceGroup(547647205);
                  Spacers.spacer(composer, new HorizontalWeightElement(1.0F, true));
                  IconViews.icon(OwnTVIcon.STAR, colors.highlight, ModifiersKt.size(modifier, 14.0F), true, composer, 3462, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(547823068);
                  composer.end(false);
               }
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            boolean focused = (Boolean) focusedArg;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 0x30) == 0) {
               changed |= composer.changed(focused) ? 32 : 16;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
               long textColor;
               // onAccent when selected; otherwise textPrimary on focus and textSecondary without
               // it.
               if (selected) {
                  textColor = colors.onAccent;
               } else {
                  textColor = focused ? colors.textPrimary : colors.textSecondary;
               }
               Modifier3 rowModifier = Objects2.padding(ModifiersKt.fillWidth(modifier, 1.0F), 10.0F, 8.0F);
               Alignment2 centerVertically = StateEqualityPolicy.CENTER_VERTICALLY;
               // The row policy puts a Padding of 8 between the label and the marker, both
               // centered vertically.
               RowMeasurePolicy2 rowPolicy = StyleFactory.remember(new Padding(8.0F, new Logger2((byte) 0)), centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot rowLocals = composer.currentLocals();
               Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, rowPolicy);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, rowLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedRowKeyHash);
               ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.KEY_HASH_UPDATE);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, rowMaterialized);
               TextStyleSpec body = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).body;
               // Selected labels are bold, others medium.
               FontWeights fontWeight = selected ? FontWeights.BOLD : FontWeights.MEDIUM;
               // The label takes the weight element, followed by Engine.focusedEffect() only while
               // focused; when not focused, the empty modifier is chained instead.
               Modifier3 textModifier = new HorizontalWeightElement(1.0F, true).then(focused ? Engine.focusedEffect() : modifier);
               ComposeText.text(this.label, textModifier, textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, body, composer, 0, 3120, 55256);
               if (selected) {
                  // The marker is drawn after the label, only when selected, in the accent color
                  // at size 10.
                  composer.startReplaceGroup(-1491276937);
                  // small round marker next to the selected entry
                  MotionSpecs.ProvideLocals(Closer2.background(Objects2.clip(ModifiersKt.size(modifier, 10.0F), Spacing.rounded(999.0F)), colors.accent, CursorColumns.RECTANGLE), composer, 0);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1491072244);
                  composer.end(false);
               }
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec labelStyle = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).label;
               // Label style with 16 by 10 padding; highlight when selected, textPrimary
               // otherwise.
               long textColor = selected ? colors.highlight : colors.textPrimary;
               Modifier3 padded = Objects2.padding(modifier, 16.0F, 10.0F);
               ComposeText.text(this.label, padded, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec headline = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).headline;
               // Headline style; a selected entry dims to textMuted.
               long textColor = !selected ? colors.textPrimary : colors.textMuted;
               ComposeText.text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec headline = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).headline;
               // Kinds 9 and 10 yield the same style and the same colors, since both map selected
               // to textMuted.
               long textColor = selected ? colors.textMuted : colors.textPrimary;
               ComposeText.text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65530);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               // The row fills the width with 10 by 8 padding, and its children start-aligned and
               // centered vertically; focus plays no part here.
               Modifier3 rowModifier = Objects2.padding(ModifiersKt.fillWidth(modifier, 1.0F), 10.0F, 8.0F);
               RowMeasurePolicy2 rowPolicy = StyleFactory.remember(start, StateEqualityPolicy.CENTER_VERTICALLY, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               ComposeRoot rowLocals = composer.currentLocals();
               Modifier3 rowMaterialized = Closer2.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MEASURE_POLICY, composer, rowPolicy);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_LOCALS, composer, rowLocals);
               Integer boxedRowKeyHash = rowKeyHash;
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_KEY_HASH, composer, boxedRowKeyHash);
               ComposeUtilsKt2.recordNode(composer, StateEqualityPolicy.KEY_HASH_UPDATE);
               ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.SET_MODIFIER, composer, rowMaterialized);
               // The theme local is held in a variable because it is consumed twice, once for the
               // label and once for the state text.
               LocalKey themeLocal = ThemeLocal.LOCAL;
               TextStyleSpec body = ((ThemeValues) composer.consume(themeLocal)).body;
               long textColor = colors.textPrimary;
               // The label gets the weight element with 1.0 and true, and is emitted before the
               // state text.
               HorizontalWeightElement weight = new HorizontalWeightElement(1.0F, true);
               ComposeText.text(this.label, weight, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65528);
               int groupKey;
               int stateTextId;
               // Selected picks the on string and one group key; unselected picks the off string
               // and a different key, so each string is read in its own group.
               if (selected) {
                  groupKey = -1678686998;
                  stateTextId = R.string.common_on;
               } else {
                  groupKey = -1678685717;
                  stateTextId = R.string.common_off;
               }
               String stateText = ComposerHelpers.stringResourceInGroup(composer, groupKey, stateTextId, composer, false);
               TextStyleSpec stateStyle = ((ThemeValues) composer.consume(themeLocal)).body;
               // The state text is accent when on and textSecondary when off, while the label is
               // always textPrimary.
               ComposeText.text(stateText, null, selected ? colors.accent : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stateStyle, composer, 0, 0,
                     65530);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Any other kind, including negatives, lands here: title style with no font weight,
         // textPrimary when selected and textMuted otherwise. This matches kind 4 except for the
         // semi-bold weight.
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
               TextStyleSpec title = ((ThemeValues) composer.consume(ThemeLocal.LOCAL)).title;
               long textColor = selected ? colors.textPrimary : colors.textMuted;
               ComposeText.text(this.label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, title, composer, 0, 0, 65530);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
