package unnamed;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The launcher's preview channel, in a class of its own: the merged Companion's case 13 (a builder
 * over a fresh ContentValues) and its buildPreviewChannel, copied out, as the rest of Companion
 * does not compile; with the channel columns that AppHelpersKt's previewProjection lists (also
 * kept out), in its order. build returns the channel's values (the first commit's holder of them,
 * ChannelEntry, is not in the tree). Companion keeps the first commit's text as it is.
 */
public final class PreviewChannelBuilder {
    /**
     * A cursor returns columns in projection order, so reading by index depends on this order.
     */
    public static final String[] previewProjection = {
        "_id",
        "package_name",
        "type",
        "display_name",
        "description",
        "app_link_intent_uri",
        "internal_provider_id",
        "internal_provider_data",
        "internal_provider_flag1",
        "internal_provider_flag2",
        "internal_provider_flag3",
        "internal_provider_flag4",
    };

    public final ContentValues source = new ContentValues();

    public void setDisplayName(String name) {
        source.put("display_name", name);
    }

    public void setAppLinkIntentUri(Uri uri) {
        source.put("app_link_intent_uri", uri == null ? null : uri.toString());
    }

    /**
     * Both display_name and app_link_intent_uri are required; a missing one yields null after the
     * type has already been set.
     */
    public ContentValues buildPreviewChannel() {
        source.put("type", "TYPE_PREVIEW");
        if (TextUtils.isEmpty(source.getAsString("display_name"))) {
            Logger2.illegalState("Need channel name. Use method setDisplayName(String) to set it.");
            return null;
        }
        if (TextUtils.isEmpty(source.getAsString("app_link_intent_uri"))) {
            Logger2.illegalState("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");
            return null;
        }
        return source;
    }
}
