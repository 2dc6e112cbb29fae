package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 validates the URL field. Any other kind reads inputState as a Boolean and either starts a
 * coroutine or sets flagState.
 */
public final class ValidateUrlAction implements Function0 {

    public final byte kind;
    public final MutableState inputState;
    public final MutableState flagState;
    public final ScopeHolder2 viewModel;

    public ValidateUrlAction(byte b, MutableState inputState, MutableState flagState, ScopeHolder2 viewModel) {
        this.kind = b;
        this.viewModel = viewModel;
        this.inputState = inputState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String input = kotlin.text.StringsKt.trim((String) this.inputState.getValue()).toString();
                String secureUrl = sm6.y(input, "https://", true) ? input : "";
                boolean enabled = ((Boolean) this.flagState.getValue()).booleanValue();
                ScopeHolder2 holder = this.viewModel;
                nj6 state = holder.validationState;
                // While validationState equals IDLE, nothing is validated or launched.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(state.getValue(), ValidationState.IDLE)) {
                    String trimmedUrl = kotlin.text.StringsKt.trim(secureUrl).toString();
                    String trimmedInput = kotlin.text.StringsKt.trim(input).toString();
                    // In the EMPTY_URL case no probe coroutine is started. In every other case the
                    // state goes to IDLE before the probe launches.
                    if (enabled && kotlin.text.StringsKt.isBlank(trimmedInput) && kotlin.text.StringsKt.isBlank(trimmedUrl)) {
                        state.l(null, new ValidationResult(ValidationMessage.EMPTY_URL));
                    } else {
                        state.l(null, ValidationState.IDLE);
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holder), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DnsProbeCoroutine(holder, enabled, trimmedInput, trimmedUrl, null));
                    }
                }
                return Unit.INSTANCE;
            default:
                // Here inputState holds a Boolean, unlike kind 0 where it holds a String.
                if (((Boolean) this.inputState.getValue()).booleanValue()) {
                    ScopeHolder2 holder2 = this.viewModel;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(holder2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleCoroutine(holder2, false, null, (byte) 19));
                } else {
                    this.flagState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
