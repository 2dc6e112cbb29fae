/*
 * Describes one selectable player track: label, mpv id, codec, language, type index, label kind,
 * and whether it is an image track and currently selected. It is a value type whose equals,
 * hashCode and toString cover all eight fields. withSelected copies an option with only the
 * selected flag changed.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.player.TrackLabelKind;

public final class TrackOption {
    public final String codec;
    public final boolean image;
    public final String label;
    public final String lang;
    public final TrackLabelKind labelKind;
    public final int mpvId;
    public final boolean selected;
    public final int typeIndex;

    /**
     * Defaults constructor: when i3 has the 8 bit set, image is forced to false whatever z2 says,
     * and codec is always null. For example, i3 = 8 with z2 true still gives image false.
     */
    public TrackOption(String str, int i, boolean z, boolean z2, String str3, int i2, TrackLabelKind trackLabelKind, int i3) {
        this(str, i, z, (i3 & 8) != 0 ? false : z2, null, str3, i2, trackLabelKind);
    }

    public TrackOption(String label, int i, boolean z, boolean z2, String str, String str2, int i2, TrackLabelKind labelKind) {
        this.label = label;
        this.mpvId = i;
        this.selected = z;
        this.image = z2;
        this.codec = str;
        this.lang = str2;
        this.typeIndex = i2;
        this.labelKind = labelKind;
    }

    /**
     * Builds a new instance because every field is final. All fields except selected are carried
     * over, so the copy equals the original exactly when z matches its selected flag.
     */
    public static TrackOption withSelected(TrackOption trackOption, boolean z) {
        String str = trackOption.label;
        int i = trackOption.mpvId;
        boolean z2 = trackOption.image;
        String str2 = trackOption.codec;
        String str3 = trackOption.lang;
        int i2 = trackOption.typeIndex;
        TrackLabelKind trackLabelKind = trackOption.labelKind;
        return new TrackOption(str, i, z, z2, str2, str3, i2, trackLabelKind);
    }

    public final int getTypeIndex() {
        return this.typeIndex;
    }

    public final boolean isImage() {
        return this.image;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getMpvId() {
        return this.mpvId;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getCodec() {
        return this.codec;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackOption)) {
            return false;
        }
        TrackOption trackOption = (TrackOption) obj;
        // labelKind is an enum, so == is enough; label, codec and lang are compared null-safely
        // through areEqual.
        return Intrinsics.areEqual(this.label, trackOption.label) && this.mpvId == trackOption.mpvId && this.selected == trackOption.selected && this.image == trackOption.image && Intrinsics.areEqual(this.codec, trackOption.codec) && Intrinsics.areEqual(this.lang, trackOption.lang) && this.typeIndex == trackOption.typeIndex && this.labelKind == trackOption.labelKind;
    }

    @Override
    public final int hashCode() {
        // Accumulates the fields with a multiplier of 31 between them and adds labelKind last.
        // codec and lang add 0 when null, but label and labelKind are dereferenced directly, so
        // hashCode needs both to be non-null.
        int hashInt = DataClassFormat.hash(this.mpvId, this.label.hashCode() * 31, 31);
        int i4 = DataClassFormat.hash(DataClassFormat.hash(hashInt, 31, this.selected), 31, this.image);
        String str = this.codec;
        int hashCode = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lang;
        return this.labelKind.hashCode() + DataClassFormat.hash(this.typeIndex, (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, for example TrackOption(label=English, mpvId=2,
        // selected=true, ...).
        StringBuilder sb = new StringBuilder("TrackOption(label=");
        sb.append(this.label);
        sb.append(", mpvId=");
        sb.append(this.mpvId);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", codec=");
        sb.append(this.codec);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", typeIndex=");
        sb.append(this.typeIndex);
        sb.append(", labelKind=");
        sb.append(this.labelKind);
        sb.append(')');
        return sb.toString();
    }
}
