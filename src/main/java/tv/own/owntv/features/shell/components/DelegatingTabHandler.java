/*
 * Forwards a SettingsTab to the wrapped Function1 and returns Unit, so the wrapped handler's own
 * return value is dropped.
 */
package tv.own.owntv.features.shell.components;

import unnamed.RequestFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes the selected tab on to the next handler.
 */
public final class DelegatingTabHandler implements Function1 {
    public final Function1 next;

    public DelegatingTabHandler(final Function1 action) {
        this.next = action;
    }

    public static DelegatingTabHandler wrap(final Function1 action) {
        return new DelegatingTabHandler(action);
    }

    @Override
    public final Object invoke(final Object o) {
        // A non-SettingsTab argument throws ClassCastException here, before next runs; null passes
        // through to next.
        final SettingsTab it = (SettingsTab)o;
        this.next.invoke(it);
        return Unit.INSTANCE;
    }
}
