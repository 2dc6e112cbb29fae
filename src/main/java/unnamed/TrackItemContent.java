/*
 * Composable body of one list item looked up by key: a row with an optional icon, the title, an
 * optional badge and a star when selected, followed by an optional description and optional
 * trailing content. Icon, badge and description come from maps indexed by key, and a missing entry
 * emits nothing for that part. Selection switches the icon, title and description colour to p from
 * AppColors. Each optional part opens a group with a0, using a different integer for the present
 * and absent cases, and closes it with p(false).
 */
package unnamed;

import java.util.Map;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class TrackItemContent implements ComposeLambda {
  public final Map descriptions;
  public final String key;
  public final y42 trailingContent;
  public final Map icons;
  public final boolean selected;
  public final AppColors colors;
  public final String title;
  public final Map badges;

 public TrackItemContent(Map descriptions, String key, y42 trailingContent, Map icons, boolean selected, AppColors colors, String title, Map badges) {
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
  // The second argument must be a non-null Boolean, or the check on the next line throws.
  ComposeScope scope = (ComposeScope) obj;
  ((Boolean) obj2).getClass();
  r52 composer = (r52) obj3;
  int num = ((Number) obj4).intValue();
  scope.getClass();
  // R gets bit 0 and whether bits 0 and 7 differ from 0x80; a false result skips to U.
  if (composer.R(num & 1, (num & 0x81) != 128)) {
   Modifier3 modifier3 = Modifier3.b;
   Modifier2 modifier = ModifiersKt.e(modifier3, 1.0f);
   tc0 measurePolicy = BoxDefaults.a(Arrangement2.c, Alignment3.y, composer, 0);
   int keyHash = Long.hashCode(composer.T);
   ComposeNode composeNode = composer.l();
   Modifier2 modifier2 = ol3.J(composer, modifier);
   BoxDefaults2.d.getClass();
   composer.d0();
   // Same insertion pattern as every node here: created with ComposeDefaults.e0 when S marks
   // insertion, reused via m0 otherwise, then its policy, locals, key hash and modifier are set.
   if (composer.S) {
    composer.k(ComposeDefaults.e0);
   } else {
    composer.m0();
   }
   ve6.f(Alignment3.F, composer, measurePolicy);
   ve6.f(Alignment3.E, composer, composeNode);
   ve6.f(Alignment3.G, composer, Integer.valueOf(keyHash));
   ve6.e(composer, Alignment3.H);
   ve6.f(Alignment3.D, composer, modifier2);
   Modifier2 modifier4 = Objects2.P(ModifiersKt.e(modifier3, 1.0f), 10.0f, 8.0f);
   RowPolicy painter = PainterCache.a(Arrangement2.a, Alignment3.w, composer, 48);
   int rowKeyHash = Long.hashCode(composer.T);
   ComposeNode composeNode2 = composer.l();
   Modifier2 modifier5 = ol3.J(composer, modifier4);
   composer.d0();
   if (composer.S) {
    composer.k(ComposeDefaults.e0);
   } else {
    composer.m0();
   }
   ve6.f(Alignment3.F, composer, painter);
   ve6.f(Alignment3.E, composer, composeNode2);
   StringBuilders.t(rowKeyHash, composer, Alignment3.G, composer, Alignment3.H);
   ve6.f(Alignment3.D, composer, modifier5);
   Map icons = this.icons;
   String key = this.key;
   // A key absent from icons or mapped to null skips the leading icon.
   OwnTVIcon icon = (OwnTVIcon) icons.get(key);
   boolean selected = this.selected;
   AppColors appColors = this.colors;
   if (icon == null) {
    composer.a0(1750193270);
    composer.p(false);
   } else {
    composer.a0(1750193271);
    MaterialIcons.h(icon, selected ? appColors.p : appColors.j, ModifiersKt.m(Objects2.S(modifier3, 0.0f, 0.0f, 8.0f, 0.0f, 11), 18.0f), false, composer, 384, 8);
    composer.p(false);
   }
   l07 materialTheme = ((ThemeValues) composer.j(MocalTypography.a)).k;
   // The unselected title uses colour i, while the unselected icon and description use j.
   long composeCanvasSize = selected ? appColors.p : appColors.i;
   LayoutWeight layoutWeight = new LayoutWeight(1.0f, true);
   TextComposable2.b(this.title, layoutWeight, composeCanvasSize, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, materialTheme, composer, 0, 0, 65528);
   // Badges follow the same key lookup, and a missing entry leaves no badge.
   String badge = (String) this.badges.get(key);
   if (badge == null) {
    composer.a0(1750754959);
    composer.p(false);
   } else {
    composer.a0(1750754960);
    DelayUtils.e(badge, Objects2.S(modifier3, 0.0f, 0.0f, 8.0f, 0.0f, 11), 92.0f, true, composer, 3504, 0);
    composer.p(false);
   }
   // Either branch starts a group that the shared p(false) after it closes, so the star and its
   // absence stay balanced.
   if (selected) {
    composer.a0(1751124573);
    MaterialIcons.h(OwnTVIcon.STAR, appColors.p, ModifiersKt.m(modifier3, 14.0f), true, composer, 3462, 0);
   } else {
    composer.a0(1751227400);
   }
   composer.p(false);
   // p(true) ends the row node, so the description and trailing content below sit outside the row,
   // inside the outer node.
   composer.p(true);
   String description = (String) this.descriptions.get(key);
   if (description == null) {
    composer.a0(-2021234113);
    composer.p(false);
   } else {
    composer.a0(-2021234112);
    l07 descriptionStyle = ((ThemeValues) composer.j(MocalTypography.a)).l;
    long descriptionColor = selected ? appColors.p : appColors.j;
    TextComposable2.b(description, Objects2.S(modifier3, 10.0f, 0.0f, 10.0f, 8.0f, 2), descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 65528);
    composer.p(false);
   }
   y42 trailingContent = this.trailingContent;
   // When trailingContent is set, it is drawn inside its own box aligned with Alignment3.m and
   // called with the key, so it can vary per item.
   if (trailingContent == null) {
    composer.a0(-2020778320);
    composer.p(false);
   } else {
    composer.a0(-2020778319);
    Modifier2 modifier6 = Objects2.S(modifier3, 10.0f, 0.0f, 10.0f, 10.0f, 2);
    Painter2 painter2 = PainterFactory.c(Alignment3.m, false);
    int boxKeyHash = Long.hashCode(composer.T);
    ComposeNode composeNode3 = composer.l();
    Modifier2 modifier7 = ol3.J(composer, modifier6);
    composer.d0();
    if (composer.S) {
     composer.k(ComposeDefaults.e0);
    } else {
     composer.m0();
    }
    ve6.f(Alignment3.F, composer, painter2);
    ve6.f(Alignment3.E, composer, composeNode3);
    StringBuilders.t(boxKeyHash, composer, Alignment3.G, composer, Alignment3.H);
    ve6.f(Alignment3.D, composer, modifier7);
    trailingContent.k(key, composer, 0);
    // p(true) ends the box node and p(false) ends the group opened by a0.
    composer.p(true);
    composer.p(false);
   }
   // Closes the outer node started at the top.
   composer.p(true);
  } else {
   // U runs instead of the body when R returns false.
   composer.U();
  }
  return id7.a;
 }
}
