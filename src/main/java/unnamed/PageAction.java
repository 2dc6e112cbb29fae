package unnamed;

public final class PageAction implements ValueSupplier2 {
    public final byte actionId;

    public final AppUpdater host;

    public PageAction(AppUpdater host, byte actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object get3() {
        // actionId 0 always starts the install. Any other value retries or resets, depending on
        // the current state.
        switch (actionId) {
            case 0:
                this.host.startInstall();
                break;
            default:
                StateFlow2 flow = this.host.stateFlow;
                Object value = flow.getValue();
                FailedResult state = value instanceof FailedResult ? (FailedResult) value : null;
                // Any state other than FailedResult leaves everything unchanged.
                if (state != null) {
                    UpdateInfo retryInfo = state.retryInfo;
                    if (retryInfo != null) {
                        ImportFailure failure = state.failure;
                        // A failure with retry info is retried unless it is one of the four listed
                        // kinds. Those kinds, and failures without retry info, reset the state
                        // instead.
                        if (!(failure instanceof FailureKindOne)
                                && !(failure instanceof FailureKindTwo)
                                && !(failure instanceof FailureKindThree)
                                && !(failure instanceof FailureKindFour)) {
                            flow.compareAndSet(null, new ReadyState(retryInfo));
                            this.host.startInstall();
                            break;
                        }
                    }
                    this.host.resetState();
                }
        }

        return Unit.INSTANCE;
    }
}
