/*
 * Two-argument composable callback with two forms chosen by the constructor: kind 0 calls
 * ComposableHelper.callbackRow, and kind 1 calls SettingsItems.actionItem. Both ignore the Integer
 * argument after a null check and pass changedFlags of flags with bit 0 set, plus mask.
 */
package unnamed;

public final class SettingsActionFunction2 implements x42 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final t42 third;
    /**
     * flags | 1 forces bit 0 on before ContextChecks.changedFlags; for example, 6 becomes 7.
     */
    public final int flags;
    /**
     * Narrowed to a byte, so mask values above 127 wrap to negative before reaching the callee.
     */
    public final byte mask;

    public SettingsActionFunction2(String title, h42 onClick, String value, int flags, int mask) {
        this.kind = (byte) 1;
        this.first = title;
        this.third = onClick;
        this.second = value;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    public SettingsActionFunction2(j42 action, gt3 modifier, j42 action2, int flags, int mask) {
        this.kind = (byte) 0;
        this.first = action;
        this.second = modifier;
        this.third = action2;
        this.flags = flags;
        this.mask = (byte) mask;
    }

    @Override
    public final Object l(Object arg1, Object arg2) {
        byte b = this.kind;
        id7 unit = id7.a;
        int i = this.flags;
        Object operand2 = this.second;
        t42 action = this.third;
        Object operand1 = this.first;
        // Only kind 0 has a case, so every other kind, 1 included, falls through to the actionItem
        // path below.
        switch(b) {
            case 0:
                j42 action2 = (j42) operand1;
                gt3 modifier = (gt3) operand2;
                j42 action3 = (j42) action;
                r52 composer = (r52) arg1;
                ((Integer) arg2).getClass();
                ComposableHelper.callbackRow(action2, modifier, action3, composer, ContextChecks.changedFlags(i | 1), mask);
                return unit;
        }
        String str = (String) operand1;
        h42 onClick = (h42) action;
        String str2 = (String) operand2;
        r52 composer = (r52) arg1;
        ((Integer) arg2).getClass();
        tv.own.owntv.features.settings.SettingsItems.actionItem(str, onClick, str2, composer, ContextChecks.changedFlags(i | 1), mask);
        return unit;
    }
}
