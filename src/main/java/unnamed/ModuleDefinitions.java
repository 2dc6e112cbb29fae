package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Koin definitions for AppModules: invoke(scope, parameters) builds the instance. Kind 7, the only
 * kind built, is the AppComponent singleton; it takes nothing from the scope.
 */
public final class ModuleDefinitions implements Function2 {
    public final byte kind;

    public ModuleDefinitions(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new AppComponent();
    }
}
