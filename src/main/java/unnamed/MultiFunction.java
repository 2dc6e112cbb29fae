/*
 * Packs several unrelated one-argument callbacks into one class; kind picks the behaviour and
 * target holds the object it acts on. The behaviours are: wrapping or returning the held object,
 * setting a layer's alpha from state, cancelling an HTTP call on failure, applying a clamped delta
 * to a range, unwrapping context-menu data nodes, applying an action to buffers, and parsing one
 * live-stream JSON object. Any Throwable a branch raises, including a checked IOException from
 * JsonReader, leaves invoke unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

public final class MultiFunction implements Action {
    public final byte kind;
    public final Object target;

    public MultiFunction(final MultiFunction multiFunction, final SwitchingSuspendLambda switchingSuspendLambda) {
        // Kind 1 forwards the data of context-menu nodes to the given MultiFunction.
        this.kind = 1;
        this.target = multiFunction;
    }

    public MultiFunction(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiFunction(final CategoryApi categoryApi, final LiveStreamFilter liveStreamFilter) {
        // Kind 8 has no case of its own and is handled by the default branch, which parses
        // live-stream JSON and passes the fields to the given filter.
        this.kind = 8;
        this.target = liveStreamFilter;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            final byte kind = this.kind;
            Object result = null;
            Object target = this.target;
            switch (kind) {
                case 7: {
                    // Kinds 7 and 6 use the argument only for its cast, and kind 7 also
                    // null-checks it. Both return a new WrappedValue around the target, tagged 16
                    // and 15.
                    final LinkSessionClient linkSessionClient = (LinkSessionClient)target;
                    ((TargetHolder)o).getClass();
                    return new WrappedValue(linkSessionClient, (byte)16);
                }
                case 6: {
                    final TransitionState transitionState = (TransitionState)target;
                    final TargetHolder targetHolder = (TargetHolder)o;
                    return new WrappedValue(transitionState, (byte)15);
                }
                case 5: {
                    final FullscreenHost fullscreenHost = (FullscreenHost)target;
                    final Context context = (Context)o;
                    context.getClass();
                    // Returns the held host for any non-null Context; a null one throws from
                    // getClass.
                    return fullscreenHost;
                }
                case 4: {
                    final ContentState2 contentState2 = (ContentState2)target;
                    final LayerProperties layerProperties = (LayerProperties)o;
                    layerProperties.getClass();
                    // Reads the state's current value as a float on every call, so each invocation
                    // applies the latest alpha.
                    layerProperties.setAlpha(((Number)contentState2.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
                case 3: {
                    final CallState callState = (CallState)target;
                    final Throwable t = (Throwable)o;
                    final HttpCall call = callState.call;
                    // Runs on failure, and the Throwable itself is not read. The call is cancelled
                    // only if one has been stored, so a null call does nothing.
                    if (call != null) {
                        call.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    final RangeState rangeState = (RangeState)target;
                    float floatValue = (Float)o;
                    final FloatSource current = rangeState.current;
                    final float n = current.getFloat() + floatValue;
                    final FloatSource limit = rangeState.limit;
                    // Clamp the delta so the resulting value stays within [0, limit].
                    if (n > limit.getFloat()) {
                        // Worked: with current 3 and limit 10, a delta of 9 reaches 12 and is cut
                        // to 7, leaving current at 10. A delta of -5 reaches -2 and is cut to -3,
                        // leaving current at 0. The delta actually applied is returned.
                        floatValue = limit.getFloat() - current.getFloat();
                    }
                    else if (n < 0.0f) {
                        floatValue = -current.getFloat();
                    }
                    current.setFloat(current.getFloat() + floatValue);
                    return floatValue;
                }
                case 1: {
                    final MultiFunction multiFunction = (MultiFunction)target;
                    final TreeVisitNode treeVisitNode = (TreeVisitNode)o;
                    // Forwards a TextContextMenuDataNode's data to the wrapped function and
                    // returns TRUE. Any other node is logged and yields null.
                    if (treeVisitNode instanceof TextContextMenuDataNode) {
                        multiFunction.invoke(((TextContextMenuDataNode)treeVisitNode).data);
                        result = Boolean.TRUE;
                    }
                    else {
                        Logger2.log("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    return result;
                }
                case 0: {
                    final PairedBuffers pairedBuffers = (PairedBuffers)target;
                    ((Action)o).invoke(pairedBuffers);
                    return Unit.INSTANCE;
                }
                default: {
                    // Covers kind 8 and any kind without a case of its own.
                    final LiveStreamFilter liveStreamFilter = (LiveStreamFilter)target;
                    final JsonReader jsonReader = (JsonReader)o;
                    final boolean enabled = CategoryApi.enabled;
                    // Parses one live stream object; entries without a stream id yield null.
                    if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                        // A value that is not an object is skipped whole, so the reader moves past
                        // it and the result stays null.
                        jsonReader.skipValue();
                    }
                    else {
                        jsonReader.beginObject();
                        // When a key is absent these defaults hold: an empty name, no archive, an
                        // archive duration of 0, and null for every other field.
                        String name = "";
                        boolean tvArchive = false;
                        int tvArchiveDuration = 0;
                        String streamId = null;
                        String streamIcon = null;
                        String epgChannelId = null;
                        String categoryId = null;
                        Integer num = null;
                        String directSource = null;
                        while (jsonReader.hasNext()) {
                            final String key = jsonReader.nextName();
                            // Each recognised key reads its own value and continues the loop. An
                            // unrecognised or null key falls through to skipValue below, which
                            // moves the reader on to the next name.
                            if (key != null) {
                                switch (key) {
                                    case "direct_source":
                                        directSource = CategoryApi.readString(jsonReader);
                                        // A missing value, or one StringUtils.isPlaceholder flags,
                                        // is stored as null; epg_channel_id follows the same rule.
                                        if (directSource != null && !StringUtils.isPlaceholder(directSource)) {
                                            continue;
                                        }
                                        directSource = null;
                                        continue;
                                    case "stream_id":
                                        streamId = CategoryApi.readString(jsonReader);
                                        continue;
                                    case "num":
                                        num = CategoryApi.readInteger(jsonReader);
                                        continue;
                                    case "name":
                                        name = CategoryApi.readString(jsonReader);
                                        if (name == null) {
                                            name = "";
                                        }
                                        continue;
                                    case "tv_archive_duration": {
                                        final Integer value = CategoryApi.readInteger(jsonReader);
                                        tvArchiveDuration = value != null ? value.intValue() : 0;
                                        continue;
                                    }
                                    case "category_id":
                                        categoryId = CategoryApi.readString(jsonReader);
                                        continue;
                                    case "epg_channel_id":
                                        epgChannelId = CategoryApi.readString(jsonReader);
                                        if (epgChannelId != null && !StringUtils.isPlaceholder(epgChannelId)) {
                                            continue;
                                        }
                                        epgChannelId = null;
                                        continue;
                                    case "stream_icon":
                                        streamIcon = CategoryApi.readString(jsonReader);
                                        continue;
                                    case "tv_archive": {
                                        final Integer value = CategoryApi.readInteger(jsonReader);
                                        // The archive is on only for a positive integer, so 1
                                        // gives true, while 0 or a missing value gives false.
                                        tvArchive = (value != null ? value.intValue() : 0) > 0;
                                        continue;
                                    }
                                    default:
                                        break;
                                }
                            }
                            jsonReader.skipValue();
                        }
                        // endObject runs before the stream_id check, so the reader is past this
                        // object even when it yields null.
                        jsonReader.endObject();
                        if (streamId != null) {
                            result = liveStreamFilter.create(streamId, name, streamIcon, epgChannelId, categoryId, num, tvArchive, tvArchiveDuration, directSource);
                        }
                    }
                    return result;
                }
            }
        }
        catch (Throwable thrown) {
            // Throws the caught Throwable again as it is; rethrow's return type exists only so
            // this throw statement compiles.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException from JsonReader) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
