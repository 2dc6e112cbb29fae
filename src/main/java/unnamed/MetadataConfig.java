/*
 * Immutable settings for metadata lookup: a mode plus an API key, a custom server URL and a
 * language. It has value-based equals, hashCode and toString, and a resolver that turns the
 * language setting into a tag.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.Locale;
import tv.own.owntv.core.metadata.MetadataMode;

public final class MetadataConfig {
    public final String customServerUrl;
    public final String language;
    public final MetadataMode mode;
    public final String tmdbApiKey;

    public MetadataConfig(MetadataMode metadataMode, String tmdbApiKey, String customServerUrl, String language) {
        // getClass throws NullPointerException when mode is null; the three string fields are not
        // checked here, and equals and hashCode call methods on them.
        metadataMode.getClass();
        this.mode = metadataMode;
        this.tmdbApiKey = tmdbApiKey;
        this.customServerUrl = customServerUrl;
        this.language = language;
    }

    /**
     * A blank setting gives "", "auto" follows the device locale, and any other value is returned
     * unchanged. Example: "auto" with language en and country US yields "en-US", and with an empty
     * country it yields "en".
     */
    public final String resolveLanguage() {
        String value = this.language;
        if (StringsKt.isBlank(value)) {
            return "";
        }
        if (!value.equals("auto")) {
            return value;
        }
        // "auto" follows the device locale
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        language.getClass();
        // A blank locale language falls through to the empty result.
        if (StringsKt.isBlank(language)) {
            language = null;
        }
        if (language != null) {
            String country = locale.getCountry();
            country.getClass();
            return StringsKt.isBlank(country) ? language : "" + language + "-" + locale.getCountry();
        }
        return "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MetadataConfig) && this.mode == ((MetadataConfig) other).mode && this.tmdbApiKey.equals(((MetadataConfig) other).tmdbApiKey) && this.customServerUrl.equals(((MetadataConfig) other).customServerUrl) && this.language.equals(((MetadataConfig) other).language);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals ((mode*31 + key)*31 + url)*31 + language, over the same four fields that equals
        // compares.
        return this.language.hashCode() + (this.customServerUrl.hashCode() + (this.tmdbApiKey.hashCode() + this.mode.hashCode() * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MetadataConfig(mode=");
        sb.append(this.mode);
        sb.append(", tmdbApiKey=");
        sb.append(this.tmdbApiKey);
        sb.append(", customServerUrl=");
        return sb.append(this.customServerUrl).append(", language=").append(this.language).append(")").toString();
    }
}
