/*
 * Holds a constant zero and, on class load, calls WorkManager's Logger.tagWithPrefix, discarding
 * the tag.
 */
package unnamed;

public abstract class StorageLowTracker {

	public static final int TAG_LEVEL;

	static {
		TAG_LEVEL = 0;
		androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
	}
}
