package unnamed;

import java.util.Set;
import tv.own.owntv.core.theme.GlassSurface;

/**
 * Glass scope bit masks as SettingsKeys.glassScope stores them (bit n = GlassSurface ordinal n).
 * The blur surfaces are GlassRenderer's: every surface but the player controls and toasts.
 */
public final class GlassScopes {
    private GlassScopes() {
    }

    public static int maskOf(Set surfaces) {
        int mask = 0;
        for (Object surface : surfaces) {
            mask |= 1 << ((GlassSurface) surface).ordinal();
        }
        return mask;
    }

    public static int blurSurfacesMask() {
        int mask = 0;
        for (GlassSurface surface : GlassSurface.values()) {
            if (surface != GlassSurface.PLAYER_CONTROLS && surface != GlassSurface.TOASTS) {
                mask |= 1 << surface.ordinal();
            }
        }
        return mask;
    }

    /** The mask with surface switched in or out. */
    public static int toggled(Set surfaces, GlassSurface surface) {
        return maskOf(surfaces) ^ (1 << surface.ordinal());
    }
}
