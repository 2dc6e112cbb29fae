package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The value CodecSupport.codecRegistry computes once: case 24 of DefaultValueSupplier (which
 * merges many unrelated defaults and does not compile whole), copied here with its text unchanged
 * except that its missing helpers point at Kotlin's own (MapsKt.emptyMap, MapsKt.mapCapacity,
 * kotlin.Result.Failure).
 */
public final class DecoderAccelerationMap implements Function0 {

    @Override
    public final Object invoke() {
                // Maps lower-cased decoder names to whether they are hardware accelerated.
                int sdkInt = Build.VERSION.SDK_INT;
                Object codecMap = kotlin.collections.MapsKt.emptyMap();
                // isHardwareAccelerated needs API 29, so older devices get the empty map.
                if (sdkInt >= 29) {
                    Object outcome;
                    try {
                        // 1 is MediaCodecList.ALL_CODECS, which includes codecs that are not
                        // regular ones.
                        MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                        ArrayList arrayList = new ArrayList<MediaCodecInfo>();
                        for (int i = 0; i < codecInfos.length; i++) {
                            MediaCodecInfo info = codecInfos[i];
                            // Only decoders are kept, and encoders are dropped.
                            if (!info.isEncoder()) {
                                arrayList.add(info);
                            }
                        }
                        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                        // The capacity comes from the decoder count and is never below 16.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity >= 16 ? mapCapacity : 16);
                        outcome = linkedHashMap;
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) arrayList.get(i);
                            String name = mediaCodecInfo.getName();
                            // Locale.ROOT keeps the lower-casing the same on every device locale.
                            // Names that become equal after lower-casing keep the later codec's
                            // value.
                            String lowerCase = name.toLowerCase(Locale.ROOT);
                            linkedHashMap.put(lowerCase, Boolean.valueOf(mediaCodecInfo.isHardwareAccelerated()));
                        }
                    } catch (Throwable th) {
                        outcome = kotlin.ResultKt.createFailure(th);
                    }
                    if (!(outcome instanceof kotlin.Result.Failure)) {
                        codecMap = outcome;
                    }
                    codecMap = (Map) codecMap;
                }
                return codecMap;
    }
}
