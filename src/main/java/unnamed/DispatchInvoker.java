/*
 * Two-argument function that calls one of five composable entry points with a stored modifier
 * chain, content scope and flags, chosen by a kind byte. The first argument must be a ComposeHost
 * and the second a non-null Integer, which is checked but otherwise unused. Every branch returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchInvoker implements PairFunction {
    /**
     * 0 picks ProviderPanel, 1 ProviderSwitch, 2 showContent and 3 showScreen, and any other value
     * falls through to ProviderGate.
     */
    public final byte kind;
    public final int flags;
    public final ModifierChain modifier;
    public final ContentScope scope;

    public DispatchInvoker(ModifierChain modifierChain, ContentScope contentScope, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifierChain;
        this.scope = contentScope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked on the line above. mergeFlags always
                // receives the stored flags with bit 0 set, so stored flags of 6 go in as 7.
                TvComposeUtilsKt.ProviderPanel(this.modifier, this.scope, composer, Bits.mergeFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 1:
                ComposeHost composer2 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                TvComposeUtilsKt.ProviderSwitch(this.modifier, this.scope, composer2, Bits.mergeFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 2:
                ComposeHost composer3 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                ContentUtils.showContent(this.modifier, this.scope, composer3, Bits.mergeFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            case 3:
                ComposeHost composer4 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                AppUtils.showScreen(this.modifier, this.scope, composer4, Bits.mergeFlags(this.flags | 1));
                return UnitValue.INSTANCE;
            default:
                ComposeHost composer5 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                AppUtils.ProviderGate(this.modifier, this.scope, composer5, Bits.mergeFlags(this.flags | 1));
                return UnitValue.INSTANCE;
        }
    }
}
