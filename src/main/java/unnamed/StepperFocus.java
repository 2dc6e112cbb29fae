package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** The focus targets of a minus/value/plus stepper's two buttons. */
public final class StepperFocus {
    public final FocusRequester decrementRequester;
    public final FocusRequester incrementRequester;

    public StepperFocus(FocusRequester decrementRequester, FocusRequester incrementRequester) {
        this.decrementRequester = decrementRequester;
        this.incrementRequester = incrementRequester;
    }
}
