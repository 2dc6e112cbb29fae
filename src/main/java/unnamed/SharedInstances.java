/*
 * Class loading creates one shared SharedInstances and one shared AuxiliaryHelper.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances INSTANCE;
    public static final AuxiliaryHelper SECONDARY;

    static {
        INSTANCE = new SharedInstances();
        SECONDARY = new AuxiliaryHelper();
    }
}
