/*
 * Wraps one string id as a ContentFilter value whose equality and hash depend only on that id, and
 * whose text reads Custom(id=...).
 */
package unnamed;

public final class CustomId implements ContentFilter {
    public final String customId;

    public CustomId(String str) {
        this.customId = str;
    }

    public final String getCustomId() {
        return this.customId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomId)) {
            return false;
        }
        // Intrinsics.areEqual counts two null ids as equal and otherwise defers to String.equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.customId, ((CustomId) obj).customId);
    }

    @Override
    public int hashCode() {
        return this.customId.hashCode();
    }

    @Override
    public String toString() {
        return DataClassFormat.finish(new StringBuilder(), "Custom(id=", this.customId, ")");
    }
}
