/*
 * Named glass presets that each pair an alpha with a blur strength, both within 0 to 1. CUSTOM
 * carries neither value, so resolveAlpha and resolveBlur return the caller's fallback clamped to 0
 * to 1. Every fixed preset ignores the fallback and returns its own value.
 */
package tv.own.owntv.core.theme;

import unnamed.GlassPresetCompanion;

public enum GlassPreset {
    ULTRA_CLEAR(0.24f, 0.35f),
    CLEAR(0.38f, 0.62f),
    BALANCED(0.56f, 0.78f),
    TINTED(0.74f, 0.88f),
    OPAQUE(0.92f, 1.0f),
    AURORA(0.46f, 0.94f),
    CUSTOM(null, null);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final GlassPresetCompanion Companion = new GlassPresetCompanion();
    /**
     * Null only for CUSTOM, as is blurStrength.
     */
    private final Float alpha;
    private final Float blurStrength;

    GlassPreset(Float alpha, Float blurStrength) {
        this.alpha = alpha;
        this.blurStrength = blurStrength;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Float getAlpha() {
        return alpha;
    }

    public final Float getBlurStrength() {
        return blurStrength;
    }

    /**
     * For example, CUSTOM.resolveAlpha(1.4f) returns 1.0f, while CLEAR.resolveAlpha(0.9f) returns
     * 0.38f.
     */
    public final float resolveAlpha(float fallback) {
        Float preset = alpha;

        return kotlin.ranges.RangesKt.coerceIn(preset != null ? preset.floatValue() : fallback, 0.0f, 1.0f);
    }

    /**
     * Follows the same rule for blur: OPAQUE gives 1.0f, and CUSTOM clamps its fallback, so -0.2f
     * becomes 0.0f.
     */
    public final float resolveBlur(float fallback) {
        Float preset = blurStrength;

        return kotlin.ranges.RangesKt.coerceIn(preset != null ? preset.floatValue() : fallback, 0.0f, 1.0f);
    }
}
