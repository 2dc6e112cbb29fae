/*
 * A successful Coil image load result. It holds the image, the request, the data source, optional
 * memory and disk cache keys, and sampled and placeholder-cached flags. The image and request are
 * exposed through the two PlaybackStateHolder getters, and equality and hashing cover all seven
 * fields.
 */
package unnamed;

import coil3.Image;
import coil3.request.ImageRequest;
import java.util.Objects;
import coil3.decode.DataSource;

public final class ImageSuccessResult implements PlaybackStateHolder {
    public final ImageRequest request;
    public final Image image;
    public final CacheKey2 memoryCacheKey;
    public final String diskCacheKey;
    public final DataSource dataSource;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    /**
     * The constructor takes image before request, which differs from the field order, so
     * positional callers must match this signature.
     */
    public ImageSuccessResult(Image image, ImageRequest request, DataSource dataSource, CacheKey2 memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        super();
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final Image getSession() {
        return this.image;
    }

    @Override
    public final ImageRequest getPlaybackState() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof ImageSuccessResult)) {
            return false;
        }

        if(!Objects.equals(this.image, ((ImageSuccessResult)obj).image)) {
            return false;
        }

        if(!Objects.equals(this.request, ((ImageSuccessResult)obj).request)) {
            return false;
        }

        // dataSource is a Coil DataSource enum constant, so reference comparison is enough.
        if(this.dataSource != ((ImageSuccessResult)obj).dataSource) {
            return false;
        }

        if(!Objects.equals(this.memoryCacheKey, ((ImageSuccessResult)obj).memoryCacheKey)) {
            return false;
        }

        if(!Objects.equals(this.diskCacheKey, ((ImageSuccessResult)obj).diskCacheKey)) {
            return false;
        }

        if(this.isSampled != ((ImageSuccessResult)obj).isSampled) {
            return false;
        }

        return this.isPlaceholderCached == ((ImageSuccessResult)obj).isPlaceholderCached;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource are hashed without null checks, so a null in any of them
        // throws here. Only the two cache keys may be null, and each then adds 0.
        int result = this.image.hashCode() * 0x1F;
        int withRequest = (this.request.hashCode() + result) * 0x1F;
        int withSource = (this.dataSource.hashCode() + withRequest) * 0x1F;
        CacheKey2 memoryCacheKey = this.memoryCacheKey;
        int withMemoryKey = (withSource + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 0x1F;
        String diskCacheKey = this.diskCacheKey;
        int combined = ((withMemoryKey + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 0x1F + Boolean.hashCode(this.isSampled)) * 0x1F;
        return Boolean.hashCode(this.isPlaceholderCached) + combined;
    }

    @Override
    public final String toString() {
        // The text uses the name SuccessResult, not the class name.
        return new StringBuilder("SuccessResult(image=").append(this.image).append(", request=").append(this.request).append(", dataSource=").append(this.dataSource).append(", memoryCacheKey=").append(this.memoryCacheKey).append(", diskCacheKey=").append(this.diskCacheKey).append(", isSampled=").append(this.isSampled).append(", isPlaceholderCached=").append(this.isPlaceholderCached).append(")").toString();
    }
}
