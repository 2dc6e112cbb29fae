/*
 * Builds one shared ActionRegistry at class initialization by letting a RegistryConfigurer fill a
 * new registry.
 */
package unnamed;

public abstract class ModuleHolder {
    public static final ActionRegistry registry;

    static {
        RegistryConfigurer configurer = new RegistryConfigurer((byte) 10);
        ActionRegistry extrasBuilder = new ActionRegistry();
        configurer.configure(extrasBuilder);
        registry = extrasBuilder;
    }
}
