package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class kd1 extends ProvidableCompositionLocal {
    public final byte kind;

    public kd1(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    /**
     * Compose's defaultProvidedValue. Kind 0 (compositionLocalOf) passes the structural equality
     * policy and true (dynamic); other kinds (staticCompositionLocalOf) pass null and false. The
     * third argument is true only for a null value.
     */
    @Override
    public final ProvidedValue defaultProvidedValue$runtime_release(Object initialState) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return new ProvidedValue(this, initialState, initialState == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
            default:
                return new ProvidedValue(this, initialState, initialState == null, null, null, null, false);
        }
    }
}
