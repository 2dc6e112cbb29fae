/*
 * Coroutine block for the metadata settings view model with two variants chosen by a byte. Both
 * share the controller and an x14 state. l creates a fresh instance through x, which ignores its
 * receiver, and runs z with the unit value. Variant 0 sets state to false and asks the
 * controller's refresher to refresh. Variant 1 launches a CoroutineTask on el7.a(controller)
 * through dr7.N, but only when state holds DEFAULT_WORKER.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.core.metadata.MetadataConfig$Tier;

public final class TierCheckAction extends qr6 implements x42 {
    public final byte variant;
    public final MetadataSettingsViewModel controller;
    /**
     * Variant 0 writes a Boolean into this state, while variant 1 casts its value to
     * MetadataConfig$Tier, so a state used with variant 1 must hold a tier.
     */
    public final x14 state;

    public TierCheckAction(MetadataSettingsViewModel controller, x14 state, an0 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        byte variant = this.variant;
        id7 unit = id7.a;
        ro0 scope = (ro0) obj;
        an0 continuation = (an0) obj2;
        switch (variant) {
            case 0:
                {
                    ((TierCheckAction) x(continuation, scope)).z(unit);
                    return unit;
                }
            default:
                {
                    ((TierCheckAction) x(continuation, scope)).z(unit);
                    return unit;
                }
        }
    }

    @Override
    public final an0 x(an0 continuation, Object obj) {
        byte variant = this.variant;
        x14 state = this.state;
        MetadataSettingsViewModel controller = this.controller;
        switch (variant) {
            case 0:
                return new TierCheckAction(controller, state, continuation, (byte) 0);
            default:
                return new TierCheckAction(controller, state, continuation, (byte) 1);
        }
    }

    @Override
    public final Object z(Object coroutineScope$launch) {
        byte variant = this.variant;
        id7 unit = id7.a;
        MetadataSettingsViewModel controller = this.controller;
        x14 state = this.state;
        // Variant 0 closes the dialog; the other variant starts the worker when the default tier is selected.
        switch (variant) {
            case 0:
                wb7.a0(coroutineScope$launch);
                state.setValue(Boolean.FALSE);
                controller.refresher.refresh();
                return unit;
            default:
                {
                    wb7.a0(coroutineScope$launch);
                    List list = MetadataSettingsKt.languageCodes;
                    // Any other tier leaves the block without starting work.
                    if ((MetadataConfig$Tier) state.getValue() == MetadataConfig$Tier.DEFAULT_WORKER) {
                        dr7.N(el7.a(controller), null, null, new CoroutineTask(controller, null), 3);
                    }
                    return unit;
                }
        }
    }
}
