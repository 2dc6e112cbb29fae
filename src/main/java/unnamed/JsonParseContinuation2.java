/*
 * Parses JSON read from an android.util.JsonReader into channel lists, paged results, archive
 * entries, program entries, string maps, lists or tables, packaged as a Kotlin suspend lambda
 * whose byte variant picks which shape to read. A caller gets a fresh instance through create,
 * which binds the reader as input, and invoke then runs invokeSuspend with Unit at once. The
 * simplest variants pass the whole reader to a StateMachineHost helper. The others walk the token
 * stream themselves and call the host's parseChannel, parseMap, parseInt and parseTimestamp for
 * each element. Anything thrown while reading leaves invokeSuspend through sneakyThrow, unchanged.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.JsonReader;
import android.util.JsonToken;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda that does one of fourteen parse routines, chosen by variant; it
 * keeps no state between runs besides the reader bound by create.
 */
public final class JsonParseContinuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create and invokeSuspend: 0 to 12 pick their own branch, and create
     * maps any other value to 13, which invokeSuspend handles in its default branch.
     */
    public final byte variant;
    /**
     * Host that supplies the per-element parsers; create passes it on unchanged to every new
     * instance.
     */
    public final StateMachineHost repository;
    /**
     * Set only by create and cast to JsonReader by every branch of invokeSuspend, so a
     * non-JsonReader here ends in a ClassCastException that is rethrown from inside the try.
     */
    public Object input;

    public JsonParseContinuation2(StateMachineHost repository, Continuation completion, byte variant) {
        // Arity 2 matches the Function2 interface, so the coroutine machinery treats this as a
        // lambda taking input plus a completion.
        super(2, completion);
        this.variant = variant;
        this.repository = repository;
    }

    /**
     * Every branch does the same thing: build a fresh instance for this input and completion via
     * create, then run its body at once with Unit as the resumed result.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        switch (this.variant) {
            case 0 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 4 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 5 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 6 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 7 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 8 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 9 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 10 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 11 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 12 -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((JsonParseContinuation2) create(input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        // Each branch copies repository and keeps the same variant, so the new instance runs the
        // same routine against the new input.
        switch (this.variant) {
            case 0 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 0);
                continuation.input = input;
                return continuation;
            }
            case 1 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 1);
                continuation.input = input;
                return continuation;
            }
            case 2 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 2);
                continuation.input = input;
                return continuation;
            }
            case 3 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 3);
                continuation.input = input;
                return continuation;
            }
            case 4 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 4);
                continuation.input = input;
                return continuation;
            }
            case 5 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 5);
                continuation.input = input;
                return continuation;
            }
            case 6 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 6);
                continuation.input = input;
                return continuation;
            }
            case 7 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 7);
                continuation.input = input;
                return continuation;
            }
            case 8 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 8);
                continuation.input = input;
                return continuation;
            }
            case 9 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 9);
                continuation.input = input;
                return continuation;
            }
            case 10 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 10);
                continuation.input = input;
                return continuation;
            }
            case 11 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 11);
                continuation.input = input;
                return continuation;
            }
            case 12 -> {
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 12);
                continuation.input = input;
                return continuation;
            }
            default -> {
                // Any variant outside 0 to 12, including negative bytes, becomes 13 here, and 13
                // falls to the parseMap default in invokeSuspend.
                JsonParseContinuation2 continuation = new JsonParseContinuation2(this.repository, completion, (byte) 13);
                continuation.input = input;
                return continuation;
            }
        }
    }

    /**
     * Runs the routine chosen by variant over the bound reader and returns the parsed value
     * directly; all reader and helper failures are caught and rethrown as they are.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0 -> {
                    // Rethrows if the resumed result carries a failure, so a failed resumption
                    // never reaches the parse.
                    kotlin.ResultKt.throwOnFailure(result);
                    return this.repository.parseMap((JsonReader) this.input);
                }
                case 1 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    return this.repository.parseMap((JsonReader) this.input);
                }
                case 2 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    JsonReader reader = (JsonReader) this.input;
                    List<Channel> collector = new ArrayList<>();
                    JsonToken schema = reader.peek();
                    // Accepts either a bare top-level array of channels or an object that wraps
                    // them in a "data" array; any other top-level value is skipped and an empty
                    // list is returned.
                    if (schema == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (true) {
                            // parseChannel must consume exactly one array element per call, or
                            // hasNext stays true and this loop never ends; null results are
                            // dropped and the order of the rest is kept.
                            if (!reader.hasNext()) break;
                            StateMachineHost stateMachineHost = this.repository;
                            JsonReader it = reader;
                            Channel channel = stateMachineHost.parseChannel(it);
                            if (channel != null) collector.add(channel);
                        }
                        reader.endArray();
                    } else {
                        if (schema == JsonToken.BEGIN_OBJECT) {
                            reader.beginObject();
                            while (true) {
                                if (!reader.hasNext()) break;
                                String name = reader.nextName();
                                // Keys other than "data", and a "data" whose value is not an
                                // array, are skipped whole. For example {"count":2,"data":[a,b]}
                                // skips count and calls parseChannel for a and b.
                                if (!Intrinsics.areEqual(name, "data") || reader.peek() != JsonToken.BEGIN_ARRAY) {
                                    reader.skipValue();
                                } else {
                                    reader.beginArray();
                                    while (true) {
                                        if (!reader.hasNext()) break;
                                        StateMachineHost stateMachineHost = this.repository;
                                        JsonReader it = reader;
                                        Channel channel = stateMachineHost.parseChannel(it);
                                        if (channel != null) {
                                            collector.add(channel);
                                        }
                                    }
                                    reader.endArray();
                                }
                            }
                            reader.endObject();
                        } else {
                            // A scalar or null at the top level is consumed so the reader is left
                            // past it.
                            reader.skipValue();
                        }
                    }
                    // Mutable list of every non-null channel, in the order they appeared in the
                    // JSON.
                    return collector;
                }
                case 3 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Holds the max_page_items value and later becomes the second field of the
                    // PageResult.
                    int count = 0;
                    JsonReader reader = (JsonReader) this.input;
                    List<Map<String, String>> collector = new ArrayList<>();
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue();
                        // A non-object response gives zero for both numbers and an empty list; the
                        // value is consumed first so the reader stays in step.
                        return new PageResult<>(0, 0, kotlin.collections.EmptyList.INSTANCE);
                    }
                    reader.beginObject();
                    // Holds the total_items value and later becomes the first field of the
                    // PageResult; both numbers stay 0 when their key is absent or parseInt returns
                    // null.
                    int page = 0;
                    while (true) {
                        if (!reader.hasNext()) break;
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name) {
                                case "data":
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (true) {
                                            if (!reader.hasNext()) break;
                                            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                                // Only object elements reach parseMap; anything else
                                                // in the array is skipped, so collector holds one
                                                // map per object element.
                                                Map<String, String> obj = this.repository.parseMap(reader);
                                                collector.add(obj);
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endArray();
                                    } else {
                                        reader.skipValue();
                                    }
                                    break;
                                // A later duplicate key overwrites an earlier one, because each
                                // assignment replaces the previous value.
                                case "total_items":
                                    Integer total = this.repository.parseInt(reader);
                                    page = total != null ? total : 0;
                                    break;
                                case "max_page_items":
                                    Integer pageItems = this.repository.parseInt(reader);
                                    count = pageItems != null ? pageItems : 0;
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // Maps become ArchiveEntry values only after the whole object is read, so the
                    // order of keys in the JSON, such as "data" before or after "total_items",
                    // does not matter.
                    List<ArchiveEntry> list2 = new ArrayList<>();
                    for (Map<String, String> item : collector) {
                        ArchiveEntry entry = null;
                        String s = item.get("id");
                        // An entry needs a non-blank id, a start and an end; if any is missing the
                        // map is dropped silently rather than failing the page.
                        if (s != null && !StringsKt.isBlank(s)) {
                            // The start time is taken from start_timestamp and time together,
                            // leaving it to parseTimestamp to pick between them; null means no
                            // usable start.
                            Long startEpoch = this.repository.parseTimestamp(item.get("start_timestamp"), item.get("time"));
                            if (startEpoch != null) {
                                long startMs = startEpoch;
                                // The end time comes the same way from stop_timestamp and time_to.
                                Long endEpoch = this.repository.parseTimestamp(item.get("stop_timestamp"), item.get("time_to"));
                                if (endEpoch != null) {
                                    long endMs = endEpoch;
                                    String mark = item.get("mark_archive");
                                    Integer markValue;
                                    int archived;
                                    // mark_archive is trimmed before parsing. For example " 1 "
                                    // becomes "1"; if that parses to 1 the entry is flagged as
                                    // archived, while a missing key or a null parse result gives 0
                                    // and so false.
                                    if (mark != null
                                            && (markValue = NumberParser.parseIntOrNull(kotlin.text.StringsKt.trim(mark).toString())) != null) {
                                        archived = markValue;
                                    } else {
                                        archived = 0;
                                    }
                                    // Only a strictly positive mark counts, so 0 and negative
                                    // values both give false.
                                    entry = new ArchiveEntry(startMs, endMs, s, archived > 0);
                                }
                            }
                        }
                        if (entry != null) list2.add(entry);
                    }
                    // Numbers come from the object's own keys, not from the size of the list, so
                    // they can differ from list2.size().
                    return new PageResult<>(page, count, list2);
                }
                case 4 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    return this.repository.parseList((JsonReader) this.input);
                }
                case 5 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    int count = 0;
                    JsonReader reader = (JsonReader) this.input;
                    List<Channel> collector = new ArrayList<>();
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue();
                        // Unlike the archive page, the empty result here wraps the fresh mutable
                        // collector.
                        return new PageResult<>(0, 0, collector);
                    }
                    reader.beginObject();
                    int page = 0;
                    while (true) {
                        if (!reader.hasNext()) break;
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name) {
                                case "data":
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (true) {
                                            if (!reader.hasNext()) break;
                                            StateMachineHost stateMachineHost = this.repository;
                                            JsonReader it = reader;
                                            Channel channel = stateMachineHost.parseChannel(it);
                                            if (channel != null) {
                                                collector.add(channel);
                                            }
                                        }
                                        reader.endArray();
                                    } else {
                                        reader.skipValue();
                                    }
                                    break;
                                case "total_items":
                                    // Same paging keys as the archive page, but the items are
                                    // channels straight from parseChannel, with no second pass.
                                    Integer total = this.repository.parseInt(reader);
                                    page = total != null ? total : 0;
                                    break;
                                case "max_page_items":
                                    Integer pageItems = this.repository.parseInt(reader);
                                    count = pageItems != null ? pageItems : 0;
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    // First field is total_items, second is max_page_items, both 0 when absent.
                    return new PageResult<>(page, count, collector);
                }
                case 6 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    return this.repository.parseMap((JsonReader) this.input);
                }
                case 7 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    return this.repository.parseList((JsonReader) this.input);
                }
                case 8 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    JsonReader reader = (JsonReader) this.input;
                    // The whole reader goes to parseTable; which top-level shapes it accepts is up
                    // to the host.
                    return this.repository.parseTable(reader);
                }
                case 9 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    int count = 0;
                    JsonReader reader = (JsonReader) this.input;
                    List<ChannelListing> collector = new ArrayList<>();
                    // Listing page: same paging keys, but each "data" element is read here field
                    // by field into a ChannelListing.
                    if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                        reader.skipValue();
                        return new PageResult<>(0, 0, collector);
                    }
                    reader.beginObject();
                    int page = 0;
                    while (true) {
                        if (!reader.hasNext()) break;
                        String name = reader.nextName();
                        if (name != null) {
                            switch (name) {
                                case "data":
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (true) {
                                            if (!reader.hasNext()) break;
                                            ChannelListing channelListing = null;
                                            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                                // Flat view of one listing object: scalar fields
                                                // keyed by name, with "series" kept apart as a list
                                                // of ints.
                                                Map<String, String> event = new LinkedHashMap<>();
                                                List<Integer> series = new ArrayList<>();
                                                reader.beginObject();
                                                while (true) {
                                                    if (!reader.hasNext()) break;
                                                    String nextName = reader.nextName();
                                                    // Every key except an array-valued "series" is
                                                    // stored as a string when it is a scalar; a "series"
                                                    // that is not an array is handled here like any
                                                    // other field.
                                                    if (!Intrinsics.areEqual(nextName, "series") || reader.peek() != JsonToken.BEGIN_ARRAY) {
                                                        JsonToken initialValue = reader.peek();
                                                        // Android JsonReader.nextString returns the text of
                                                        // a NUMBER token as well, so 42 is stored as "42"; a
                                                        // repeated key overwrites the earlier value.
                                                        if (initialValue == JsonToken.STRING || initialValue == JsonToken.NUMBER) {
                                                            event.put(nextName, reader.nextString());
                                                        } else {
                                                            if (initialValue == JsonToken.BOOLEAN) {
                                                                // Booleans are stored as "true" or "false".
                                                                event.put(nextName, String.valueOf(reader.nextBoolean()));
                                                            } else if (initialValue == JsonToken.NULL) {
                                                                // Null fields are consumed but not stored, so later
                                                                // get calls return null for them as for absent keys.
                                                                reader.nextNull();
                                                            } else {
                                                                // Nested objects and arrays are skipped whole, so
                                                                // they never appear in the map.
                                                                reader.skipValue();
                                                            }
                                                        }
                                                    } else {
                                                        // Each element goes through parseInt and is kept
                                                        // only when non-null, in array order; parseInt must
                                                        // consume one element per call for this loop to end.
                                                        reader.beginArray();
                                                        while (true) {
                                                            if (!reader.hasNext()) break;
                                                            Integer it = this.repository.parseInt(reader);
                                                            if (it != null) {
                                                                series.add(it);
                                                            }
                                                        }
                                                        reader.endArray();
                                                    }
                                                }
                                                reader.endObject();
                                                // A listing without a non-blank id is dropped,
                                                // though its object was already fully consumed
                                                // above.
                                                String s = event.get("id");
                                                if (s != null && !StringsKt.isBlank(s)) {
                                                    String s2 = event.get("name");
                                                    // Blank or missing name and cmd both become null in
                                                    // the listing.
                                                    String name2 = s2 != null && !StringsKt.isBlank(s2) ? s2 : null;
                                                    String s3 = event.get("cmd");
                                                    String cmd = s3 != null && !StringsKt.isBlank(s3) ? s3 : null;
                                                    // Reads the raw name again, not the blank-filtered
                                                    // one, so a whitespace-only name still reaches the
                                                    // fallback below, where after trimming it is empty
                                                    // and finds no match.
                                                    String n = event.get("name");
                                                    // The slot is first taken from the id passed through
                                                    // StringUtils.replace with ':', and the fallback
                                                    // runs only if NumberParser gives null.
                                                    Integer tunerSlot = NumberParser.parseIntOrNull(StringUtils.replace(s, ':', ""));
                                                    // Fall back to the trailing number of the name
                                                    if (tunerSlot == null && n != null) {
                                                        // Matches the run of digits at the end of the
                                                        // string, allowing trailing whitespace.
                                                        Pattern pattern = Pattern.compile("(\\d+)\\s*$");
                                                        String trimmed = kotlin.text.StringsKt.trim(n).toString();
                                                        Matcher matcher = pattern.matcher(trimmed);
                                                        // find(0) resets the matcher and searches from the
                                                        // start, so the first match is the final digit run.
                                                        java.util.regex.MatchResult match = matcher.find(0) ? matcher.toMatchResult() : null;
                                                        if (match != null) {
                                                            // group() returns the whole match, trailing
                                                            // whitespace included, which is why the name is
                                                            // trimmed first. For example "Sports 12 " trims to
                                                            // "Sports 12", matches "12", and the slot is 12.
                                                            tunerSlot = NumberParser.parseIntOrNull(match.group());
                                                        }
                                                    }
                                                    // The series list gathered above goes through the
                                                    // ListUtils helpers before it is stored, so the
                                                    // listing never holds the local series list itself.
                                                    List<Integer> immutableList = ListUtils.immutableList(ListUtils.uniqueList(ListUtils.copyList(series)));
                                                    channelListing = new ChannelListing(s, name2, cmd, tunerSlot, immutableList);
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                            // Skipped non-object elements and dropped listings
                                            // leave collector unchanged, so its order is that of
                                            // the valid listings in the JSON.
                                            if (channelListing != null) collector.add(channelListing);
                                        }
                                        reader.endArray();
                                    } else {
                                        reader.skipValue();
                                    }
                                    break;
                                case "total_items":
                                    Integer total = this.repository.parseInt(reader);
                                    page = total != null ? total : 0;
                                    break;
                                case "max_page_items":
                                    Integer pageItems = this.repository.parseInt(reader);
                                    count = pageItems != null ? pageItems : 0;
                                    break;
                                default:
                                    reader.skipValue();
                                    break;
                            }
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    return new PageResult<>(page, count, collector);
                }
                case 10 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    JsonReader reader = (JsonReader) this.input;
                    List<Map<String, String>> collector = new ArrayList<>();
                    // Same two accepted shapes as the channel list: a top-level array or an object
                    // with a "data" array, here read as string maps.
                    JsonToken schema = reader.peek();
                    if (schema == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (true) {
                            if (!reader.hasNext()) break;
                            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                Map<String, String> obj = this.repository.parseMap(reader);
                                collector.add(obj);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endArray();
                    } else {
                        if (schema == JsonToken.BEGIN_OBJECT) {
                            reader.beginObject();
                            while (true) {
                                if (!reader.hasNext()) break;
                                String name = reader.nextName();
                                // Non-"data" keys and a non-array "data" are skipped whole, and so
                                // are non-object elements inside the array.
                                if (!Intrinsics.areEqual(name, "data") || reader.peek() != JsonToken.BEGIN_ARRAY) {
                                    reader.skipValue();
                                } else {
                                    reader.beginArray();
                                    while (true) {
                                        if (!reader.hasNext()) break;
                                        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                            Map<String, String> obj = this.repository.parseMap(reader);
                                            collector.add(obj);
                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endArray();
                                }
                            }
                            reader.endObject();
                        } else {
                            reader.skipValue();
                        }
                    }
                    // Maps become ProgramEntry values in a second pass, keeping their order.
                    List<ProgramEntry> collector2 = new ArrayList<>();
                    for (Map<String, String> item : collector) {
                        ProgramEntry entry = null;
                        // Start and end come from the same key pairs as archive entries; either
                        // one null drops the item.
                        Long startEpoch = this.repository.parseTimestamp(item.get("start_timestamp"), item.get("time"));
                        if (startEpoch != null) {
                            long startMs = startEpoch;
                            Long endEpoch = this.repository.parseTimestamp(item.get("stop_timestamp"), item.get("time_to"));
                            if (endEpoch != null) {
                                long endMs = endEpoch;
                                String s = item.get("name");
                                // A program also needs a non-blank name; no id is required here,
                                // unlike archive entries.
                                if (s != null && !StringsKt.isBlank(s)) {
                                    String descr = item.get("descr");
                                    // A blank or missing descr becomes null.
                                    String description = descr != null && !StringsKt.isBlank(descr) ? descr : null;
                                    entry = new ProgramEntry(startMs, endMs, s, description);
                                }
                            }
                        }
                        if (entry != null) collector2.add(entry);
                    }
                    // Plain list of programs with no paging numbers, even when the response is an
                    // object.
                    return collector2;
                }
                case 11 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Variants 4, 7 and 11 all return whatever parseList makes of the reader.
                    return this.repository.parseList((JsonReader) this.input);
                }
                case 12 -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    JsonReader reader = (JsonReader) this.input;
                    // Variants 8 and 12 both defer to parseTable.
                    return this.repository.parseTable(reader);
                }
                default -> {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Reached by variant 13 and any other value not listed above; it reads one map
                    // like variants 0, 1 and 6.
                    return this.repository.parseMap((JsonReader) this.input);
                }
            }
        } catch (Throwable thrown) {
            // Errors are not wrapped, so callers see the exception the reader or helper threw,
            // with its original type.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows checked exceptions from the JSON reader without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast is never checked and the original throwable is
        // thrown as it is; the RuntimeException return type only lets callers write throw before
        // the call.
        throw (T) thrown;
    }
}
