/*
 * Draws one settings tile as a composable: a row holding an icon box, a text column, an optional
 * chip and an optional chevron. The icon box shows either a colour swatch with an optional label
 * or an icon, and an optional badge shares an outer box with it. The column holds the title, a
 * selection dot and an optional subtitle. Colours come from the fields when they are set, and
 * otherwise from the tone read through SettingsComponents.LocalTileTone or from palette. Each node
 * reads the hash, locals and materialized modifier, calls d0, then k or m0 depending on S, sets
 * measure policy, locals, hash and modifier, and is later closed by p(true).
 */
package unnamed;

import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.features.shell.components.TileTone;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class TileContent implements z42 {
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
   public final Object w(Object scope, Object focused, Object composerArg, Object changedArg) {
      r52 composer = (r52)composerArg;
      int changed = (Integer)changedArg;
      // R gets the low bit of changed and whether bits 0 and 7 differ from 128 alone, so changed
      // 128 gives false and changed 129 gives true; on false, U is called and nothing is laid out.
      if (composer.R(changed & 1, (changed & 0x81) != 128)) {
         dt3 modifier = dt3.b;
         gt3 rowModifier = wq2.P(x96.e(modifier, 1.0F), 16.0F, 12.0F);
         et centerVertically = y5.w;
         zd5 rowPolicy = yd5.a(new ch(16.0F, new yg((byte)0)), centerVertically, composer, 54);
         // The hash is read before d0 opens the node and is later written to that node through
         // setHash.
         int rowHash = Long.hashCode(composer.T);
         dn4 rowLocals = composer.l();
         gt3 rowMaterialized = ol3.J(composer, rowModifier);
         composer.d0();
         boolean inserting = composer.S;
         th0 nodeFactory = fw2.e0;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         // These four setters and hashUpdater are read once here and reused for every nested node
         // below.
         ig setMeasurePolicy = y5.F;
         ve6.f(setMeasurePolicy, composer, rowPolicy);
         ig setLocals = y5.E;
         ve6.f(setLocals, composer, rowLocals);
         Integer rowHashKey = rowHash;
         ig setHash = y5.G;
         ve6.f(setHash, composer, rowHashKey);
         u1 hashUpdater = y5.H;
         ve6.e(composer, hashUpdater);
         ig setModifier = y5.D;
         ve6.f(setModifier, composer, rowMaterialized);
         // Component l of the tone colours is the fallback icon box colour, and component m is the
         // fallback icon tint.
         pj4 toneColors = SettingsComponents.tileToneColors((TileTone)composer.j(SettingsComponents.LocalTileTone), composer);
         long toneBackground = ((rb0)toneColors.l).a;
         long toneContent = ((rb0)toneColors.m).a;
         // The outer box holds the icon box and, when badgeText is set, the badge aligned through
         // topEnd.
         bm3 outerBoxPolicy = hv.c(y5.m, false);
         int outerBoxHash = Long.hashCode(composer.T);
         dn4 outerBoxLocals = composer.l();
         gt3 outerBoxMaterialized = ol3.J(composer, modifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         ve6.f(setMeasurePolicy, composer, outerBoxPolicy);
         ve6.f(setLocals, composer, outerBoxLocals);
         // The row spells out the hash steps with ve6.f and ve6.e, while the nested nodes pass the
         // same setHash and hashUpdater to wb4.t.
         wb4.t(outerBoxHash, composer, setHash, composer, hashUpdater);
         ve6.f(setModifier, composer, outerBoxMaterialized);
         gt3 iconBoxModifier = wq2.m(x96.m(modifier, 42.0F), od5.b(12.0F));
         rb0 iconBackground = this.iconBackground;
         // An explicit iconBackground wins over the tone background.
         long iconBoxColor = iconBackground != null ? iconBackground.a : toneBackground;
         mi7 rectangle = ad5.b;
         gt3 iconBoxBackground = ol3.o(iconBoxModifier, iconBoxColor, rectangle);
         ft center = y5.q;
         bm3 iconBoxPolicy = hv.c(center, false);
         int iconBoxHash = Long.hashCode(composer.T);
         dn4 iconBoxLocals = composer.l();
         gt3 iconBoxMaterialized = ol3.J(composer, iconBoxBackground);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         ve6.f(setMeasurePolicy, composer, iconBoxPolicy);
         ve6.f(setLocals, composer, iconBoxLocals);
         wb4.t(iconBoxHash, composer, setHash, composer, hashUpdater);
         ve6.f(setModifier, composer, iconBoxMaterialized);
         rb0 swatchColor = this.swatchColor;
         // A swatchColor replaces the icon entirely, and each branch opens a group with its own
         // key and closes it with p(false).
         if (swatchColor != null) {
            composer.a0(-1244909312);
            nd5 swatchShape = od5.b(6.0F);
            gt3 swatchModifier = ol3.o(wq2.m(x96.g(x96.o(modifier, 30.0F), 18.0F), swatchShape), swatchColor.a, rectangle);
            long labelColor = rb0.c;
            // The border colour is derived by rb0.c from the same labelColor that draws the swatch
            // label.
            gt3 swatchBordered = h54.j(swatchModifier, 1.5F, rb0.c(labelColor, 0.78F), swatchShape);
            bm3 swatchPolicy = hv.c(center, false);
            int swatchHash = Long.hashCode(composer.T);
            dn4 swatchLocals = composer.l();
            gt3 swatchMaterialized = ol3.J(composer, swatchBordered);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }

            ve6.f(setMeasurePolicy, composer, swatchPolicy);
            ve6.f(setLocals, composer, swatchLocals);
            wb4.t(swatchHash, composer, setHash, composer, hashUpdater);
            ve6.f(setModifier, composer, swatchMaterialized);
            String swatchLabel = this.swatchLabel;
            // A missing label still opens and closes an empty keyed group.
            if (swatchLabel == null) {
               composer.a0(-1482309009);
               composer.p(false);
            } else {
               composer.a0(-1482309008);
               l07 swatchLabelStyle = l07.a(((lc7)composer.j(mc7.a)).o, 0L, im6.d(8), null, null, 0L, 0, im6.d(8), null, 16646141);
               nz6.b(swatchLabel, null, labelColor, 0L, y02.r, null, 0L, null, 0L, 0, false, 0, 0, null, swatchLabelStyle, composer, 196992, 0, 65498);
               composer.p(false);
            }

            // Closes the swatch node and then the swatch branch group.
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(-1243919110);
            rb0 iconTint = this.iconTint;
            // Without iconTint, the icon uses the tone content colour.
            long tint = iconTint != null ? iconTint.a : toneContent;
            gt3 iconModifier = x96.m(modifier, 22.0F);
            IconComposables.icon(this.icon, tint, iconModifier, false, composer, 384, 8);
            composer.p(false);
         }

         // Closes the icon box node, so the badge that follows is a sibling of it inside the outer
         // box.
         composer.p(true);
         TilePalette palette = this.palette;
         String badgeText = this.badgeText;
         if (badgeText == null) {
            composer.a0(1212642913);
            composer.p(false);
         } else {
            composer.a0(1212642914);
            boolean highlighted = this.badgeHighlighted;
            // Highlighted badges use accent with onAccent text, and others use foreground with
            // outline text; palette.outline also goes to h54.j with the circle shape in both
            // cases.
            long badgeBackground = highlighted ? palette.accent : palette.foreground;
            long badgeContent = highlighted ? palette.onAccent : palette.outline;
            ft topEnd = y5.u;
            gt3 badgeModifier = x96.m(uj0.o0(uv.a.a(topEnd), 5.0F, 5.0F), 19.0F);
            nd5 circle = od5.a;
            gt3 badgeBordered = h54.j(ol3.o(wq2.m(badgeModifier, circle), badgeBackground, rectangle), 2.0F, palette.outline, circle);
            bm3 badgePolicy = hv.c(center, false);
            int badgeHash = Long.hashCode(composer.T);
            dn4 badgeLocals = composer.l();
            gt3 badgeMaterialized = ol3.J(composer, badgeBordered);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }

            ve6.f(setMeasurePolicy, composer, badgePolicy);
            ve6.f(setLocals, composer, badgeLocals);
            wb4.t(badgeHash, composer, setHash, composer, hashUpdater);
            ve6.f(setModifier, composer, badgeMaterialized);
            l07 badgeStyle = l07.a(((lc7)composer.j(mc7.a)).o, 0L, im6.d(9), null, null, 0L, 0, im6.d(9), null, 16646141);
            nz6.b(badgeText, null, badgeContent, 0L, y02.r, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, badgeStyle, composer, 196608, 0, 64986);
            // Closes the badge node and then its group, and the p(true) after the branch closes
            // the outer box.
            composer.p(true);
            composer.p(false);
         }

         composer.p(true);
         gt3 columnModifier = ae5.a(modifier, 1.0F);
         tc0 columnPolicy = rc0.a(fh.c, y5.y, composer, 0);
         int columnHash = Long.hashCode(composer.T);
         dn4 columnLocals = composer.l();
         gt3 columnMaterialized = ol3.J(composer, columnModifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         ve6.f(setMeasurePolicy, composer, columnPolicy);
         ve6.f(setLocals, composer, columnLocals);
         wb4.t(columnHash, composer, setHash, composer, hashUpdater);
         ve6.f(setModifier, composer, columnMaterialized);
         // The title row holds the title and, for the selected tile, a dot in palette.accent.
         zd5 titleRowPolicy = yd5.a(new ch(8.0F, new yg((byte)0)), centerVertically, composer, 54);
         int titleRowHash = Long.hashCode(composer.T);
         dn4 titleRowLocals = composer.l();
         gt3 titleRowMaterialized = ol3.J(composer, modifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         ve6.f(setMeasurePolicy, composer, titleRowPolicy);
         ve6.f(setLocals, composer, titleRowLocals);
         wb4.t(titleRowHash, composer, setHash, composer, hashUpdater);
         ve6.f(setModifier, composer, titleRowMaterialized);
         kd1 localTypography = mc7.a;
         l07 titleStyle = ((lc7)composer.j(localTypography)).h;
         rb0 titleColor = this.titleColor;
         long titleTextColor;
         // An explicit titleColor wins over palette.foreground.
         if (titleColor != null) {
            titleTextColor = titleColor.a;
         } else {
            titleTextColor = palette.foreground;
         }

         if (!(1.0F > 0.0)) {
            oo2.a("invalid weight; must be greater than zero");
         }

         xw2 titleWeight = new xw2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
         nz6.b(this.title, titleWeight, titleTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
         SelectionState selection = this.selection;
         // The dot shows only when selection is set and jb0.h0 holds for selectedId and tileId; a
         // null selection takes the empty branch.
         if (selection != null && jb0.h0(selection.selectedId, this.tileId)) {
            composer.a0(-1605001197);
            hv.a(ol3.o(wq2.m(x96.m(modifier, 6.0F), od5.a), palette.accent, rectangle), composer, 0);
            composer.p(false);
         } else {
            composer.a0(-1604856086);
            composer.p(false);
         }

         // Closes the title row, so the subtitle that follows sits directly in the column.
         composer.p(true);
         String subtitle = this.subtitle;
         // Both subtitle branches share the p(false) below, which closes whichever group was
         // opened.
         if (subtitle != null) {
            composer.a0(1410263886);
            l07 subtitleStyle = ((lc7)composer.j(localTypography)).k;
            nz6.b(subtitle, null, palette.mutedForeground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530);
         } else {
            composer.a0(1410348454);
         }

         composer.p(false);
         // Closes the column, so the chip and the chevron are added straight into the row.
         composer.p(true);
         String chipLabel = this.chipLabel;
         if (chipLabel != null) {
            composer.a0(177329529);
            boolean active = this.chipActive;
            // Active chips use the active chip colours for both background and text.
            long chipBackground = active ? palette.activeChipBackground : palette.chipBackground;
            long chipContent = active ? palette.activeChipContent : palette.chipContent;
            l07 chipStyle = ((lc7)composer.j(localTypography)).n;
            y02 chipWeight = y02.p;
            nz6.b(chipLabel, wq2.P(ol3.o(wq2.m(modifier, od5.b(8.0F)), chipBackground, rectangle), 12.0F, 6.0F), chipContent, 0L, chipWeight, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 196608, 0, 65496);
            composer.p(false);
         } else {
            composer.a0(177812912);
            composer.p(false);
         }

         // The chevron is drawn in palette.mutedForeground, the same colour as the subtitle.
         if (this.showChevron) {
            composer.a0(1806852143);
            IconComposables.icon(OwnTVIcon.CHEVRON, palette.mutedForeground, x96.m(modifier, 18.0F), false, composer, 390, 8);
         } else {
            composer.a0(177930960);
         }

         composer.p(false);
         // Closes the row, the last node still open.
         composer.p(true);
      } else {
         composer.U();
      }

      return id7.a;
   }
}
