/*
 * Immutable data for a shell tile: title, subtitle, icon, tones, optional badge, enabled flag and
 * click action. It also holds a lowercase search string built from title, subtitle and keywords.
 * The second constructor applies defaults through a bit mask and always enables the tile.
 */
package unnamed;

import java.util.Locale;

import tv.own.owntv.features.shell.components.TileTone;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class ShellTile {
    public final String title;
    public final String subtitle;
    public final OwnTVIcon icon;
    public final TileTone tone;
    public final String badge;
    public final TileTone badgeTone;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 action;
    public final String searchText;

    public ShellTile(String title, String subtitle, String keywords, OwnTVIcon icon, TileTone tone, String badge, TileTone badgeTone, boolean enabled, kotlin.jvm.functions.Function0 action) {
        // Every argument except badge is null-checked. keywords is used only to build searchText
        // and is not stored.
        title.getClass();
        subtitle.getClass();
        keywords.getClass();
        icon.getClass();
        tone.getClass();
        badgeTone.getClass();
        action.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tone = tone;
        this.badge = badge;
        this.badgeTone = badgeTone;
        this.enabled = enabled;
        this.action = action;
        // Locale.ROOT keeps lowercasing the same on every device locale. For example, Live TV,
        // Guide and epg give live tv guide epg.
        String text = (title + " " + subtitle + " " + keywords).toLowerCase(Locale.ROOT);
        text.getClass();
        this.searchText = text;
    }

    // Bit 0x20 of defaults drops the badge, bit 0x40 uses the primary badge tone.
    public ShellTile(String title, String subtitle, String keywords, OwnTVIcon icon, TileTone tone, String badge, TileTone badgeTone, kotlin.jvm.functions.Function0 action, int defaults) {
        // For example, defaults 0x60 drops the badge and uses the primary tone; defaults 0 keeps
        // both arguments as given.
        this(title, subtitle, keywords, icon, tone, (defaults & 0x20) != 0 ? null : badge,
                (defaults & 0x40) != 0 ? TileTone.PRIMARY : badgeTone, true, action);
    }
}
