/*
 * Supplies a value chosen by id each time get3 is called: fresh state and number holders starting
 * at zero, false or null, fixed constants, service lists, a check for tunneled video decoding and
 * a disk cache sized from the storage volume. Nothing is kept between calls, so each call builds
 * new objects. Any id outside 0 to 28 reaches the default branch and throws; the Worker
 * constructor sets 29, so get3 on such an instance always throws IllegalStateException.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.StatFs;

import androidx.work.Worker;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import tv.own.owntv.features.shell.components.TileTone;

public final class DependencyFactory3 implements ValueSupplier2 {
    public final byte id;

    public DependencyFactory3(byte id) {
        this.id = id;
    }

    public DependencyFactory3(Worker worker) {
        this.id = 29;
    }

    @Override
    public final Object get3() {
        boolean found = false;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                return unit;
            case 1: {
                Iterator iterator;
                try {
                    // The ProvidedService is created inside the try, so a failure while building
                    // it surfaces as ServiceConfigurationError.
                    iterator = Arrays.asList(new ProvidedService[]{new ProvidedService()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ListUtil.readOnly(SequenceUtil.collect(SequenceUtil.fromIterator(iterator)));
            }
            case 2: {
                Iterator iterator;
                try {
                    // The array is empty, so the list built from its iterator has no elements.
                    iterator = Arrays.asList(new OptionalService[0]).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ListUtil.readOnly(SequenceUtil.collect(SequenceUtil.fromIterator(iterator)));
            }
            case 3:
                return TileTone.PRIMARY;
            case 4:
                return unit;
            case 5:
                return StateFactory.create(null);
            case 6:
                return StateFactory.create(null);
            case 7:
                return StateFactory.create(null);
            case 8:
                return new IntHolder(0);
            case 9:
                return new IntHolder(0);
            case 10:
                return StateFactory.create(null);
            case 11:
                return StateFactory.create(Boolean.FALSE);
            case 12:
                return StateFactory.create(Boolean.FALSE);
            case 13:
                return false;
            case 14:
                return new FloatHolder(0.0F);
            case 15:
            case 16:
                return null;
            case 17:
                return new LongHolder(0L);
            case 18:
                return new LongHolder(0L);
            case 19: {
                // Whether any video decoder supports tunneled playback
                Object result;
                try {
                    // If listing the codecs throws, the outer catch turns the result into false.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                    search:
                    for (MediaCodecInfo info : codecInfos) {
                        if (!info.isEncoder()) {
                            String[] supportedTypes = info.getSupportedTypes();
                            for (String type : supportedTypes) {
                                // Only decoders are asked, and only for MIME types starting with
                                // video/.
                                if (StringUtil.startsWith(type, "video/", false)) {
                                    Object supported;
                                    // A capability query that throws counts as false for this type
                                    // alone and the scan moves on.
                                    try {
                                        supported = info.getCapabilitiesForType(type).isFeatureSupported("tunneled-playback");
                                    } catch (Throwable e) {
                                        supported = new Failure(e);
                                    }
                                    if (supported instanceof Failure) {
                                        supported = Boolean.FALSE;
                                    }
                                    if ((Boolean) supported) {
                                        found = true;
                                        // Leaves both loops at the first decoder that reports the
                                        // feature.
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                    result = found;
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
            }
            case 20:
                return null;
            case 21:
                return new Placeholder();
            case 22: {
                StorageFileSystem fileSystem = StorageFileSystems.DEFAULT;
                StoragePath directory = StorageFileSystems.TEMP_DIRECTORY.resolve("coil3_disk_cache");
                // The size kept when measuring fails.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The mkdir result is ignored; if the directory is missing, StatFs throws and
                    // the catch keeps the floor size.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs fs = new StatFs(absolutePath);
                    long blockCountLong = fs.getBlockCountLong();
                    // The measured cap is 2% of block size times block count, passed with 10485760
                    // and 262144000 as bounds. Example: 4096-byte blocks times 1000000 blocks is
                    // 4096000000 bytes; 2% is 81920000, between both bounds.
                    maxSize = RangeUtil.clamp((long) (0.02 * (fs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception e) {
                    // keeps the minimum size when the directory can't be measured
                }
                return new SizedDiskCache(maxSize, fileSystem, directory);
            }
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                return unit;
            case 28:
                return null;
            // Reached by id 29 from the Worker constructor and by any id not listed.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
