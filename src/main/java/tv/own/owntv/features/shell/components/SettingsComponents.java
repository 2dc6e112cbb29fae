/*
 * Settings-screen UI pieces built on a composer-driven runtime: a static block prepares
 * accent-colour data, and three functions draw a settings tile, an icon badge and a
 * pin/move/remove menu dialog. Each function opens a restart group and folds each parameter's
 * change state into dirty bitmasks, three bits per parameter. It runs its body only when
 * shouldExecute allows, otherwise it skips to the group end. It then attaches an update object
 * holding the same arguments to the returned scope, so the runtime can call it again later.
 */
package tv.own.owntv.features.shell.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVIcon;
import unnamed.AppHelpersKt;
import unnamed.Brush2;
import unnamed.BrushFactory;
import unnamed.Closer2;
import unnamed.CollectionUtils;
import unnamed.Collections3;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeNodes;
import unnamed.ComposeUtilsKt;
import unnamed.Composer;
import unnamed.ContextChecks;
import unnamed.CornerShape;
import unnamed.DelayKt;
import unnamed.DependencyFactory3;
import unnamed.Dialogs;
import unnamed.DismissHandler;
import unnamed.DrawIconBadgeUpdate;
import unnamed.DrawTileUpdate;
import unnamed.EpgIndexDao;
import unnamed.ListUtils;
import unnamed.MeasurePolicy;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.ModifiersKt;
import unnamed.NativeScrollingHost;
import unnamed.NoValue;
import unnamed.NodeFactories;
import unnamed.Objects2;
import unnamed.OverlayUpdate;
import unnamed.OwnTVIconKt;
import unnamed.PinMoveMenuContent;
import unnamed.Recomposer;
import unnamed.RequestFactory;
import unnamed.RoundedShape;
import unnamed.ScopeUpdate;
import unnamed.SharedDefaults2;
import unnamed.Spacing;
import unnamed.StateEqualityPolicy;
import unnamed.TextStyle;
import unnamed.ThemeColors2;
import unnamed.ThemeColorsLocal;
import unnamed.TileContent;
import unnamed.TileDefaults;
import unnamed.ValueSupplier2;

public abstract class SettingsComponents {

   public static final RequestFactory FontLocal;
   public static final List accentColors;
   public static final ArrayList accentHexColors;
   public static final TextStyle defaultTextStyle;

   static {
      DependencyFactory3 factory = new DependencyFactory3((byte) 3);
      FontLocal = new RequestFactory(factory, (byte) 1);
      // Holds up to six accent colours: the first six enum entries, or fewer if the enum has
      // fewer.
      accentColors = ListUtils.takeFirst(AccentColor.getEntries(), 6);
      List fixedHexes = ComposeUtilsKt.asListOrEmpty(new String[]{"#F5B400", "#FFFFFF"});
      ArrayList colorHexes = new ArrayList<>(CollectionUtils.sizeOrDefault(accentColors, 10));
      Iterator iterator = accentColors.iterator();

      // Accent colours as "#RRGGBB" strings, without alpha.
      while (iterator.hasNext()) {
         Object[] formatArgs = new Object[1];
         AccentColor it = (AccentColor) iterator.next();
         Locale locale = Locale.ROOT;
         // Only the low 24 bits of the packed value are kept, so an alpha byte is dropped; for
         // example, 0xFF3366CC masked gives 0x3366CC, formatted as "#3366CC".
         formatArgs[0] = AppHelpersKt.packedColorHigh(Collections3.toColorLong(it, true)) & 0xffffff;
         // Locale.ROOT keeps the hex digits locale-independent; %06X pads with zeros to six
         // uppercase digits.
         colorHexes.add(String.format(locale, "#%06X", Arrays.copyOf(formatArgs, 1)));
      }

      // The two fixed hex strings come first, followed by the accent hexes in enum order.
      accentHexColors = ListUtils.plus(fixedHexes, colorHexes);
      defaultTextStyle = SharedDefaults2.defaultResolver;
   }

