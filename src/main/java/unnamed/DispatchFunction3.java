/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance captures two
 * objects and a case number, and invoke casts those objects and the call argument to the types
 * that case expects, then runs that case's body. The cases cover view-model reactions, adapter
 * writes and a workspec query on a connection argument, JSON parsing into SeriesFactory and
 * VodFactory records, link styling and clipping, placement lists and transition bookkeeping. Cases
 * that build nothing return Unit.INSTANCE, and the others return their own result or null. Any
 * Throwable a case raises is rethrown unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import tv.own.owntv.core.model.MediaType;

/**
 * Single-argument function whose body is picked by {@code caseId}; each case works on the
 * two captured objects and the call argument.
 */
public final class DispatchFunction3 implements Function1 {

    /**
     * Selects the branch in invoke; any value outside 0 to 28 runs the default branch, which
     * parses a stream_id JSON object.
     */
    public final byte caseId;
    /**
     * Read as obj2 in invoke; its expected type depends on caseId, and a wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object secondary;
    /**
     * Read as obj in invoke; like secondary, its expected type is fixed by caseId.
     */
    public final Object primary;

    /**
     * Picked by overload resolution when the first argument is statically a Function0; it stores
     * that callback in secondary, which suits cases such as 3 that read their Function0 from obj2.
     */
    public DispatchFunction3(Function0 callback, Object primary, byte caseId) {
        this.caseId = caseId;
        this.secondary = callback;
        this.primary = primary;
    }

    /**
     * Stores its first argument in primary and its second in secondary, the reverse of the
     * parameter names; create depends on this so that case 2 finds onApply in obj and the settings
     * in obj2.
     */
    public DispatchFunction3(Object secondary, Object primary, byte caseId) {
        this.caseId = caseId;
        this.primary = secondary;
        this.secondary = primary;
    }

    /**
     * Fixes caseId to 16 and keeps range and observer; case 16 reads observer's b field at call
     * time.
     */
    public DispatchFunction3(uz6 scope, ff range, y23 observer) {
        this.caseId = 16;
        this.primary = range;
        this.secondary = observer;
    }

    /**
     * Case 2 callbacks pass the integer argument as the fifth value of PaletteSettings.copy and
     * hand the copy to onApply.
     */
    public static DispatchFunction3 create(Function1 onApply, PaletteSettings settings) {
        return new DispatchFunction3(onApply, settings, (byte) 2);
    }

