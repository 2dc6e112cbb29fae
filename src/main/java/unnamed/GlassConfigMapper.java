/*
 * Reads one setting from a preference snapshot and returns it with defaults and validation
 * applied; mode, fixed at construction, picks the setting. Boolean modes fall back to defaults
 * held by the database object. Integer option modes keep a stored value only if it is in that
 * option's allowed set. The pause mode passes its value to clamp with bounds 0 and maxPauseSecs.
 * Any other mode assembles a whole GlassConfig from eight glass keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;

public final class GlassConfigMapper implements Action
{
    public final AppDatabase settings;
    /**
     * Chooses the branch of apply: values 0 to 7 pick single settings, and anything else,
     * negatives included, builds a GlassConfig.
     */
    public final byte mode;
    
    public GlassConfigMapper(final AppDatabase settings, final byte mode) {
        this.mode = mode;
        this.settings = settings;
    }
    
    @Override
    public final Object apply(final Object p0) {
        final PreferenceSnapshot prefs = (PreferenceSnapshot) p0;
        return switch (this.mode) {
            case 0 -> {
                final Boolean stored = (Boolean) prefs.get(SettingsKeys.MEASURED_STREAM_STATS);
                // An absent key takes the database default, not false.
                yield stored != null ? stored.booleanValue() : this.settings.defaultMeasuredStreamStats();
            }
            case 1 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.FIRST_OPTION);
                final int value = stored != null ? stored : 0;
                // A missing value becomes 0 first. A stored value outside the allowed set, say 7
                // when only 0 to 2 are allowed, is also replaced by 0, so the result is always 0
                // or an allowed value.
                yield this.settings.allowedFirstOptions.contains(value) ? value : 0;
            }
            case 2 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.SECOND_OPTION);
                final int value = stored != null ? stored : 0;
                yield this.settings.allowedSecondOptions.contains(value) ? value : 0;
            }
            case 3 -> {
                final Boolean stored = (Boolean) prefs.get(SettingsKeys.HERO_PREVIEW);
                yield stored != null ? stored.booleanValue() : this.settings.defaultHeroPreview();
            }
            case 4 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.THIRD_OPTION);
                final int value = stored != null ? stored : 0;
                yield this.settings.allowedThirdOptions.contains(value) ? value : 0;
            }
            case 5 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.FOURTH_OPTION);
                final int value = stored != null ? stored : 0;
                yield this.settings.allowedFourthOptions.contains(value) ? value : 0;
            }
            case 6 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.FIFTH_OPTION);
                // This option uses 1 both as the missing value and as the replacement for a
                // disallowed one.
                final int value = stored != null ? stored : 1;
                yield this.settings.allowedFifthOptions.contains(value) ? value : 1;
            }
            case 7 -> {
                final Integer stored = (Integer) prefs.get(SettingsKeys.AFR_PAUSE_SECS);
                // A missing value is passed as 0, with 0 and maxPauseSecs as the bounds handed to
                // clamp.
                Integer afrPauseSecs = PlaybackUtilsV2.clamp(stored != null ? stored.intValue() : 0, 0, this.settings.maxPauseSecs);
                yield afrPauseSecs;
            }
            default -> {
                final Integer scopeStored = (Integer) prefs.get(SettingsKeys.GLASS_SURFACES);
                // An absent scope mask is 0, which selects no surfaces.
                final int glassScope = scopeStored != null ? scopeStored.intValue() : 0;
                final Integer alphaStored = (Integer) prefs.get(SettingsKeys.GLASS_ALPHA);
                // Alpha, blur and highlight are stored as whole percentages, and absent ones take
                // the database defaults cast down to int.
                final int glassAlpha = alphaStored != null ? alphaStored.intValue() : (int) this.settings.defaultGlassAlpha;
                final Integer blurStored = (Integer) prefs.get(SettingsKeys.GLASS_BLUR);
                final int glassBlur = blurStored != null ? blurStored.intValue() : (int) this.settings.defaultGlassBlur;
                final Integer highlightStored = (Integer) prefs.get(SettingsKeys.GLASS_HIGHLIGHT);
                final int glassHighlight = highlightStored != null ? highlightStored.intValue() : (int) this.settings.defaultGlassHighlight;
                final Boolean allowFullStored = (Boolean) prefs.get(SettingsKeys.GLASS_ALLOW_FULL);
                // allowFull defaults to false, while depth and glint below default to true.
                final boolean allowFull = allowFullStored != null && allowFullStored.booleanValue();
                final Boolean depthStored = (Boolean) prefs.get(SettingsKeys.GLASS_DEPTH);
                final boolean depth = depthStored != null ? depthStored.booleanValue() : true;
                final Boolean glintStored = (Boolean) prefs.get(SettingsKeys.GLASS_GLINT);
                final boolean glint = glintStored != null ? glintStored.booleanValue() : true;
                final String presetName = (String) prefs.get(SettingsKeys.GLASS_PRESET);
                final float alpha = glassAlpha / 100.0F;
                // Converts percent to fraction, so a stored 35 gives 0.35F.
                final float blur = glassBlur / 100.0F;
                // Use the stored preset name; otherwise the first non-custom preset matching alpha and blur, else CUSTOM.
                GlassPreset preset = null;
                if (presetName != null) {
                    // A stored name must equal an enum constant's name exactly. An unknown or null
                    // name falls through to matching by alpha and blur.
                    for (Object entry : GlassPreset.getEntries()) {
                        if (Intrinsics.areEqual(((GlassPreset) entry).name(), presetName)) {
                            preset = (GlassPreset) entry;
                            break;
                        }
                    }
                }
                if (preset == null) {
                    for (Object entry : GlassPreset.getEntries()) {
                        final GlassPreset candidate = (GlassPreset) entry;
                        if (candidate == GlassPreset.CUSTOM) {
                            continue;
                        }
                        final Float presetAlpha = candidate.getAlpha();
                        // A preset without an alpha compares as 0. The 0.001 tolerance absorbs
                        // rounding from the division, so a stored 35 still matches a preset alpha
                        // of 0.35F.
                        if (!(Math.abs((presetAlpha != null ? presetAlpha.floatValue() : 0.0F) - alpha) < 0.001F)) {
                            continue;
                        }
                        final Float presetBlur = candidate.getBlurStrength();
                        if (Math.abs((presetBlur != null ? presetBlur.floatValue() : 0.0F) - blur) < 0.001F) {
                            preset = candidate;
                            break;
                        }
                    }
                    if (preset == null) {
                        // No preset matched both values, so the settings are treated as custom.
                        preset = GlassPreset.CUSTOM;
                    }
                }
                final float highlight = glassHighlight / 100.0F;
                // Each bit of the scope mask enables the surface with that ordinal.
                final ArrayList list = new ArrayList<>();
                for (Object surface : GlassSurface.getEntries()) {
                    // For example, a mask of 5 (binary 101) selects the surfaces with ordinals 0
                    // and 2.
                    if ((glassScope >> ((GlassSurface) surface).ordinal() & 1) == 1) {
                        list.add(surface);
                    }
                }
                final Set surfaces = ListUtils.toSet(list);
                // Highlight goes through clampFloat with bounds 0 and 1, and the chosen preset
                // turns the stored alpha and blur into the values the config carries.
                yield new GlassConfig(surfaces, preset.resolveAlpha(alpha), preset.resolveBlur(blur), preset, PlaybackUtilsV2.clampFloat(highlight, 0.0F, 1.0F), allowFull, depth, glint, 0x100);
            }
        };
    }
}
