/*
 * Composable lambda with two constructors that fill the same generic fields with different types,
 * setting kind to 0 or 1. l reads kind to cast the fields back and calls
 * FlowUtils.HeroPreviewSection for kind 0 or CoroutineRunner2.render for kind 1, passing p1 as the
 * r52 composer. p2 must be a Number, though its value is not used.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tv.own.owntv.player.HeroPreviewEngine$State;

public final class ScreenLambda implements x42 {
  /**
   * kind fixes which types the Object fields hold, and every cast in l depends on it matching the
   * constructor used.
   */
  public final byte kind;
  public final Object items;
  public final Object gesture;
  public final Object state;
  public final Object meta;
  public final Object extras;
  public final Object next;
  public final LambdaBase handler;
  /**
   * For kind 1, count and flags hold the constructor's changed and key2; for kind 0 they are
   * passed straight through as plain ints.
   */
  public final int count;
  public final int flags;
  public final Modifier3 scope;

  public ScreenLambda(Callback screenEvent, Modifier3 modifier, LayoutSpec color, ClickableSurfaceColors actions, ColorSpec sizing, SizeSpec typography, ShapeSpec shape, ContentScope behaviours, int changed, int key2) {
    this.kind = 1;

    this.items = screenEvent;

    this.scope = modifier;

    this.gesture = color;

    this.state = actions;

    this.meta = sizing;

    this.extras = typography;

    this.next = shape;

    this.handler = behaviours;

    this.count = changed;

    this.flags = key2;
  }

  public ScreenLambda(List list, int count, int flags, HeroPreviewPlayer heroPreviewPlayer, HeroPreviewEngine$State heroPreviewEngine$State, cz1 focusRequester, Map map, x42 content, Action action, Modifier3 modifier, int i3) {
    this.kind = 0;

    this.items = list;

    this.count = count;

    this.flags = flags;

    this.gesture = heroPreviewPlayer;

    this.state = heroPreviewEngine$State;

    this.meta = focusRequester;

    this.extras = map;

    this.next = content;

    this.handler = action;

    this.scope = modifier;
  }

  @Override
  public final Object l(Object p1, Object p2) {
    byte b = this.kind;
    id7 unit = id7.a;
    Object obj = this.handler;
    Object obj2 = this.next;
    Object obj3 = this.extras;
    Object obj4 = this.meta;
    Object obj5 = this.state;
    Object obj6 = this.gesture;
    Object obj7 = this.items;
    switch (b) {
      case 0:
        ((Number) p2).intValue();
        // Kind 0 always packs the fixed value 805310465 instead of using stored flags.
        FlowUtils.HeroPreviewSection((List) obj7, this.count, this.flags, (HeroPreviewPlayer) obj6, (HeroPreviewEngine$State) obj5, (cz1) obj4, (Map) obj3, (x42) obj2, (Action) obj, this.scope, (r52) p1, ContextChecks.packFlags(805310465));
        return unit;
      default:
        ((Number) p2).intValue();
        // Kind 1 packs count with its low bit set and packs flags unchanged.
        CoroutineRunner2.render((Callback) obj7, this.scope, (LayoutSpec) obj6, (ClickableSurfaceColors) obj5, (ColorSpec) obj4, (SizeSpec) obj3, (ShapeSpec) obj2, (ContentScope) obj, (r52) p1, ContextChecks.packFlags(this.count | 1), ContextChecks.packFlags(this.flags));
        return unit;
    }
  }
}
