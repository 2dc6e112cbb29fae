package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;

import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.features.shell.components.TileTone;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Settings tile: an icon box showing either a colour swatch or an icon, an optional corner badge,
 * a title row with a selection dot, an optional subtitle, an optional chip and an optional
 * chevron.
 */
public final class TileContent implements Function4 {
   public final String chipLabel;
   public final boolean chipActive;
   public final TilePalette palette;
   public final boolean showChevron;
   public final rb0 iconBackground;
   public final String badgeText;
   public final rb0 swatchColor;
   public final OwnTVIcon icon;
   public final rb0 iconTint;
   public final String swatchLabel;
   public final boolean badgeHighlighted;
   public final String subtitle;
   public final rb0 titleColor;
   public final String title;
   public final SelectionState selection;
   public final String tileId;

   public TileContent(String chipLabel, boolean chipActive, TilePalette palette, boolean showChevron, rb0 iconBackground, String badgeText, rb0 swatchColor, OwnTVIcon icon, rb0 iconTint, String swatchLabel, boolean badgeHighlighted, String subtitle, rb0 titleColor, String title, SelectionState selection, String tileId) {
      this.chipLabel = chipLabel;
      this.chipActive = chipActive;
      this.palette = palette;
      this.showChevron = showChevron;
      this.iconBackground = iconBackground;
      this.badgeText = badgeText;
      this.swatchColor = swatchColor;
      this.icon = icon;
      this.iconTint = iconTint;
      this.swatchLabel = swatchLabel;
      this.badgeHighlighted = badgeHighlighted;
      this.subtitle = subtitle;
      this.titleColor = titleColor;
      this.title = title;
      this.selection = selection;
      this.tileId = tileId;
   }

