/*
 * Each invoke builds a fresh, empty array with the same length as the template flow array. If kind
 * is 0 the array is an Integer[]; for any other kind it is an Object[].
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final byte kind;
    public final Flow3[] template;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new Integer[this.template.length];
            default:
                return new Object[this.template.length];
        }
    }

    public ArrayFactory(Flow3[] flows, byte kind) {
        this.kind = kind;
        this.template = flows;
    }
}
