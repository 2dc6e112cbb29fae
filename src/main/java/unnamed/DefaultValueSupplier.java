/*
 * Supplies a default value picked by the variant byte. Most variants return the shared UnitValue.
 * Others return random numbers or UUIDs, fixed strings, EmptyValues, null, a map of
 * hardware-accelerated decoders, or a main-thread Handler. The random, UUID, map and Handler cases
 * build a new object on each call to get.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class DefaultValueSupplier implements ValueFactory {

    /**
     * Picks the switch case in get; any value outside 0 to 26 falls to the default, which returns
     * UnitValue.
     */
    public final byte variant;

    public DefaultValueSupplier(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        byte kind = variant;
        EmptyValues emptyValue = EmptyValues.INSTANCE;
        UnitValue a = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                RandomSource random = ApiLevelDefaults.random;
                // If nextInt(n) yields 0 to n-1, the result lies between 65536 and 2147483647,
                // since 2147418111 + 65536 is Integer.MAX_VALUE.
                return Integer.valueOf(ApiLevelDefaults.random.nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                return a;
            case 3:
                return UUID.randomUUID();
            case 4:
                return "DEFAULT_TEST_TAG";
            case 5:
                return UUID.randomUUID();
            case 6:
                return a;
            case 7:
                return a;
            case 8:
                return a;
            case 9:
                return new ProviderRef(FlowUtils.colorFromInt(1308617531));
            case 10:
                return a;
            case 11:
                return a;
            case 12:
                return true;
            case 13:
                return "{}";
            case 14:
                return emptyValue;
            case 15:
                return "{}";
            case 16:
                return emptyValue;
            case 17:
                return a;
            case 18:
                return "{}";
            case 19:
                return emptyValue;
            case 20:
                return a;
            case 21:
                // Variant 21 yields null, so callers of this supplier must accept null.
                return null;
            case 22:
                return a;
            case 23:
                return a;
            case 24:
                // Maps lower-cased decoder names to whether they are hardware accelerated.
                int sdkInt = Build.VERSION.SDK_INT;
                // Stays as the result below API 29, where MediaCodecInfo.isHardwareAccelerated is
                // not available, and also when listing the codecs fails.
                Object codecMap = EmptyMaps.INSTANCE;
                if (sdkInt >= 29) {
                    Object outcome;
                    try {
                        // MediaCodecList(1) is ALL_CODECS, so the list also includes codecs beyond
                        // the regular set.
                        MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
                        ArrayList arrayList = new ArrayList<MediaCodecInfo>();
                        for (int i = 0; i < codecInfos.length; i++) {
                            MediaCodecInfo info = codecInfos[i];
                            // Encoders are dropped; only decoders go into the map.
                            if (!info.isEncoder()) {
                                arrayList.add(info);
                            }
                        }
                        int mapCapacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                        // The initial capacity is sized from the decoder count, but never below
                        // 16.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity >= 16 ? mapCapacity : 16);
                        outcome = linkedHashMap;
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) arrayList.get(i);
                            String name = mediaCodecInfo.getName();
                            // Locale.ROOT keeps the lower-casing independent of the device locale,
                            // for example in Turkish.
                            String lowerCase = name.toLowerCase(Locale.ROOT);
                            // If two names lower-case to the same key, the later value wins but
                            // the key keeps its first position.
                            linkedHashMap.put(lowerCase, Boolean.valueOf(mediaCodecInfo.isHardwareAccelerated()));
                        }
                    } catch (Throwable th) {
                        // Any Throwable is caught; the map built so far is dropped and the empty
                        // map is returned instead.
                        outcome = new ResultFailure(th);
                    }
                    if (!(outcome instanceof ResultFailure)) {
                        codecMap = outcome;
                    }
                    codecMap = (Map) codecMap;
                }
                return codecMap;
            case 25:
                return a;
            case 26:
                // A new Handler on the main looper is built on each call.
                return new Handler(Looper.getMainLooper());
            default:
                return a;
        }
    }
}
