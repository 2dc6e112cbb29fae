package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

/**
 * Content for a stepper panel: a title, minus and plus buttons around the formatted value, and a
 * row with Reset and Done buttons.
 */
public final class ResetDoneButtonsContent implements Function2 {
  public final AppColors colors;
  public final String title;
  public final boolean canDecrement;
  public final SelectionHandles selectionHandles;
  public final Function1 onValueChange;
  public final int value;
  public final byte step;
  public final int minValue;
  public final Function3 valueFormatter;
  public final boolean canIncrement;
  public final short maxValue;
  public final Function0 onReset;
  public final Function0 onDone;

 public ResetDoneButtonsContent(AppColors colors, String title, boolean canDecrement, SelectionHandles selectionHandles, Function1 onValueChange, int value, int step, int minValue, Function3 valueFormatter, boolean canIncrement, int maxValue, Function0 onReset, Function0 onDone) {
  this.colors = colors;
  this.title = title;
  this.canDecrement = canDecrement;
  this.selectionHandles = selectionHandles;
  this.onValueChange = onValueChange;
  this.value = value;
  // The step is narrowed to a byte, so values outside -128..127 wrap. For example, 200 becomes
  // -56.
  this.step = (byte) step;
  this.minValue = minValue;
  this.valueFormatter = valueFormatter;
  this.canIncrement = canIncrement;
  // The maximum is narrowed to a short, so values above 32767 wrap. For example, 40000 becomes
  // -25536.
  this.maxValue = (short) maxValue;
  this.onReset = onReset;
  this.onDone = onDone;
 }

