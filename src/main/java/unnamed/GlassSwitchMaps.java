package unnamed;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.theme.GlassInteraction;

/**
 * Builds lookup tables that map the ordinals of the GlassSurface and GlassInteraction enums to
 * case numbers starting at 1, the form switch statements over those enums use. Each table is sized
 * to the enum's value count at run time and is filled once in the static initializer.
 */
public abstract class GlassSwitchMaps {
    public static final int[] $SwitchMap$tv$own$owntv$core$theme$GlassSurface;
    public static final int[] $SwitchMap$tv$own$owntv$ui$theme$GlassInteraction;

    static {
        // Slots that are never assigned stay 0, which a switch treats as no matching case.
        int[] surfaces = new int[GlassSurface.values().length];
        // Each assignment has its own try, so a constant absent from the enum at run time
        // (NoSuchFieldError) skips only that entry and the others still get filled.
        try {
            surfaces[GlassSurface.DIALOGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.SIDEBAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.TOPBAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.MINI_PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.PLAYER_CONTROLS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.TOASTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.PANELS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.PREVIEW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            surfaces[GlassSurface.CARDS.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$core$theme$GlassSurface = surfaces;
        // The interaction table follows the same pattern, mapping IDLE, SELECTED, FOCUSED and
        // PRESSED to 1 through 4.
        int[] interactions = new int[GlassInteraction.values().length];
        try {
            interactions[GlassInteraction.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            interactions[GlassInteraction.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            interactions[GlassInteraction.FOCUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            interactions[GlassInteraction.PRESSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$tv$own$owntv$ui$theme$GlassInteraction = interactions;
    }
}
