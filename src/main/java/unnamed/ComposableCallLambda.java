/*
 * Captures four long values, an action, a focus requester and a flags word, so that
 * LayoutUtils.render can be called again later with only a composer.
 */
package unnamed;

public final class ComposableCallLambda implements Function2 {

    public final int flags;

    public final Action action;

    public final cz1 focusRequester;

    public final long first;

    public final long second;

    public final long third;

    public final long fourth;

    public ComposableCallLambda(long first, long second, long third, long fourth, Action action, cz1 focusRequester, int flags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.focusRequester = focusRequester;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored flags before Bits.updateChangedFlags runs. The incoming
        // changed argument is unboxed, but its value plays no part in the result.
        int changedBits = Bits.updateChangedFlags(flags | 1);
        LayoutUtils.render(first, second, third, fourth, action, focusRequester, composer, changedBits);
        return Unit.a;
    }
}
