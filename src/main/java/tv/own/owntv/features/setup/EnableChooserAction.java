package tv.own.owntv.features.setup;

import unnamed.id7;
import unnamed.j42;
import unnamed.x14;

public final class EnableChooserAction implements j42 {

    public final x14 flagState;

    public final x14 stepState;

    public EnableChooserAction(x14 mutableState, x14 mutableState2) {
        this.flagState = mutableState;
        this.stepState = mutableState2;
    }

    /**
     * A non-Long argument throws ClassCastException and a null throws NullPointerException before
     * either state changes. After that the flag is set true and the source chooser opens.
     */
    @Override
    public Object b(Object obj) {
        ((Long) obj).getClass();

        x14 flagState = this.flagState;
        flagState.setValue(Boolean.TRUE);

        x14 stepState = this.stepState;
        Step target = Step.ADD_SOURCE_CHOOSER;

        stepState.setValue(target);

        id7 unit = id7.a;
        return unit;
    }
}
