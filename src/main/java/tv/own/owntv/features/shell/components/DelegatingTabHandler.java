package tv.own.owntv.features.shell.components;

import unnamed.Action;
import unnamed.RequestFactory;
import unnamed.Unit;

/**
 * Passes the selected tab on to the next handler.
 */
public final class DelegatingTabHandler implements Action {
    public final Action next;

    public DelegatingTabHandler(final Action action) {
        this.next = action;
    }

    public static DelegatingTabHandler wrap(final Action action) {
        return new DelegatingTabHandler(action);
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-SettingsTab fails this cast before next is reached.
        final SettingsTab it = (SettingsTab)o;
        final RequestFactory fontLocal = SettingsComponents.FontLocal;
        this.next.invoke(it);
        return Unit.INSTANCE;
    }
}
