package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class kd1 extends ProvidableCompositionLocal {
    public final byte kind;

    public kd1(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    /**
     * Kind 0 passes vm6.m and true; other kinds pass null and false. The third argument is true
     * only for a null value.
     */
    @Override
    public final ProvidedValue a(Object initialState) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new ProvidedValue(this, initialState, initialState == null, vm6.m, null, true);
            default:
                return new ProvidedValue(this, initialState, initialState == null, null, null, false);
        }
    }
}
