/*
 * Exposes Compose's LocalIndication composition local through a static field and a getter that
 * returns that same object.
 */
package unnamed;

public abstract class   DefaultRegistry {
    public static final   androidx.compose.runtime.ProvidableCompositionLocal defaultFactory   =   androidx.compose.foundation.IndicationKt.getLocalIndication();

    public static final   androidx.compose.runtime.ProvidableCompositionLocal getDefault()   {   return   defaultFactory;   }
}
