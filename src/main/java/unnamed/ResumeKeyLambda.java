package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content column's focus properties (MoviesContent): focus entering it goes to the item to
 * resume on (resumeKey, the one holding the resume requester) when there is one, else where
 * Compose would put it.
 */
public final class ResumeKeyLambda implements Function1 {
    public final Long resumeKey;
    public final FocusRequester resumeFocus;
    public final FocusRequester fallbackFocus;
    public final byte tag;

    public ResumeKeyLambda(Long resumeKey, FocusRequester resumeFocus, FocusRequester fallbackFocus, byte tag) {
        this.resumeKey = resumeKey;
        this.resumeFocus = resumeFocus;
        this.fallbackFocus = fallbackFocus;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object properties) {
        Long key = resumeKey;
        FocusRequester target = resumeFocus;
        ((FocusProperties) properties).setEnter(direction -> key != null ? target : FocusRequester.Companion.getDefault());
        return Unit.INSTANCE;
    }
}
