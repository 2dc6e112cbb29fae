package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;

import java.util.Map;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A row for one track entry: an optional icon, the title, an optional badge and a star when
 * selected. Below it come an optional description and optional trailing content, all looked up by
 * key.
 */
public final class TrackItemContent implements ComposeLambda {
  public final Map descriptions;
  public final String key;
  public final Function3 trailingContent;
  public final Map icons;
  public final boolean selected;
  public final AppColors colors;
  public final String title;
  public final Map badges;

 public TrackItemContent(Map descriptions, String key, Function3 trailingContent, Map icons, boolean selected, AppColors colors, String title, Map badges) {
  this.descriptions = descriptions;
  this.key = key;
  this.trailingContent = trailingContent;
  this.icons = icons;
  this.selected = selected;
  this.colors = colors;
  this.title = title;
  this.badges = badges;
 }

 @Override
 public final Object w(Object obj, Object obj2, Object obj3, Object obj4) {
  ComposeScope scope = (ComposeScope) obj;
  ((Boolean) obj2).getClass();
  Composer composer = (Composer) obj3;
  int num = ((Number) obj4).intValue();
  scope.getClass();
  // The 0x81 mask and 128 decide whether this body is skipped; the else branch calls U.
  if ((num & 0x81) != 128 || !composer.getSkipping()) {
   Modifier modifier3 = Modifier.b;
   Modifier modifier = ModifiersKt.e(modifier3, 1.0f);
   MeasurePolicy measurePolicy = BoxDefaults.a(Arrangement2.c, Alignment3.y, composer, 0);
   int keyHash = composer.getCompoundKeyHash();
   CompositionLocalMap composeNode = composer.getCurrentCompositionLocalMap();
   Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier);
   BoxDefaults2.d.getClass();
   composer.startReusableNode();
   if (composer.getInserting()) {
    composer.createNode(ComposeDefaults.e0);
   } else {
    composer.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composeNode);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
   ComposeUtilsKt2.recordNode(composer, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
   Modifier modifier4 = Objects2.P(ModifiersKt.e(modifier3, 1.0f), 10.0f, 8.0f);
   RowPolicy painter = PainterCache.a(Arrangement2.a, Alignment3.w, composer, 48);
   int rowKeyHash = composer.getCompoundKeyHash();
   CompositionLocalMap composeNode2 = composer.getCurrentCompositionLocalMap();
   Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, modifier4);
   composer.startReusableNode();
   if (composer.getInserting()) {
    composer.createNode(ComposeDefaults.e0);
   } else {
    composer.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composeNode2);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rowKeyHash));
   ComposeUtilsKt2.recordNode(composer, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier5);
   Map icons = this.icons;
   String key = this.key;
   OwnTVIcon icon = (OwnTVIcon) icons.get(key);
   boolean selected = this.selected;
   AppColors appColors = this.colors;
   // Each optional part opens a group whose key differs between the present and absent branches,
   // and p(false) closes it. Keep every pair distinct.
   if (icon == null) {
    composer.startReplaceGroup(1750193270);
    composer.endReplaceGroup();
   } else {
    composer.startReplaceGroup(1750193271);
    MaterialIcons.h(icon, selected ? appColors.p : appColors.j, ModifiersKt.m(Objects2.S(modifier3, 0.0f, 0.0f, 8.0f, 0.0f, 11), 18.0f), false, composer, 384, 8);
    composer.endReplaceGroup();
   }
   TextStyle materialTheme = ((ThemeValues) composer.consume(MocalTypography.a)).k;
   // Selected rows use colour p for the icon, title and description. Otherwise the title uses i
   // and the other two use j.
   long composeCanvasSize = selected ? appColors.p : appColors.i;
   // The title takes all remaining row width, so the badge and star stay at the trailing edge.
   LayoutWeight layoutWeight = new LayoutWeight(1.0f, true);
   MaterialTextKt.materialText(this.title, layoutWeight, composeCanvasSize, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, materialTheme, 65528, composer, 0, 0);
   // A key missing from a map only drops that part of the row; the row itself is still drawn.
   String badge = (String) this.badges.get(key);
   if (badge == null) {
    composer.startReplaceGroup(1750754959);
    composer.endReplaceGroup();
   } else {
    composer.startReplaceGroup(1750754960);
    DelayUtils.e(badge, Objects2.S(modifier3, 0.0f, 0.0f, 8.0f, 0.0f, 11), 92.0f, true, composer, 3504, 0);
    composer.endReplaceGroup();
   }
   // Both star branches open a group; the p(false) after the if closes whichever one was opened.
   if (selected) {
    composer.startReplaceGroup(1751124573);
    MaterialIcons.h(OwnTVIcon.STAR, appColors.p, ModifiersKt.m(modifier3, 14.0f), true, composer, 3462, 0);
   } else {
    composer.startReplaceGroup(1751227400);
   }
   composer.endReplaceGroup();
   // This closes the row, so the description below sits under it, not beside it.
   composer.endNode();
   String description = (String) this.descriptions.get(key);
   if (description == null) {
    composer.startReplaceGroup(-2021234113);
    composer.endReplaceGroup();
   } else {
    composer.startReplaceGroup(-2021234112);
    TextStyle descriptionStyle = ((ThemeValues) composer.consume(MocalTypography.a)).l;
    long descriptionColor = selected ? appColors.p : appColors.j;
    MaterialTextKt.materialText(description, Objects2.S(modifier3, 10.0f, 0.0f, 10.0f, 8.0f, 2), descriptionColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, descriptionStyle, 65528, composer, 0, 0);
    composer.endReplaceGroup();
   }
   Function3 trailingContent = this.trailingContent;
   if (trailingContent == null) {
    composer.startReplaceGroup(-2020778320);
    composer.endReplaceGroup();
   } else {
    composer.startReplaceGroup(-2020778319);
    Modifier modifier6 = Objects2.S(modifier3, 10.0f, 0.0f, 10.0f, 10.0f, 2);
    Painter2 painter2 = PainterFactory.c(Alignment3.m, false);
    int boxKeyHash = composer.getCompoundKeyHash();
    CompositionLocalMap composeNode3 = composer.getCurrentCompositionLocalMap();
    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
    composer.startReusableNode();
    if (composer.getInserting()) {
     composer.createNode(ComposeDefaults.e0);
    } else {
     composer.useNode();
    }
    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, painter2);
    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, composeNode3);
    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(boxKeyHash));
    ComposeUtilsKt2.recordNode(composer, Alignment3.H);
    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer, modifier7);
    // Trailing content receives the same key that was used for the map lookups.
    trailingContent.invoke(key, composer, 0);
    composer.endNode();
    composer.endReplaceGroup();
   }
   composer.endNode();
  } else {
   composer.skipToGroupEnd();
  }
  return Unit.INSTANCE;
 }
}
