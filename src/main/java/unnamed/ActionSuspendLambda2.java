/*
 * Bundles ten small suspend bodies into one two-argument function object and picks the body by
 * tag. Most bodies edit preferences: stored hosts, a channel list, rate-limit counters, refresh
 * lists and a per-source home layout. The others send a download request, save an avatar image or
 * package output. Each instance captures sourceId plus up to three values in context, receiver and
 * payload. invoke calls create to get a fresh instance bound to its first argument and
 * continuation, then runs invokeSuspend on it at once. Tags 4, 5 and 6 hand back invokeSuspend's
 * value, and every other tag returns Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.own.owntv.core.model.HomeRow;

public final class ActionSuspendLambda2 extends ArityContinuation implements Function2 {
    /**
     * Chooses the body run by invoke, create and invokeSuspend. Values 0 to 8 have their own case,
     * and any other value falls to the default layout case, which create rebuilds with tag 9.
     */
    public final byte tag;
    /**
     * Captured for every tag. It is compared with channel ids for tag 2, sent as file_id for tag
     * 4, built into the avatar file name for tag 5 and into the layout key for the default tag,
     * and passed to helper methods for the rest.
     */
    public final long sourceId;
    /**
     * Not final because create assigns it after construction. For most tags it receives invoke's
     * first argument, a PreferenceEditor or a CoroutineScope. Tags 4 and 6 keep a captured Api or
     * RecordingDownloader here instead.
     */
    public Object context;
    /**
     * First captured value, cast per tag. It is the store, repository, limiter, loader or database
     * for most tags, a String for tag 4 and a FileHandle for tag 6.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per tag. For tags 0 and 3 it is a holder the body writes into,
     * so the caller reads the outcome from the holder and not from the Unit return.
     */
    public final Object payload;

    /**
     * Tag 0 constructor; context stays null until create sets it.
     */
    public ActionSuspendLambda2(ArchiveHostStore archiveHostStore, ValueHolder valueHolder, long j, Continuation continuation) {
        super(2, continuation);
        this.tag = (byte) 0;
        this.receiver = archiveHostStore;
        this.payload = valueHolder;
        this.sourceId = j;
    }

    /**
     * Tag 4 constructor. The Api is stored in context, so create can rebuild this shape without
     * keeping its own argument.
     */
    public ActionSuspendLambda2(long j, Api api, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.tag = (byte) 4;
        this.sourceId = j;
        this.context = api;
        this.receiver = str;
        this.payload = str2;
    }

    /**
     * Shared constructor whose tag comes from b; create uses it for tags 1, 2, 3, 5, 7, 8 and 9.
     * The objects passed must match the casts in that tag's case.
     */
    public ActionSuspendLambda2(Object obj, long j, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.tag = b;
        this.receiver = obj;
        this.sourceId = j;
        this.payload = obj2;
    }

    /**
     * Tag 6 constructor. The downloader sits in context, so the scope given to create is not
     * stored.
     */
    public ActionSuspendLambda2(RecordingDownloader recordingDownloader, long j, FileHandle fileHandle, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.tag = (byte) 6;
        this.context = recordingDownloader;
        this.sourceId = j;
        this.receiver = fileHandle;
        this.payload = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda2 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor);
                Unit unit = Unit.INSTANCE;
                actionSuspendLambda2.invokeSuspend(unit);
                return unit;
            case 1:
                PreferenceEditor preferenceEditor2 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda22 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor2);
                Unit unit2 = Unit.INSTANCE;
                actionSuspendLambda22.invokeSuspend(unit2);
                return unit2;
            case 2:
                PreferenceEditor preferenceEditor3 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda23 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor3);
                Unit unit3 = Unit.INSTANCE;
                actionSuspendLambda23.invokeSuspend(unit3);
                return unit3;
            case 3:
                PreferenceEditor preferenceEditor4 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda24 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor4);
                Unit unit4 = Unit.INSTANCE;
                actionSuspendLambda24.invokeSuspend(unit4);
                return unit4;
            case 4:
                // From this case through case 6 the first argument is a CoroutineScope, and the
                // body's value is passed back.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ActionSuspendLambda2 actionSuspendLambda25 = (ActionSuspendLambda2) create((Continuation) obj2, coroutineScope);
                Unit unit5 = Unit.INSTANCE;
                return actionSuspendLambda25.invokeSuspend(unit5);
            case 5:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ActionSuspendLambda2 actionSuspendLambda26 = (ActionSuspendLambda2) create((Continuation) obj2, coroutineScope2);
                Unit unit6 = Unit.INSTANCE;
                return actionSuspendLambda26.invokeSuspend(unit6);
            case 6:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                ActionSuspendLambda2 actionSuspendLambda27 = (ActionSuspendLambda2) create((Continuation) obj2, coroutineScope3);
                Unit unit7 = Unit.INSTANCE;
                return actionSuspendLambda27.invokeSuspend(unit7);
            case 7:
                PreferenceEditor preferenceEditor5 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda28 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor5);
                Unit unit8 = Unit.INSTANCE;
                actionSuspendLambda28.invokeSuspend(unit8);
                return unit8;
            case 8:
                PreferenceEditor preferenceEditor6 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda29 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor6);
                Unit unit9 = Unit.INSTANCE;
                actionSuspendLambda29.invokeSuspend(unit9);
                return unit9;
            default:
                PreferenceEditor preferenceEditor7 = (PreferenceEditor) obj;
                ActionSuspendLambda2 actionSuspendLambda210 = (ActionSuspendLambda2) create((Continuation) obj2, preferenceEditor7);
                Unit unit10 = Unit.INSTANCE;
                actionSuspendLambda210.invokeSuspend(unit10);
                return unit10;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.tag) {
            case 0:
                Object obj2 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda2 = new ActionSuspendLambda2((ArchiveHostStore) obj2, (ValueHolder) this.payload, this.sourceId, continuation);
                actionSuspendLambda2.context = obj;
                return actionSuspendLambda2;
            case 1:
                Object obj3 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda22 = new ActionSuspendLambda2((ArchiveHostStore) obj3, this.sourceId, (String) this.payload, continuation, (byte) 1);
                actionSuspendLambda22.context = obj;
                return actionSuspendLambda22;
            case 2:
                Object obj4 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda23 = new ActionSuspendLambda2((RecordingRepository) obj4, this.sourceId, (String) this.payload, continuation, (byte) 2);
                actionSuspendLambda23.context = obj;
                return actionSuspendLambda23;
            case 3:
                Object obj5 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda24 = new ActionSuspendLambda2((RateLimiter) obj5, this.sourceId, (Flag2) this.payload, continuation, (byte) 3);
                actionSuspendLambda24.context = obj;
                return actionSuspendLambda24;
            case 4:
                Api api = (Api) this.context;
                String str = (String) this.receiver;
                String str2 = (String) this.payload;
                long j = this.sourceId;
                return new ActionSuspendLambda2(j, api, str, str2, continuation);
            case 5:
                Object obj6 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda25 = new ActionSuspendLambda2((ThumbnailLoader2) obj6, this.sourceId, (InputStream) this.payload, continuation, (byte) 5);
                actionSuspendLambda25.context = obj;
                return actionSuspendLambda25;
            case 6:
                RecordingDownloader recordingDownloader = (RecordingDownloader) this.context;
                long j2 = this.sourceId;
                ArrayList arrayList = (ArrayList) this.payload;
                return new ActionSuspendLambda2(recordingDownloader, j2, (FileHandle) this.receiver, arrayList, continuation);
            case 7:
                Object obj7 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda26 = new ActionSuspendLambda2((AppDatabase) obj7, this.sourceId, (EpgRefreshItem) this.payload, continuation, (byte) 7);
                actionSuspendLambda26.context = obj;
                return actionSuspendLambda26;
            case 8:
                Object obj8 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda27 = new ActionSuspendLambda2((AppDatabase) obj8, this.sourceId, (PlaylistRefresh) this.payload, continuation, (byte) 8);
                actionSuspendLambda27.context = obj;
                return actionSuspendLambda27;
            default:
                Object obj9 = this.receiver;
                ActionSuspendLambda2 actionSuspendLambda28 = new ActionSuspendLambda2((AppDatabase) obj9, this.sourceId, (Action) this.payload, continuation, (byte) 9);
                actionSuspendLambda28.context = obj;
                return actionSuspendLambda28;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = this.receiver;
            // Fallback for a missing set preference, so cases 0 and 1 treat a stored null as an
            // empty set.
            Set set = EmptySet.INSTANCE;
            Unit unit = Unit.INSTANCE;
            long j = this.sourceId;
            Object obj3 = this.payload;
            switch (this.tag) {
                case 0:
                    ValueHolder valueHolder = (ValueHolder) obj3;
                    PreferenceEditor preferenceEditor = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey preferenceKey = ((ArchiveHostStore) obj2).hostsPreference;
                    Set set2 = (Set) preferenceEditor.get(preferenceKey);
                    if (set2 != null) {
                        set = set2;
                    }
                    // The map built from sourceId and the stored set is published through
                    // valueHolder.value for the caller. Its keys, kept in map order, form the
                    // candidate set.
                    LinkedHashSet linkedHashSet = MapUtils.keysToLinkedSet((Map) (valueHolder.value = MapUtils.toTimestampMap(j, set)));
                    // Writes only when the key set differs from what is stored. Set equality
                    // ignores order, so keys that only changed order cause no write.
                    if (!linkedHashSet.equals(set)) {
                        preferenceEditor.put(preferenceKey, linkedHashSet);
                    }
                    return unit;
                case 1:
                    PreferenceEditor preferenceEditor2 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey preferenceKey2 = ((ArchiveHostStore) obj2).hostsPreference;
                    Set set3 = (Set) preferenceEditor2.get(preferenceKey2);
                    if (set3 != null) {
                        set = set3;
                    }
                    // Rebuilds the map, then adds or replaces payload's string with sourceId as
                    // its value.
                    Map timestampMap2 = MapUtils.toTimestampMap(j, set);
                    String str = (String) obj3;
                    Long l = new Long(j);
                    // An empty map becomes a single-entry immutable map. Otherwise a LinkedHashMap
                    // copy keeps the existing order and appends the key, or leaves it in its old
                    // position if it was already present.
                    if (timestampMap2.isEmpty()) {
                        timestampMap2 = Collections.singletonMap(str, l);
                        timestampMap2.getClass();
                    } else {
                        LinkedHashMap linkedHashMap = new LinkedHashMap(timestampMap2);
                        linkedHashMap.put(str, l);
                        timestampMap2 = linkedHashMap;
                    }
                    // Unlike case 0, this case writes even when the key set has not changed.
                    preferenceEditor2.put(preferenceKey2, MapUtils.keysToLinkedSet(timestampMap2));
                    return unit;
                case 2:
                    PreferenceEditor preferenceEditor3 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey preferenceKey3 = FlowUtils.channelKey;
                    // Parses the stored channel string, then copies each item into a new list in
                    // its original order.
                    Iterable parseIds = RecordingRepository.parseIds((String) preferenceEditor3.get(preferenceKey3));
                    String str2 = (String) obj3;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parseIds, 10));
                    Iterator it = parseIds.iterator();
                    while (it.hasNext()) {
                        ChannelItem channelItem = (ChannelItem) it.next();
                        // Every item whose id equals sourceId is replaced by a copy carrying
                        // payload's string, and the other items pass through unchanged. If no id
                        // matches, the list is written back as it was.
                        if (channelItem.id == j) {
                            channelItem = ChannelItem.copy(channelItem, 0L, null, null, null, null, str2, 31);
                        }
                        arrayList.add(channelItem);
                    }
                    preferenceEditor3.put(preferenceKey3, RecordingRepository.formatIds(arrayList));
                    return unit;
                case 3:
                    PreferenceEditor preferenceEditor4 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    long j2 = this.sourceId;
                    PreferenceKey preferenceKey4 = RateLimiter.minuteStartKey;
                    PreferenceKey preferenceKey5 = RateLimiter.minuteCountKey;
                    // Counts are taken over three windows of 60,000, 3,600,000 and 86,400,000 ms,
                    // each with its own start and count preference.
                    int countInWindow = RateLimiter.countInWindow(preferenceEditor4, j2, preferenceKey4, preferenceKey5, 60000L);
                    long j3 = this.sourceId;
                    PreferenceKey preferenceKey6 = RateLimiter.hourStartKey;
                    PreferenceKey preferenceKey7 = RateLimiter.hourCountKey;
                    int countInWindow2 = RateLimiter.countInWindow(preferenceEditor4, j3, preferenceKey6, preferenceKey7, 3600000L);
                    long j4 = this.sourceId;
                    PreferenceKey preferenceKey8 = RateLimiter.dayStartKey;
                    PreferenceKey preferenceKey9 = RateLimiter.dayCountKey;
                    int countInWindow3 = RateLimiter.countInWindow(preferenceEditor4, j4, preferenceKey8, preferenceKey9, 86400000L);
                    // A request is allowed only when all three counts are below 40, 150 and 400.
                    // For example, counts 39, 149 and 10 pass, and the stored counts become 40,
                    // 150 and 11. A minute count of 40 fails, and nothing is incremented.
                    boolean z = countInWindow < 40 && countInWindow2 < 150 && countInWindow3 < 400;
                    ((Flag2) obj3).value = z;
                    if (z) {
                        preferenceEditor4.put(preferenceKey5, new Integer(countInWindow + 1));
                        preferenceEditor4.put(preferenceKey7, new Integer(countInWindow2 + 1));
                        preferenceEditor4.put(preferenceKey9, new Integer(countInWindow3 + 1));
                    }
                    return unit;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    // Request body: the file id taken from sourceId, force_download set to false
                    // and subtitles requested as srt.
                    JSONObject put = new JSONObject().put("file_id", j).put("force_download", false).put("sub_format", "srt");
                    Api api = (Api) this.context;
                    String str3 = (String) obj2;
                    String str4 = (String) obj3;
                    HttpConstants httpConstants = Api.constants;
                    // The two captured strings are passed as request's third and fourth arguments,
                    // and request's result is returned unchanged.
                    return api.request("POST", "/download", str3, str4, put);
                case 5:
                    Context context = ((ThumbnailLoader2) obj2).context;
                    CoroutineScope coroutineScope = (CoroutineScope) this.context;
                    ResultKt.throwOnFailure(obj);
                    InputStream inputStream = (InputStream) obj3;
                    try {
                        // A decode throwable becomes a Failure3 and then null, so an unreadable
                        // stream ends in a null result rather than an exception.
                        obj = BitmapFactory.decodeStream(inputStream);
                    } catch (Throwable th) {
                        obj = new Failure3(th);
                    }
                    if (obj instanceof Failure3) {
                        obj = null;
                    }
                    Bitmap bitmap = (Bitmap) obj;
                    if (bitmap != null) {
                        try {
                            obj = ThumbnailLoader2.centerCropSquare(bitmap);
                        } catch (Throwable th2) {
                            obj = new Failure3(th2);
                        }
                        // If cropping threw, the decoded bitmap is recycled and the case ends with
                        // null.
                        if (Result3.exceptionOrNull(obj) != null) {
                            bitmap.recycle();
                        } else {
                            Bitmap bitmap2 = (Bitmap) obj;
                            // The target is the avatars folder under the app files directory, with
                            // a name that MiscUtils.concatLongStrings builds from sourceId,
                            // "profile_" and ".jpg".
                            File file = new File(new File(context.getFilesDir(), "avatars"), MiscUtils.concatLongStrings(j, "profile_", ".jpg"));
                            try {
                                // mkdirs creates the folder on first use and does nothing when it
                                // already exists; without the folder, opening the stream would
                                // fail.
                                new File(context.getFilesDir(), "avatars").mkdirs();
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // Encodes as JPEG at quality 90. If compress throws, the
                                    // stream is closed through Closer2.closeFinally and the
                                    // throwable reaches the outer catch, where it becomes a
                                    // Failure3.
                                    obj = Boolean.valueOf(bitmap2.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream));
                                    fileOutputStream.close();
                                } catch (Throwable th3) {
                                    try {
                                        throw th3;
                                    } catch (Throwable th4) {
                                        Closer2.closeFinally(fileOutputStream, th3);
                                        throw th4;
                                    }
                                }
                            } catch (Throwable th5) {
                                obj = new Failure3(th5);
                            }
                            // z2 is true only when opening or writing the file threw.
                            boolean z2 = obj instanceof Failure3;
                            // A distinct cropped bitmap is recycled here. When the crop is the
                            // same object as the original, the single recycle below covers both,
                            // so nothing is recycled twice.
                            if (bitmap2 != bitmap) {
                                bitmap2.recycle();
                            }
                            bitmap.recycle();
                            // Returns the saved file's absolute path, or null when writing threw.
                            return z2 ? null : file.getAbsolutePath();
                        }
                    }
                    // Reached when decoding produced no bitmap or cropping failed.
                    return null;
                case 6:
                    ResultKt.throwOnFailure(obj);
                    // Delegates to packageOutput with the captured id, file handle and list.
                    return ((RecordingDownloader) this.context).packageOutput(j, (FileHandle) obj2, (ArrayList) obj3);
                case 7:
                    PreferenceEditor preferenceEditor5 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey preferenceKey10 = SettingsKeys.epgAutoRefresh;
                    // Parses the stored EPG refresh list and passes it, with sourceId and the
                    // item's key, to withRefreshItem. The result is stored under the same
                    // preference.
                    preferenceEditor5.put(preferenceKey10, AppDatabase.withRefreshItem(AppDatabase.parseRefreshes((String) preferenceEditor5.get(preferenceKey10)), j, ((EpgRefreshItem) obj3).toKey()));
                    return unit;
                case 8:
                    PreferenceEditor preferenceEditor6 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    PreferenceKey preferenceKey11 = SettingsKeys.playlistAutoRefresh;
                    // Same steps as the previous case, but for the playlist refresh preference and
                    // a PlaylistRefresh key.
                    preferenceEditor6.put(preferenceKey11, AppDatabase.withRefreshItem(AppDatabase.parseRefreshes((String) preferenceEditor6.get(preferenceKey11)), j, ((PlaylistRefresh) obj3).toKey()));
                    return unit;
                default:
                    PreferenceEditor preferenceEditor7 = (PreferenceEditor) this.context;
                    ResultKt.throwOnFailure(obj);
                    // Each sourceId has its own layout key.
                    PreferenceKey homeLayoutKey = AppDatabase.homeLayoutKey(j);
                    // The Action transforms the decoded stored layout, and its result decides what
                    // gets persisted.
                    ResultWrapper2 result = (ResultWrapper2) ((Action) obj3).invoke(FileResolver.decode((String) preferenceEditor7.get(homeLayoutKey)));
                    // A result equal to a freshly built ResultWrapper2 removes the key instead of
                    // storing it, so that layout is never written out.
                    if (Objects2.equals(result, new ResultWrapper2())) {
                        preferenceEditor7.remove(homeLayoutKey);
                    } else {
                        result.getClass();
                        JSONObject jSONObject = new JSONObject();
                        // Rows in order and hidden are saved by enum name, and the three mode
                        // fields are also saved by name. Decoding therefore depends on those names
                        // staying stable.
                        Iterable iterable = result.order;
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(((HomeRow) it2.next()).name());
                        }
                        jSONObject.put("order", new JSONArray(arrayList2));
                        Iterable iterable2 = (Iterable) result.hidden;
                        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                        Iterator it3 = iterable2.iterator();
                        while (it3.hasNext()) {
                            arrayList3.add(((HomeRow) it3.next()).name());
                        }
                        jSONObject.put("hidden", new JSONArray(arrayList3));
                        jSONObject.put("heroLive", result.heroLive);
                        jSONObject.put("heroMovies", result.heroMovies);
                        jSONObject.put("heroSeries", result.heroSeries);
                        jSONObject.put("recentLiveMode", result.recentLiveMode.name());
                        jSONObject.put("favoriteLiveMode", result.favoriteLiveMode.name());
                        jSONObject.put("trendingStyle", result.trendingStyle.name());
                        // Stored as one JSON string under the per-source key.
                        preferenceEditor7.put(homeLayoutKey, jSONObject.toString());
                    }
                    return unit;
            }
        } catch (Throwable th6) {
            throw sneakyThrow(th6);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), even though the
        // method never returns.
        throw (T) thrown;
    }
}
