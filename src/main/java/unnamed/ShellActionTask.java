/*
 * ShellActionTask is a no-argument callback whose kind byte selects one action on the shell view
 * model. Some kinds change view-model state directly. The others launch a coroutine in the scope
 * that Network.scopeFor gives for the view model, with a ViewModelAction, MenuTask,
 * MiniPlayerPositionTask or ShellTask as the body. Every kind returns Unit.INSTANCE.
 */
package unnamed;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.core.player.MiniPlayerPosition;
import tv.own.owntv.core.settings.LiveLatency;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class ShellActionTask implements ValueSupplier2 {
    public final byte kind;
    public final ScopeHolder2 viewModel;

    /**
     * The byte selects the branch in get. Values outside 0 to 16 take the default branch.
     */
    public ShellActionTask(ScopeHolder2 scopeHolder2, byte b) {
        this.kind = b;
        this.viewModel = scopeHolder2;
    }

    /**
     * Kind 11 only dismisses the view model.
     */
    public static ShellActionTask create(ScopeHolder2 scopeHolder2) {
        return new ShellActionTask(scopeHolder2, (byte) 11);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Each launch passes 3 as its last argument and nulls for the two optional slots.
                // The coroutine body is the only thing that changes between branches.
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 10, null, (byte) 5), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 10, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 2:
                // Launches one separate coroutine per ContentMenu entry, each with
                // MenuSource.DEFAULT, so the menus load independently.
                for (ContentMenu contentMenu : (ContentMenu[]) ContentMenu.getEntries().toArray(new ContentMenu[0])) {
                    BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new MenuTask(this.viewModel, contentMenu, MenuSource.DEFAULT, null, (byte) 26), 3);
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.homeNavigator.navigate();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.dismissOverlay();
                return Unit.INSTANCE;
            case 5:
                // Clears the player selection.
                this.viewModel.playerState.selection.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.viewModel.overlayContent.setValue(null);
                return Unit.INSTANCE;
            // Cancels the overlay job if one exists, drops the reference, and then clears the
            // overlay content.
            case 7: {
                Job overlayJob = this.viewModel.overlayJob;
                if (overlayJob != null) {
                    overlayJob.cancel(null);
                }
                this.viewModel.overlayJob = null;
                this.viewModel.overlayContent.setValue(null);
                return Unit.INSTANCE;
            }
            // Selects section 25 synchronously, then launches a task that sets the mini-player
            // position to DEFAULT.
            case 8: {
                this.viewModel.selectSection(25);
                MiniPlayerPosition position = MiniPlayerPosition.DEFAULT;
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new MiniPlayerPositionTask(this.viewModel, position, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 9:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 1, null, (byte) 18), 3);
                return Unit.INSTANCE;
            case 10:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 3, null, (byte) 17), 3);
                return Unit.INSTANCE;
            case 11:
                RequestFactory requestFactory = SettingsComponents.FontLocal;
                // Kinds 11, 13 and 15 all just dismiss.
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            case 12:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ShellTask((byte) 7, null, this.viewModel), 3);
                return Unit.INSTANCE;
            case 13:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            case 14:
                // Sets live latency to BALANCED directly, without launching a coroutine.
                this.viewModel.setLiveLatency(LiveLatency.BALANCED);
                return Unit.INSTANCE;
            case 15:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            case 16:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 0, null, (byte) 3), 3);
                return Unit.INSTANCE;
            // Handles kind 17 and above, and negative kinds, with ViewModelAction arguments 100
            // and kind 6.
            default:
                BuildersKt.launch$default(Network.scopeFor(this.viewModel), null, null, new ViewModelAction(this.viewModel, 100, null, (byte) 6), 3);
                return Unit.INSTANCE;
        }
    }
}
