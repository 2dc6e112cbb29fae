/*
 * Immutable value for a guide category: a key and name plus three nullable fields, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuideCategory {
    public final String key;
    public final String name;
    public final Long categoryId;
    public final String customId;
    public final String providerName;

    /**
     * The last three arguments may be null, but hashCode calls key and name directly, so those two
     * must be non-null.
     */
    public GuideCategory(String str, String str2, Long l, String str3, String str4) {
        this.key = str;
        this.name = str2;
        this.categoryId = l;
        this.customId = str3;
        this.providerName = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideCategory)) {
            return false;
        }
        GuideCategory guideCategory = (GuideCategory) obj;
        // areEqual treats two nulls as equal, so nullable fields compare without extra checks.
        if (!Intrinsics.areEqual(this.key, guideCategory.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, guideCategory.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, guideCategory.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customId, guideCategory.customId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerName, guideCategory.providerName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds ((((key*31 + name)*31 + categoryId)*31 + customId)*31 + providerName), with 0 for
        // each null field. With all three optional fields null this gives key*31^4 + name*31^3.
        int i = this.key.hashCode() * 31;
        int y1 = (this.name.hashCode() + i) * 31;
        Long l = this.categoryId;
        int hashCode = l == null ? 0 : l.hashCode();
        int i1 = (y1 + hashCode) * 31;
        String str = this.customId;
        int hashCode2 = str == null ? 0 : str.hashCode();
        int i2 = (i1 + hashCode2) * 31;
        String str2 = this.providerName;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces, for example, "GuideCategory(key=k, name=n, categoryId=null, customId=null,
        // providerName=p)".
        return new StringBuilder("GuideCategory(key=").append(this.key).append(", name=").append(this.name).append(", categoryId=")
                .append(this.categoryId).append(", customId=")
                .append(this.customId).append(", providerName=").append(this.providerName).append(")").toString();
    }
}
