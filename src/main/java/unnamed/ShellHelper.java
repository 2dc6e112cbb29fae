package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.os.Bundle;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import tv.own.owntv.core.download.DownloadWorker;

public class ShellHelper implements Transformer2, SampleSink, ContextKey, ErrorListener, TypefaceProvider, InstallCallback, ProviderFactory {
    public final byte kind;

    public ShellHelper(byte b) {
        this.kind = b;
    }

    public static ArrayList toProtocolStrings(List list) {
        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((Protocol) next != Protocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            arrayList.add(((Protocol) it.next()).wireName);
        }
        return arrayList;
    }

    // Each protocol name is written prefixed by its length.
    public static byte[] encodeProtocolNames(List list) throws EOFException {
        Buffer2 buffer2 = new Buffer2();
        Iterator it = toProtocolStrings(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            buffer2.writeString(String.valueOf((char) str.length()));
            buffer2.writeString(str);
        }
        return buffer2.readByteArray(buffer2.size);
    }

    public static Typeface createTypeface(String str, FontFamily fontFamily, int i) {
        if (i == 0 && Objects2.areEqual(fontFamily, FontFamily.DEFAULT) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (i == 0 && Objects2.areEqual(fontFamily, FontFamily.DEFAULT_BOLD) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        return Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontFamily.weight, i == 1);
    }

    public static Protocol parseProtocol(String str) {
        if (str.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return Protocol.QUIC;
        }
        if (NumberParser.startsWith(str, "h3", false)) {
            return Protocol.HTTP_3;
        }
        Logger2.warn("Unexpected protocol: ".concat(str));
        return null;
    }

    public static SmallIndex nextRetryPolicy(RetryCounts retryCounts, ErrorInfo2 errorInfo) {
        IOException iOException = (IOException) errorInfo.cause;
        if (iOException instanceof HttpStatusException) {
            HttpStatusException httpStatusException = (HttpStatusException) iOException;
            int i = httpStatusException.statusCode;
            if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                if (!retryCounts.reversed) {
                    if (retryCounts.canRetry(1)) {
                        return new SmallIndex(300000L, 1);
                    }
                    if (retryCounts.canRetry(2)) {
                        return new SmallIndex(60000L, 2);
                    }
                } else {
                    if (retryCounts.canRetry(2)) {
                        return new SmallIndex(60000L, 2);
                    }
                    if (retryCounts.canRetry(1)) {
                        return new SmallIndex(300000L, 1);
                    }
                }
            }
        }
        return null;
    }

