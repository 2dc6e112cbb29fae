/*
 * Immutable record of one entry's attributes: display name, logo, group title, tvg id and channel
 * number, two type strings, and catchup mode, source and day count. Every field except name may be
 * null. Accessors return the fields unchanged, and equals, hashCode and toString cover all ten
 * fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingExtInf {
    public final String catchup;
    public final String catchupSource;
    public final Integer catchupDays;
    public final String groupTitle;
    public final String logo;
    public final String name;
    public final Integer tvgChno;
    public final String tvgId;
    public final String tvgType;
    public final String type;

    /**
     * The parameter order differs from the order the fields are declared in: tvgChno comes fifth
     * and catchupDays last, so positional callers must follow this signature.
     */
    public PendingExtInf(String name, String logo, String groupTitle, String tvgId, Integer tvgChno, String type, String tvgType, String catchup, String catchupSource, Integer catchupDays) {
        this.name = name;
        this.logo = logo;
        this.groupTitle = groupTitle;
        this.tvgId = tvgId;
        this.tvgChno = tvgChno;
        this.type = type;
        this.tvgType = tvgType;
        this.catchup = catchup;
        this.catchupSource = catchupSource;
        this.catchupDays = catchupDays;
    }

    public final String getCatchup() {
        return this.catchup;
    }

    public final Integer getCatchupDays() {
        return this.catchupDays;
    }

    public final String getCatchupSource() {
        return this.catchupSource;
    }

    public final String getGroupTitle() {
        return this.groupTitle;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getTvgChno() {
        return this.tvgChno;
    }

    public final String getTvgId() {
        return this.tvgId;
    }

    public final String getTvgType() {
        return this.tvgType;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PendingExtInf)) return false;
        PendingExtInf other = (PendingExtInf) object;
        // A null name throws NullPointerException here. Every other field is compared
        // null-tolerantly through Intrinsics.areEqual.
        if (!this.name.equals(other.name)) return false;
        if (!Intrinsics.areEqual(this.logo, other.logo)) return false;
        if (!Intrinsics.areEqual(this.groupTitle, other.groupTitle)) return false;
        if (!Intrinsics.areEqual(this.tvgId, other.tvgId)) return false;
        // tvgChno is an Integer, so it is compared by value rather than by reference.
        if (!Intrinsics.areEqual(this.tvgChno, other.tvgChno)) return false;
        if (!Intrinsics.areEqual(this.type, other.type)) return false;
        if (!Intrinsics.areEqual(this.tvgType, other.tvgType)) return false;
        if (!Intrinsics.areEqual(this.catchup, other.catchup)) return false;
        if (!Intrinsics.areEqual(this.catchupSource, other.catchupSource)) return false;
        return Intrinsics.areEqual(this.catchupDays, other.catchupDays);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, and each null field adds 0.
        // name is used directly, so it must be non-null here.
        int hash = this.name.hashCode() * 31;
        String str = this.logo;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        str = this.groupTitle;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        str = this.tvgId;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        Integer i = this.tvgChno;
        hash = (hash + (i != null ? i.hashCode() : 0)) * 31;
        str = this.type;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        str = this.tvgType;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        str = this.catchup;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        str = this.catchupSource;
        hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
        i = this.catchupDays;
        // The last field is added with no multiply after it. With every field except name null,
        // the result is name.hashCode() * 31^9, with int overflow.
        return hash + (i != null ? i.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, because StringBuilder.append writes null that way.
        StringBuilder sb = new StringBuilder("PendingExtInf(name=").append(this.name).append(", logo=").append(this.logo).append(", groupTitle=");
        sb.append(this.groupTitle).append(", tvgId=").append(this.tvgId).append(", tvgChno=");
        sb.append(this.tvgChno);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", tvgType=");
        sb.append(this.tvgType).append(", catchup=").append(this.catchup).append(", catchupSource=");
        sb.append(this.catchupSource);
        sb.append(", catchupDays=");
        sb.append(this.catchupDays);
        sb.append(")");
        return sb.toString();
    }
}
