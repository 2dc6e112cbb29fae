/*
 * Stores an int value, a handler and an action, and when l is called with a composer as its first
 * argument it draws one of four rows from them, chosen by the variant byte fixed at construction,
 * then returns id7.a.
 */
package unnamed;

import tv.own.owntv.features.setup.SetupComponents;
import tv.own.owntv.features.shell.components.SettingsComponents;

public final class ActionInvoker2 implements x42 {

    // Selects which composable invoke calls.
    public final byte variant;
    public final int value;
    public final j42 handler;
    public final h42 action;

    public ActionInvoker2(int value, j42 handler, h42 action, int changed, byte variant) {
        this.variant = variant;
        this.value = value;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        r52 composer = (r52) obj;
        // Variants 0, 1 and 2 draw the setup, common and settings option rows; any other byte,
        // negatives included, draws the settings value row.
        switch (this.variant) {
            case 0:
                SetupComponents.optionRow(this.value, this.handler, this.action, composer, vq2.j0(385));
                break;
            case 1:
                CommonComponents.optionRow(this.value, this.handler, this.action, composer, vq2.j0(385));
                break;
            case 2:
                SettingsComponents.optionRow(this.value, this.handler, this.action, composer, vq2.j0(385));
                break;
            default:
                SettingsComponents.valueRow(this.value, this.handler, this.action, composer, vq2.j0(385));
                break;
        }
        return id7.a;
    }
}
