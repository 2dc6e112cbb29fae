/*
 * Storage repository backed by a Storage Access Framework document tree Uri. getDocumentFile turns
 * the tree into a FolderHandle, and open and clear build on that handle. open walks or creates the
 * subfolders in a slash-separated path, then reuses or creates the target file, while clear makes
 * sure the TV, Movies and Series folders exist. hasWritePermission combines the persisted grants
 * with a writability check on the root, and getStore reports free and total bytes for the volume
 * behind the tree. Exceptions in the permission, volume and StatFs steps are caught as Kotlin
 * Result failures and become fallback values instead of propagating.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DocumentTreeStorage implements Repository {
    public final Context context;
    public final Uri treeUri;

    public DocumentTreeStorage(Context context, Uri treeUri) {
        this.context = context;
        this.treeUri = treeUri;
    }

    @Override
    public final String getName() {
        // The name is the tree Uri's string form, and hasWritePermission compares grant Uris
        // against this exact string.
        String uri = this.treeUri.toString();
        return uri;
    }

    // True when a content tree has a persisted write grant and its root exists and is writable.
    public final boolean hasWritePermission() {
        Object permissionResult;
        Object writableResult;
        Boolean hasPermission;
        FolderHandle documentFile;
        String name = getName();
        boolean writable = false;
        if (StringChecks.startsWith(name, "content://", true)) {
            try {
                List<UriPermission> persistedUriPermissions = this.context.getContentResolver().getPersistedUriPermissions();
                boolean matched = false;
                if (!persistedUriPermissions.isEmpty()) {
                    Iterator<UriPermission> it = persistedUriPermissions.iterator();
                    while (it.hasNext()) {
                        UriPermission uriPermission = it.next();
                        // A grant matches only if it allows writing and its Uri string equals the
                        // tree Uri string exactly; a grant that only allows reading does not
                        // count.
                        if (uriPermission.isWritePermission() && Intrinsics.areEqual(uriPermission.getUri().toString(), name)) {
                            matched = true;
                            break;
                        }
                    }
                }
                permissionResult = Boolean.valueOf(matched);
            } catch (Throwable th) {
                // If the resolver call throws, the failure is read as no permission below, so the
                // method returns false instead of throwing.
                permissionResult = kotlin.ResultKt.createFailure(th);
            }
            Boolean bool = Boolean.FALSE;
            if (permissionResult instanceof kotlin.Result.Failure) {
                permissionResult = bool;
            }
            hasPermission = (Boolean) permissionResult;
        } else {
            hasPermission = true;
        }
        if (hasPermission) {
            try {
                documentFile = getDocumentFile();
                // The root must both exist and be writable. Any exception counts as not writable,
                // including the one raised when getDocumentFile returns null.
                writableResult = Boolean.valueOf(documentFile.exists() && documentFile.canWrite());
            } catch (Throwable th) {
                writableResult = kotlin.ResultKt.createFailure(th);
            }
            Boolean bool2 = Boolean.FALSE;
            if (!(writableResult instanceof kotlin.Result.Failure)) {
                bool2 = (Boolean) writableResult;
            }
            if (bool2) {
                writable = true;
            }
        }
        return writable;
    }

    public final FolderHandle getDocumentFile() {
        Uri uri = this.treeUri;
        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
        // The tree's own document id is the default. If the Uri also names a document inside the
        // tree, that document's id wins, so the handle points at that document rather than at the
        // tree root.
        if (DocumentsContract.isDocumentUri(this.context, uri)) {
            treeDocumentId = DocumentsContract.getDocumentId(uri);
        }
        if (treeDocumentId != null) {
            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
            if (documentUri != null) {
                return new FolderHandle(this.context, documentUri);
            }
            throw new NullPointerException("Failed to build documentUri from a tree: " + uri);
        }
        // When no document id can be read, the method logs and returns null; hasWritePermission
        // then reports false.
        Logger2.invalidValue(uri, "Could not get document ID from Uri: ");
        return null;
    }

    @Override
    public final StorageSpace getStore() {
        Context context = this.context;
        Object externalFileDir;
        try {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(this.treeUri);
            String volumeId = null;
            if (treeDocumentId != null) {
                // The volume id is the text before the first colon of the tree document id. For an
                // id like abc:Movies this gives abc.
                volumeId = kotlin.text.StringsKt.substringBefore(treeDocumentId, ':', treeDocumentId);
                // An id with no colon makes substringBefore return the whole id, and that equality
                // test, like the blank test, leaves volumeId null.
                if (kotlin.text.StringsKt.isBlank(volumeId) || volumeId.equals(treeDocumentId)) {
                    volumeId = null;
                }
            }
            externalFileDir = FileResolver.resolveVolumeDir(context, volumeId);
        } catch (Throwable th) {
            externalFileDir = kotlin.ResultKt.createFailure(th);
        }
        File file = (File) (externalFileDir instanceof kotlin.Result.Failure ? null : externalFileDir);
        // A failed or null volume lookup falls back to an OwnTV folder under the app's external
        // files directory. If external storage is unavailable, the folder goes under internal
        // files.
        if (file == null) {
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = context.getFilesDir();
            }
            file = new File(externalFilesDir, "OwnTV");
            // The folder is created so that StatFs has an existing path to query.
            file.mkdirs();
        }
        Object statFsResult;
        try {
            statFsResult = new StatFs(file.getAbsolutePath());
        } catch (Throwable th) {
            statFsResult = kotlin.ResultKt.createFailure(th);
        }
        StatFs statFs = (StatFs) (statFsResult instanceof kotlin.Result.Failure ? null : statFsResult);
        // If StatFs cannot be built for the path, File's own usable and total space figures are
        // reported instead.
        if (statFs == null) {
            return new StorageSpace(file.getUsableSpace(), file.getTotalSpace());
        }
        return new StorageSpace(statFs.getAvailableBytes(), statFs.getTotalBytes());
    }

    @Override
    public final FileHandle open(String parent, String fileName) {
        FolderHandle documentFile = getDocumentFile();
        // parent is split on '/' and blank segments are skipped, so leading or doubled slashes are
        // harmless. Each segment descends into a matching child directory or creates one. For
        // example, Movies/Action descends into or creates Movies, then Action.
        for (String part : (Iterable<String>) StringUtils.split(parent, new char[]{'/'}, 0, 6)) {
            if (!kotlin.text.StringsKt.isBlank(part)) {
                FolderHandle child = documentFile.findFile(part);
                // A child that is a file and not a directory is treated as absent, so a directory
                // with the same name is requested instead.
                if (child != null && !child.isDirectory()) {
                    child = null;
                }
                if (child != null) {
                    documentFile = child;
                } else {
                    documentFile = documentFile.createDirectory(part);
                    // A failed directory creation makes open return null, and nothing more is
                    // created under that path.
                    if (documentFile == null) {
                        return null;
                    }
                }
            }
        }
        FolderHandle target = documentFile.findFile(fileName);
        if (target != null) {
            // An existing entry is reused only when it is a regular file
            String existingType = DocumentQueries.queryString(target.context, target.uri, "mime_type");
            // An entry whose MIME type is empty or unreadable is discarded as well, so a new
            // document is created instead.
            if ("vnd.android.document/directory".equals(existingType) || TextUtils.isEmpty(existingType)) {
                target = null;
            }
        } else {
            target = null;
        }
        if (target == null) {
            String extension = kotlin.text.StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
            String mimeType;
            switch (extension) {
                case "ts":
                    mimeType = "video/mp2t";
                    break;
                case "avi":
                    mimeType = "video/x-msvideo";
                    break;
                case "m4v":
                    mimeType = "video/mp4";
                    break;
                case "mkv":
                    mimeType = "video/x-matroska";
                    break;
                case "mp4":
                    mimeType = "video/mp4";
                    break;
                case "mov":
                    mimeType = "video/quicktime";
                    break;
                case "webm":
                    mimeType = "video/webm";
                    break;
                default:
                    mimeType = "video/*";
                    break;
            }
            if (documentFile.type == 0) {
                throw new UnsupportedOperationException();
            }
            Context folderContext = documentFile.context;
            Uri createdUri = null;
            // Any exception from createDocument leaves createdUri null, and open then returns
            // null.
            try {
                createdUri = DocumentsContract.createDocument(folderContext.getContentResolver(), documentFile.uri, mimeType, fileName);
            } catch (Exception e) {
            }
            target = createdUri != null ? new FolderHandle(folderContext, createdUri) : null;
            if (target == null) {
                return null;
            }
        }
        Uri uri = target.uri;
        // The returned file wraps the target's Uri but uses this storage's context.
        return new DocumentUriFile(this.context, uri);
    }

    @Override
    public final void clear() {
        // The root is resolved outside the per-folder try, so an exception here reaches the
        // caller.
        FolderHandle documentFile = getDocumentFile();
        // Each of the three folders is created only if it is missing or is not a directory. An
        // exception for one name is ignored, and the loop moves on to the next name.
        for (String folderName : java.util.Arrays.asList("TV", "Movies", "Series")) {
            try {
                FolderHandle child = documentFile.findFile(folderName);
                if (child == null || !child.isDirectory()) {
                    documentFile.createDirectory(folderName);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
