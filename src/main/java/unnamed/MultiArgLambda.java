/*
 * Composable lambda for four kinds of row. Each constructor fixes a kind and spreads its arguments
 * over the shared fields source, target, primary, flag and config. invoke casts those fields back
 * by kind and calls the matching row function with the composer. Kind 0 draws a download row, 1 a
 * choice row, 2 an option card, and 3 a setting row through the default branch. flags is only
 * type-checked, and each call passes a fixed changed mask instead.
 */
package unnamed;

import tv.own.owntv.features.downloads.DownloadsUi;
import tv.own.owntv.features.settings.SettingsUi;

public final class MultiArgLambda
    implements TwoArgFunction {

    public final byte kind;
    public final SimpleCallback source;
    public final Object target;
    public final boolean flag;
    public final Object primary;
    public final UiModifier config;

    /**
     * Kind 0: target and primary hold the second and third callbacks. The changed argument is not
     * stored by this or any other constructor.
     */
    public MultiArgLambda(SimpleCallback source, SimpleCallback target, boolean flag, SimpleCallback primary, UiModifier config, int changed) {
        this.kind = 0;
        this.source = source;
        this.target = target;
        this.flag = flag;
        this.primary = primary;
        this.config = config;
    }

    /**
     * Kind 1: primary holds the ChoiceItem and target holds the second callback.
     */
    public MultiArgLambda(ChoiceItem primary, boolean flag, UiModifier config, SimpleCallback source, SimpleCallback target, int changed) {
        this.kind = 1;
        this.primary = primary;
        this.flag = flag;
        this.config = config;
        this.source = source;
        this.target = target;
    }

    /**
     * Kind 2: primary holds the OptionEntry and target holds the second callback.
     */
    public MultiArgLambda(OptionEntry primary, boolean flag, SimpleCallback source, SimpleCallback target, UiModifier config, int changed) {
        this.kind = 2;
        this.primary = primary;
        this.flag = flag;
        this.source = source;
        this.target = target;
        this.config = config;
    }

    /**
     * Kind 3: target holds an Integer value and primary a label String. That is why both fields
     * are typed Object.
     */
    public MultiArgLambda(SimpleCallback source, boolean flag, Integer target, String primary, UiModifier config, int changed) {
        this.kind = 3;
        this.source = source;
        this.flag = flag;
        this.target = target;
        this.primary = primary;
        this.config = config;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte k = kind;
        UnitValue unit = UnitValue.VALUE;
        // Read once so each branch can cast them to the types its constructor stored.
        Object primary = this.primary;
        Object target = this.target;
        switch (k) {
            case 0: {
                SimpleCallback secondAction = (SimpleCallback) target;
                SimpleCallback thirdAction = (SimpleCallback) primary;
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                // Kind 0 passes mask 27697. The other kinds pass 1.
                int ci = Bits.changedFlags(27697);
                DownloadsUi.downloadRow(source, secondAction, flag, thirdAction, config, buf, ci);
                return unit;
            }
            case 1: {
                ChoiceItem item = (ChoiceItem) primary;
                SimpleCallback secondAction = (SimpleCallback) target;
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                int ci = Bits.changedFlags(1);
                CommonWidgets.choiceRow(item, flag, config, source, secondAction, buf, ci);
                return unit;
            }
            case 2: {
                OptionEntry entry = (OptionEntry) primary;
                SimpleCallback secondAction = (SimpleCallback) target;
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                int ci = Bits.changedFlags(1);
                AppStatics.optionCard(entry, flag, source, secondAction, config, buf, ci);
                return unit;
            }
            // Reached only by kind 3, since the constructors set kinds 0 to 3 only.
            default: {
                Integer value = (Integer) target;
                String label = (String) primary;
                UiComposer buf = (UiComposer) composer;
                ((Integer) flags).getClass();
                int ci = Bits.changedFlags(1);
                SettingsUi.settingRow(source, flag, value, label, config, buf, ci);
                return unit;
            }
        }
    }
}
