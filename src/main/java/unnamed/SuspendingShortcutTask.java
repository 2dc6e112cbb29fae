package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import tv.own.owntv.core.settings.RemoteShortcutPress;

/**
 * The remote-shortcut dialog's job (SettingsDialogHandler launches it in the view model's scope):
 * binds the captured key press to the picked action, or, for the empty pick, unbinds it. It does
 * not suspend; the view model's setters launch their own writes.
 */
public final class SuspendingShortcutTask implements Function2 {
    public final Controller viewModel;
    /** The binding to store; null when the key press is to be unbound. */
    public final RemoteShortcutBinding binding;
    public final int keyCode;
    public final RemoteShortcutPress press;

    /** Unbinds keyCode's press; the last argument is the unused completion. */
    public SuspendingShortcutTask(Controller viewModel, int keyCode, RemoteShortcutPress press, Object completion) {
        this.viewModel = viewModel;
        this.binding = null;
        this.keyCode = keyCode;
        this.press = press;
    }

    /** Binds the binding's key press to its action; the last argument is the unused completion. */
    public SuspendingShortcutTask(Controller viewModel, RemoteShortcutBinding binding, Object completion) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.keyCode = binding.keyCode;
        this.press = binding.press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (binding == null) {
            viewModel.clearShortcutBinding(keyCode, press);
        } else {
            viewModel.setShortcutBinding(binding);
        }
        return Unit.INSTANCE;
    }
}