    /**
     * Each case that breaks falls through to return Unit.INSTANCE, while cases 1, 7, 13, 19 to 23,
     * 25, 27, 28 and the default return their own value directly.
     */
    @Override
    public final Object invoke(Object arg) {
        try {
            Object obj = primary;
            byte b = this.caseId;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.secondary;
            switch (b) {
                // Passes a SearchTask and then a MediaOpenTask carrying MediaType.MOVIE and the
                // movie id to dr7.N, refreshes, and calls onDismiss unless uiState.stayOpen holds
                // true; a null stayOpen fails on unboxing.
                case 0: {
                    SearchViewModel viewModel = (SearchViewModel) obj;
                    Function0 onDismiss = (Function0) obj2;
                    MovieEntity movie = (MovieEntity) arg;
                    dr7.N(el7.a(viewModel), null, null, new SearchTask(viewModel, movie, null, (byte) 3), 3);
                    MediaType type = MediaType.MOVIE;
                    long movieId = movie.id;
                    dr7.N(el7.a(viewModel), null, null, new MediaOpenTask(viewModel, type, movieId, null), 3);
                    viewModel.refresh();
                    if (!(Boolean) viewModel.uiState.stayOpen.getValue()) {
                        onDismiss.invoke();
                    }
                    break;
                }
                case 1:
                    return invoke$lambda$14((HomeViewModel) obj, (ContentFilter) obj2);
                case 2: {
                    Function1 onApply = (Function1) obj;
                    PaletteSettings settings = (PaletteSettings) obj2;
                    int value = (Integer) arg;
                    kd1 shared = tv.own.owntv.features.shell.components.ShellComponents.shared;
                    onApply.invoke(PaletteSettings.copy(settings, 0, null, null, 0, value, 15));
                    break;
                }
                case 3:
                    // The Function0 is read from secondary and the x14 from primary, the order in
                    // which the Function0 constructor stores them.
                    invoke$lambda$3((Function0) obj2, (x14) obj, (Result2) arg);
                    break;
                case 4: {
                    ScopeHolder2 holder = (ScopeHolder2) obj;
                    wi6 job = (wi6) obj2;
                    // Forget the job only if it is still the current one
                    if (wq2.h(holder.currentJob, job)) {
                        holder.currentJob = null;
                    }
                    break;
                }
                // Only a state that already holds a SourceResultState is replaced; for any other
                // current value the registry argument is dropped and the state stays as it is.
                case 5: {
                    ScopeHolder2 holder = (ScopeHolder2) obj;
                    SourceEntity source = (SourceEntity) obj2;
                    ModuleRegistry registry = (ModuleRegistry) arg;
                    nj6 state = holder.state;
                    if (state.getValue() instanceof SourceResultState) {
                        String name = source.name;
                        SourceResultState newState = new SourceResultState(name, registry);
                        state.l(null, newState);
                    }
                    break;
                }
                // Same rule as case 4, applied to ChannelState2: currentJob is cleared only when
                // wq2.h accepts the stored job and the captured one.
                case 6: {
                    ChannelState2 channelState = (ChannelState2) obj;
                    wi6 job = (wi6) obj2;
                    if (wq2.h(channelState.currentJob, job)) {
                        channelState.currentJob = null;
                    }
                    break;
                }
                case 7:
                    // Returns the next value Parcel.readValue reads, with the captured ClassLoader
                    // used for class lookup; each call advances the parcel's read position.
                    return ((Parcel) obj).readValue(((ClassLoader) obj2));
                case 8:
                    // Cases 8 and 10 to 12 write the captured entity through the matching adapter
                    // on the connection given as the argument; case 13 returns the adapter's
                    // result instead.
                    invoke((ProviderDao_Impl) obj, (ChangeMatch) obj2, (ie5) arg);
                    break;
                case 9:
                    invoke$lambda$2((x14) obj, (cl4) obj2, (String) arg);
                    break;
                case 10:
                    invoke((ApiClient2) obj, (SubtitleTimingEntity) obj2, (ie5) arg);
                    break;
                case 11:
                    invoke((ApiClient2) obj, (SubtitleSelectionEntity) obj2, (ie5) arg);
                    break;
                case 12:
                    invoke((ApiClient2) obj, (SubtitleLinkEntity) obj2, (ie5) arg);
                    break;
                case 13:
                    return ((ApiClient2) obj).cacheAdapter.L((ie5) arg, (SubtitleCacheEntity) obj2);
                // Sets the captured flag to false before passing a SubtitleSearchTask for the
                // query to dr7.N.
                case 14: {
                    SubtitleSearcher searcher = (SubtitleSearcher) obj;
                    x14 visible = (x14) obj2;
                    String query = (String) arg;
                    visible.setValue(Boolean.FALSE);
                    dr7.N(el7.a(searcher), null, null, new SubtitleSearchTask(searcher, query, null, (byte) 21), 3);
                    break;
                }
                case 15:
                    invoke$lambda$34((Function0) obj2, (Function0) obj, (Tag) arg);
                    break;
                case 16:
                    invoke((ff) obj, ((y23) obj2).b, (tw6) arg);
                    break;
                case 17:
                    invoke((uz6) obj, (ff) obj2, (zb5) arg);
                    break;
                case 18:
                    invoke((List) obj, (List) obj2, (ao4) arg);
                    break;
                case 19:
                    // The captured Date is overwritten on every call, so the returned string
                    // reflects only the latest time argument.
                    return invoke$lambda$11((Date) obj, (DateFormat) obj2, ((Long) arg).longValue());
                case 20:
                    return invoke$lambda$6((ro0) obj, (d67) obj2);
                case 21:
                    return invoke$lambda$1((d67) obj, (z57) obj2);
                case 22:
                    return invoke$lambda$0((d67) obj, (d67) obj2);
                case 23:
                    return invoke$lambda$5((d67) obj, (w57) obj2);
                case 24:
                    invoke$lambda$3((ChannelDatabaseDao) obj, (List) obj2, (ie5) arg);
                    break;
                case 25:
                    return invoke((Function1) obj, (Function1) obj2, (Event2) arg);
                case 26:
                    invoke((jr7) obj, (ir7) obj2, (ie5) arg);
                    break;
                case 27:
                    return invoke((String) obj, (rr7) obj2, (ie5) arg);
                // Parses one JSON value: a non-object is skipped and yields null, unknown keys are
                // skipped, a null or missing name becomes an empty string, and an object without
                // series_id is fully consumed before null is returned.
                case 28: {
                    SeriesFactory factory = (SeriesFactory) obj2;
                    JsonReader reader = (JsonReader) arg;
                    boolean enabled = CategoryApi.enabled;
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        String name = "";
                        String seriesId = null;
                        String cover = null;
                        String plot = null;
                        Double rating = null;
                        String categoryId = null;
                        Integer year = null;
                        Long added = null;
                        // The labeled loop restarts only through continue parse; each restart
                        // redeclares lastModified as null while every other field keeps its value,
                        // and reading resumes at the next key, so a later last_modified can still
                        // set it.
                        parse: while (true) {
                            Long lastModified = null;
                            while (reader.hasNext()) {
                                String key = reader.nextName();
                                if (key != null) {
                                    switch (key) {
                                        case "rating":
                                            rating = CategoryApi.readDouble(reader);
                                            continue;
                                        case "series_id":
                                            seriesId = CategoryApi.readString(reader);
                                            continue;
                                        case "last_modified": {
                                            String value = CategoryApi.readString(reader);
                                            if (value != null) {
                                                lastModified = sm6.B(value);
                                                continue;
                                            }
                                            // A missing value clears lastModified
                                            continue parse;
                                        }
                                        case "name": {
                                            String value = CategoryApi.readString(reader);
                                            name = value == null ? "" : value;
                                            continue;
                                        }
                                        case "plot":
                                            plot = CategoryApi.readString(reader);
                                            continue;
                                        case "year":
                                            year = CategoryApi.readInt(reader);
                                            continue;
                                        case "added": {
                                            String value = CategoryApi.readString(reader);
                                            added = value != null ? sm6.B(value) : null;
                                            continue;
                                        }
                                        case "cover":
                                            cover = CategoryApi.readString(reader);
                                            continue;
                                        case "category_id":
                                            categoryId = CategoryApi.readString(reader);
                                            continue;
                                        default:
                                            break;
                                    }
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                            // Example: {"series_id":"9","name":"A"} returns factory.create("9",
                            // "A", ...) with the absent fields null, while {"name":"A"} leaves
                            // through break and returns null.
                            if (seriesId != null) {
                                return factory.create(seriesId, name, cover, plot, rating, categoryId, year, added,
                                        lastModified);
                            }
                            break;
                        }
                    } else {
                        reader.skipValue();
                    }
                    return null;
                }
                // Parses a stream_id JSON object into a VodFactory record under the same rules as
                // case 28: non-objects and unknown keys are skipped, name defaults to an empty
                // string, and a missing stream_id yields null.
                default: {
                    VodFactory factory = (VodFactory) obj2;
                    JsonReader reader = (JsonReader) arg;
                    boolean enabled = CategoryApi.enabled;
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        String name = "";
                        String plot = null;
                        String description = null;
                        String streamId = null;
                        String streamIcon = null;
                        Double rating = null;
                        String categoryId = null;
                        String containerExtension = null;
                        // As in case 28, continue parse resets only added to null and resumes at
                        // the next key; it is reached when the added value is null or of an
                        // unexpected kind.
                        parse: while (true) {
                            Long added = null;
                            while (reader.hasNext()) {
                                String key = reader.nextName();
                                if (key != null) {
                                    switch (key) {
                                        case "description":
                                            description = CategoryApi.readString(reader);
                                            continue;
                                        case "container_extension":
                                            containerExtension = CategoryApi.readString(reader);
                                            continue;
                                        case "rating":
                                            rating = CategoryApi.readDouble(reader);
                                            continue;
                                        case "stream_id":
                                            streamId = CategoryApi.readString(reader);
                                            continue;
                                        case "name": {
                                            String value = CategoryApi.readString(reader);
                                            name = value == null ? "" : value;
                                            continue;
                                        }
                                        case "plot":
                                            plot = CategoryApi.readString(reader);
                                            continue;
                                        case "added": {
                                            // "added" may be a number, a numeric string or null
                                            JsonToken token = reader.peek();
                                            int tokenCase;
                                            if (token == null) {
                                                tokenCase = -1;
                                            } else {
                                                tokenCase = JsonTokenMappings.$SwitchMap$android$util$JsonToken[token.ordinal()];
                                            }
                                            // tokenCase 1 reads a long, 2 reads a string and
                                            // passes it through km6.l0 and sm6.B, 3 consumes a
                                            // null, and any other value, including -1 from a null
                                            // peek, is skipped; the last two restart the loop.
                                            if (tokenCase != 1) {
                                                if (tokenCase != 2) {
                                                    if (tokenCase != 3) {
                                                        reader.skipValue();
                                                        continue parse;
                                                    }
                                                    reader.nextNull();
                                                    continue parse;
                                                }
                                                String value = reader.nextString();
                                                added = sm6.B(km6.l0(value).toString());
                                                continue;
                                            }
                                            added = reader.nextLong();
                                            continue;
                                        }
                                        case "category_id":
                                            categoryId = CategoryApi.readString(reader);
                                            continue;
                                        case "stream_icon":
                                            streamIcon = CategoryApi.readString(reader);
                                            continue;
                                        default:
                                            break;
                                    }
                                }
                                reader.skipValue();
                            }
                            reader.endObject();
                            // Falls back to the description when the plot is missing or blank
                            if (plot != null) {
                                if (km6.Q(plot)) {
                                    plot = null;
                                }
                                if (plot == null) {
                                    plot = description != null && !km6.Q(description) ? description : null;
                                }
                            } else {
                                // Example: plot absent and description "Story" gives plot "Story"
                                // as long as km6.Q("Story") is false; with no description either,
                                // plot stays null.
                                plot = description != null && !km6.Q(description) ? description : null;
                            }
                            // The object was already closed by endObject, so without a stream_id
                            // the reader stays positioned after it and the caller gets null.
                            if (streamId != null) {
                                return factory.create(streamId, name, streamIcon, rating, plot, categoryId,
                                        containerExtension, added);
                            }
                            break;
                        }
                    } else {
                        reader.skipValue();
                    }
                    return null;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is; the method
     * never returns, and the RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Case 25: a SuccessEvent goes to action and an ErrorState to action2, each skipped when null;
     * PendingEvent and IdleEvent only return Unit.INSTANCE, and any other type calls yg.j() and
     * returns null.
     */
    private static Object invoke(Function1 action, Function1 action2, Event2 event2) {
        if(event2 instanceof PendingEvent) {
            return Unit.INSTANCE;
        }
        if(event2 instanceof SuccessEvent) {
            if(action != null) {
              action.invoke(event2);
            }
            return Unit.INSTANCE;
        }
        if(event2 instanceof ErrorState) {
            if(action2 != null) {
                action2.invoke(event2);
            }
            return Unit.INSTANCE;
        }
        if(event2 instanceof IdleEvent) {
            return Unit.INSTANCE;
        }
        yg.j();
        return null;
    }

    /**
     * Builds the link's style from interactionState.g(): bit 1 adds the focus style, bit 2 the
     * hover style and bit 4 the press style, each folded onto the result so far through se6.c;
     * every annotation is then remapped with it and the rebuilt text replaces scope.b.
     */
    private static void invoke(ff range, cl4 interactionState, tw6 scope) {
        x23 link = (x23) range.a;
        vz6 styles = link.a();
        se6 baseStyle;
        if (styles != null) {
            baseStyle = styles.a;
        } else {
            baseStyle = null;
        }
        vz6 focusStyles;
        se6 focusStyle;
        if ((1 & interactionState.g()) != 0 && (focusStyles = link.a()) != null) {
            focusStyle = focusStyles.b;
        } else {
            focusStyle = null;
        }
        // With no base style, focusStyle is used unchanged, so the chain starts from the first
        // style present; for example g() equal to 6 skips focus and folds hover and then press
        // onto baseStyle.c(null) when a base exists.
        if (baseStyle != null) {
            focusStyle = baseStyle.c(focusStyle);
        }
        vz6 hoverStyles;
        se6 hoverStyle;
        if ((interactionState.g() & 2) != 0 && (hoverStyles = link.a()) != null) {
            hoverStyle = hoverStyles.c;
        } else {
            hoverStyle = null;
        }
        if (focusStyle != null) {
            hoverStyle = focusStyle.c(hoverStyle);
        }
        vz6 pressStyles;
        se6 pressStyle;
        if ((interactionState.g() & 4) != 0 && (pressStyles = link.a()) != null) {
            pressStyle = pressStyles.d;
        } else {
            pressStyle = null;
        }
        se6 mergedStyle = hoverStyle != null ? hoverStyle.c(pressStyle) : pressStyle;
        y85 holder = new y85();
        gf text = scope.a;
        ed mapper = new ed(holder, range, mergedStyle, (byte) 28);
        ef builder = new ef(text);
        ArrayList annotations = builder.n;
        int size = annotations.size();
        // Each annotation is replaced in place at its own index with a df rebuilt from the
        // mapper's result, so the list keeps its size and order.
        for (int i = 0; i < size; i++) {
            ff mapped = (ff) mapper.invoke(((df) annotations.get(i)).a(Integer.MIN_VALUE));
            Object item = mapped.a;
            int start = mapped.b;
            int end = mapped.c;
            String tag = mapped.d;
            annotations.set(i, new df(item, start, end, tag));
        }
        scope.b = builder.e();
    }

    /**
     * Case 17: builds a clip shape only when a current layout exists, wq2.h accepts scope.b and
     * the laid-out text, and uz6.c returns a range; otherwise the layer is left untouched.
     */
    private static void invoke(uz6 scope, ff range, zb5 layer) {
        gf text = scope.b;
        fl4 layoutState = scope.a;
        qz6 layout = (qz6) layoutState.getValue();
        pz6 input;
        gf layoutText;
        if (layout != null && (input = layout.a) != null) {
            layoutText = input.a;
        } else {
            layoutText = null;
        }
        ua pathHolder;
        if (wq2.h(text, layoutText)) {
            qz6 currentLayout = (qz6) layoutState.getValue();
            if (currentLayout != null) {
                vz3 paragraphs = currentLayout.b;
                ff clipped = uz6.c(range, currentLayout);
                if (clipped != null) {
                    int end = clipped.c;
                    int start = clipped.b;
                    pathHolder = currentLayout.i(start, end);
                    u85 startBox = currentLayout.b(start);
                    int lastIndex = end - 1;
                    u85 endBox = currentLayout.b(lastIndex);
                    // left is the smaller x of the first and last character boxes when
                    // paragraphs.d gives the same value for both ends, otherwise 0.
                    float left = paragraphs.d(start) == paragraphs.d(lastIndex) ? Math.min(endBox.a, startBox.a) : 0.0F;
                    float top = startBox.b;
                    // Example: left 12.5 and top 40 are packed into one long, and flipping both
                    // sign bits yields (-12.5, -40), so the translation moves the range's top-left
                    // corner to the origin.
                    long leftBits = Float.floatToRawIntBits(left);
                    // Packs (left, top) into one long and negates both by flipping their sign bits
                    long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32)
                            ^ 0x8000000080000000L;
                    // The holder's matrix is created once and reset on later calls, so earlier
                    // translations do not accumulate.
                    Matrix matrix = pathHolder.d;
                    if (matrix == null) {
                        pathHolder.d = new Matrix();
                    } else {
                        matrix.reset();
                    }
                    Matrix translation = pathHolder.d;
                    translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                            Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    Path path = pathHolder.a;
                    Matrix transform = pathHolder.d;
                    path.transform(transform);
                } else {
                    pathHolder = null;
                }
            } else {
                pathHolder = null;
            }
        } else {
            pathHolder = null;
        }
        tz6 shape;
        if (pathHolder != null) {
            shape = new tz6(pathHolder);
        } else {
            shape = null;
        }
        // Only when a path was produced is the shape handed to layer.n and true passed to layer.f.
        if (shape != null) {
            layer.n(shape);
            layer.f(true);
        }
    }

    /**
     * Case 18: places every fixed pair first with its stored vp2 value, then every deferred pair,
     * whose Function0 is called at this moment and falls back to 0L when absent; a null list is
     * skipped.
     */
    private static void invoke(List fixedPlacements, List deferredPlacements, ao4 scope) {
      if(fixedPlacements != null) {
         int size = fixedPlacements.size();
         for (int i = 0; i < size; i++) {
            pj4 pair = (pj4) fixedPlacements.get(i);
            ao4.h(scope, (bo4) pair.l, ((vp2) pair.m).a);
         }
      }

      if(deferredPlacements != null) {
         int size = deferredPlacements.size();
         for (int i = 0; i < size; i++) {
            pj4 pair = (pj4) deferredPlacements.get(i);
            bo4 placeable = (bo4) pair.l;
            Function0 position = (Function0) pair.m;
            ao4.h(scope, placeable, position != null ? ((vp2) position.invoke()).a : 0L);
         }
      }
   }

   private static String invoke$lambda$11(Date date, DateFormat dateFmt, long time) {
      date.setTime(time);
      return dateFmt.format(date);
   }

   /**
    * Case 24: passes the captured list to the delete adapter on the connection supplied at call
    * time.
    */
   private static void invoke$lambda$3(ChannelDatabaseDao dao, List playlists, ie5 connection) {
      dao.deleteAdapter.J(connection, playlists);
   }

   /**
    * onCancel always runs first; signal is closed when shouldClose is absent or returns true, and
    * stays open when it returns false.
    */
   private static void invoke$lambda$34(Function0 onCancel, Function0 shouldClose, Tag signal) {
      onCancel.invoke();
      boolean flag = shouldClose == null || ((Boolean) shouldClose.invoke()).booleanValue();
      if(flag) {
         signal.close();
      }
   }

   /**
    * The flag is written before onSuccess runs, so the callback already sees it; a failed result
    * stores false and skips the callback.
    */
   private static void invoke$lambda$3(Function0 onSuccess, x14 saved, Result2 result) {
      saved.setValue(Boolean.valueOf(result.isSuccess()));
      if(result.isSuccess()) {
         onSuccess.invoke();
      }
   }

   /**
    * Case 9: when a directory is available, each of \ / : * ? " < > | in the title becomes a space
    * (for example "A/B: C" becomes "A B  C"), then km6.l0 runs, "untitled" replaces the result
    * when km6.Q accepts it, and km6.j0 receives 120.
    */
   private static void invoke$lambda$2(kj6 seriesDir, cl4 counter, String showTitle) {
      File dir = (File) seriesDir.getValue();
      if(dir != null) {
         // Any failure while naming or creating the folder is swallowed, and the result of mkdirs
         // is not checked.
         try {
            // Replace characters that are not allowed in file names
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
            String replaced = pattern.matcher(showTitle).replaceAll(" ");
            String trim = km6.l0(replaced).toString();
            String folderName = km6.j0(120, km6.Q(trim) ? "untitled" : trim);
            new File(dir, folderName).mkdirs();
         } catch(Throwable throwable) {
         }
      }

      // The counter goes up on every call, whether or not a directory existed or a folder was
      // made.
      counter.h(counter.g() + 1);
   }

   private static void invoke(ProviderDao_Impl dao, ChangeMatch entity, ie5 connection) {
      dao.insertAdapter.K(connection, entity);
   }

   private static void invoke(ApiClient2 dao, SubtitleLinkEntity entity, ie5 connection) {
      dao.linkAdapter.K(connection, entity);
   }

   private static void invoke(ApiClient2 dao, SubtitleSelectionEntity entity, ie5 connection) {
      dao.selectionAdapter.K(connection, entity);
   }

   private static void invoke(ApiClient2 dao, SubtitleTimingEntity entity, ie5 connection) {
      dao.timingAdapter.K(connection, entity);
   }

   private static void invoke(jr7 dao, ir7 entity, ie5 connection) {
      dao.b.K(connection, entity);
   }

   /**
    * Case 27: selects each workspec row whose id appears in workname under the given name; a first
    * pass records every id as a key in two maps, dao.b and dao.a receive those maps, and a second
    * pass builds one nr7 per row.
    */
   private static List invoke(String name, rr7 dao, ie5 connection) {
      ke5 statement = connection.k0("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");

      ArrayList result;
      try {
         // Binds name to the only placeholder; index 1 is the first parameter.
         statement.L(1, name);
         nh _collectionTags = new nh(0);
         nh _collectionNames = new nh(0);

         // First pass collects the ids whose related rows get loaded below
         while(statement.e0()) {
            String tagsKey = statement.p(0);
            // An id repeated across rows gets a single list, created the first time it is seen.
            if(!_collectionTags.containsKey(tagsKey)) {
               _collectionTags.put(tagsKey, new ArrayList<>());
            }

            String namesKey = statement.p(0);
            if(!_collectionNames.containsKey(namesKey)) {
               _collectionNames.put(namesKey, new ArrayList<>());
            }
         }

         // Rewinds the statement so the second loop visits the same rows again in the same order.
         statement.reset();
         dao.b(connection, _collectionTags);
         dao.a(connection, _collectionNames);
         result = new ArrayList<>();

         while(statement.e0()) {
            String id = statement.p(0);
            // Column indexes follow the SELECT list, 0 for id through 22 for stop_reason; columns
            // 7 to 10 become true when non-zero.
            zq7 state = fk6.o((int) statement.getLong(1));
            byte[] outputBytes = statement.getBlob(2);
            cw0 emptyData = cw0.b;
            cw0 output = dr7.C(outputBytes);
            int runAttemptCount = (int) statement.getLong(3);
            int generation = (int) statement.getLong(4);
            long initialDelay = statement.getLong(14);
            long intervalDuration = statement.getLong(15);
            long flexDuration = statement.getLong(16);
            qo backoffPolicy = fk6.l((int) statement.getLong(17));
            long backoffDelayDuration = statement.getLong(18);
            long lastEnqueueTime = statement.getLong(19);
            int periodCount = (int) statement.getLong(20);
            long nextScheduleTimeOverride = statement.getLong(21);
            int stopReason = (int) statement.getLong(22);
            z44 requiredNetworkType = fk6.m((int) statement.getLong(5));
            s44 requiredNetworkRequest = fk6.v(statement.getBlob(6));
            boolean requiresCharging = (int) statement.getLong(7) != 0;
            boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
            boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
            boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
            long triggerContentUpdateDelay = statement.getLong(11);
            long triggerMaxContentDelay = statement.getLong(12);
            LinkedHashSet contentUriTriggers = fk6.d(statement.getBlob(13));
            uk0 constraints = new uk0(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                    requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                    contentUriTriggers);
            // Both lookups use the same id column that keyed the maps in the first pass.
            List tags = (List) bl3.c0(statement.p(0), _collectionTags);
            List names = (List) bl3.c0(statement.p(0), _collectionNames);
            result.add(new nr7(id, state, output, initialDelay, intervalDuration, flexDuration, constraints,
                    runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation,
                    nextScheduleTimeOverride, stopReason, tags, names));
         }
      } finally {
         // Runs on success and on failure, so the statement is closed even when a read or
         // conversion throws.
         statement.close();
      }

      return result;
   }

   /**
    * Case 22 adds the child to transition.k and case 21 adds the animation to transition.j before
    * each returns an s22 tagged 6 or 8; case 23 returns one tagged 7 without adding anything.
    */
   private static Object invoke$lambda$0(d67 transition, d67 child) {
      transition.k.add(child);
      return new s22(transition, child, (byte) 6);
   }

   private static Object invoke$lambda$1(d67 transition, z57 animation) {
      transition.j.add(animation);
      return new s22(transition, animation, (byte) 8);
   }

   /**
    * Case 1: makes filter both the active filter and the selected section, then returns a
    * DisposableCallback tagged 14; with section S shown, applying A and then B leaves
    * pendingFilter S, activeFilter B and section B.
    */
   private static Object invoke$lambda$14(HomeViewModel category, ContentFilter filter) {
      nj6 _selectedSection = category.selectedSection;
      // Remembers the shown section before the first filter replaces it
      if(category.activeFilter == null) {
         category.pendingFilter = (ContentFilter) _selectedSection.getValue();
      }

      category.activeFilter = filter;
      _selectedSection.l(null, filter);
      return new DisposableCallback(category, (byte) 14);
   }

   private static Object invoke$lambda$5(d67 transition, w57 animation) {
      return new s22(transition, animation, (byte) 7);
   }

   /**
    * Case 20: passes an a67 block to dr7.N with UNDISPATCHED start and returns a jb tagged 2.
    */
   private static Object invoke$lambda$6(ro0 scope, d67 transition) {
      a67 block = new a67(transition, null);
      dr7.N(scope, null, uo0.UNDISPATCHED, block, 1);
      return new jb((byte) 2);
   }

}
