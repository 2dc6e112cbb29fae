package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The exit action of the setup screens while no usable profile exists (MainContent, kinds 16 and
 * 17): there is nothing to go back to, so leaving the first step does nothing and the wizard
 * stays.
 */
public final class StaticCallback implements Function0 {
    public final byte kind;

    public StaticCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
