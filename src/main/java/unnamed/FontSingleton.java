/*
 * Shared single instance of StringResources, constructed with argument zero.
 */
package unnamed;

public final class FontSingleton extends StringResources {
    public static final FontSingleton INSTANCE = new FontSingleton();

    public FontSingleton() {
        super(0);
    }
}