    public static final void drawTile(final TileTone tone,
                            final OwnTVIcon icon,
                            final String title,
                            final String subtitle,
                            final String caption,
                            final TileTone captionTone,
                            final boolean accessory,
                            final Brush2 shape,
                            final boolean enabled,
                            final float minHeight,
                            boolean selected,
                            final ValueSupplier2 onClick,
                            final Modifier3 modifier,
                            final ValueSupplier2 onLongClick,
                            final Composer composer,
                            final int $changed,
                            final int $changed1,
                            final int $default) {

       composer.startRestartGroup(-558945699);
       // Each parameter gets a three-bit slot. The higher value (4, 32, 256...) means
       // composer.changed reported a change, and the lower value (2, 16, 128...) means it did not.
       int $dirtyHead = $changed | (composer.changed(tone.ordinal()) ? 4 : 2) | (composer.changed(icon.ordinal()) ? 32 : 16) | (composer.changed(title) ? 256 : 128);
       int subtitleDefault = $default & 8;
       int $dirtyWithSubtitle;
       String subtitle1;
       if (subtitleDefault != 0) {
          // A defaulted subtitle slot is filled with both bits (0xc00), so the skip check below
          // treats it as unchanged.
          $dirtyWithSubtitle = $dirtyHead | 0xc00;
          subtitle1 = subtitle;
       } else {
          subtitle1 = subtitle;
          $dirtyWithSubtitle = $dirtyHead | (composer.changed(subtitle) ? 2048 : 1024);
       }

       boolean captionChanged = composer.changed(caption);
       int unchangedBit = 8192;
       // 0x180000 and 0x2000000 fill the slots for enabled and shape without asking the composer.
       int $dirty = $dirtyWithSubtitle | (captionChanged ? 16384 : 8192) | (composer.changed(captionTone == null ? -1 : captionTone.ordinal()) ? 131072 : 65536) | 0x180000
               | (composer.changed(accessory) ? 8388608 : 4194304) | 0x2000000;
       int $dirty1;
       // Slots the caller already filled in $changed1 are kept as given, and the composer is not
       // asked again.
       if (($changed1 & 6) == 0) {
          $dirty1 = $changed1 | (composer.changed(minHeight) ? 4 : 2);
       } else {
          $dirty1 = $changed1;
       }

       int selectedDefault = $default & 0x800;
       if (selectedDefault != 0) {
          $dirty1 |= 0x30;
       } else if (($changed1 & 0x30) == 0) {
          $dirty1 |= composer.changed(selected) ? 32 : 16;
       }

       int onClickDefault = $default & 0x1000;
       ValueSupplier2 onClick1;
       if (onClickDefault != 0) {
          $dirty1 |= 0x180;
          onClick1 = onClick;
       } else if (($changed1 & 0x180) == 0) {
          onClick1 = onClick;
          $dirty1 |= composer.changedInstance(onClick) ? 256 : 128;
       } else {
          onClick1 = onClick;
       }

       int modifierDefault = $default & 0x2000;
       if (modifierDefault != 0) {
          $dirty1 |= 0xc00;
       } else if (($changed1 & 0xc00) == 0) {
          $dirty1 |= composer.changed(modifier) ? 2048 : 1024;
       }

       if (($changed1 & 0x6000) == 0) {
          $dirty1 |= composer.changedInstance(onLongClick) ? 16384 : unchangedBit;
       }

       DrawTileUpdate update;
       ScopeUpdate scope;
       Brush2 shape1;
       String subtitle2;
       Modifier3 modifier1;
       // The body runs unless bit 0 is clear and every masked slot has its low "unchanged" bit
       // set. For example, a changed title puts 256 in its slot, which clears bit 7, so the test
       // fails and the body runs.
       if (composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x2493) != 9362)) {
          composer.startDefaults();
          int $dirtyMasked;
          // Bit 0 of $changed together with a non-skipping composer keeps the caller's shape and
          // modifier. Otherwise the defaults below replace the defaulted parameters.
          if (($changed & 1) != 0 && !composer.getSkipping()) {
             composer.skipToGroupEnd();
             // Clears bits 25 to 27, the slot that was filled for shape.
             $dirtyMasked = $dirty & 0xf1ffffff;
             shape1 = shape;
             modifier1 = modifier;
          } else {
             ValueSupplier2 noClick = null;
             if (subtitleDefault != 0) {
                subtitle1 = null;
             }

             RoundedShape roundedShape = Spacing.roundedShape(16.0F);
             $dirtyMasked = $dirty & 0xf1ffffff;
             if (selectedDefault != 0) {
                selected = false;
             }

             // A defaulted onClick becomes null, and a defaulted modifier becomes the companion
             // modifier.
             onClick1 = onClickDefault == 0 ? onClick1 : noClick;
             modifier1 = modifierDefault != 0 ? Modifier2.companion : modifier;
             shape1 = roundedShape;
          }

          composer.endDefaults();
          // With enabled set, drawing is delegated to showIconTile. That path closes its own
          // restart group and returns early, and the update it registers is tagged (byte) 0.
          if (enabled) {
             composer.startReplaceableGroup(37878259);
             // Shifting $dirty1 left by 21 moves its slots up to follow the callee's earlier
             // parameters.
             int $dirty1Shifted = $dirty1 << 21;
             // $dirtyMasked >> 3 drops the three-bit tone slot, which is not passed on, so the
             // icon's slot (bits 4–6) lands at bits 1–3 as the callee's first slot.
             SettingsComponents2.showIconTile(icon, title, subtitle1, caption, captionTone, accessory, minHeight, selected, onClick1, modifier1, onLongClick, composer,
                     $dirtyMasked >> 3 & 0x3ffffe | 0x1c00000 & $dirty1Shifted | 0xe000000 & $dirty1Shifted | $dirty1Shifted & 0x70000000, $dirty1 >> 9 & 0x7e);
             composer.end(false);
             scope = composer.endRestartGroup();
             if (scope != null) {
                update = new DrawTileUpdate(tone, icon, title, subtitle1, caption, captionTone, accessory, shape1, enabled, minHeight, selected, onClick1, modifier1, onLongClick, $changed, $changed1, $default, (byte) 0);
                scope.block = update;
                return;
             }
             return;
          }

          composer.startReplaceableGroup(38018565);
          composer.end(false);
          ThemeColors2 colors = (ThemeColors2) composer.consume(ThemeColorsLocal.defaultScheme);
          // With enabled clear, the card is drawn directly as a full-width CARDS glass surface
          // with onLongClick as its first argument. The surface content is a TileContent lambda.
          // $dirty1 >> 12 & 0xe moves onLongClick's slot (bits 13–15) to bits 1–3.
          ContextChecks.surface(onLongClick, ModifiersKt.fillWidth(modifier1, 1.0F), false, false, null, shape1, 0L, 0L, 0L, 0.0F, 0, GlassSurface.CARDS, 0.0F, 0.0F,
                  false, false, null, false, StateEqualityPolicy.defaultContentColor,
                  DelayKt.composableLambda(320465838, new TileContent(tone, icon, colors, title, subtitle2 = subtitle1, accessory, caption, captionTone), composer), composer, $dirty1 >> 12 & 0xe,
                  905970096, 255964);
       } else {
          // When the body is skipped, the passed shape, modifier and subtitle are kept, so the
          // registered update re-runs with the caller's values.
          composer.skipToGroupEnd();
          shape1 = shape;
          modifier1 = modifier;
          subtitle2 = subtitle1;
       }

       scope = composer.endRestartGroup();
       if (scope == null) {
          return;
       }
       // The update is tagged (byte) 1, which tells it apart from the one registered in the
       // enabled branch.
       update = new DrawTileUpdate(tone, icon, title, subtitle2, caption, captionTone, accessory, shape1, enabled, minHeight, selected, onClick1, modifier1, onLongClick, $changed, $changed1, $default, (byte) 1);
       scope.block = update;
    }

    public static final void drawIconBadge(final OwnTVIcon icon, final boolean selected, float size, final Composer composer, final int $changed) {
       // getClass() throws NullPointerException on a null icon before any group is opened.
       icon.getClass();
       composer.startRestartGroup(-362680691);
       int $dirty0;
       if (($changed & 6) == 0) {
          $dirty0 = (composer.changed(icon.ordinal()) ? 4 : 2) | $changed;
       } else {
          $dirty0 = $changed;
       }

       // 0x180 marks the size slot as unchanged without asking the composer.
       int $dirty = (($changed & 0x30) == 0 ? $dirty0 | (composer.changed(selected) ? 32 : 16) : $dirty0) | 0x180;
       if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
          // size is overwritten with TileDefaults.iconSize whenever the body runs. That value pads
          // the box and is stored in the restart update.
          size = TileDefaults.iconSize;
          RequestFactory colorsLocal = ThemeColorsLocal.defaultScheme;
          ThemeColors2 colors = (ThemeColors2) composer.consume(colorsLocal);
          Modifier2 base = Modifier2.companion;
          // Padding is applied before clipping, so the clip shape covers the padded area.
          Modifier3 clipped = Objects2.clip(ModifiersKt.paddingAll(base, size), TileDefaults.shape);
          long backgroundColor;
          if (selected) {
             composer.startReplaceableGroup(-643784364);
             // A selected badge uses the primary colour at 16% alpha as its background. Otherwise
             // the tile's unfocused colour is used.
             backgroundColor = BrushFactory.withAlpha(((ThemeColors2) composer.consume(colorsLocal)).primaryColor, 0.16F);
          } else {
             composer.startReplaceableGroup(-643783535);
             backgroundColor = TileDefaults.unfocusedColor(composer);
          }
          composer.end(false);
          Modifier3 backgroundModifier = Closer2.background(clipped, backgroundColor, CornerShape.radius8);
          MeasurePolicy measurePolicy = ColumnMeasurePolicy.centerAlignment(StateEqualityPolicy.centerAlignment, false);
          int compositeKeyHash = Long.hashCode(composer.compositeKey);
          Recomposer recomposer = composer.currentComposeRoot();
          Modifier3 resolvedModifier = Closer2.resolveModifier(composer, backgroundModifier);
          ComposeNodes.companion.getClass();
          composer.startReusableNode();
          // A new layout node is created only while inserting. On recomposition the existing node
          // is reused, and its measure policy, root, key hash and modifier are set again.
          if (composer.inserting) {
             composer.createNode(NodeFactories.layoutNode);
          } else {
             composer.useNode();
          }
          NativeScrollingHost.set(StateEqualityPolicy.setMeasurePolicy, composer, measurePolicy);
          NativeScrollingHost.set(StateEqualityPolicy.setRoot, composer, recomposer);
          Integer keyHash = compositeKeyHash;
          NativeScrollingHost.set(StateEqualityPolicy.setCompositeKeyHash, composer, keyHash);
          NativeScrollingHost.update(composer, StateEqualityPolicy.initNode);
          NativeScrollingHost.set(StateEqualityPolicy.setModifier, composer, resolvedModifier);
          // The icon is tinted primary when selected and secondary otherwise. $dirty & 0xe passes
          // on the icon's own change slot.
          OwnTVIconKt.Icon(icon, selected ? colors.primaryColor : colors.secondaryColor, ModifiersKt.paddingAll(base, TileDefaults.iconPadding), false, composer, $dirty & 0xe | 0x180, 8);
          composer.end(true);
       } else {
          composer.skipToGroupEnd();
       }

       ScopeUpdate scope = composer.endRestartGroup();
       if (scope != null) {
          scope.block = new DrawIconBadgeUpdate(icon, selected, size, $changed);
       }
    }

    public static final void drawOverlay(final String name,
                                final boolean canMoveUp,
                                final boolean canMoveDown,
                                final boolean isPinned,
                                final ValueSupplier2 onPin,
                                final ValueSupplier2 onMoveUp,
                                final ValueSupplier2 onMoveDown,
                                final ValueSupplier2 onRemove,
                                final Composer composer,
                                final int $changed) {

       // These getClass() calls reject null name and callback arguments up front with
       // NullPointerException.
       name.getClass();
       onPin.getClass();
       onMoveUp.getClass();
       onMoveDown.getClass();
       onRemove.getClass();

       composer.startRestartGroup(-514372157);
       int $dirtyHead = (composer.changed(name) ? 4 : 2) | $changed | (composer.changed(canMoveUp) ? 32 : 16);
       // Slots that the caller already supplied in $changed are used as given, not recomputed.
       if (($changed & 0x180) == 0) {
          $dirtyHead |= composer.changed(canMoveDown) ? 256 : 128;
       }

       int $dirtyMid = (($changed & 0xc00) == 0 ? $dirtyHead | (composer.changed(isPinned) ? 2048 : 1024) : $dirtyHead) | (composer.changedInstance(onPin) ? 16384 : 8192);
       if ((0x30000 & $changed) == 0) {
          $dirtyMid |= composer.changedInstance(onMoveUp) ? 131072 : 65536;
       }

       int $dirtyTail = (0x180000 & $changed) == 0 ? $dirtyMid | (composer.changedInstance(onMoveDown) ? 1048576 : 524288) : $dirtyMid;
       int $dirty = (composer.changedInstance(onRemove) ? 8388608 : 4194304) | $dirtyTail;
       // Covers all eight parameter slots; the body is skipped only when every one is unchanged
       // and bit 0 is clear.
       if (composer.shouldExecute($dirty & 1, (0x492493 & $dirty) != 4793490)) {
          ThemeColors2 colors = (ThemeColors2) composer.consume(ThemeColorsLocal.defaultScheme);
          // Set only when onRemove's slot (bits 22–24) holds the "changed" value 8388608.
          int onRemoveChanged = (0x1c00000 & $dirty) == 8388608 ? 1 : 0;
          Object remembered = composer.rememberedValue();
          // A fresh DismissHandler is remembered on first composition or when onRemove changes, so
          // the effect never keeps an old callback.
          if (onRemoveChanged != 0 || remembered == NoValue.empty) {
             remembered = new DismissHandler(onRemove, (byte) 16);
             composer.updateRememberedValue(remembered);
          }

          EpgIndexDao.runEffect(false, (ValueSupplier2) remembered, composer, 0, 1);
          // onRemove doubles as the dialog's dismiss callback. $dirty >> 21 & 0xe moves its slot
          // (bits 22–24) to bits 1–3 for the dialog's first parameter.
          Dialogs.dialog(onRemove, false, false, 0.5F,
                  DelayKt.composableLambda(1161656856, new PinMoveMenuContent(name, colors, canMoveUp, onPin, onRemove, canMoveDown, onMoveUp, isPinned, onMoveDown), composer), composer,
                  $dirty >> 21 & 0xe | 0x6c00, 6);
       } else {
          composer.skipToGroupEnd();
       }

       ScopeUpdate scope = composer.endRestartGroup();
       if (scope != null) {
          // The update stores the original $changed, not the computed $dirty, so a restart
          // recomputes change state from scratch.
          scope.block = new OverlayUpdate(name, canMoveUp, canMoveDown, isPinned, onPin, onMoveUp, onMoveDown, onRemove, $changed);
       }
    }
}
