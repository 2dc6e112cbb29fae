/*
 * Reads a JSON document from an InputStream and appends parsed items to a shared results list
 * through CatalogJsonReader. A mode byte picks the layout: mode 0 looks for an "episodes" member,
 * which is either an object of arrays keyed by season or a flat array, and any other mode looks
 * for an "epg_listings" array. call makes a copy bound to the stream with createCopy and runs
 * resumeStep on it at once. resumeStep parses everything in one pass and closes the reader on
 * success and on failure alike.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class EpgJsonParser extends SuspendBody implements BinaryFunction {
    /**
     * Set only on copies made by createCopy; resumeStep casts it to InputStream, so a parser built
     * directly by the constructor has no stream to read.
     */
    public Object stream;
    // 0 reads "episodes", any other value reads "epg_listings".
    public final byte mode;
    public final CatalogJsonReader catalogReader;
    /**
     * Shared by reference with every copy, so items parsed by a copy land in the list the caller
     * passed in.
     */
    public final ArrayList results;

    public EpgJsonParser(CatalogJsonReader catalogReader, ArrayList results, Resumable completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.catalogReader = catalogReader;
        this.results = results;
    }

    @Override
    public final Object call(Object input, Object continuation) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        InputStream stream = (InputStream) input;
        Resumable completion = (Resumable) continuation;
        // Both branches do the same thing; the mode only matters because createCopy carries it
        // into the copy.
        switch (mode) {
            case 0: {
                ((EpgJsonParser) createCopy(completion, stream)).resumeStep(unit);
                return unit;
            }
            default: {
                ((EpgJsonParser) createCopy(completion, stream)).resumeStep(unit);
                return unit;
            }
        }
    }

    @Override
    public final Resumable createCopy(Resumable completion, Object stream) {
        byte mode = this.mode;
        ArrayList results = this.results;
        CatalogJsonReader catalogReader = this.catalogReader;
        switch (mode) {
            case 0: {
                EpgJsonParser parser = new EpgJsonParser(catalogReader, results, completion, (byte) 0);
                parser.stream = stream;
                return parser;
            }
            default: {
                // Any nonzero mode becomes 1 in the copy, which still selects the listings branch.
                EpgJsonParser parser = new EpgJsonParser(catalogReader, results, completion, (byte) 1);
                parser.stream = stream;
                return parser;
            }
        }
    }

    @Override
    public final Object resumeStep(Object result) {
        try {
            byte mode = this.mode;
            UnitValue unit = UnitValue.INSTANCE;
            ArrayList results = this.results;
            CatalogJsonReader catalogReader = this.catalogReader;
            InputStream stream = (InputStream) this.stream;
            switch (mode) {
                case 0: {
                    // If the resumed result is a failure, it is rethrown before any reading
                    // starts.
                    ResultChecks.throwOnFailure(result);
                    JsonReader reader = new JsonReader(new InputStreamReader(stream, TextCharsets.UTF_8));
                    try {
                        // Lenient mode lets the reader accept loosely formed JSON instead of
                        // failing on it.
                        reader.setLenient(true);
                        // A top-level value that is not an object, such as an array, is skipped
                        // whole, and results is left untouched.
                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                            reader.skipValue();
                        } else {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                // Names must match exactly; every other member is skipped at the
                                // bottom of the loop.
                                if (Objects2.areEqual(reader.nextName(), "episodes")) {
                                    JsonToken token = reader.peek();
                                    if (token == JsonToken.BEGIN_OBJECT) {
                                        // Episodes grouped by season number
                                        boolean verbose = CatalogJsonReader.verbose;
                                        // getClass throws NullPointerException if catalogReader is
                                        // null.
                                        catalogReader.getClass();
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            String key = reader.nextName();
                                            key.getClass();
                                            // A key "2" gives season 2, while a key such as
                                            // "specials" makes toIntOrNull return null, so its
                                            // episodes get season 0.
                                            Integer season = StringParsing.toIntOrNull(key);
                                            int seasonNumber = season != null ? season.intValue() : 0;
                                            // A season whose value is not an array is skipped, and
                                            // the loop moves on to the next key.
                                            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                                                reader.skipValue();
                                                continue;
                                            }
                                            reader.beginArray();
                                            while (reader.hasNext()) {
                                                // The hasNext loop relies on readEpisode consuming
                                                // exactly one array element per call.
                                                CatalogJsonReader.readEpisode(reader, results, seasonNumber);
                                            }
                                            reader.endArray();
                                        }
                                        reader.endObject();
                                    } else if (token == JsonToken.BEGIN_ARRAY) {
                                        boolean verbose = CatalogJsonReader.verbose;
                                        catalogReader.getClass();
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            // Episodes in a flat array carry no season key, so
                                            // each one is recorded as season 0.
                                            CatalogJsonReader.readEpisode(reader, results, 0);
                                        }
                                        reader.endArray();
                                    } else {
                                        // An "episodes" value that is neither an object nor an
                                        // array, such as null or a string, is skipped.
                                        reader.skipValue();
                                    }
                                    // The value has already been consumed, so the skipValue below
                                    // must not run for this name.
                                    continue;
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                        }
                    } catch (Throwable e) {
                        // The reader is closed before the original throwable propagates.
                        CloseableUtils.closeFinally(reader, e);
                        throw e;
                    }
                    // Closing the JsonReader also closes the InputStreamReader and, through it,
                    // the stream.
                    reader.close();
                    return unit;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    JsonReader reader = new JsonReader(new InputStreamReader(stream, TextCharsets.UTF_8));
                    try {
                        reader.setLenient(true);
                        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                            reader.skipValue();
                        } else {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                // Both tests must pass; an "epg_listings" that is not an array
                                // falls through to skipValue. peek runs only after the name
                                // matches.
                                if (Objects2.areEqual(reader.nextName(), "epg_listings")
                                        && reader.peek() == JsonToken.BEGIN_ARRAY) {
                                    boolean verbose = CatalogJsonReader.verbose;
                                    catalogReader.getClass();
                                    // readListings must consume the whole array, because the loop
                                    // goes straight to the next name without skipping.
                                    CatalogJsonReader.readListings(reader, results);
                                    continue;
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                        }
                    } catch (Throwable e) {
                        CloseableUtils.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
