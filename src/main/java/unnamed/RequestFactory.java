package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A CompositionLocal key (R8 merged Compose's two ProvidableCompositionLocal kinds into one class
 * with a kind byte): kind 0 is compositionLocalOf (dynamic, structural equality), any other kind
 * is staticCompositionLocalOf. Read with composer.consume(local); a(value)/create(value) are
 * provides(value).
 */
public final class RequestFactory extends ProvidableCompositionLocal {
    public final byte kind;

    public RequestFactory(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        boolean dynamic = this.kind == 0;
        return new ProvidedValue(this, value, value == null, dynamic ? SnapshotStateKt.structuralEqualityPolicy() : null, null, null, dynamic);
    }

    public final ProvidedValue a(Object value) {
        return provides(value);
    }

    public final ProvidedValue create(Object value) {
        return provides(value);
    }
}
