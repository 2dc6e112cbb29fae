/*
 * Coroutine block with three behaviours chosen by a variant byte, sharing a payload map. Variants
 * 0 and 2 look up a cz1 in the payload under ContentMenu.LIVE or PanelSection.LIVE and call cz1.a
 * on it. Variant 1 copies entries whose keys pass the "cust_" check into the o14 receiver as
 * preference values. l builds a fresh instance through x, binding the receiver, and runs z on it
 * with the unit value.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import tv.own.owntv.core.model.ContentMenu;
import tv.own.owntv.core.settings.PanelSection;

public final class ScopeCleanupAction extends qr6 implements x42 {
    /**
     * Bound by x; only variant 1 reads it, as the o14 preferences.
     */
    public Object receiver;
    public final byte variant;
    public final Map $payload;

    public ScopeCleanupAction(Map map, an0 continuation, byte variant) {
        // Arity 2 matches the receiver and continuation passed to l.
        super(2, continuation);
        this.variant = variant;
        this.$payload = map;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte variant = this.variant;
        id7 unit = id7.a;
        switch (variant) {
            case 0:
                {
                    ro0 scope = (ro0) obj;
                    ((ScopeCleanupAction) x((an0) obj2, scope)).z(unit);
                    return unit;
                }
            case 1:
                {
                    o14 preferences = (o14) obj;
                    ((ScopeCleanupAction) x((an0) obj2, preferences)).z(unit);
                    return unit;
                }
            default:
                {
                    ro0 scope = (ro0) obj;
                    ((ScopeCleanupAction) x((an0) obj2, scope)).z(unit);
                    return unit;
                }
        }
    }

    @Override
    public final an0 x(an0 continuation, Object receiver) {
        byte variant = this.variant;
        Map payload = this.$payload;
        switch (variant) {
            case 0:
                {
                    ScopeCleanupAction action = new ScopeCleanupAction(payload, continuation, (byte) 0);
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
    public final Object z(Object obj) {
        byte variant = this.variant;
        id7 unit = id7.a;
        Map payload = this.$payload;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    wb7.a0(obj);
                    try {
                        // Any exception from the lookup, the cast or the focus call is swallowed,
                        // so a failure here never fails the block.
                        cz1.a((cz1) bl3.c0(ContentMenu.LIVE, payload));
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
            case 1:
                {
                    o14 preferences = (o14) receiver;
                    wb7.a0(obj);
                    // Copy every "cust_" entry into the preferences.
                    for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
                        String key = (String) entry.getKey();
                        String str = (String) entry.getValue();
                        // The last argument, false, is passed as sm6.y's flag; keys that fail the
                        // check are skipped.
                        if (sm6.y(key, "cust_", false)) {
                            qy4 preferenceKey = new qy4(key);
                            // Values are cast to String, so a non-String value in the payload
                            // throws here.
                            preferences.f(preferenceKey, str);
                        }
                    }
                    return unit;
                }
            default:
                {
                    wb7.a0(obj);
                    try {
                        cz1.a((cz1) bl3.c0(PanelSection.LIVE, payload));
                    } catch (Throwable ignored) {
                    }
                    return unit;
                }
        }
    }
}
