package unnamed;

public abstract class ModuleHolder {
    public static final org.koin.core.module.Module registry;

    static {
        // Runs once, during class initialization, so registry is fully configured before any
        // reader can see it.
        RegistryConfigurer configurer = new RegistryConfigurer((byte) 10);
        org.koin.core.module.Module extrasBuilder = new org.koin.core.module.Module(false);
        configurer.configure(extrasBuilder);
        registry = extrasBuilder;
    }
}
