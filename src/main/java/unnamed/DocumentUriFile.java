/*
 * Exposes one content Uri as a FileHandle and does every operation through the context's
 * ContentResolver or DocumentsContract. exists, isDirectory, delete and length first build a
 * DocumentHandle with createHandle, which copies the same context and Uri, and then work through
 * it. Probe and query methods turn any Throwable into false or 0. openInputStream and openOutput
 * instead throw IOException when the resolver hands back a null stream. freeSpace maps the
 * document id to a storage volume and reports that volume's usable space.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class DocumentUriFile implements FileHandle {
    public final Context context;
    public final Uri uri;

    /**
     * A null context fails here with NullPointerException from getClass; uri is stored without a
     * check.
     */
    public DocumentUriFile(Context context, Uri uri) {
        super();
        context.getClass();
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final String path() {
        String uri = this.uri.toString();
        uri.getClass();
        return uri;
    }

    @Override
    public final boolean exists() {
        // Any failure while building or asking the handle counts as not existing.
        try {
            return this.createHandle().isFile();
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final boolean isDirectory() {
        try {
            return this.createHandle().isDirectory();
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final InputStream openInputStream() throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri uri = this.uri;
        InputStream inputStream = contentResolver.openInputStream(uri);
        // A null stream from the resolver becomes an IOException naming the Uri, so this method
        // returns a stream or throws, never null.
        if (inputStream != null) {
            return inputStream;
        }
        StringBuilder stringBuilder = new StringBuilder();
        throw new IOException(stringBuilder.append("cannot open ").append(uri).append(" for reading").toString());
    }

    // Opening in "wt" mode truncates the document; failures are ignored
    @Override
    public final void reset() {
        try {
            Closeable closeable = this.context.getContentResolver().openOutputStream(this.uri, "wt");
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable th) {
        }
    }

    // Whether the document can be opened for appending
    @Override
    public final boolean prepare() {
        try {
            Closeable closeable = this.context.getContentResolver().openOutputStream(this.uri, "wa");
            // Only a non-null stream counts as success, and it is closed at once so the probe
            // leaves no descriptor open.
            if (closeable != null) {
                closeable.close();
            }
            return closeable != null;
        } catch (Throwable th) {
            return false;
        }
    }

    // Usable space on the storage volume that holds the document
    @Override
    public final long freeSpace() {
        try {
            String documentId = DocumentsContract.getDocumentId(this.uri);
            String volumeId;
            // The volume id is the text before the first ':' of the document id, e.g.
            // "primary:Download/a.txt" gives "primary". A null id, a blank prefix or a missing
            // colon all leave volumeId null; with no colon, substringBefore returns the whole id.
            if (documentId == null || kotlin.text.StringsKt.isBlank(volumeId = kotlin.text.StringsKt.substringBefore(documentId, ':', documentId)) || volumeId.equals(documentId)) {
                volumeId = null;
            }
            File file = FileResolver.getVolumeDirectory(this.context, volumeId);
            // If there is no volume directory, or any step fails, 0 bytes are reported.
            return file != null ? file.getUsableSpace() : 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    @Override
    public final OutputStream openOutput(boolean append) throws IOException {
        ContentResolver contentResolver = this.context.getContentResolver();
        // Append uses "wa"; otherwise "wt" truncates existing content before writing.
        String mode = append ? "wa" : "wt";
        Uri uri = this.uri;
        OutputStream outputStream = contentResolver.openOutputStream(uri, mode);
        if (outputStream != null) {
            return outputStream;
        }
        StringBuilder stringBuilder = new StringBuilder();
        throw new IOException(stringBuilder.append("cannot open ").append(uri).append(" for writing").toString());
    }

    // Deletes the document
    @Override
    public final boolean delete() {
        try {
            DocumentHandle handle = this.createHandle();
            boolean deleted = false;
            // A failed delete call is swallowed and reported as false.
            try {
                deleted = DocumentsContract.deleteDocument(handle.context.getContentResolver(), handle.uri);
            } catch (Exception e) {
            }
            return deleted;
        } catch (Throwable th) {
            return false;
        }
    }

    public final DocumentHandle createHandle() {
        DocumentHandle handle = new DocumentHandle();
        handle.context = this.context;
        handle.uri = this.uri;
        return handle;
    }

    @Override
    public final long length() {
        try {
            DocumentHandle handle = this.createHandle();
            // Reads the "_size" column with 0 as the fallback; a negative result is clamped to 0,
            // so callers only see sizes of 0 or more.
            long documentSize = DocumentQueries.queryForLong(handle.context, handle.uri, "_size", 0L);
            if (documentSize >= 0) {
                return documentSize;
            }
            return 0;
        } catch (Throwable th) {
            return 0;
        }
    }
}
