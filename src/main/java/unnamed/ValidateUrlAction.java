/*
 * A no-argument action with two kinds. Kind 0 checks the entered URL and either reports an
 * empty-URL error or starts a DNS probe. Any other kind either starts a toggle coroutine or raises
 * a flag. Both kinds read and write the `x14` state holders they were given.
 */
package unnamed;

public final class ValidateUrlAction implements h42 {

    public final byte kind;
    public final x14 inputState;
    public final x14 flagState;
    public final ScopeHolder2 viewModel;

    public ValidateUrlAction(byte b, x14 inputState, x14 flagState, ScopeHolder2 viewModel) {
        this.kind = b;
        this.viewModel = viewModel;
        this.inputState = inputState;
        this.flagState = flagState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                String input = km6.l0((String) this.inputState.getValue()).toString();
                String secureUrl = sm6.y(input, "https://", true) ? input : "";
                boolean enabled = ((Boolean) this.flagState.getValue()).booleanValue();
                ScopeHolder2 holder = this.viewModel;
                nj6 state = holder.validationState;
                // Skipped while `wq2.h` matches the state with IDLE.
                if (!wq2.h(state.getValue(), ValidationState.IDLE)) {
                    String trimmedUrl = km6.l0(secureUrl).toString();
                    String trimmedInput = km6.l0(input).toString();
                    // With the flag on and both strings blank per `km6.Q`, the state becomes
                    // EMPTY_URL. Otherwise it is reset to IDLE before the probe starts, so later
                    // calls return early until the state changes again.
                    if (enabled && km6.Q(trimmedInput) && km6.Q(trimmedUrl)) {
                        state.l(null, new ValidationResult(ValidationMessage.EMPTY_URL));
                    } else {
                        state.l(null, ValidationState.IDLE);
                        dr7.N(el7.a(holder), null, null, new DnsProbeCoroutine(holder, enabled, trimmedInput, trimmedUrl, null), 3);
                    }
                }
                return id7.a;
            default:
                // In this kind, `inputState` holds a Boolean, not a String.
                if (((Boolean) this.inputState.getValue()).booleanValue()) {
                    ScopeHolder2 holder2 = this.viewModel;
                    dr7.N(el7.a(holder2), null, null, new ToggleCoroutine(holder2, false, null, (byte) 19), 3);
                } else {
                    this.flagState.setValue(Boolean.TRUE);
                }
                return id7.a;
        }
    }
}
