package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * A document inside a storage provider's tree (a document Uri built from a tree Uri): it can find
 * and create children. type is 1 for such a tree document; 0 would be a lone document, which
 * cannot create children.
 */
public final class FolderHandle {
    public final Context context;
    public final Uri uri;
    public final int type;

    public FolderHandle(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.type = 1;
    }

    public final boolean exists() {
        try (Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** Writable when a write permission is held and the document allows writing or, as a folder, creating children. */
    public final boolean canWrite() {
        if (this.context.checkCallingOrSelfUriPermission(this.uri, android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String type = DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        if (type == null || type.isEmpty()) {
            return false;
        }
        long flags = DocumentQueries.queryForLong(this.context, this.uri, DocumentsContract.Document.COLUMN_FLAGS, 0L);
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) {
            return true;
        }
        return !type.isEmpty() && (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    /** The child named displayName, or null; children are listed through the tree. */
    public final FolderHandle findFile(String displayName) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
        String[] projection = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
        try (Cursor cursor = this.context.getContentResolver().query(children, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (displayName.equals(cursor.getString(1))) {
                    return new FolderHandle(this.context, DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0)));
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /** Creates the child folder displayName; null when the provider refuses. */
    public final FolderHandle createDirectory(String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(this.context.getContentResolver(), this.uri, DocumentsContract.Document.MIME_TYPE_DIR, displayName);
            return created != null ? new FolderHandle(this.context, created) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
