/*
 * Immutable value describing a failed image request: the image, which may be null, the request and
 * the error thrown. Through PlaybackStateHolder, getSession returns the image and getPlaybackState
 * returns the request. Equality and hashing cover all three fields.
 */
package unnamed;

import coil3.Image;
import coil3.request.ImageRequest;
import java.util.Objects;

public final class ErrorResult implements PlaybackStateHolder {
    public final Image image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Image image, ImageRequest request, Throwable exception) {
        this.image = image;
        this.request = request;
        this.throwable = exception;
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        // Image and request are compared null-tolerantly through Objects.equals; the throwable is
        // compared with its own equals.
        if (!Objects.equals(this.image, errorResult.image)) {
            return false;
        }
        if (!Objects.equals(this.request, errorResult.request)) {
            return false;
        }
        return this.throwable.equals(errorResult.throwable);
    }

    @Override
    public final int hashCode() {
        int result1;
        if (this.image == null) {
            result1 = 0;
        } else {
            result1 = this.image.hashCode();
        }
        // Only image gets a null guard. The result is (imageHash * 31 + requestHash) * 31 +
        // throwableHash, e.g. hashes 0, 2 and 3 give (0 + 2) * 31 + 3 = 65.
        return (((result1 * 31) + this.request.hashCode()) * 31) + this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }
}