 @Override
 public final Object invoke(Object obj, Object obj2) {
  Composer modifier = (Composer) obj;
  int num = (Integer) obj2;
  // When this check fails, the else branch calls U and none of the body runs.
  if ((num & 3) != 2 || !modifier.getSkipping()) {
   Modifier modifier2 = MaterialHelpers.d(ModifiersKt.fillSize, 0.0f, modifier, 1);
   Painter2 painter = PainterFactory.c(Alignment3.q, false);
   int keyHash = modifier.getCompoundKeyHash();
   CompositionLocalMap composeNode = modifier.getCurrentCompositionLocalMap();
   Modifier modifier3 = ComposedModifierKt.materializeModifier(modifier, modifier2);
   BoxDefaults2.d.getClass();
   modifier.startReusableNode();
   if (modifier.getInserting()) {
    modifier.createNode(ComposeDefaults.e0);
   } else {
    modifier.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), modifier, painter);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), modifier, composeNode);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), modifier, Integer.valueOf(keyHash));
   ComposeUtilsKt2.recordNode(modifier, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), modifier, modifier3);
   Modifier modifier4 = MoreHelpers.s(360.0f, 16.0f, 16.0f, null, null, modifier, 56);
   MeasurePolicy measurePolicy = BoxDefaults.a(Arrangement2.c, Alignment3.z, modifier, 48);
   int columnKeyHash = modifier.getCompoundKeyHash();
   CompositionLocalMap composeNode2 = modifier.getCurrentCompositionLocalMap();
   Modifier modifier5 = ComposedModifierKt.materializeModifier(modifier, modifier4);
   modifier.startReusableNode();
   // This repeats the outer box's node setup: open, create or reuse, then set policy, node, key
   // hash and modifier in the same order.
   if (modifier.getInserting()) {
    modifier.createNode(ComposeDefaults.e0);
   } else {
    modifier.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), modifier, measurePolicy);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), modifier, composeNode2);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), modifier, Integer.valueOf(columnKeyHash));
   ComposeUtilsKt2.recordNode(modifier, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), modifier, modifier5);
   AppColors appColors = this.colors;
   MaterialTextKt.materialText(this.title, null, appColors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ((ThemeValues) modifier.consume(MocalTypography.a)).h, 65530, modifier, 0, 0);
   Modifier modifier6 = Modifier.b;
   Modifier modifier7 = StringBuilders.h(modifier6, 12.0f, modifier, modifier6, 1.0f);
   RowPolicy painter2 = PainterCache.a(new Padding(12.0f, new Logger2((byte) 0)), Alignment3.w, modifier, 54);
   int rowKeyHash = modifier.getCompoundKeyHash();
   CompositionLocalMap composeNode3 = modifier.getCurrentCompositionLocalMap();
   Modifier modifier8 = ComposedModifierKt.materializeModifier(modifier, modifier7);
   modifier.startReusableNode();
   if (modifier.getInserting()) {
    modifier.createNode(ComposeDefaults.e0);
   } else {
    modifier.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), modifier, painter2);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), modifier, composeNode3);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), modifier, Integer.valueOf(rowKeyHash));
   ComposeUtilsKt2.recordNode(modifier, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), modifier, modifier8);
   SelectionHandles selectionHandles = this.selectionHandles;
   Modifier modifier9 = ModifierSupport.v(modifier6, selectionHandles.a);
   Function1 action = this.onValueChange;
   int value = this.value;
   byte step = this.step;
   int minValue = this.minValue;
   // The non-short-circuit | makes all four f/d calls run on every pass; with || the calls after
   // the first true result would be skipped.
   boolean modifierChain = modifier.changed(action) | modifier.changed(value) | modifier.changed(step) | modifier.changed(minValue);
   // Reuse the remembered decrement callback unless one of its inputs changed
   Object decrement = modifier.rememberedValue();
   // A stored value equal to StateEqualityPolicy.a means nothing is remembered yet, so a callback
   // is built here too.
   if (modifierChain || decrement == StateEqualityPolicy.a) {
    decrement = new DecrementCallback(action, value, step, minValue);
    modifier.updateRememberedValue(decrement);
   }
   // The minus label is an en dash character, not an ASCII hyphen; canDecrement is passed in as
   // the enabled flag.
   tv.own.owntv.features.settings.FragmentManager2.j(6, (Function0) decrement, modifier, modifier9, "–", this.canDecrement);
   // The formatter receives the stored value, not a live one, so the label changes only when a new
   // instance is built.
   String valueText = (String) this.valueFormatter.invoke(Integer.valueOf(value), modifier, Integer.valueOf(0));
   MaterialTextKt.materialText(valueText, WeightModifiers.a(modifier6, 1.0f), appColors.m, 0L, null, null, 0L, 3, 0L, 2, false, 1, 0, null, ((ThemeValues) modifier.consume(MocalTypography.a)).h, 54776, modifier, 0, 0);
   Modifier modifier10 = ModifierSupport.v(modifier6, selectionHandles.b);
   // The increment callback is keyed on maxValue where the decrement one is keyed on minValue;
   // both use | for the same reason.
   boolean modifierChain2 = modifier.changed(action) | modifier.changed(value) | modifier.changed(step);
   short maxValue = this.maxValue;
   modifierChain2 = modifierChain2 | modifier.changed(maxValue);
   // Reuse the remembered increment callback unless one of its inputs changed
   Object increment = modifier.rememberedValue();
   if (modifierChain2 || increment == StateEqualityPolicy.a) {
    increment = new IncrementCallback(action, value, step, maxValue);
    modifier.updateRememberedValue(increment);
   }
   tv.own.owntv.features.settings.FragmentManager2.j(6, (Function0) increment, modifier, modifier10, "+", this.canIncrement);
   MaterialHelpers.s(modifier, true, modifier6, 14.0f, modifier);
   Modifier modifier11 = ModifiersKt.e(modifier6, 1.0f);
   RowPolicy painter3 = PainterCache.a(new Padding(8.0f, new Logger2((byte) 0)), Alignment3.v, modifier, 6);
   int buttonRowKeyHash = modifier.getCompoundKeyHash();
   CompositionLocalMap composeNode4 = modifier.getCurrentCompositionLocalMap();
   Modifier modifier12 = ComposedModifierKt.materializeModifier(modifier, modifier11);
   modifier.startReusableNode();
   if (modifier.getInserting()) {
    modifier.createNode(ComposeDefaults.e0);
   } else {
    modifier.useNode();
   }
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), modifier, painter3);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), modifier, composeNode4);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), modifier, Integer.valueOf(buttonRowKeyHash));
   ComposeUtilsKt2.recordNode(modifier, Alignment3.H);
   ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), modifier, modifier12);
   String resetLabel = ButtonHelpers.g(R.string.common_reset, modifier);
   OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
   ActionButtons.g(resetLabel, this.onReset, null, ownTVButtonStyle, null, false, false, null, false, modifier, 3072, 500);
   // The weighted filler between Reset and Done pushes the two buttons apart.
   SpacerKt.Spacer(WeightModifiers.a(modifier6, 1.0f), modifier, 0);
   ActionButtons.g(ButtonHelpers.g(R.string.common_done, modifier), this.onDone, null, null, null, false, false, null, false, modifier, 0, 508);
   StringBuilders.w(modifier, true, true, true);
  } else {
   modifier.skipToGroupEnd();
  }
  return Unit.INSTANCE;
 }
}
