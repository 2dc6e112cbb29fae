package tv.own.owntv.features.settings;

import unnamed.ConditionalDelayCoroutine;
import unnamed.ScopeHolder2;
import unnamed.cl4;
import unnamed.cz1;
import unnamed.dr7;
import unnamed.el7;
import unnamed.h42;
import unnamed.id7;
import unnamed.x14;

/**
 * Click action picked by kind. Kinds 0 to 4 record the focused cz1 in primaryState and open a
 * dialog in secondaryState. Kind 5 confirms a numeric choice.
 */
public final class PlaybackChoiceAction implements h42 {

    public final byte kind;

    public final Object target;

    public final x14 primaryState;

    public final x14 secondaryState;

    /**
     * kind must be 0 to 4. A higher value reaches the default branch and fails when casting the
     * cz1 target to ScopeHolder2.
     */
    public PlaybackChoiceAction(cz1 focus, x14 primaryState, x14 secondaryState, byte kind) {
        this.kind = kind;
        this.target = focus;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        id7 unit = id7.a;
        switch (this.kind) {
            case 0:
                this.primaryState.setValue((cz1) this.target);
                this.secondaryState.setValue(ChNavDialog.ENABLED);
                return unit;
            case 1:
                this.primaryState.setValue((cz1) this.target);
                this.secondaryState.setValue(ChNavDialog.UP_SKIP);
                return unit;
            case 2:
                this.primaryState.setValue((cz1) this.target);
                this.secondaryState.setValue(ChNavDialog.DOWN_SKIP);
                return unit;
            case 3:
                this.primaryState.setValue((cz1) this.target);
                this.secondaryState.setValue(RecordingDialog.PRE_ROLL);
                return unit;
            case 4:
                this.primaryState.setValue((cz1) this.target);
                this.secondaryState.setValue(RecordingDialog.POST_ROLL);
                return unit;
            default:
                ScopeHolder2 scopeHolder2 = (ScopeHolder2) this.target;
                // The number is read when the action runs, not when it is built, so the latest
                // selection is used.
                int selected = ((cl4) this.secondaryState).g();
                dr7.N(el7.a(scopeHolder2), null, null, new ConditionalDelayCoroutine(true, scopeHolder2, selected, null), 3);
                this.primaryState.setValue(Dialog.NONE);
                return unit;
        }
    }

    /**
     * Parameters are stored crosswise: intState becomes secondaryState and dialogState becomes
     * primaryState, which the default branch relies on.
     */
    public PlaybackChoiceAction(ScopeHolder2 scopeHolder2, cl4 intState, x14 dialogState) {
        this.kind = (byte) 5;
        this.target = scopeHolder2;
        this.secondaryState = intState;
        this.primaryState = dialogState;
    }
}
