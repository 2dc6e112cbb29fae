/*
 * Wraps a callback so that invoking it runs the callback, writes a stored Cancellable into one
 * StateHolder and Boolean.TRUE into another, and returns VoidResult.INSTANCE. Instances come from
 * the ofKind factories, which differ only in the byte tag they pass. The tag picks a switch case
 * in invoke, but every case, default included, runs the same three steps, so the tag does not
 * change behavior. The holders and the value are fixed at construction.
 */
package unnamed;

public final class StateAction implements Callback {

    /**
     * Tag from a factory or from the constructor; any byte is accepted, and values outside 0 to 27
     * fall to the default case.
     */
    public final byte kind;
    /**
     * Runs first in invoke, before either holder is written.
     */
    public final Callback task;
    /**
     * Receives Boolean.TRUE as the last step of invoke.
     */
    public final StateHolder loading;
    /**
     * Receives value in invoke, before loading is written.
     */
    public final StateHolder target;
    /**
     * Kept as given and written into target each time invoke runs.
     */
    public final Cancellable value;

    /**
     * Parameter order is callback, value, target holder, loading holder, then tag; the factories
     * take value first and task second and swap them here.
     */
    public StateAction(Callback callback, Cancellable cancellable, StateHolder stateHolder, StateHolder stateHolder2, byte b) {
        this.kind = b;
        this.task = callback;
        this.value = cancellable;
        this.target = stateHolder;
        this.loading = stateHolder2;
    }

    /**
     * Factories exist for tags 0 to 7 and 9 to 15; each passes its four arguments through in
     * constructor order, and only the tag differs.
     */
    public static StateAction ofKind7(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 7);
    }

    public static StateAction ofKind9(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 9);
    }

    public static StateAction ofKind10(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 10);
    }

    public static StateAction ofKind0(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 0);
    }

    public static StateAction ofKind1(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 1);
    }

    public static StateAction ofKind11(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 11);
    }

    public static StateAction ofKind12(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 12);
    }

    public static StateAction ofKind13(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 13);
    }

    public static StateAction ofKind14(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 14);
    }

    public static StateAction ofKind15(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 15);
    }

    public static StateAction ofKind2(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 2);
    }

    public static StateAction ofKind3(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 3);
    }

    public static StateAction ofKind4(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 4);
    }

    public static StateAction ofKind5(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 5);
    }

    public static StateAction ofKind6(Cancellable value, Callback task, StateHolder target, StateHolder loading) {
        return new StateAction(task, value, target, loading, (byte) 6);
    }

    // Every kind runs the task, stores the value in the target and marks loading as done.
    @Override
    public final Object invoke() {
        // The tag only selects a case; all cases share one body.
        switch (this.kind) {
            case 0:
                // If the task throws, neither holder is written.
                this.task.invoke();
                this.target.setValue(this.value);
                // Written after target, so by the time loading reports TRUE the write to target
                // has already been made.
                this.loading.setValue(Boolean.TRUE);
                break;
            case 1:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 2:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 3:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 4:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 5:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 6:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 7:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 8:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 9:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 10:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 11:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 12:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 13:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 14:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 15:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 16:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 17:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 18:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 19:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 20:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 21:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 22:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 23:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 24:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 25:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 26:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            case 27:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
            default:
                this.task.invoke();
                this.target.setValue(this.value);
                this.loading.setValue(Boolean.TRUE);
                break;
        }
        // The same result is returned for every tag.
        return VoidResult.INSTANCE;
    }

}
