/*
 * Composable body of a numeric stepper panel: a title, then a row with a minus button, the
 * formatted value and a plus button, then a row holding Reset and Done buttons. Each layout node
 * follows the same composer sequence: start the node, create or reuse it, then set measure policy,
 * locals, key hash and modifier. The minus and plus callbacks are remembered across recompositions
 * and rebuilt only when their inputs change, while onReset and onDone are passed through as given.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ResetDoneButtonsContent implements x42 {
  public final AppColors colors;
  public final String title;
  public final boolean canDecrement;
  public final SelectionHandles selectionHandles;
  public final Action onValueChange;
  public final int value;
  public final byte step;
  public final int minValue;
  public final y42 valueFormatter;
  public final boolean canIncrement;
  public final short maxValue;
  public final Callback onReset;
  public final Callback onDone;

 public ResetDoneButtonsContent(AppColors colors, String title, boolean canDecrement, SelectionHandles selectionHandles, Action onValueChange, int value, int step, int minValue, y42 valueFormatter, boolean canIncrement, int maxValue, Callback onReset, Callback onDone) {
  this.colors = colors;
  this.title = title;
  this.canDecrement = canDecrement;
  this.selectionHandles = selectionHandles;
  this.onValueChange = onValueChange;
  this.value = value;
  // The constructor narrows step to a byte and maxValue to a short, so for example step 200 is
  // stored as -56 and maxValue 40000 as -25536.
  this.step = (byte) step;
  this.minValue = minValue;
  this.valueFormatter = valueFormatter;
  this.canIncrement = canIncrement;
  this.maxValue = (short) maxValue;
  this.onReset = onReset;
  this.onDone = onDone;
 }

 @Override
 public final Object l(Object obj, Object obj2) {
  r52 modifier = (r52) obj;
  int num = (Integer) obj2;
  // R receives bit 0 of the changed mask and whether bits 0 and 1 equal 2; when it returns false
  // the whole body is skipped through U below.
  if (modifier.R(num & 1, (num & 3) != 2)) {
   Modifier2 modifier2 = MaterialHelpers.d(ModifiersKt.fillSize, 0.0f, modifier, 1);
   Painter2 painter = PainterFactory.c(Alignment3.q, false);
   int keyHash = Long.hashCode(modifier.T);
   ComposeNode composeNode = modifier.l();
   Modifier2 modifier3 = ol3.J(modifier, modifier2);
   BoxDefaults2.d.getClass();
   // d0 starts the node; when S is true the node is being inserted and is created with
   // ComposeDefaults.e0, otherwise the existing one is reused via m0.
   modifier.d0();
   if (modifier.S) {
    modifier.k(ComposeDefaults.e0);
   } else {
    modifier.m0();
   }
   // Measure policy, composition locals, key hash and the combined modifier are written into the
   // node in this fixed order, repeated for every node below.
   ve6.f(Alignment3.F, modifier, painter);
   ve6.f(Alignment3.E, modifier, composeNode);
   ve6.f(Alignment3.G, modifier, Integer.valueOf(keyHash));
   ve6.e(modifier, Alignment3.H);
   ve6.f(Alignment3.D, modifier, modifier3);
   Modifier2 modifier4 = MoreHelpers.s(360.0f, 16.0f, 16.0f, null, null, modifier, 56);
   tc0 measurePolicy = BoxDefaults.a(Arrangement2.c, Alignment3.z, modifier, 48);
   int columnKeyHash = Long.hashCode(modifier.T);
   ComposeNode composeNode2 = modifier.l();
   Modifier2 modifier5 = ol3.J(modifier, modifier4);
   modifier.d0();
   if (modifier.S) {
    modifier.k(ComposeDefaults.e0);
   } else {
    modifier.m0();
   }
   ve6.f(Alignment3.F, modifier, measurePolicy);
   ve6.f(Alignment3.E, modifier, composeNode2);
   StringBuilders.t(columnKeyHash, modifier, Alignment3.G, modifier, Alignment3.H);
   ve6.f(Alignment3.D, modifier, modifier5);
   AppColors appColors = this.colors;
   // The title uses colour i from AppColors and the theme's h text style.
   TextComposable2.b(this.title, null, appColors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeValues) modifier.j(MocalTypography.a)).h, modifier, 0, 0, 65530);
   Modifier3 modifier6 = Modifier3.b;
   Modifier2 modifier7 = StringBuilders.h(modifier6, 12.0f, modifier, modifier6, 1.0f);
   RowPolicy painter2 = PainterCache.a(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.w, modifier, 54);
   int rowKeyHash = Long.hashCode(modifier.T);
   ComposeNode composeNode3 = modifier.l();
   Modifier2 modifier8 = ol3.J(modifier, modifier7);
   modifier.d0();
   if (modifier.S) {
    modifier.k(ComposeDefaults.e0);
   } else {
    modifier.m0();
   }
   ve6.f(Alignment3.F, modifier, painter2);
   ve6.f(Alignment3.E, modifier, composeNode3);
   StringBuilders.t(rowKeyHash, modifier, Alignment3.G, modifier, Alignment3.H);
   ve6.f(Alignment3.D, modifier, modifier8);
   SelectionHandles selectionHandles = this.selectionHandles;
   Modifier2 modifier9 = ModifierSupport.v(modifier6, selectionHandles.a);
   Action action = this.onValueChange;
   int value = this.value;
   byte step = this.step;
   int minValue = this.minValue;
   // Bitwise | instead of || makes every f and d check run on each pass, so none is skipped after
   // an earlier one reports a change.
   boolean modifierChain = modifier.f(action) | modifier.d(value) | modifier.d(step) | modifier.d(minValue);
   // Reuse the remembered decrement callback unless one of its inputs changed
   Object decrement = modifier.O();
   // StateEqualityPolicy.a is treated as an empty remembered slot, so the callback is also built
   // on first composition.
   if (modifierChain || decrement == StateEqualityPolicy.a) {
    decrement = new DecrementCallback(action, value, step, minValue);
    modifier.j0(decrement);
   }
   // The minus button gets its modifier from selectionHandles.a and receives canDecrement
   // alongside the remembered callback.
   tv.own.owntv.features.settings.FragmentManager2.j(6, (Callback) decrement, modifier, modifier9, "–", this.canDecrement);
   // valueFormatter turns the current value into the centre text, called with the composer and 0
   // as its flag argument.
   String valueText = (String) this.valueFormatter.k(Integer.valueOf(value), modifier, Integer.valueOf(0));
   TextComposable2.b(valueText, WeightModifiers.a(modifier6, 1.0f), appColors.m, 0L, null, null, 0L, new TextIndent2(3), 0L, 2, false, 1, 0, null, ((ThemeValues) modifier.j(MocalTypography.a)).h, modifier, 0, 3120, 54776);
   Modifier2 modifier10 = ModifierSupport.v(modifier6, selectionHandles.b);
   // The increment key set swaps minValue for maxValue, so changing minValue alone keeps the old
   // increment callback.
   boolean modifierChain2 = modifier.f(action) | modifier.d(value) | modifier.d(step);
   short maxValue = this.maxValue;
   modifierChain2 = modifierChain2 | modifier.d(maxValue);
   // Reuse the remembered increment callback unless one of its inputs changed
   Object increment = modifier.O();
   if (modifierChain2 || increment == StateEqualityPolicy.a) {
    // maxValue here is the narrowed short, so the callback sees the truncated bound.
    increment = new IncrementCallback(action, value, step, maxValue);
    modifier.j0(increment);
   }
   tv.own.owntv.features.settings.FragmentManager2.j(6, (Callback) increment, modifier, modifier10, "+", this.canIncrement);
   MaterialHelpers.s(modifier, true, modifier6, 14.0f, modifier);
   Modifier2 modifier11 = ModifiersKt.e(modifier6, 1.0f);
   RowPolicy painter3 = PainterCache.a(new Padding(8.0f, new Logger2((byte) 0)), Alignment3.v, modifier, 6);
   int buttonRowKeyHash = Long.hashCode(modifier.T);
   ComposeNode composeNode4 = modifier.l();
   Modifier2 modifier12 = ol3.J(modifier, modifier11);
   modifier.d0();
   if (modifier.S) {
    modifier.k(ComposeDefaults.e0);
   } else {
    modifier.m0();
   }
   ve6.f(Alignment3.F, modifier, painter3);
   ve6.f(Alignment3.E, modifier, composeNode4);
   StringBuilders.t(buttonRowKeyHash, modifier, Alignment3.G, modifier, Alignment3.H);
   ve6.f(Alignment3.D, modifier, modifier12);
   // The Reset label is read from resources during composition and shown in the SECONDARY button
   // style; Done uses the default style.
   String resetLabel = ButtonHelpers.g(R.string.common_reset, modifier);
   OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
   ActionButtons.g(resetLabel, this.onReset, null, ownTVButtonStyle, null, false, false, null, false, modifier, 3072, 500);
   // wb7.b with a weight-1.0 modifier sits between the two buttons.
   wb7.b(modifier, WeightModifiers.a(modifier6, 1.0f));
   ActionButtons.g(ButtonHelpers.g(R.string.common_done, modifier), this.onDone, null, null, null, false, false, null, false, modifier, 0, 508);
   StringBuilders.w(modifier, true, true, true);
  } else {
   // U runs instead of the body when R returns false.
   modifier.U();
  }
  return id7.a;
 }
}
