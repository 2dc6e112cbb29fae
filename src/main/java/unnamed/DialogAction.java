/*
 * Two actions on a DialogController, picked by variant: showing the dialog and handling a back
 * event.
 */
package unnamed;

public final class DialogAction implements UnaryFunction {
    public final byte variant;
    public final DialogController controller;

    public DialogAction(DialogController dialogController, byte variant) {
        this.variant = variant;
        this.controller = dialogController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        DialogController dialogController = this.controller;
        switch (variant) {
            case 0:
                DialogShowEvent showEvent = (DialogShowEvent) obj;
                // Shows the dialog, then returns a DialogCloseAction built with variant 1 over the
                // same controller.
                dialogController.show();
                return new DialogCloseAction(dialogController, (byte) 1);
            default:
                BackCallback event = (BackCallback) obj;
                // A back event calls onDismiss only while cancelable is enabled. Otherwise the
                // event is ignored, and the unit value is still returned.
                if (dialogController.cancelable.enabled) {
                    dialogController.onDismiss.invoke();
                }
                return id7.a;
        }
    }
}
