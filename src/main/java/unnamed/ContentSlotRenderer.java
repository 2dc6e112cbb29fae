/*
 * Keeps fourteen values from construction and, on each invoke with a Composer, hands them to
 * RecordingMinutesDialog.PlaybackOverlay before returning Unit. Several ints are narrowed when
 * stored, so only values inside the narrow ranges come back unchanged. i2 becomes a boolean that
 * replays as 1 or 0. i3 and i6 become shorts, so 70000 replays as 4464. i4 becomes a byte.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for PlayerUtils.PlaybackOverlay (RecordingMinutesDialog's in the build) and replays them each time l is called.
 */
public final class ContentSlotRenderer implements Function2 {
    public final String label;
    public final int iconRes;
    public final boolean enabled;
    public final short width;
    public final byte alignment;
    public final Integer tint;
    public final String contentDescription;
    public final String testTag;
    public final String subtitle;
    public final Function1 leading;
    public final Function0 trailingAction;
    public final Function0 onClick;
    public final int flags;
    public final short elevation;

    public ContentSlotRenderer(String str, int i, int i2, int i3, int i4, Integer num, String str2, String str3, String subtitle, Function1 leading, Function0 trailingAction, Function0 onClick, int i5, int i6) {
        this.label = str;
        this.iconRes = i;
        // Any nonzero input, for example 5, is kept as true and passed on as 1.
        this.enabled = i2 != 0;
        this.width = (short) i3;
        this.alignment = (byte) i4;
        this.tint = num;
        this.contentDescription = str2;
        this.testTag = str3;
        this.subtitle = subtitle;
        this.leading = leading;
        this.trailingAction = trailingAction;
        this.onClick = onClick;
        this.flags = i5;
        this.elevation = (short) i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. Bit 0 of flags is forced on before
        // updateChangedFlags, so stored flags of 6 go in as 7. Every argument but the composer
        // comes from these fields, so one instance replays identical arguments on every call.
        tv.own.owntv.features.settings.RecordingMinutesDialog.PlaybackOverlay(this.label, this.iconRes, this.enabled ? 1 : 0, this.width, this.alignment, this.tint, this.contentDescription, this.testTag, this.subtitle, this.leading, this.trailingAction, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.elevation);
        return Unit.INSTANCE;
    }
}
