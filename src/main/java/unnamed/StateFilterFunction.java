/*
 * Predicate whose kind picks the test. l() builds a fresh instance through x() holding the value
 * in state, then runs z() on it with id7.a. z() first passes its result to wb7.a0, then returns
 * true for kind 0 when state is not an uu1, for kind 1 when state is l65.ShutDown, and for kind 2
 * when state is anything but h76.START.
 */
package unnamed;

public final class StateFilterFunction extends qr6 implements x42 {
    public Object state;
    public final byte kind;

    /**
     * arity and completion go to qr6; x() always passes arity 2 and copies this instance's kind.
     */
    public StateFilterFunction(int arity, an0 completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object l(Object value, Object completion) {
        byte kind = this.kind;
        id7 unit = id7.a;
        switch (kind) {
            case 0: {
                jj6 outcome = (jj6) value;
                // Each call works on a new instance, so l() never writes the state field of this
                // one.
                return ((StateFilterFunction) this.x((an0) completion, outcome)).z(unit);
            }
            case 1: {
                l65 serviceState = (l65) value;
                return ((StateFilterFunction) this.x((an0) completion, serviceState)).z(unit);
            }
            default: {
                h76 lifecycleState = (h76) value;
                return ((StateFilterFunction) this.x((an0) completion, lifecycleState)).z(unit);
            }
        }
    }

    @Override
    public final an0 x(an0 completion, Object state) {
        switch (kind) {
            case 0: {
                StateFilterFunction sff = new StateFilterFunction(2, completion, (byte) 0);
                sff.state = state;
                return sff;
            }
            case 1: {
                StateFilterFunction sff2 = new StateFilterFunction(2, completion, (byte) 1);
                sff2.state = state;
                return sff2;
            }
            default: {
                StateFilterFunction sff3 = new StateFilterFunction(2, completion, (byte) 2);
                sff3.state = state;
                return sff3;
            }
        }
    }

    @Override
    public final Object z(Object result) {
        byte kind = this.kind;
        // matches stays false and serves as the false result in kinds 1 and 2.
        boolean matches = false;
        switch (kind) {
            case 0:
                wb7.a0(result);
                return !((jj6) this.state instanceof uu1);
            case 1:
                wb7.a0(result);
                return (l65) this.state == l65.ShutDown ? true : matches;
            default: {
                h76 lifecycleState = (h76) this.state;
                wb7.a0(result);
                return lifecycleState != h76.START ? true : matches;
            }
        }
    }
}
