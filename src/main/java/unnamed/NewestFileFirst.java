package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first (KeyComparator2 kind 8, taken out of that merged comparator for the
 * companion playlist folder; its text is unchanged).
 */
public final class NewestFileFirst implements Comparator<Object> {
    @Override
    public int compare(Object obj, Object obj2) {
        // Newest file first. Kind 28 does the same.
        return Long.valueOf(((File) obj2).lastModified()).compareTo(((File) obj).lastModified());
    }
}
