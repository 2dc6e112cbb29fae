package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FileHandle over a plain filesystem path (the counterpart of DocumentUriFile for paths that are
 * not content Uris). Over a folder it is also the Repository of app or legacy storage, the
 * counterpart of DocumentTreeStorage. Queries swallow errors and return false or 0, as
 * DocumentUriFile does.
 */
public final class FileOutput implements FileHandle, Repository {
    public final File file;

    public FileOutput(File file) {
        file.getClass();
        this.file = file;
    }

    @Override
    public final String path() {
        return this.file.getAbsolutePath();
    }

    @Override
    public final boolean exists() {
        return this.file.exists();
    }

    @Override
    public final boolean isDirectory() {
        return this.file.isDirectory();
    }

    @Override
    public final InputStream openInputStream() throws IOException {
        return new FileInputStream(this.file);
    }

    // Truncates the file to zero bytes; failures are ignored.
    @Override
    public final void reset() {
        try {
            if (this.file.exists()) {
                new FileOutputStream(this.file, false).close();
            }
        } catch (Throwable th) {
        }
    }

    // Whether the file can be written to: its folder is created and the file too when missing.
    @Override
    public final boolean prepare() {
        try {
            File parent = this.file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                return false;
            }
            if (!this.file.exists()) {
                this.file.createNewFile();
            }
            return this.file.isFile() && this.file.canWrite();
        } catch (Throwable th) {
            return false;
        }
    }

    // Usable space on the volume that holds the file (its nearest existing folder).
    @Override
    public final long freeSpace() {
        try {
            File dir = this.file;
            while (dir != null && !dir.exists()) {
                dir = dir.getParentFile();
            }
            return dir != null ? dir.getUsableSpace() : 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    @Override
    public final OutputStream openOutput(boolean append) throws IOException {
        File parent = this.file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new FileOutputStream(this.file, append);
    }

    @Override
    public final boolean delete() {
        try {
            return this.file.delete();
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final long length() {
        try {
            return this.file.length();
        } catch (Throwable th) {
            return 0;
        }
    }

    // Repository: this file is the storage folder.

    @Override
    public final String getName() {
        return this.file.getAbsolutePath();
    }

    /**
     * Walks or creates each non-blank segment of parent under this folder, so "a//b/" behaves like
     * "a/b", and returns the handle of fileName there. A folder that cannot be made returns null.
     */
    @Override
    public final FileHandle open(String parent, String fileName) {
        File dir = this.file;
        if (parent != null) {
            for (String part : parent.split("/")) {
                if (!part.trim().isEmpty()) {
                    dir = new File(dir, part);
                }
            }
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new FileOutput(new File(dir, fileName));
    }

    @Override
    public final StorageSpace getStore() {
        File dir = this.file;
        dir.mkdirs();
        return new StorageSpace(dir.getUsableSpace(), dir.getTotalSpace());
    }

    // Makes sure the TV, Movies and Series folders exist; failures are ignored.
    @Override
    public final void clear() {
        for (String folderName : new String[]{"TV", "Movies", "Series"}) {
            try {
                File child = new File(this.file, folderName);
                if (!child.isDirectory()) {
                    child.mkdirs();
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
