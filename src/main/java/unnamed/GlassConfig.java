/*
 * Holds a fixed set of glass-effect settings: opacity, blur, highlight, preset, three feature
 * flags, a backdrop flag and the surfaces they apply to, all compared and hashed by value. The
 * mask constructor fills defaults. copy keeps every tuning value but swaps the surface scope and
 * the backdrop flag. isInScope reports false for every surface whenever the scope set is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;

/**
 * Configuration for glass surface effects.
 */
public final class GlassConfig {
    /**
     * Surfaces the settings apply to. An empty set matches no surface, as hasScope and isInScope
     * read it.
     */
    public final Set scope;
    public final float alpha;
    public final float blurStrength;
    public final GlassPreset preset;
    public final float highlightStrength;
    public final boolean allowFullTransparency;
    public final boolean depthEffects;
    public final boolean glint;
    public final boolean backdropEnabled;

    public GlassConfig(Set scope, float alpha, float blurStrength, GlassPreset preset, float highlightStrength,
              boolean allowFullTransparency, boolean depthEffects, boolean glint, boolean backdropEnabled) {
        this.scope = scope;
        this.alpha = alpha;
        this.blurStrength = blurStrength;
        this.preset = preset;
        this.highlightStrength = highlightStrength;
        this.allowFullTransparency = allowFullTransparency;
        this.depthEffects = depthEffects;
        this.glint = glint;
        this.backdropEnabled = backdropEnabled;
    }

    /**
     * Each set mask bit replaces one argument with its default: 1 empty scope, 2 alpha 0.56, 4
     * blur 0.78, 8 BALANCED preset, 16 highlight 0.55, 32 full transparency off, 64 depth effects
     * on, 128 glint on. The backdrop flag is false whatever the mask. For example, mask 6 keeps
     * the given scope, preset and flags but uses alpha 0.56 and blur 0.78.
     */
    public GlassConfig(Set scope, float alpha, float blurStrength, GlassPreset preset, float highlightStrength,
                              boolean allowFullTransparency, boolean depthEffects, boolean glint, int mask) {
        this((mask & 1) != 0 ? kotlin.collections.SetsKt.emptySet() : scope, (mask & 2) != 0 ? 0.56f : alpha,
                (mask & 4) != 0 ? 0.78f : blurStrength, (mask & 8) != 0 ? GlassPreset.BALANCED : preset,
                (mask & 16) != 0 ? 0.55f : highlightStrength, (mask & 32) != 0 ? false : allowFullTransparency, (mask & 64) != 0 ? true : depthEffects,
                (mask & 128) != 0 ? true : glint, false);
    }

    /**
     * Every tuning value comes from source; only the scope and backdrop flag come from the
     * arguments. This lets one set of tuning values be re-targeted to other surfaces.
     */
    public static GlassConfig copy(GlassConfig source, Set scope, boolean hasBackdrop) {
        return new GlassConfig(scope, source.alpha, source.blurStrength, source.preset,
                source.highlightStrength, source.allowFullTransparency, source.depthEffects, source.glint,
                hasBackdrop);
    }

    public final boolean hasScope() {
        return !((Collection) scope).isEmpty();
    }

    /**
     * True only for a surface listed in a non-empty scope.
     */
    public final boolean isInScope(GlassSurface surface) {
        return hasScope() && scope.contains(surface);
    }

    public final boolean isAllowFullTransparency() {
        return this.allowFullTransparency;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getBlurStrength() {
        return this.blurStrength;
    }

    public final boolean isDepthEffects() {
        return this.depthEffects;
    }

    public final float getHighlightStrength() {
        return this.highlightStrength;
    }

    public final Set getScope() {
        return this.scope;
    }

    public final boolean isBackdropEnabled() {
        return this.backdropEnabled;
    }

    @Override
    public final String toString() {
        // The backdrop flag prints under the label hasBackdrop rather than its field name.
        return "GlassConfig(scope=" + this.scope + ", alpha=" + this.alpha + ", blurStrength=" + this.blurStrength + ", preset=" + this.preset + ", highlightStrength=" + this.highlightStrength + ", allowFullTransparency=" + this.allowFullTransparency + ", depthEffects=" + this.depthEffects + ", glint=" + this.glint + ", hasBackdrop=" + this.backdropEnabled + ")";
    }

    @Override
    public final int hashCode() {
        // Combines all nine fields that equals compares, so equal configs hash equal.
        return Boolean.hashCode(this.backdropEnabled) + DataClassFormat.hash(DataClassFormat.hash(DataClassFormat.hash(DataClassFormat.hash(this.highlightStrength, (this.preset.hashCode() + DataClassFormat.hash(this.blurStrength, DataClassFormat.hash(this.alpha, this.scope.hashCode() * 31, 31), 31)) * 31, 31), 31, this.allowFullTransparency), 31, this.depthEffects), 31, this.glint);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GlassConfig)) {
            return false;
        }
        GlassConfig glassConfig = (GlassConfig) object;
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
        // different. The preset enum is compared by identity.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scope, glassConfig.scope) || Float.compare(this.alpha, glassConfig.alpha) != 0 || Float.compare(this.blurStrength, glassConfig.blurStrength) != 0 || this.preset != glassConfig.preset || Float.compare(this.highlightStrength, glassConfig.highlightStrength) != 0 || this.allowFullTransparency != glassConfig.allowFullTransparency || this.depthEffects != glassConfig.depthEffects || this.glint != glassConfig.glint) {
            return false;
        }
        return this.backdropEnabled == glassConfig.backdropEnabled;
    }
}
