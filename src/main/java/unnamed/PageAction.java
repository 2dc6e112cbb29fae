package unnamed;

public final class PageAction implements kotlin.jvm.functions.Function0 {
    public final byte actionId;

    public final AppUpdater host;

    public PageAction(AppUpdater host, byte actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // actionId 0 always starts the install. Any other value retries or resets, depending on
        // the current state.
        switch (actionId) {
            case 0:
                this.host.startInstall();
                break;
            default:
                kotlinx.coroutines.flow.MutableStateFlow flow = this.host.stateFlow;
                Object value = flow.getValue();
                FailedResult state = value instanceof FailedResult ? (FailedResult) value : null;
                // Any state other than FailedResult leaves everything unchanged.
                if (state != null) {
                    UpdateInfo retryInfo = state.retryInfo;
                    if (retryInfo != null) {
                        ImportFailure failure = state.failure;
                        // A failure with retry info is retried unless it is one of the four listed
                        // kinds. Those kinds, and failures without retry info, reset the state
                        // instead. (A download's failure carries retry info; of its six kinds the
                        // four that a second try cannot mend are listed, so an HTTP status and a
                        // failed transfer are retried.)
                        if (!(failure instanceof InstallFailed)
                                && !(failure instanceof EmptyDownload)
                                && !(failure instanceof NotEnoughSpace)
                                && !(failure instanceof DamagedDownload)) {
                            flow.setValue(new UpdateAvailable(retryInfo));
                            this.host.startInstall();
                            break;
                        }
                    }
                    this.host.resetState();
                }
        }

        return kotlin.Unit.INSTANCE;
    }
}
