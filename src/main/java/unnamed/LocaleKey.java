/*
 * Wraps a Locale so that equality, hash and text all go through its BCP 47 language tag. Two
 * distinct Locale objects with the same tag are one key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and type checks come before the identity shortcut, so a foreign type is rejected
        // without reading any tag.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Example: new Locale("en", "US") and Locale.forLanguageTag("en-US") both yield "en-US",
        // so their keys are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleKey) obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
