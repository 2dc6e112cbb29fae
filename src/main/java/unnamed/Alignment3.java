/*
 * Alignment3 holds a set of shared constants, and its kind byte selects how matches and toString
 * behave. The constants are bias-based alignments, default density and layout direction, and a
 * family of Alignment3 instances that differ only by kind. Static helpers read composition locals,
 * build work tags, and parse app deep links into navigation requests. They also turn a preferences
 * protobuf into a CategoryVisibilityStore and back. getInstance creates one shared instance lazily
 * while holding LOCK.
 */
package unnamed;

import android.net.Uri;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Alignment3 implements ContextKey, DensityProvider, LayoutProvider, PairMatcher {
    public static SharedState sharedState;
    /**
     * Set only inside getInstance while LOCK is held; volatile so other threads see the assigned
     * reference.
     */
    public static volatile Alignment3 instance;
    /**
     * The first coordinate is horizontal (-1 start, 1 end) and the second is vertical (-1 top, 1
     * bottom), as the nine names show.
     */
    public static final ShapeKey TOP_START = new ShapeKey(-1.0f, -1.0f);
    public static final ShapeKey TOP_CENTER = new ShapeKey(0.0f, -1.0f);
    public static final ShapeKey TOP_END = new ShapeKey(1.0f, -1.0f);
    public static final ShapeKey CENTER_START = new ShapeKey(-1.0f, 0.0f);
    public static final ShapeKey CENTER = new ShapeKey(0.0f, 0.0f);
    public static final ShapeKey CENTER_END = new ShapeKey(1.0f, 0.0f);
    public static final ShapeKey BOTTOM_START = new ShapeKey(-1.0f, 1.0f);
    public static final ShapeKey BOTTOM_CENTER = new ShapeKey(0.0f, 1.0f);
    public static final ShapeKey BOTTOM_END = new ShapeKey(1.0f, 1.0f);
    /**
     * Single-axis biases: Alignment2 carries a vertical value from -1 (top) to 1 (bottom).
     */
    public static final Alignment2 TOP = new Alignment2(-1.0f);
    public static final Alignment2 CENTER_VERTICALLY = new Alignment2(0.0f);
    public static final Alignment2 BOTTOM = new Alignment2(1.0f);
    /**
     * HorizontalBias carries one horizontal value, -1 for start and 1 for end.
     */
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0.0f);
    public static final HorizontalBias END = new HorizontalBias(1.0f);
    /**
     * The EQUALITY_n constants differ only by kind, and kind alone drives matches and toString.
     */
    public static final Alignment3 EQUALITY_1 = new Alignment3((byte) 1);
    public static final ComposableLambdaSlot LAMBDA_SLOT = new ComposableLambdaSlot((byte) 10);
    public static final KindedCallback CALLBACK_4 = new KindedCallback((byte) 4);
    public static final KindedCallback CALLBACK_5 = new KindedCallback((byte) 5);
    public static final KindedCallback CALLBACK_6 = new KindedCallback((byte) 6);
    public static final KindedCallback CALLBACK_7 = new KindedCallback((byte) 7);
    public static final KindedAction ACTION_10 = new KindedAction((byte) 10);
    public static final Alignment3 EQUALITY_2 = new Alignment3((byte) 2);
    public static final IndexedOption OPTION_0 = new IndexedOption(0);
    public static final IndexedOption OPTION_1 = new IndexedOption(1);
    public static final IndexedOption OPTION_2 = new IndexedOption(2);
    public static final Alignment3 EQUALITY_4 = new Alignment3((byte) 4);
    public static final Alignment3 EQUALITY_5 = new Alignment3((byte) 5);
    public static final Alignment3 EQUALITY_6 = new Alignment3((byte) 6);
    public static final Alignment3 EQUALITY_7 = new Alignment3((byte) 7);
    public static final Alignment3 EQUALITY_8 = new Alignment3((byte) 8);
    public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final SimpleDensity DEFAULT_DENSITY = new SimpleDensity(1.0f, 1.0f);
    public static final Alignment3 EQUALITY_9 = new Alignment3((byte) 9);
    public static final Alignment3 EQUALITY_10 = new Alignment3((byte) 10);
    public static final FloatRect UNSPECIFIED_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final Alignment3 EQUALITY_12 = new Alignment3((byte) 12);
    public static final Alignment3 EQUALITY_13 = new Alignment3((byte) 13);
    public static final Alignment3 EQUALITY_14 = new Alignment3((byte) 14);
    public static final Alignment3 EQUALITY_15 = new Alignment3((byte) 15);
    public static final Alignment3 EQUALITY_16 = new Alignment3((byte) 16);
    /**
     * Monitor for the lazy creation in getInstance.
     */
    public static final Object LOCK = new Object();
    public static final Alignment3 EQUALITY_20 = new Alignment3((byte) 20);
    public static final Alignment3 EQUALITY_21 = new Alignment3((byte) 21);
    public static final Alignment3 EQUALITY_22 = new Alignment3((byte) 22);
    /**
     * Kind 23 makes matches return false even for the same object. Kind 28, like every other kind,
     * compares by reference.
     */
    public static final Alignment3 NEVER_EQUAL_POLICY = new Alignment3((byte) 23);
    public static final FlagValue FLAG_1 = new FlagValue((byte) 1);
    public static final FlagValue FLAG_0 = new FlagValue((byte) 0);
    public static final Alignment3 EQUALITY_26 = new Alignment3((byte) 26);
    public static final Alignment3 REFERENTIAL_EQUALITY_POLICY = new Alignment3((byte) 28);
    public static final Alignment3 EQUALITY_29 = new Alignment3((byte) 29);
    /**
     * Read by matches and toString. The int constructor always sets it to 18.
     */
    public final byte kind;

    /**
     * Returns null when the parameter is absent or when the result of StringUtils.trim is empty.
     * Otherwise it returns that trimmed text.
     */
    public static String getNonBlankParameter(Uri uri, String str) {
        String queryParameter = uri.getQueryParameter(str);
        if (queryParameter != null) {
            String string = StringUtils.trim(queryParameter).toString();
            if (string != null && string.length() > 0) {
                return string;
            }
        }
        return null;
    }

    /**
     * Reads the value currently provided for ThemeLocal.key from the composer.
     */
    public static ThemeValues getTypefaceKey(Composer composer) {
        return (ThemeValues) composer.consume(ThemeLocal.key);
    }

    /**
     * Reads the value provided for ThemeColors2.defaultScheme.
     */
    public static Typography getFontFamilyResolver(Composer composer) {
        return (Typography) composer.consume(ThemeColors2.defaultScheme);
    }

    /**
     * The null check and the assignment both happen while LOCK is held, so concurrent first calls
     * build only one instance. That instance has kind 18.
     */
    public static Alignment3 getInstance() {
        Alignment3 alignment3;
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Alignment3(3);
            }
            alignment3 = instance;
        }
        return alignment3;
    }

    /**
     * Truncates to 20 characters and prefixes "WM-", so the result is at most 23 characters, which
     * matches the builder capacity. Example: a 25-character name keeps its first 20 characters and
     * becomes a 23-character tag.
     */
    public static String toWorkTag(String str) {
        if (str.length() >= 20) {
            str = str.substring(0, 20);
        }
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns DEFAULT_DENSITY whatever the kind.
     */
    @Override
    public final DensityScope getSize() {
        return DEFAULT_DENSITY;
    }

    public Alignment3(byte b) {
        this.kind = b;
    }

    /**
     * The int argument is ignored.
     */
    public Alignment3(int i) {
        this.kind = (byte) 18;
    }

    // Two NaN float bit patterns packed into one long.
    @Override
    public final long getPackedValue() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return DEFAULT_LAYOUT_DIRECTION;
    }

    @Override
    public final boolean matches(Object obj, Object other) {
        // Kind 23 never matches. Every other kind uses identity, so two equal but distinct objects
        // do not match.
        switch (this.kind) {
            case 23:
                return false;
            default:
                return obj == other;
        }
    }

    /**
     * Parses a PreferencesProto from the stream and copies each entry into a mutable store, typed
     * by its value case. It then returns a new store over a LinkedHashMap copy, created with the
     * flag true. A parse failure becomes CorruptedDataException, and any other throwable is
     * rethrown unchanged.
     */
    public static CategoryVisibilityStore readPreferences(FileInputStream stream) {
        try {
            PreferencesProto preferencesProto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                preferencesProto = PreferencesProto.parseFrom(stream);
            } catch (ProtoParseException e) {
                throw new CorruptedDataException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            CategoryVisibilityStore store = new CategoryVisibilityStore(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            store.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map preferencesMap = preferencesProto.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) preferencesMap.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValue value = (PreferenceValue) entry.getValue();
                int valueCase = value.getValueCase();
                // A value case of 0 is sent to -1 so that it fails below. Any other value case is
                // mapped through VALUE_CASES by its ordinal.
                switch (valueCase == 0 ? -1 : ValueCaseMapping.VALUE_CASES[EnumIndex.ordinalOf(valueCase)]) {
                    case -1:
                        // An entry without a value case makes the whole read fail rather than be
                        // skipped.
                        throw new CorruptedDataException("Value case is null.", null);
                    case 1:
                        store.put(new PreferenceKey(key), value.getBoolean());
                        continue;
                    case 2:
                        store.put(new PreferenceKey(key), value.getFloat());
                        continue;
                    case 3:
                        store.put(new PreferenceKey(key), value.getDouble());
                        continue;
                    case 4:
                        store.put(new PreferenceKey(key), value.getInteger());
                        continue;
                    case 5:
                        store.put(new PreferenceKey(key), value.getLong());
                        continue;
                    case 6:
                        store.put(new PreferenceKey(key), value.getString());
                        continue;
                    case 7: {
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        // String-set values are stored as a Set built from the proto string list.
                        ProtoList strings = value.getStringSet().getStrings();
                        store.put(preferenceKey, CollectionUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        ByteSequence byteSequence = value.getBytes();
                        int size = byteSequence.size();
                        byte[] bytes;
                        // A zero-length value reuses the shared ByteArrays.EMPTY instead of
                        // allocating an array.
                        if (size == 0) {
                            bytes = ByteArrays.EMPTY;
                        } else {
                            bytes = new byte[size];
                            byteSequence.copyTo(size, bytes);
                        }
                        store.put(preferenceKey, bytes);
                        continue;
                    }
                    case 9:
                        throw new CorruptedDataException("Value not set.", null);
                    // A mapped case outside 1 to 9 calls Logger2.unreachable and returns null
                    // instead of a store.
                    default:
                        Logger2.unreachable();
                        return null;
                }
            }
            Map storeMap = store.asMap();
            // The LinkedHashMap copy keeps the entries in the order the store's map iterates them.
            LinkedHashMap copy = new LinkedHashMap<>(storeMap);
            return new CategoryVisibilityStore(copy, true);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Converts each store entry to a PreferenceValue according to the runtime type of its value,
     * and puts it under the key's name. It then builds the message and writes it in one pass
     * through a CodedOutput.
     */
    public static void writePreferences(Object obj, FileOutputWrapper fileOutputWrapper) {
        Map map = ((CategoryVisibilityStore) obj).asMap();
        HashRegistry builderData = PreferencesProto.newBuilder_data();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = preferenceKey.name;
            PreferenceValue preferenceValue;
            // Boolean, Float, Double, Integer and Long are distinct boxed classes, so each value
            // matches exactly one branch. A Float is never widened to a double here.
            if (value instanceof Boolean) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setBoolean((Boolean) value);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Float) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setFloat(((Number) value).floatValue());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Double) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setDouble(((Number) value).doubleValue());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Integer) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setInteger(((Number) value).intValue());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Long) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setLong(((Number) value).longValue());
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof String) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                valueBuilder.setString((String) value);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else if (value instanceof Set) {
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                StringSetBuilder stringSetBuilder = StringSetValue.newBuilder();
                stringSetBuilder.addAll((Iterable) value);
                valueBuilder.setStringSet(stringSetBuilder);
                preferenceValue = (PreferenceValue) valueBuilder.build();
            } else {
                // Any other type logs a warning and returns from the whole method, so nothing is
                // serialized for this call, including entries already converted.
                if (!(value instanceof byte[])) {
                    Logger2.logWarning("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                PreferenceValueBuilder valueBuilder = PreferenceValue.newBuilder();
                byte[] bytes = (byte[]) value;
                valueBuilder.setBytes(ByteSequence.copyFrom(bytes, 0, bytes.length));
                preferenceValue = (PreferenceValue) valueBuilder.build();
            }
            builderData.putPreference(name, preferenceValue);
        }
        PreferencesProto storeCopy = (PreferencesProto) builderData.toStoreCopy();
        // The buffer size is derived from the serialized size of the message about to be written.
        CodedOutput codedOutput = CodedOutput.newInstance(fileOutputWrapper, CodedOutput.bufferSizeFor(storeCopy.getSerializedSize(null)));
        storeCopy.writeTo(codedOutput);
        // Flushes so that bytes still held in the CodedOutput buffer reach the wrapper.
        codedOutput.flush();
    }

    @Override
    public final String toString() {
        // Kinds 9, 23 and 28 have fixed names. Every other kind falls back to Object.toString.
        switch (this.kind) {
            case 9:
                return "{}";
            case 23:
                return "NeverEqualPolicy";
            case 28:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    public static NavRequest parseOwnTvUri(Uri uri) {
        // Always null; used as the itemId when that parameter is missing.
        Long noId = null;
        if (uri != null && Objects2.equal(uri.getScheme(), "mediaapp")) {
            String host = uri.getHost();
            if (host != null) {
                if (host.equals("play")) {
                    List<String> pathSegments = uri.getPathSegments();
                    String segment = (String) CollectionUtils.firstOrNull(pathSegments);
                    if (segment != null) {
                        if (segment.equals("movie")) {
                            String sourceIdParameter = uri.getQueryParameter("sourceId");
                            Long sourceId = sourceIdParameter != null ? NumberParsing.toLongOrNull(sourceIdParameter) : null;
                            String remoteId = getNonBlankParameter(uri, "remoteId");
                            String name = getNonBlankParameter(uri, "name");
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? NumberParsing.toLongOrNull(itemIdParameter) : noId;
                            return new MovieRequest(sourceId, remoteId, name, itemId);
                        } else if (segment.equals("live")) {
                            String sourceIdParameter = uri.getQueryParameter("sourceId");
                            Long sourceId = sourceIdParameter != null ? NumberParsing.toLongOrNull(sourceIdParameter) : null;
                            String remoteId = getNonBlankParameter(uri, "remoteId");
                            String name = getNonBlankParameter(uri, "name");
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? NumberParsing.toLongOrNull(itemIdParameter) : noId;
                            return new LiveRequest(sourceId, remoteId, name, itemId);
                        } else if (segment.equals("episode")) {
                            String seriesSourceIdParameter = uri.getQueryParameter("seriesSourceId");
                            Long seriesSourceId = seriesSourceIdParameter != null ? NumberParsing.toLongOrNull(seriesSourceIdParameter) : null;
                            String seriesRemoteId = getNonBlankParameter(uri, "seriesRemoteId");
                            String seriesName = getNonBlankParameter(uri, "seriesName");
                            String episodeRemoteId = getNonBlankParameter(uri, "episodeRemoteId");
                            String seasonParameter = uri.getQueryParameter("season");
                            Integer season = seasonParameter != null ? NumberParsing.toIntOrNull(seasonParameter) : null;
                            String episodeParameter = uri.getQueryParameter("episode");
                            Integer episode = episodeParameter != null ? NumberParsing.toIntOrNull(episodeParameter) : null;
                            String seriesIdParameter = uri.getQueryParameter("seriesId");
                            Long seriesId = seriesIdParameter != null ? NumberParsing.toLongOrNull(seriesIdParameter) : null;
                            String itemIdParameter = uri.getQueryParameter("itemId");
                            Long itemId = itemIdParameter != null ? NumberParsing.toLongOrNull(itemIdParameter) : noId;
                            return new EpisodeRequest(seriesSourceId, seriesRemoteId, seriesName, episodeRemoteId, season, episode, seriesId, itemId);
                        }
                    }
                } else if (host.equals("open")) {
                    List<String> pathSegments = uri.getPathSegments();
                    if (Objects2.equal((String) CollectionUtils.firstOrNull(pathSegments), "live")) {
                        return OpenLiveRequest.INSTANCE;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The cast to T is erased at runtime, so a checked exception escapes without a throws clause.
     * The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
