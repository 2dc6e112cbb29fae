package unnamed;

import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.core.settings.PanelSection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with three variants. 0 and 2 request focus for a LIVE entry of the payload. 1
 * copies "cust_" entries into preferences.
 */
public final class ScopeCleanupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final byte variant;
    public final Map $payload;

    public ScopeCleanupAction(Map map, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.$payload = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    ((ScopeCleanupAction) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    // Only variant 1 receives preferences. The others receive a coroutine scope.
                    o14 preferences = (o14) obj;
                    ((ScopeCleanupAction) create(preferences, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    ((ScopeCleanupAction) create(scope, (Continuation) obj2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        byte variant = this.variant;
        Map payload = this.$payload;
        switch (variant) {
            case 0:
                {
                    ScopeCleanupAction action = new ScopeCleanupAction(payload, continuation, (byte) 0);
                    // The receiver must be stored on the copy, because z reads it from the field
                    // and not from its argument.
                    action.receiver = receiver;
                    return action;
                }
            case 1:
                {
                    ScopeCleanupAction action = new ScopeCleanupAction(payload, continuation, (byte) 1);
                    action.receiver = receiver;
                    return action;
                }
            default:
                {
                    ScopeCleanupAction action = new ScopeCleanupAction(payload, continuation, (byte) 2);
                    action.receiver = receiver;
                    return action;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Map payload = this.$payload;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        // Any exception from the lookup or the focus request is swallowed, so a
                        // missing target does nothing.
                        ((androidx.compose.ui.focus.FocusRequester) bl3.c0(ContentMenu.LIVE, payload)).requestFocus();
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
            case 1:
                {
                    o14 preferences = (o14) receiver;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Copy every "cust_" entry into the preferences.
                    for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
                        // The payload must map String to String. Any other key or value type
                        // throws ClassCastException here.
                        String key = (String) entry.getKey();
                        String str = (String) entry.getValue();
                        if (sm6.y(key, "cust_", false)) {
                            // The full key, prefix included, becomes the preference key.
                            qy4 preferenceKey = new qy4(key);
                            preferences.f(preferenceKey, str);
                        }
                    }
                    return unit;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        ((androidx.compose.ui.focus.FocusRequester) bl3.c0(PanelSection.LIVE, payload)).requestFocus();
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
        }
    }
}
