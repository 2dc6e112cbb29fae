/*
 * Returns the direct children of root one at a time, then root itself, then null on every later
 * call. Subdirectories are not entered.
 */
package unnamed;

import java.io.File;

public final class FileWalkerIterator extends FileWalkState {
    public boolean rootReturned;
    public File[] children;
    public int childIndex;
    public boolean childrenListed;

    @Override
    public final File next() {
        // Listing happens at most once. If listFiles returns null, the flag blocks further
        // attempts and only root is returned.
        if (!this.childrenListed && this.children == null) {
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.childrenListed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex < fileArr.length) {
            return fileArr[this.childIndex++];
        } else if (this.rootReturned) {
            return null;
        } else {
            this.rootReturned = true;
            return this.root;
        }
    }

    public FileWalkerIterator(File file) {
        super(file);
    }
}
