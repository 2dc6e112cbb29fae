/*
 * Compose item lambda that draws one option row of a dialog list as a selectable glass surface.
 * For each index it reads a key and label pair from the options and marks the row selected when
 * its key matches the selected key. Only the row at itemIndex gets the focus requester. Clicking
 * runs a remembered callback built from onDismiss and the key. The row content is a
 * TrackItemContent lambda holding the tracks, subtitles, logos, onSelect and label.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;

public final class ListItemDialog implements z42 {
    public final List $options;
    public final String $selectedKey;
    public final int itemIndex;
    public final cz1 requester;
    public final fd4 $typography;
    public final j42 $onDismiss;
    public final Map $tracks;
    public final y42 $onSelect;
    public final Map $subtitles;
    public final Map $trackLogos;

    public ListItemDialog(List options, String selectedKey, int itemIndex, cz1 requester, fd4 typography, j42 onDismiss, Map tracks, y42 onSelect, Map subtitles, Map trackLogos) {
        this.$options = options;
        this.$selectedKey = selectedKey;
        this.itemIndex = itemIndex;
        this.requester = requester;
        this.$typography = typography;
        this.$onDismiss = onDismiss;
        this.$tracks = tracks;
        this.$onSelect = onSelect;
        this.$subtitles = subtitles;
        this.$trackLogos = trackLogos;
    }

    @Override
    public final Object w(Object obj, Object obj2, Object obj3, Object obj4) {
        zx2 itemScope = (zx2) obj;
        int index = ((Number) obj2).intValue();
        r52 composer = (r52) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Compose change flags for the item scope and the index.
        if ((changedFlags & 6) == 0) {
            // Bit 4 marks the item scope as changed and bit 2 as unchanged; flags already set by
            // the caller are kept.
            dirty = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // Likewise, 32 or 16 records whether the index changed.
            dirty |= composer.d(index) ? 32 : 16;
        }
        // R receives the low dirty bit and whether the masked flags differ from 146. When it
        // returns false, the previous output is kept through U().
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            pj4 pair = (pj4) this.$options.get(index);
            composer.a0(1500080975);
            String key = (String) pair.l;
            String value = (String) pair.m;
            boolean selected = wq2.h(key, this.$selectedKey);
            int focusedIndex = this.itemIndex;
            dt3 modifierCompanion = dt3.b;
            // Only the row whose index equals itemIndex gets the focus requester attached.
            gt3 appliedModifier = index == focusedIndex ? h54.v(x96.e(modifierCompanion, 1.0f), this.requester) : x96.e(modifierCompanion, 1.0f);
            nd5 all = od5.b(12.0f);
            long color = this.$typography.o;
            ft shape = y5.p;
            GlassSurface surface = GlassSurface.DIALOGS;
            j42 onDismiss = this.$onDismiss;
            boolean changed = composer.f(onDismiss) | composer.f(key);
            Object remembered = composer.O();
            // The click callback is rebuilt only when onDismiss or the key changed, or when
            // nothing was stored yet (yg0.a). Otherwise the remembered instance is reused across
            // recompositions.
            if (changed || remembered == yg0.a) {
                remembered = new ArgumentCallback(onDismiss, key, (byte) 18);
                composer.j0(remembered);
            }
            h42 onClick = (h42) remembered;
            GlassSurfacesKt.SelectableGlassSurface(onClick, appliedModifier, selected, false, null, all, 0L, 0L, color, 0.0f, 0, surface, 0.0f, 0.0f, false, false, null, false, shape, ry0.P(1188622304, new TrackItemContent(this.$tracks, key, this.$onSelect, this.$subtitles, selected, this.$typography, value, this.$trackLogos), composer), composer, 0, 905969712, 259800);
            // Closes the group opened by a0 above.
            composer.p(false);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
