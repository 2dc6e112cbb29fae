package unnamed;

/**
 * Holds the arguments for PlayerUtils.PlaybackOverlay and replays them each time l is called.
 */
public final class ContentSlotRenderer implements x42 {
    public final String label;
    public final int iconRes;
    public final boolean enabled;
    public final short width;
    public final byte alignment;
    public final Integer tint;
    public final String contentDescription;
    public final String testTag;
    public final String subtitle;
    public final j42 leading;
    public final h42 trailingAction;
    public final h42 onClick;
    public final int flags;
    public final short elevation;

    public ContentSlotRenderer(String str, int i, int i2, int i3, int i4, Integer num, String str2, String str3, String subtitle, j42 leading, h42 trailingAction, h42 onClick, int i5, int i6) {
        this.label = str;
        this.iconRes = i;
        // Any nonzero value means enabled, and l passes it back as 1 or 0.
        this.enabled = i2 != 0;
        // Narrowed casts keep only the low bits. width wraps outside -32768..32767, and alignment
        // wraps outside -128..127.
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
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        // The lowest bit of flags is always set before vq2.j0, whatever the caller passed.
        PlayerUtils.PlaybackOverlay(this.label, this.iconRes, this.enabled ? 1 : 0, this.width, this.alignment, this.tint, this.contentDescription, this.testTag, this.subtitle, this.leading, this.trailingAction, this.onClick, composer, vq2.j0(this.flags | 1), this.elevation);
        return id7.a;
    }
}
