package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * One document of a storage provider, by its Uri (a single-document handle: not a tree, so it
 * cannot list or create children). Queries read the document's MIME type; a failure reads as
 * false.
 */
public final class DocumentHandle {
    public Context context;
    public Uri uri;

    /*
     * The four steps OwnTVApp.onCreate runs, in this order, before Koin starts. The first commit
     * keeps only the calls; their bodies are not in the tree, so each does nothing.
     */
    public static void warmUp() {
    }

    public static void preload() {
    }

    public static void prepare() {
    }

    public static void initialize() {
    }

    /** A directory document has the directory MIME type. */
    public final boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    /** A file document has a MIME type other than the directory one. */
    public final boolean isFile() {
        String type = DocumentQueries.queryString(this.context, this.uri, DocumentsContract.Document.COLUMN_MIME_TYPE);
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(type) && type != null && !type.isEmpty();
    }
}
