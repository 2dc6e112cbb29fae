/*
 * One class that serves several callback interfaces at once, with the kind byte fixed at
 * construction selecting what each method does. As a Mapper, apply reports an extractor's class
 * name, decodes a Bundle into CueData or encodes CueData back into a Bundle, reads a cue's zIndex,
 * reads a segment offset, or wraps an item in a one-element list. As a listener, invoke reacts to
 * audio track callbacks by posting underrun or error tasks to the renderer's event handler, waking
 * the renderer, marking a pending stop, or reading the renderer's selector state under its lock.
 * createExtractors and align pick an extractor set and compute a horizontal offset. The Bundle
 * encode and decode cases share the CueData and CueSpanCodec keys and span type codes, so changes
 * must be made in both.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiFunctionAdapter implements Cancelable, ListenerEvent, HorizontalAligner, Mapper, ExtractorFactory {
    /**
     * Shared kind-0 instance: apply takes the single-item list branch, invoke takes the
     * PlaybackListener branch, and createExtractors returns the ADTS extractor.
     */
    public static final MultiFunctionAdapter INSTANCE = new MultiFunctionAdapter((byte) 0);
    public final byte kind;

    public MultiFunctionAdapter(byte b) {
        this.kind = b;
    }

    /**
     * Ignores both arguments and fixes the kind at 27.
     */
    public MultiFunctionAdapter(ListenerHost host, int i) {
        this.kind = (byte) 27;
    }

    /**
     * Builds the message by concatenation and always throws it; for example ("bad ", 3, ')') gives
     * "bad 3)".
     */
    public static void throwFormatted(String str, int number, int character) {
        String message = str + number + ((char) character);
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public Object apply(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 10: {
                StreamExtractor extractor = (StreamExtractor) obj;
                // Standalone getClass() calls in this class act as null checks: they throw
                // NullPointerException on null and otherwise have no effect.
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            }
            case 13: {
                Bundle bundle = (Bundle) obj;
                // Text is rebuilt as a SpannableString only when a span list is present; without
                // KEY_SPANS the text stays as read.
                CharSequence text = bundle.getCharSequence(CueData.KEY_TEXT);
                if (text != null) {
                    ArrayList spanBundles = bundle.getParcelableArrayList(CueData.KEY_SPANS);
                    if (spanBundles != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        Iterator it = spanBundles.iterator();
                        while (it.hasNext()) {
                            Bundle spanBundle = (Bundle) it.next();
                            int start = spanBundle.getInt(CueSpanCodec.KEY_START);
                            int end = spanBundle.getInt(CueSpanCodec.KEY_END);
                            int flags = spanBundle.getInt(CueSpanCodec.KEY_FLAGS);
                            // A missing type key yields -1, which matches none of the codes below,
                            // so that span is skipped.
                            int type = spanBundle.getInt(CueSpanCodec.KEY_TYPE, -1);
                            Bundle params = spanBundle.getBundle(CueSpanCodec.KEY_PARAMS);
                            // Codes 1 font, 2 color, 3 style and 4 URL are the same ones the
                            // encoder in case 14 writes; any other code is dropped silently.
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type == 4) {
                                            // Font, color and URL spans need their params bundle
                                            // and fail with NullPointerException if it is absent;
                                            // the style span reads no params.
                                            params.getClass();
                                            String url = params.getString(UrlSpan.KEY_URL);
                                            url.getClass();
                                            spannable.setSpan(new UrlSpan(url), start, end, flags);
                                        }
                                    } else {
                                        spannable.setSpan(new StyleSpan2(), start, end, flags);
                                    }
                                } else {
                                    params.getClass();
                                    spannable.setSpan(new ColorSpan(params.getInt(ColorSpan.KEY_STYLE), params.getInt(ColorSpan.KEY_COLOR), params.getInt(ColorSpan.KEY_POSITION)), start, end, flags);
                                }
                            } else {
                                params.getClass();
                                String fontFamily = params.getString(FontSpan.KEY_FONT_FAMILY);
                                fontFamily.getClass();
                                spannable.setSpan(new FontSpan(fontFamily, params.getInt(FontSpan.KEY_SIZE)), start, end, flags);
                            }
                        }
                    }
                }
                // Either alignment may come back null when its key is absent.
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CueData.KEY_TEXT_ALIGNMENT);
                Layout.Alignment rowAlignment = (Layout.Alignment) bundle.getSerializable(CueData.KEY_ROW_ALIGNMENT);
                // A cue that carries a bitmap has no text
                Bitmap bitmap = (Bitmap) bundle.getParcelable(CueData.KEY_BITMAP_PARCELABLE);
                // The parcelable bitmap wins; the byte form, which is the form case 14 writes, is
                // decoded only when no parcelable is present, and text is cleared only when that
                // byte array exists.
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(CueData.KEY_BITMAP_BYTES);
                    if (bitmapBytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                        text = null;
                    }
                } else {
                    text = null;
                }
                String lineKey = CueData.KEY_LINE;
                float line;
                int lineType;
                // Line and line type are read only as a pair: if either key is missing both take
                // the unset markers, -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(lineKey)) {
                    String lineTypeKey = CueData.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        line = bundle.getFloat(lineKey);
                        lineType = bundle.getInt(lineTypeKey);
                    } else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                } else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                String lineAnchorKey = CueData.KEY_LINE_ANCHOR;
                int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
                String positionKey = CueData.KEY_POSITION;
                float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
                String positionAnchorKey = CueData.KEY_POSITION_ANCHOR;
                int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
                String textSizeKey = CueData.KEY_TEXT_SIZE;
                float textSize;
                int textSizeType;
                // Text size and its type follow the same pair rule as line and line type.
                if (bundle.containsKey(textSizeKey)) {
                    String textSizeTypeKey = CueData.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSize = bundle.getFloat(textSizeKey);
                        textSizeType = bundle.getInt(textSizeTypeKey);
                    } else {
                        textSize = -3.4028235E38f;
                        textSizeType = Integer.MIN_VALUE;
                    }
                } else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                String sizeKey = CueData.KEY_SIZE;
                float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
                String bitmapHeightKey = CueData.KEY_BITMAP_HEIGHT;
                float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
                String windowColorKey = CueData.KEY_WINDOW_COLOR;
                int windowColor;
                boolean hasWindowColor;
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                    hasWindowColor = true;
                } else {
                    // Default color used when the bundle carries no window color.
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // True only when the flag is true and a color key was found; a flag of true with
                // no color stored gives false.
                boolean windowColorSet = !bundle.getBoolean(CueData.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
                String verticalTypeKey = CueData.KEY_VERTICAL_TYPE;
                int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
                String shearDegreesKey = CueData.KEY_SHEAR_DEGREES;
                // Shear and z index default to 0, not to the unset markers used above.
                float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0f;
                String zIndexKey = CueData.KEY_Z_INDEX;
                int zIndex = bundle.containsKey(zIndexKey) ? bundle.getInt(zIndexKey) : 0;
                return new CueData(text, textAlignment, rowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
            }
            case 14: {
                CueData cueData = (CueData) obj;
                Bitmap bitmap = cueData.bitmap;
                // Encodes the cue so that case 13 can rebuild it: text with spans, every layout
                // field, and the bitmap as bytes.
                Bundle bundle = new Bundle();
                CharSequence text = cueData.text;
                if (text != null) {
                    bundle.putCharSequence(CueData.KEY_TEXT, text);
                    if (text instanceof Spanned) {
                        Spanned spanned = (Spanned) text;
                        String startKey = CueSpanCodec.KEY_START;
                        ArrayList arrayList = new ArrayList();
                        // Spans are gathered by class in the fixed order font, color, style, URL,
                        // each tagged with the type code that the decoder switches on.
                        for (FontSpan fontSpan : (FontSpan[]) spanned.getSpans(0, spanned.length(), FontSpan.class)) {
                            fontSpan.getClass();
                            Bundle params = new Bundle();
                            params.putString(FontSpan.KEY_FONT_FAMILY, fontSpan.fontFamily);
                            params.putInt(FontSpan.KEY_SIZE, fontSpan.size);
                            arrayList.add(CueSpanCodec.toBundle(spanned, fontSpan, 1, params));
                        }
                        for (ColorSpan colorSpan : (ColorSpan[]) spanned.getSpans(0, spanned.length(), ColorSpan.class)) {
                            colorSpan.getClass();
                            Bundle params = new Bundle();
                            params.putInt(ColorSpan.KEY_STYLE, colorSpan.style);
                            params.putInt(ColorSpan.KEY_COLOR, colorSpan.color);
                            params.putInt(ColorSpan.KEY_POSITION, colorSpan.position);
                            arrayList.add(CueSpanCodec.toBundle(spanned, colorSpan, 2, params));
                        }
                        for (StyleSpan2 styleSpan2 : (StyleSpan2[]) spanned.getSpans(0, spanned.length(), StyleSpan2.class)) {
                            // Style spans carry no params, and the decoder does not read any for
                            // type 3.
                            arrayList.add(CueSpanCodec.toBundle(spanned, styleSpan2, 3, null));
                        }
                        for (UrlSpan urlSpan : (UrlSpan[]) spanned.getSpans(0, spanned.length(), UrlSpan.class)) {
                            urlSpan.getClass();
                            Bundle params = new Bundle();
                            params.putString(UrlSpan.KEY_URL, urlSpan.url);
                            arrayList.add(CueSpanCodec.toBundle(spanned, urlSpan, 4, params));
                        }
                        // An empty span list is left out, so decoding sees no KEY_SPANS and keeps
                        // the text unspanned.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(CueData.KEY_SPANS, arrayList);
                        }
                    }
                }
                bundle.putSerializable(CueData.KEY_TEXT_ALIGNMENT, cueData.textAlignment);
                bundle.putSerializable(CueData.KEY_ROW_ALIGNMENT, cueData.rowAlignment);
                // Every layout field is written unconditionally, so pairs like line and line type
                // always decode together and unset markers travel as ordinary values.
                bundle.putFloat(CueData.KEY_LINE, cueData.line);
                bundle.putInt(CueData.KEY_LINE_TYPE, cueData.lineType);
                bundle.putInt(CueData.KEY_LINE_ANCHOR, cueData.lineAnchor);
                bundle.putFloat(CueData.KEY_POSITION, cueData.position);
                bundle.putInt(CueData.KEY_POSITION_ANCHOR, cueData.positionAnchor);
                bundle.putInt(CueData.KEY_TEXT_SIZE_TYPE, cueData.textSizeType);
                bundle.putFloat(CueData.KEY_TEXT_SIZE, cueData.textSize);
                bundle.putFloat(CueData.KEY_SIZE, cueData.size);
                bundle.putFloat(CueData.KEY_BITMAP_HEIGHT, cueData.bitmapHeight);
                bundle.putBoolean(CueData.KEY_WINDOW_COLOR_SET, cueData.windowColorSet);
                bundle.putInt(CueData.KEY_WINDOW_COLOR, cueData.windowColor);
                bundle.putInt(CueData.KEY_VERTICAL_TYPE, cueData.verticalType);
                bundle.putFloat(CueData.KEY_SHEAR_DEGREES, cueData.shearDegrees);
                bundle.putInt(CueData.KEY_Z_INDEX, cueData.zIndex);
                // Only the byte form is written: the bitmap is compressed to PNG, and the success
                // flag from compress is passed to Checks.checkState.
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(CueData.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return bundle;
            }
            case 15:
                return ((CueData) obj).zIndex;
            case 16: {
                // Reads the offset, mapping the unset time constant to 0L and returning any other
                // value unchanged.
                long offsetUs = ((SegmentBounds) obj).offsetUs;
                // An unset time counts as zero
                return offsetUs == -9223372036854775807L ? 0L : offsetUs;
            }
            default:
                // Kind 0 and any kind without its own case wrap the item in a one-element list.
                return ListFactory.ofSingle(((ItemWrapper) obj).item);
        }
    }

    @Override
    public void invoke(Object obj) {
        byte kind = this.kind;
        // Kind 5 reports an underrun, but only for the callback currently active on its Frames and
        // only while a listener is attached.
        if (kind == 5) {
            TrackCallback callback = (TrackCallback) obj;
            Frames frames = callback.frames;
            if (callback == frames.activeCallback && frames.listener != null) {
                OutputConfig configuration = frames.configuration;
                int bytesPerFrame = configuration.bytesPerFrame;
                long bufferDurationUs;
                // Buffer duration comes from the frame count, for example a 3840-byte buffer at 4
                // bytes per frame gives 960 frames, converted with the track's sample rate; a
                // frame size of -1 passes the unset time constant on to usToMs instead.
                if (bytesPerFrame != -1) {
                    long frameCount = configuration.bufferSpec.bufferSize / bytesPerFrame;
                    AudioTrackHolder audioTrackHolder = frames.audioTrackHolder;
                    audioTrackHolder.getClass();
                    bufferDurationUs = AudioUtil.framesToDurationUs(frameCount, audioTrackHolder.audioTrack.getSampleRate());
                } else {
                    bufferDurationUs = -9223372036854775807L;
                }
                // Milliseconds since the last feed, measured on the elapsedRealtime clock that
                // lastFeedTimeMs is compared against.
                long elapsedSinceLastFeedMs = SystemClock.elapsedRealtime() - frames.lastFeedTimeMs;
                BitPacker listener = frames.listener;
                int bufferSize = frames.configuration.bufferSpec.bufferSize;
                long bufferDurationMs = AudioUtil.usToMs(bufferDurationUs);
                AudioEventDispatcher dispatcher = ((AudioOutputRenderer) listener.owner).eventDispatcher;
                Handler handler = dispatcher.handler;
                // With no handler on the dispatcher the event is dropped, not delivered on this
                // thread.
                if (handler != null) {
                    handler.post(new UnderrunEventTask(dispatcher, bufferSize, bufferDurationMs, elapsedSinceLastFeedMs, (byte) 0));
                }
            }
        } else if (kind == 6) {
            // Kind 6 posts a kind-6 EventPayload through the renderer's dispatcher whenever a
            // listener is attached, with no active-callback check.
            BitPacker listener = ((TrackCallback) obj).frames.listener;
            if (listener != null) {
                EventPayload payload = new EventPayload((byte) 6);
                AudioEventDispatcher dispatcher = ((AudioOutputRenderer) listener.owner).eventDispatcher;
                Handler handler = dispatcher.handler;
                if (handler != null) {
                    handler.post(new AudioEventTask(dispatcher, payload, (byte) 1));
                }
            }
        } else if (kind == 7) {
            // Kind 7 wakes the renderer only when the callback is active, a listener exists,
            // wakeup is enabled and a refresh trigger is set.
            TrackCallback callback = (TrackCallback) obj;
            Frames frames = callback.frames;
            if (callback == frames.activeCallback) {
                BitPacker listener = frames.listener;
                if (listener != null && frames.wakeupEnabled) {
                    RefreshTrigger refreshTrigger = ((AudioOutputRenderer) listener.owner).refreshTrigger;
                    if (refreshTrigger != null) {
                        refreshTrigger.refresh();
                    }
                }
            }
        } else if (kind != 8) {
            // Kind 9 is handled here; every kind not 5 to 9 only null-checks the PlaybackListener.
            if (kind != 9) {
                ((PlaybackListener) obj).getClass();
            } else {
                BitPacker listener = ((SinkCallback) obj).frames.listener;
                if (listener != null) {
                    RendererBase renderer = (AudioOutputRenderer) listener.owner;
                    SelectorState selectorState;
                    // The selector state is read under the renderer's lock, then only null-checked
                    // after the lock is released.
                    synchronized (renderer.lock) {
                        selectorState = renderer.selectorState;
                    }
                    if (selectorState != null) {
                        selectorState.parameters.getClass();
                    }
                }
            }
        } else {
            // Kind 8 marks a pending stop, only for the active callback and only while the stop is
            // being tracked.
            TrackCallback callback = (TrackCallback) obj;
            Frames frames = callback.frames;
            if (callback == frames.activeCallback && frames.trackingStop) {
                frames.stopPending = true;
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Kind 1 gives SimpleExtractor, kind 2 StandardExtractor, and any other kind an ADTS
        // extractor built with 0.
        switch (this.kind) {
            case 1:
                return new StreamExtractor[]{new SimpleExtractor()};
            case 2:
                return new StreamExtractor[]{new StandardExtractor()};
            default:
                return new StreamExtractor[]{new AdtsStreamExtractor(0)};
        }
    }

    @Override
    public int align(int size, WritingDirection direction) {
        // The factor is 1 for Ltr and -1 otherwise, so (factor + 1) * size / 2 gives size or 0:
        // size 7 yields round(2 * 3.5) = 7 for Ltr and round(0 * 3.5) = 0 otherwise.
        return Math.round(((direction == WritingDirection.Ltr ? 1.0f : -1.0f) * 1.0f + 1.0f) * ((size + 0) / 2.0f));
    }
}
