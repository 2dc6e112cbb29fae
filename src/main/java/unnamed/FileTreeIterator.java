/*
 * Returns the root on the first call, then each direct entry of the root in listFiles order, and
 * null once they run out or when the root lists nothing or cannot be listed. It does not descend
 * below the root's direct entries.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends BaseFileIterator {

    public boolean rootVisited;
    public int index;
    public File[] children;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File a() {
        if (!rootVisited) {
            this.rootVisited = true;
            return root;
        }
        File[] fileArr = children;
        // Once the entries are cached, an index past the end means the walk is over.
        if (fileArr != null && index >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            File[] listed = root.listFiles();
            fileArr = listed;
            children = listed;
            if (listed == null || listed.length == 0) {
                return null;
            }
        }

        fileArr.getClass();

        File file = fileArr[index];
        index = index + 1;

        return file;
    }
}
