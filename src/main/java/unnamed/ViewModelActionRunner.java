/*
 * One no-arg callback type covering several ChannelListViewModel actions, chosen by actionId. It
 * either performs an action and returns UnitValue.INSTANCE, or reads the selected channel or the
 * current program and returns its id as a Long, or null.
 */
package unnamed;

public final class ViewModelActionRunner implements NoArgFunction {
    public final byte actionId;
    public final ChannelListViewModel $tmp0_rcvr;

    public ViewModelActionRunner(ChannelListViewModel $receiver, byte actionId) {
        this.actionId = actionId;
        this.$tmp0_rcvr = $receiver;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        Long result = null;
        UnitValue unit = UnitValue.INSTANCE;
        ChannelListViewModel viewModel = this.$tmp0_rcvr;
        // Cases 3 and 5 both set overlayVisible to false; 6, 8 and every unlisted id all call
        // dismiss.
        switch (actionId) {
            case 0:
                viewModel.refresh();
                return unit;
            case 1:
                // Only cancels the running load job; no state is reset here.
                viewModel.loadJob.cancel();
                return unit;
            case 2:
                {
                    ChannelRef value = (ChannelRef) viewModel.selectedChannel.getValue();
                    // Null when no channel is selected; otherwise the channel id boxed as a Long.
                    return value != null ? Long.valueOf(value.id) : result;
                }
            case 3:
                {
                    StateFlowHolder overlayVisible = viewModel.overlayVisible;
                    Boolean hidden = Boolean.FALSE;
                    overlayVisible.updateState(null, hidden);
                    return unit;
                }
            case 4:
                {
                    // Returns null when there is no current program or it has no details;
                    // otherwise details.programId.
                    ProgramEntry value = (ProgramEntry) viewModel.programState.current.getValue();
                    if (value != null) {
                        ProgramDetails details = value.details;
                        if (details != null) {
                            result = details.programId;
                        }
                    }
                    return result;
                }
            case 5:
                {
                    StateFlowHolder overlayVisible = viewModel.overlayVisible;
                    Boolean hidden = Boolean.FALSE;
                    overlayVisible.updateState(null, hidden);
                    return unit;
                }
            case 6:
                viewModel.dismiss();
                return unit;
            case 7:
                viewModel.retry();
                return unit;
            case 8:
                viewModel.dismiss();
                return unit;
            default:
                viewModel.dismiss();
                return unit;
        }
    }
}
