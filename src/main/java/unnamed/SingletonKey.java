/*
 * Stateless key type with one shared instance. Any two instances are equal and all share the hash
 * 29791. Class load first creates INSTANCE and then calls AudioUtil.I with 1, 2 and 3.
 */
package unnamed;

public final class SingletonKey {
    public static final SingletonKey INSTANCE = new SingletonKey();

    static {
        AudioUtil.I(1);
        AudioUtil.I(2);
        AudioUtil.I(3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && SingletonKey.class == object.getClass()) {
            SingletonKey other = (SingletonKey) object;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
