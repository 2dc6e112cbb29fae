/*
 * When applied to a Layout2 scope, builds the draw parameters for a glass surface from stored
 * settings and the current interaction. It returns whatever scope.onDraw yields for a
 * ContentDrawer carrying them. Layer parameters, border parameters and a scale factor are derived
 * first, and the remaining fields pass straight through.
 */
package unnamed;

import tv.own.owntv.ui.theme.GlassInteraction;

public final class GlassPressAnimation
   implements Action
{
   public final ShadowSpec blur;
   public final BlurredBackdrop border;
   public final long duration;
   public final float endRadius;
   public final boolean enabled;
   public final float maxAlpha;
   public final float minAlpha;
   public final float pressScale;
   public final GlassShape radiusSpec;
   public final Brush2 shape;
   public final long tint;
   public final GlassStyle animationSpec;
   public final GlassInteraction interaction;
   public final FlingTracker colorSpec;
   public final float startRadius;
   public final float restScale;
   public final fd4 contentDescription;
   public final boolean clipEnabled;
   public final GlassConfig ripple;

   /**
    * Arguments are stored by position, not by name: glow becomes pressScale, alpha startRadius,
    * glowSpec endRadius, interaction restScale, and activeRenderParams minAlpha.
    */
   public GlassPressAnimation(GlassInteraction activeInteraction, FlingTracker colorVal, GlassStyle animationPx, GlassShape halo, float glow, long duration, Brush2 shadowDp, float alpha, float glowSpec, float interaction, BlurredBackdrop scaleSpec, ShadowSpec glowSize, long alphaVal, boolean blurRadius, GlassConfig borderSize, fd4 blueprint, float activeRenderParams, float maxAlpha, boolean enabled)
   {
      this.interaction = activeInteraction;
      this.colorSpec = colorVal;
      this.animationSpec = animationPx;
      this.radiusSpec = halo;
      this.pressScale = glow;
      this.duration = duration;
      this.shape = shadowDp;
      this.startRadius = alpha;
      this.endRadius = glowSpec;
      this.restScale = interaction;
      this.border = scaleSpec;
      this.blur = glowSize;
      this.tint = alphaVal;
      this.clipEnabled = blurRadius;
      this.ripple = borderSize;
      this.contentDescription = blueprint;
      this.minAlpha = activeRenderParams;
      this.maxAlpha = maxAlpha;
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object item)
   {
	  Layout2 scope = (Layout2)item;
	  scope.getClass();
      GlassInteraction activeInteraction = this.interaction;
      FlingTracker colorVal = this.colorSpec;
      // The scale comes from the fling tracker only while focused or pressed and a tracker is
      // present; otherwise it is 1f.
      float glowSpec = (activeInteraction == GlassInteraction.FOCUSED || activeInteraction == GlassInteraction.PRESSED)
         && colorVal != null
         ? colorVal.computeScale()
         : 1f;
      GlassStyle animationPxObj = this.animationSpec;
      boolean isShadowDp = animationPxObj.layered;
      GlassShape halo = this.radiusSpec;
      float halfAlpha = this.pressScale;

      // Layer parameters are built only for a layered style; otherwise the drawer receives null.
      BrushSpec scaleSpec = !isShadowDp
         ? null
         : GlassStyles.buildLayerParams(scope, halo, activeInteraction, false, halfAlpha);

      // The border parameters get the computed scale along with the radii, duration and shape
      // fields.
      LabelSpec setUpMeshes = GlassStyles.buildBorderParams(scope, halo, animationPxObj, this.duration, this.shape, activeInteraction, this.startRadius, halfAlpha, glowSpec, this.endRadius, this.restScale);

      return scope.onDraw(new ContentDrawer(this.border, this.blur, this.tint, scaleSpec, setUpMeshes, this.clipEnabled, this.ripple, this.contentDescription, this.minAlpha, this.maxAlpha, this.enabled, colorVal));
   }
}
