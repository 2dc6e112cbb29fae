/*
 * Packs one deferred render call into an x42 object. The kind byte picks the branch that l takes,
 * and target, the four args and key are what that branch casts and passes on. Each constructor
 * fills the same fields. The typed constructors fix kind to 0 or 3 and store exactly the types
 * those branches cast to. l treats obj as the r52 composer, and every branch returns id7.a.
 */
package unnamed;

public final class CompositeCall implements x42 {
    public final byte kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int key;

    /**
     * General form: kind, key and the objects are stored as given, so their types must match what
     * l casts them to for that kind, or l throws ClassCastException.
     */
    public CompositeCall(byte kind, int key, Object target, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.key = key;
    }

    public CompositeCall(int key, Action target, String arg1, ValueSupplier2 arg2, x14 arg3, x14 arg4) {
        this.kind = 3;
        this.key = key;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public CompositeCall(int key, Action target, String arg1, ValueSupplier2 arg2, ValueSupplier2 arg3, ValueSupplier2 arg4, int flags) {
        this.kind = 0;
        this.key = key;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte kind = this.kind;
        int key = this.key;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object target = this.target;
        // Kinds 0, 1 and 2 each make one forwarding call; every other value, including the 3 set
        // by the second typed constructor, falls to default.
        switch (kind) {
            case 0:
                ShellFlowCombiner.render(this.key, (Action) target, (String) arg1, (ValueSupplier2) arg2, (ValueSupplier2) arg3, (ValueSupplier2) arg4, (r52) obj, ContextChecks.changedFlags(199681));
                return id7.a;
            case 1:
                ((ag0) target).q(this.arg1, this.arg2, this.arg3, this.arg4, (r52) obj, ContextChecks.changedFlags(key) | 1);
                return id7.a;
            case 2:
                FileResolver.render((Modifier3) target, (LayoutArrangement) arg1, (LayoutAlignment) arg2, (LayoutSpacing) arg3, (ag0) arg4, (r52) obj, ContextChecks.changedFlags(key | 1));
                return id7.a;
            default:
                r52 composer = (r52) obj;
                // obj2 is unboxed to an int of flags; its low bit, and whether its low two bits
                // equal 2, are passed to R, which decides whether this pass renders or skips via
                // U.
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    Object objO = composer.O();
                    TypeTag typeTagVar = NoValue.EMPTY;
                    // A StateToggle over arg3 and arg4 is built and handed to j0 only when O()
                    // returns the NoValue.EMPTY sentinel; otherwise the object O() returned is
                    // used as is.
                    if (objO == typeTagVar) {
                        objO = new StateToggle((x14) arg3, (x14) arg4, (byte) 11);
                        composer.j0(objO);
                    }
                    ValueSupplier2 shuffleAction = (ValueSupplier2) objO;
                    ValueSupplier2 onToggleShuffle = (ValueSupplier2) arg2;
                    boolean iChanged = composer.f(onToggleShuffle);
                    Object objO2 = composer.O();
                    // Unlike the other two cached values, this one is also rebuilt when f reports
                    // a change in arg2; f is evaluated on every pass, before O() is read.
                    if (iChanged || objO2 == typeTagVar) {
                        objO2 = new SupplierStateAction(onToggleShuffle, (x14) arg3, (byte) 6);
                        composer.j0(objO2);
                    }
                    ValueSupplier2 colorCombo = (ValueSupplier2) objO2;
                    Object objO3 = composer.O();
                    if (objO3 == typeTagVar) {
                        objO3 = new ToggleFlagAction((x14) arg3, (byte) 11);
                        composer.j0(objO3);
                    }
                    ShellFlowCombiner.render(this.key, (Action) target, (String) arg1, shuffleAction, colorCombo, (ValueSupplier2) objO3, composer, 199680);
                } else {
                    composer.U();
                }
                return id7.a;
        }
    }
}
