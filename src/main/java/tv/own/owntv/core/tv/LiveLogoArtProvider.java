/*
 * Read-only content provider that returns file descriptors for cached PNGs in the tv-live-logo-art
 * folder of the app's cache directory. openFile accepts only mode r. It takes the first path
 * segment as the file name and checks that it is 64 hex digits plus .png, then opens the file
 * read-only. Query, insert, update and delete change nothing, and getType always reports
 * image/png.
 */
package tv.own.owntv.core.tv;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import unnamed.Check;
import unnamed.CollectionsUtils;
import unnamed.NumberParser;
import unnamed.StringUtils;

/**
 * Content provider that serves the locally-cached live-channel logo PNGs, read-only.
 */
public final class LiveLogoArtProvider extends ContentProvider {

    @Override
    public final boolean onCreate() {
        // No setup is needed, because openFile resolves each path from the context on every call.
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any other mode, including rw or w, is rejected as not found.
        if (!mode.equals("r")) throw new FileNotFoundException(String.valueOf(uri));
        String fileName = (String) CollectionsUtils.firstOrNull(uri.getPathSegments());

        // A URI with no path segments becomes an empty name, which then fails the length check
        // below.
        if (fileName == null) fileName = "";
        // Only names made of 64 lowercase hex digits followed by ".png" are served.
        if (fileName.length() != 68 || !NumberParser.endsWith(fileName, ".png", false)) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        // Strips the 4-character .png suffix, leaving 64 characters to check; the suffix check is
        // case-sensitive, so .PNG has already been rejected.
        String hash = StringUtils.dropLast(4, fileName);
        for (int i = 0; i < hash.length(); i++) {
            char c = hash.charAt(i);
            // Uppercase A to F is rejected too, so the name holds only hex digits and .png, and no
            // slash or other path segment can reach the File below.
            if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
        }

        Context context = getContext();
        // Without a context there is no cache directory to resolve, so this path reports an error
        // instead of opening a file.
        if (context == null) {
            Check.error("Required value was null.");
            return null;
        }
        File file = new File(new File(context.getCacheDir(), "tv-live-logo-art"), fileName);

        // A missing file and a directory with a matching name both end as FileNotFoundException.
        if (!file.isFile()) throw new FileNotFoundException(String.valueOf(uri));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * Queries are not supported and return null.
     */
    @Override public final Cursor query(Uri uri, String[] p, String s, String[] args, String o) { return null; }
    /**
     * Every URI is reported as image/png, whatever it names.
     */
    @Override public final String getType(Uri uri) { return "image/png"; }
    @Override public final Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public final int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public final int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