    public static void scheduleDownloads(Context context, boolean unmeteredOnly, boolean replaceExisting) {
        context.getClass();
        LayerState layerState = new LayerState(DownloadWorker.class);
        int defaultNetworkValue = NetworkRequestHolder.defaultValue;
        LinkedHashSet triggers = new LinkedHashSet();
        NetworkType networkType = unmeteredOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED;
        NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
        Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, ListUtils.toSet(triggers));
        ((WorkSpec) layerState.workSpec).constraints = constraints;
        ((LinkedHashSet) layerState.tags).add("owntv-downloads");
        ProfileEntry profileEntry = layerState.build();
        WorkLaunchConfig workManager = WorkLaunchConfig.getInstance(context);
        workManager.getClass();
        ExistingWorkPolicy existingWorkPolicy = replaceExisting ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
        workManager.enqueueUniqueWork("owntv-downloads", existingWorkPolicy, profileEntry);
    }

    private final void ignoreEvent(int i, Object o) {
    }

    @Override
    public Delegate getTrackSource(TrackRequest request) {
        return new BufferedFlow(Anchor.START, (byte) 4);
    }

    @Override
    public int getTrackType() {
        return 8;
    }

    @Override
    public boolean isFormatAllowed(DisplayNode format) {
        return EmptyState3.isEmptyState(Objects2.orDefault(ContextChecks.getFlags(format), false));
    }

    @Override
    public boolean acceptsFormat(DisplayNode format) {
        return false;
    }

    @Override
    public boolean canWriteSample(SampleBuffer sampleBuffer, ViewState viewState) {
        return false;
    }

    @Override
    public boolean shouldProcessChildren(ViewState viewState) {
        NodeConfiguration nodeConfiguration = viewState.collapsedConfiguration();
        return !(nodeConfiguration != null && nodeConfiguration.isClearing);
    }

    @Override
    public Typeface loadFontFamilyTypeface(FontRequest fontRequest, FontFamily fontFamily, int i) {
        fontRequest.getClass();
        return createTypeface("sans-serif", fontFamily, i);
    }

    @Override
    public Typeface loadTypeface(FontFamily fontFamily, int i) {
        return createTypeface(null, fontFamily, i);
    }

    public int mapErrorCode(int n) {
        int ret = 3;
        if (n == 7) {
            ret = 6;
        }
        return ret;
    }

    // Gives up on errors that a retry cannot fix, otherwise backs off by one second per attempt up to five.
    public long getRetryDelay(ErrorInfo2 errorInfo) {
        for (Throwable cause = (IOException) errorInfo.cause; cause != null; cause = cause.getCause()) {
            if (cause instanceof NonRetryableLoadException || cause instanceof FileNotFoundException
                    || cause instanceof InvalidContentException || cause instanceof UnexpectedLoadException
                    || cause instanceof LoadException && ((LoadException) cause).errorCode == 2008) {
                return -9223372036854775807L;
            }
        }
        return Math.min((errorInfo.errorCount - 1) * 1000, 5000);
    }

    @Override
    public void onError(int errorCode, Object parameter) {
        switch (kind) {
            case 21:
                return;
            default:
                if (errorCode == 6 || errorCode == 7 || errorCode == 8) {
                    Throwable th = (Throwable) parameter;
                    return;
                }
                return;
        }
    }

    @Override
    public void writeSample(ViewState viewState, long j, SampleBuffer sampleBuffer, int i, boolean z) {
        ListOwner listOwner = viewState.owner;
        MediaSink mediaSink = listOwner.sink;
        ComposableLambdaSlot composableLambdaSlot = MediaSink.DEFAULT_SLOT;
        long sampleTime = mediaSink.toSampleTime(j);
        listOwner.sink.writeData(MediaSink.DATA_TRACK, sampleTime, sampleBuffer, 1, z);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 26:
                MathUtils.checkRadix(16);
                String string = Integer.toString(hashCode(), 16);
                string.getClass();
                return ComposeText.concat("CreationExtras.Key@", string, "<", JvmClassMapping.getKotlinClass(TrackSource.class).getSimpleName(), ">");
            case 27:
                MathUtils.checkRadix(16);
                String string2 = Integer.toString(hashCode(), 16);
                string2.getClass();
                return ComposeText.concat("CreationExtras.Key@", string2, "<", JvmClassMapping.getKotlinClass(ContextSource.class).getSimpleName(), ">");
            case 28:
                MathUtils.checkRadix(16);
                String string3 = Integer.toString(hashCode(), 16);
                string3.getClass();
                return ComposeText.concat("CreationExtras.Key@", string3, "<", JvmClassMapping.getKotlinClass(Bundle.class).getSimpleName(), ">");
            case 29:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        //noinspection deprecation
        return packageInfo.signatures;
    }

    @Override
    public SupportDatabase map(DatabaseConfig databaseConfig) {
        return new FrameworkDatabaseHelper(databaseConfig.context, databaseConfig.databaseName, databaseConfig.callback, databaseConfig.useNoBackup, databaseConfig.enabled);
    }

    public static Map resolveUniqueEntries(Map unique, ArrayList docs) {
        unique.getClass();
        ArrayList refs = new ArrayList();
        for (Object doc : docs) {
            Pair2 item = (Pair2) doc;
            String srcKey = (String) item.first;
            String dstKey = (String) item.second;
            if (
                    !Objects2.areEqual(srcKey, dstKey) &&
                            !unique.containsKey(srcKey) &&
                            unique.containsKey(dstKey))
                refs.add(item);
        }
        if (refs.isEmpty())
            return unique;
        var srcKeys = new HashSet<String>();
        for (Object doc : docs)
            srcKeys.add((String) ((Pair2) doc).first);
        var dstCounts = DocumentHandle.eachCount(new KeyframeIndex(refs, (byte) 2));
        ArrayList copy = new ArrayList();
        for (Object doc : refs) {
            String dstKey = (String) ((Pair2) doc).second;
            Integer cnt = (Integer) dstCounts.get(dstKey);
            if (cnt == null || cnt.intValue() != 1 || srcKeys.contains(dstKey)) {
                continue;
            }
            copy.add(doc);
        }
        if (copy.isEmpty()) {
            return unique;
        }
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(copy, 10));
        for (Object doc : copy) {
            Pair2 item = (Pair2) doc;
            String first = (String) item.first;
            Object lookup = Maps.getValue((String) item.second, unique);
            result.add(new Pair2(first, lookup));
        }
        if (unique.isEmpty()) {
            return Maps.toMap(result);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(unique);
        Maps.putAllPairs(linkedHashMap, result);
        return linkedHashMap;
    }

    // Repeated keys get a running counter suffix.
    public static String uniqueKey(HashMap counters, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("\u0001");
        sb.append(str2 == null ? "" : str2);
        String string = sb.toString();
        Integer numValueOf = 1;
        IntPlusFunction intPlusFunction = IntPlusFunction.PLUS;
        Object objMerge = counters.merge(string, numValueOf, new ComparatorAdapter((byte) 0));
        objMerge.getClass();
        int iIntValue = ((Number) objMerge).intValue();
        if (iIntValue == 1) {
            return string;
        }
        StringBuilder sb2 = new StringBuilder(string);
        sb2.append("\u0001#");
        sb2.append(iIntValue);
        return sb2.toString();
    }
}