   @Override
   public final Object invoke(Object scope, Object focused, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When this check fails the whole body is skipped and nothing is emitted.
      if ((changed & 0x81) != 128 || !composer.getSkipping()) {
         Modifier modifier = Modifier.Companion;
         Modifier rowModifier = wq2.P(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ch(16.0F, new yg((byte)0)), centerVertically, composer, 54);
         int rowHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         // Every layout node repeats this sequence: open, create when inserting or reuse
         // otherwise, then set the measure policy, locals, hash and modifier. Opens and closes
         // nest, so moving a node means keeping its closing call balanced.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposeUtilsKt2.updateIfChanged(setLocals, composer, rowLocals);
         Integer rowHashKey = rowHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposeUtilsKt2.updateIfChanged(setHash, composer, rowHashKey);
         Function1 hashUpdater = y5.H;
         ComposeUtilsKt2.recordNode(composer, hashUpdater);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposeUtilsKt2.updateIfChanged(setModifier, composer, rowMaterialized);
         // The ambient tile tone supplies the fallback icon background and tint when
         // iconBackground or iconTint is null.
         pj4 toneColors = tv.own.owntv.features.shell.components.SettingsComponents6.tileToneColors((TileTone)composer.consume(SettingsComponents.LocalTileTone), composer);
         long toneBackground = ((rb0)toneColors.l).a;
         long toneContent = ((rb0)toneColors.m).a;
         MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int outerBoxHash = composer.getCompoundKeyHash();
         CompositionLocalMap outerBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier outerBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, outerBoxPolicy);
         ComposeUtilsKt2.updateIfChanged(setLocals, composer, outerBoxLocals);
         ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(outerBoxHash));
         ComposeUtilsKt2.recordNode(composer, hashUpdater);
         ComposeUtilsKt2.updateIfChanged(setModifier, composer, outerBoxMaterialized);
         // The icon box is 42 by 42 with rounded corners of 12.
         Modifier iconBoxModifier = wq2.m(SizeModifiersKt.size(modifier, 42.0F), od5.b(12.0F));
         rb0 iconBackground = this.iconBackground;
         long iconBoxColor = iconBackground != null ? iconBackground.a : toneBackground;
         mi7 rectangle = ad5.b;
         Modifier iconBoxBackground = ol3.o(iconBoxModifier, iconBoxColor, rectangle);
         Alignment center = Alignment.Companion.getCenter();
         MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int iconBoxHash = composer.getCompoundKeyHash();
         CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxBackground);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, iconBoxPolicy);
         ComposeUtilsKt2.updateIfChanged(setLocals, composer, iconBoxLocals);
         ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(iconBoxHash));
         ComposeUtilsKt2.recordNode(composer, hashUpdater);
         ComposeUtilsKt2.updateIfChanged(setModifier, composer, iconBoxMaterialized);
         rb0 swatchColor = this.swatchColor;
         // A swatch replaces the icon. The icon is drawn only when swatchColor is null.
         if (swatchColor != null) {
            // Each branch passes its own constant to a0, even a branch that draws nothing. Keep
            // these constants unique per branch.
            composer.startReplaceGroup(-1244909312);
            nd5 swatchShape = od5.b(6.0F);
            Modifier swatchModifier = ol3.o(wq2.m(SizeModifiersKt.height(SizeModifiersKt.width(modifier, 30.0F), 18.0F), swatchShape), swatchColor.a, rectangle);
            long labelColor = rb0.c;
            // The swatch border is 1.5 wide, in the label colour at 0.78 alpha, and follows the
            // swatch's 6-radius shape.
            Modifier swatchBordered = h54.j(swatchModifier, 1.5F, rb0.c(labelColor, 0.78F), swatchShape);
            MeasurePolicy swatchPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int swatchHash = composer.getCompoundKeyHash();
            CompositionLocalMap swatchLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchMaterialized = ComposedModifierKt.materializeModifier(composer, swatchBordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, swatchPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, swatchLocals);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(swatchHash));
            ComposeUtilsKt2.recordNode(composer, hashUpdater);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, swatchMaterialized);
            String swatchLabel = this.swatchLabel;
            // The swatch label is optional; without it the swatch is a plain coloured block.
            if (swatchLabel == null) {
               composer.startReplaceGroup(-1482309009);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1482309008);
               TextStyle swatchLabelStyle = l07.a(((androidx.compose.material3.Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), 0L, im6.d(8), null, null, 0L, 0, im6.d(8), null, 16646141);
               MaterialTextKt.materialText(swatchLabel, null, labelColor, 0L, y02.r, null, 0L, 0, 0L, 0, false, 0, 0, null, swatchLabelStyle, 65498, composer, 0, 0);
               composer.endReplaceGroup();
            }

            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1243919110);
            rb0 iconTint = this.iconTint;
            long tint = iconTint != null ? iconTint.a : toneContent;
            Modifier iconModifier = SizeModifiersKt.size(modifier, 22.0F);
            IconComposables.icon(this.icon, tint, iconModifier, false, composer, 384, 8);
            composer.endReplaceGroup();
         }

         composer.endNode();
         TilePalette palette = this.palette;
         String badgeText = this.badgeText;
         if (badgeText == null) {
            composer.startReplaceGroup(1212642913);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1212642914);
            boolean highlighted = this.badgeHighlighted;
            // A highlighted badge uses accent with onAccent text. Otherwise it uses foreground
            // with outline text.
            long badgeBackground = highlighted ? palette.accent : palette.foreground;
            long badgeContent = highlighted ? palette.onAccent : palette.outline;
            Alignment topEnd = Alignment.Companion.getBottomEnd();
            // The badge sits at the top end of the outer box, offset by 5 in each direction and 19
            // across, so it overlaps the icon box corner.
            Modifier badgeModifier = SizeModifiersKt.size(uj0.o0(uv.a.a(topEnd), 5.0F, 5.0F), 19.0F);
            nd5 circle = od5.a;
            // The badge ring is drawn in palette.outline at width 2 around the circle.
            Modifier badgeBordered = h54.j(ol3.o(wq2.m(badgeModifier, circle), badgeBackground, rectangle), 2.0F, palette.outline, circle);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int badgeHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeBordered);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, badgePolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, badgeLocals);
            ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(badgeHash));
            ComposeUtilsKt2.recordNode(composer, hashUpdater);
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, badgeMaterialized);
            TextStyle badgeStyle = l07.a(((androidx.compose.material3.Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall(), 0L, im6.d(9), null, null, 0L, 0, im6.d(9), null, 16646141);
            MaterialTextKt.materialText(badgeText, null, badgeContent, 0L, y02.r, null, 0L, 3, 0L, 0, false, 0, 0, null, badgeStyle, 64986, composer, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
         }

         composer.endNode();
         Modifier columnModifier = ae5.a(modifier, 1.0F);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
         ComposeUtilsKt2.updateIfChanged(setLocals, composer, columnLocals);
         ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(columnHash));
         ComposeUtilsKt2.recordNode(composer, hashUpdater);
         ComposeUtilsKt2.updateIfChanged(setModifier, composer, columnMaterialized);
         MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(new ch(8.0F, new yg((byte)0)), centerVertically, composer, 54);
         int titleRowHash = composer.getCompoundKeyHash();
         CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtilsKt2.updateIfChanged(setMeasurePolicy, composer, titleRowPolicy);
         ComposeUtilsKt2.updateIfChanged(setLocals, composer, titleRowLocals);
         ComposeUtilsKt2.updateIfChanged(setHash, composer, Integer.valueOf(titleRowHash));
         ComposeUtilsKt2.recordNode(composer, hashUpdater);
         ComposeUtilsKt2.updateIfChanged(setModifier, composer, titleRowMaterialized);
         ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
         TextStyle titleStyle = ((androidx.compose.material3.Typography)composer.consume(localTypography)).getTitleMedium();
         rb0 titleColor = this.titleColor;
         long titleTextColor;
         // The title colour falls back to the palette foreground when titleColor is null.
         if (titleColor != null) {
            titleTextColor = titleColor.a;
         } else {
            titleTextColor = palette.foreground;
         }

         if (!(1.0F > 0.0)) {
            oo2.a("invalid weight; must be greater than zero");
         }

         xw2 titleWeight = new xw2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
         MaterialTextKt.materialText(this.title, titleWeight, titleTextColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65528, composer, 0, 0);
         SelectionState selection = this.selection;
         // The accent dot shows only when a selection exists and its selectedId matches this
         // tileId.
         if (selection != null && jb0.h0(selection.selectedId, this.tileId)) {
            composer.startReplaceGroup(-1605001197);
            BoxKt.Box(ol3.o(wq2.m(SizeModifiersKt.size(modifier, 6.0F), od5.a), palette.accent, rectangle), composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1604856086);
            composer.endReplaceGroup();
         }

         composer.endNode();
         String subtitle = this.subtitle;
         // The subtitle always uses mutedForeground; its absence leaves only the title row in the
         // column.
         if (subtitle != null) {
            composer.startReplaceGroup(1410263886);
            TextStyle subtitleStyle = ((androidx.compose.material3.Typography)composer.consume(localTypography)).getBodyMedium();
            MaterialTextKt.materialText(subtitle, null, palette.mutedForeground, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, subtitleStyle, 65530, composer, 0, 0);
         } else {
            composer.startReplaceGroup(1410348454);
         }

         composer.endReplaceGroup();
         composer.endNode();
         String chipLabel = this.chipLabel;
         if (chipLabel != null) {
            composer.startReplaceGroup(177329529);
            boolean active = this.chipActive;
            // The chip background and text both switch on chipActive.
            long chipBackground = active ? palette.activeChipBackground : palette.chipBackground;
            long chipContent = active ? palette.activeChipContent : palette.chipContent;
            TextStyle chipStyle = ((androidx.compose.material3.Typography)composer.consume(localTypography)).getLabelMedium();
            y02 chipWeight = y02.p;
            MaterialTextKt.materialText(chipLabel, wq2.P(ol3.o(wq2.m(modifier, od5.b(8.0F)), chipBackground, rectangle), 12.0F, 6.0F), chipContent, 0L, chipWeight, null, 0L, 0, 0L, 0, false, 0, 0, null, chipStyle, 65496, composer, 0, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(177812912);
            composer.endReplaceGroup();
         }

         // The chevron is 18 across and tinted mutedForeground.
         if (this.showChevron) {
            composer.startReplaceGroup(1806852143);
            IconComposables.icon(OwnTVIcon.CHEVRON, palette.mutedForeground, SizeModifiersKt.size(modifier, 18.0F), false, composer, 390, 8);
         } else {
            composer.startReplaceGroup(177930960);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
