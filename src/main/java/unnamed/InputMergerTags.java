/*
 * Loading the class sets DEFAULT_MODE to 0 and calls WorkManager's tag helper with "InputMerger".
 */
package unnamed;

public abstract class InputMergerTags {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        androidx.work.Logger.tagWithPrefix("InputMerger");
    }
}
