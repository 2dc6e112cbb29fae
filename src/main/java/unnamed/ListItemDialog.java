package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.theme.GlassSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Row content for one option in a lazy list. Each row is a selectable glass surface keyed by the
 * option's key.
 */
public final class ListItemDialog implements Function4 {
    public final List $options;
    public final String $selectedKey;
    public final int itemIndex;
    public final androidx.compose.ui.focus.FocusRequester requester;
    public final fd4 $typography;
    public final Function1 $onDismiss;
    public final Map $tracks;
    public final Function3 $onSelect;
    public final Map $subtitles;
    public final Map $trackLogos;

    public ListItemDialog(List options, String selectedKey, int itemIndex, androidx.compose.ui.focus.FocusRequester requester, fd4 typography, Function1 onDismiss, Map tracks, Function3 onSelect, Map subtitles, Map trackLogos) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        zx2 itemScope = (zx2) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // Compose change flags for the item scope and the index.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // 146 is the pattern where every checked slot reports unchanged. In that case, unless bit
        // 0 forces it, the body is skipped via composer.skipToGroupEnd().
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // The index must be within $options. Each entry is a pair of key and label.
            pj4 pair = (pj4) this.$options.get(index);
            composer.startReplaceGroup(1500080975);
            String key = (String) pair.l;
            String value = (String) pair.m;
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(key, this.$selectedKey);
            int focusedIndex = this.itemIndex;
            Modifier modifierCompanion = Modifier.Companion;
            // Only the row at itemIndex gets the focus requester, so focus can be moved to it.
            // Every row fills the full width.
            Modifier appliedModifier = index == focusedIndex ? FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), this.requester) : SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            nd5 all = od5.b(12.0f);
            long color = this.$typography.o;
            Alignment shape = Alignment.Companion.getCenterStart();
            GlassSurface surface = GlassSurface.DIALOGS;
            Function1 onDismiss = this.$onDismiss;
            boolean changed = composer.changed(onDismiss) | composer.changed(key);
            Object remembered = composer.rememberedValue();
            // The click callback is cached. It is rebuilt only when onDismiss or key changes, or
            // when nothing has been stored yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ArgumentCallback(onDismiss, key, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            GlassSurfacesKt.SelectableGlassSurface(onClick, appliedModifier, selected, false, null, all, 0L, 0L, color, 0.0f, 0, surface, 0.0f, 0.0f, false, false, null, false, shape, ComposableLambdaKt.rememberComposableLambda(1188622304, true, new TrackItemContent(this.$tracks, key, this.$onSelect, this.$subtitles, selected, this.$typography, value, this.$trackLogos), composer, 54), composer, 0, 905969712, 259800);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
