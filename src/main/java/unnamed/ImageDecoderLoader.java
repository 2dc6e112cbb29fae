/*
 * Builds a platform ImageDecoder source for a fetched image and wraps it, with the fetch result,
 * the options and the shared lock, in a yt. A source is made only when the requested bitmap config
 * is ARGB_8888 or HARDWARE. A local file path is preferred; otherwise the metadata type picks an
 * asset, descriptor, resource or mz source. Every case without a source returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderLoader implements wy0 {

    /**
     * Lock object passed unchanged into every yt this loader creates.
     */
    public final vl5 lock;

    public ImageDecoderLoader(vl5 lock) {
        this.lock = lock;
    }

    @Override
    public final yt a(tc6 fetchResult, ac4 options) {
        ImageDecoder.Source createSource;
        Bitmap.Config b = nl2.b(options);
        Context context = options.a;
        if (b == Bitmap.Config.ARGB_8888 || b == Bitmap.Config.HARDWARE) {
            pl2 imageSource = fetchResult.a;
            yl4 path;
            // Decodes straight from the file only when the source is on file system du1.l and F()
            // yields a path; otherwise the metadata decides.
            if (imageSource.getFileSystem() != du1.l || (path = imageSource.F()) == null) {
                mo0 metadata = imageSource.J();
                if (metadata instanceof wh) {
                    wh assetMetadata = (wh) metadata;
                    createSource = ImageDecoder.createSource(context.getAssets(), assetMetadata.a);
                } else if (metadata instanceof cm0) {
                    // Descriptor sources need API 29, so older devices get null.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AssetFileDescriptor descriptor = ((cm0) metadata).a;
                        try {
                            // Rewind the descriptor to the start of the asset before decoding.
                            Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                            createSource = ImageDecoder.createSource(new DescriptorCallable(descriptor, (byte) 1));
                        } catch (ErrnoException unused) {
                            // A failed seek yields null, so no yt is built.
                            createSource = null;
                        }
                    } else {
                        createSource = null;
                    }
                } else if (metadata instanceof lb5) {
                    lb5 resourceMetadata = (lb5) metadata;
                    // Resource ids are resolved against this context's own Resources, so a
                    // resource from another package gives null.
                    if (resourceMetadata.a.equals(context.getPackageName())) {
                        createSource = ImageDecoder.createSource(context.getResources(), resourceMetadata.b);
                    } else {
                        createSource = null;
                    }
                } else {
                    createSource = metadata instanceof mz ? ImageDecoder.createSource(((mz) metadata).a) : null;
                }
            } else {
                createSource = ImageDecoder.createSource(path.toFile());
            }
            if (createSource != null) {
                return new yt(createSource, fetchResult.a, options, this.lock);
            }
        }
        return null;
    }
}
