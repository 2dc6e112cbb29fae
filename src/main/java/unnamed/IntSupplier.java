/*
 * Supplies a fixed int boxed as an Integer, and every kind, 0 or otherwise, returns the same
 * value.
 */
package unnamed;

public final class IntSupplier implements kotlin.jvm.functions.Function0
{
    public final int value;
    public final byte kind;
    
    public IntSupplier(final int value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.value;
            }
            case 0: {
                return this.value;
            }
        }
    }
}
