/*
 * Lays out a dialog that edits a count: a title, a stepper row with minus and plus buttons around
 * a text field, an optional hint, and a row with reset and save buttons. All inputs arrive through
 * the constructor into final fields, and invoke emits the layout on each pass. The minus, plus and
 * save handlers are cached in the composer and rebuilt only when the inputs they capture change.
 * Each of them, and the text field's SettingsSetter, wraps the same saveIcon state.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ItemsPerPageEditor implements Function2 {
    public final fd4 theme;
    public final String title;
    public final Integer initialCount;
    public final int currentCount;
    public final String hintText;
    /**
     * True when the constructor's int flag is non-zero. invoke turns it into allowsZeroInt, which
     * is 1 or 0, and uses it both as a change key for the cached handlers and as the number
     * currentCount must exceed for the minus button to be enabled.
     */
    public final boolean allowsZero;
    public final cz1 minusIcon;
    /**
     * Narrowed from the constructor's int to a short, so values beyond the short range wrap; for
     * example, 40000 becomes -25536.
     */
    public final short step;
    public final Action onChange;
    public final int maxCount;
    public final String subtitle;
    public final cz1 plusIcon;
    public final cz1 resetIcon;
    /**
     * Read through getValue() as the String passed first to sr2.l, and captured by all four
     * handlers built in invoke, so they share one state.
     */
    public final x14 saveIcon;
    public final ValueSupplier2 onReset;
    public final Stoppable onSave;
    public final ValueSupplier2 onSaveCallback;

    public ItemsPerPageEditor(fd4 theme, String title, Integer initialCount,
                      int currentCount, String hintText, int allowsZero,
                      cz1 minusIcon, int step, Action onChange,
                      int maxCount, String subtitle, cz1 plusIcon,
                      cz1 resetIcon, x14 saveIcon, ValueSupplier2 onReset, Stoppable onSave, ValueSupplier2 onSaveCallback) {
        this.theme = theme;
        this.title = title;
        this.initialCount = initialCount;
        this.currentCount = currentCount;
        this.hintText = hintText;
        this.allowsZero = (allowsZero != 0);
        this.minusIcon = minusIcon;
        this.step = (short) step;
        this.onChange = onChange;
        this.maxCount = maxCount;
        this.subtitle = subtitle;
        this.plusIcon = plusIcon;
        this.resetIcon = resetIcon;
        this.saveIcon = saveIcon;
        this.onReset = onReset;
        this.onSave = onSave;
        this.onSaveCallback = onSaveCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        r52 composer = (r52) composerObj;
        int changed = (Integer) changedObj;
        // When this check fails, only composer.U() runs and none of the layout below is emitted.
        // The check receives bit 0 of changed and whether the low two bits differ from 2.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Modifier3 modifier = BindingUtils.d(ModifiersKt.fillSize, 0.0f, composer, 1);
            MeasurePolicy2 measurePolicy = Conductor.c(StateEqualityPolicy.q, false);
            int keyHash = Long.hashCode(composer.T);
            ComposeRoot root = composer.l();
            Modifier3 modifiers = ol3.J(composer, modifier);
            th0 factory = fw2.e0;
            // This sequence is repeated for every container below: d0, then k(factory) if S is set
            // or m0 otherwise, then setting the measure policy, root, key hash and modifiers. The
            // stepper row and the hint box each end with p(true).
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ve6.f(StateEqualityPolicy.F, composer, measurePolicy);
            ve6.f(StateEqualityPolicy.E, composer, root);
            ve6.f(StateEqualityPolicy.G, composer, Integer.valueOf(keyHash));
            ve6.e(composer, StateEqualityPolicy.H);
            ve6.f(StateEqualityPolicy.D, composer, modifiers);
            Modifier3 appModifier = AppHelpers.DialogContainer(320.0f,
                    16.0f, 16.0f, null, null, composer, 56);
            ColumnMeasurePolicy measurePolicy2 = CryptoUtil.rememberDefaults(
                    fh.c, StateEqualityPolicy.z, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            ComposeRoot root2 = composer.l();
            Modifier3 modifiers2 = ol3.J(composer, appModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ve6.f(StateEqualityPolicy.F, composer, measurePolicy2);
            ve6.f(StateEqualityPolicy.E, composer, root2);
            ComposeText.t(keyHash2, composer, StateEqualityPolicy.G, composer, StateEqualityPolicy.H);
            ve6.f(StateEqualityPolicy.D, composer, modifiers2);
            kd1 appText = ThemeLocal.a;
            l07 titleStyle = ((ThemeValues) composer.j(appText)).h;
            fd4 theme = this.theme;
            long textColor = theme.i;
            // The title uses theme color i and text style h, read from the ThemeLocal.a local.
            SettingsText.b(this.title, null, textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 0, 0, 65530);
            wb7.b(composer, ModifiersKt.paddingVertical(Modifier2.b, 12.0f));
            // Stepper row: minus button, value field, plus button
            RowMeasurePolicy rowMeasure = StyleFactory.remember(new Padding(
                    10.0f, new Logger2((byte) 0)), StateEqualityPolicy.x, composer, 54);
            int keyHash3 = Long.hashCode(composer.T);
            ComposeRoot root3 = composer.l();
            Modifier3 modifiers3 = ol3.J(composer, Modifier2.b);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ve6.f(StateEqualityPolicy.F, composer, rowMeasure);
            ve6.f(StateEqualityPolicy.E, composer, root3);
            ComposeText.t(keyHash3, composer, StateEqualityPolicy.G, composer, StateEqualityPolicy.H);
            ve6.f(StateEqualityPolicy.D, composer, modifiers3);
            String minusDesc = StringResources.g(R.string.common_minus, composer);
            int current = this.currentCount;
            int allowsZeroInt = this.allowsZero ? 1 : 0;
            // With allowsZero false, a current value of 0 disables minus and 1 enables it; with
            // allowsZero true, the button needs a current value of at least 2.
            boolean minusEnabled = current > allowsZeroInt;
            Modifier3 minusModifier = ComposeUtilsKt.applyCursorStyle(Modifier2.b, this.minusIcon);
            short step = this.step;
            Action onChange = this.onChange;
            int maxCount = this.maxCount;
            // These checks cover every input the StepCounter captures except saveIconState. The
            // bitwise OR makes every check run instead of stopping at the first true one.
            boolean changeVar1 = composer.d(allowsZeroInt) |
                    composer.d(step);
            boolean changeVar2 = changeVar1 | composer.f(onChange)
                    | composer.d(current);
            boolean changeVar3 = changeVar2 | composer.d(maxCount);
            Object minusHandler = composer.O();
            x14 saveIconState = this.saveIcon;
            TypeTag empty = NoValue.a;
            // The object from composer.O() is reused unless an input changed or it still equals
            // the NoValue.a marker. In that case a StepCounter in mode 0 is built and stored back
            // through j0; the plus handler below differs only by using mode 1.
            if (changeVar3 || minusHandler == empty) {
                minusHandler = new StepCounter(current, maxCount,
                        allowsZeroInt, step, onChange, saveIconState, (byte) 0);
                composer.j0(minusHandler);
            }
            PlayerUtils.PlayerToolbarButton(0, (ValueSupplier2) minusHandler, composer,
                    minusModifier, minusDesc, minusEnabled);
            String enteredText = (String) saveIconState.getValue();
            String perPageLabel = this.subtitle;
            // With no subtitle, the label comes from the common_items_per_skip string; otherwise
            // the subtitle is used as given. Both branches end with p(false) after a call carrying
            // its own integer key.
            if (perPageLabel == null) {
                perPageLabel = ComposeText.m(composer, 2096143265, R.string.common_items_per_skip, composer, false);
            } else {
                composer.a0(2096142831);
                composer.p(false);
            }
            Modifier3 fieldModifier = ModifiersKt.paddingHorizontal(Modifier2.b, 130.0f);
            // valueText is rebuilt from currentCount on each pass and is separate from the text
            // held in saveIconState.
            String valueText = String.valueOf(current);
            Object perPageHandler = composer.O();
            // No change checks guard this handler: it is built on the first pass, while the slot
            // still holds NoValue.a, and reused afterwards, since it captures only saveIconState.
            if (perPageHandler == empty) {
                perPageHandler = new SettingsSetter(saveIconState, (byte) 15);
                composer.j0(perPageHandler);
            }
            sr2.l(enteredText, (Action) perPageHandler, perPageLabel, fieldModifier, valueText, 3, false, this.plusIcon, null, 0.0f, composer, 12782640, 832);
            String plusDesc = StringResources.g(R.string.common_plus, composer);
            boolean plusEnabled = current < step;
            Modifier3 plusModifier = ComposeUtilsKt.applyCursorStyle(Modifier2.b, this.resetIcon);
            // The same change checks run again in full for the plus handler's own cached slot.
            boolean changeVar4 = composer.d(allowsZeroInt) |
                    composer.d(step);
            boolean changeVar5 = changeVar4 | composer.f(onChange)
                    | composer.d(current);
            boolean changeVar6 = changeVar5 | composer.d(maxCount);
            Object plusHandler = composer.O();
            if (changeVar6 || plusHandler == empty) {
                plusHandler = new StepCounter(current, maxCount,
                        allowsZeroInt, step, onChange, saveIconState, (byte) 1);
                composer.j0(plusHandler);
            }
            PlayerUtils.PlayerToolbarButton(0, (ValueSupplier2) plusHandler, composer,
                    plusModifier, plusDesc, plusEnabled);
            composer.p(true);
            if (!km6.Q("")) {
                BindingUtils.m(6.0f, 1182516062, composer, composer, Modifier2.b);
                l07 removalWarningStyle = ((ThemeValues) composer.j(appText)).n;
                SettingsText.b("", null, theme.j, 0L,
                        null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, removalWarningStyle,
                        composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.a0(1182690003);
                composer.p(false);
            }
            // The hint needs all three conditions: a non-null initialCount, current above it (with
            // an initial count of 50, 51 shows the hint and 50 does not), and a non-null hintText.
            // Otherwise a0 and p(false) run with their own key.
            Integer initialCount = this.initialCount;
            String hintText;
            // The hint is shown once the value exceeds the initial count
            if (initialCount != null && current > initialCount.intValue() && (hintText = this.hintText) != null) {
                BindingUtils.m(10.0f, 1182919620, composer, composer, Modifier2.b);
                Modifier3 hintBoxModifier = Objects2.P(ol3.o(Objects2.m(Modifier2.b, Spacing.b(10.0f)),
                        BrushFactory.c(theme.w, 0.55f), CursorColumns.b), 12.0f, 8.0f);
                MeasurePolicy2 hintPolicy = Conductor.c(StateEqualityPolicy.m, false);
                int keyHash4 = Long.hashCode(composer.T);
                ComposeRoot root4 = composer.l();
                Modifier3 modifiers4 = ol3.J(composer, hintBoxModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                ve6.f(StateEqualityPolicy.F, composer, hintPolicy);
                ve6.f(StateEqualityPolicy.E, composer, root4);
                ComposeText.t(keyHash4, composer, StateEqualityPolicy.G, composer, StateEqualityPolicy.H);
                ve6.f(StateEqualityPolicy.D, composer, modifiers4);
                l07 bodyStyle = ((ThemeValues) composer.j(appText)).l;
                SettingsText.b(hintText, null, theme.x, 0L,
                        null, null, 0L, new lw6(3),
                        0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 65018);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1183579827);
                composer.p(false);
            }
            wb7.b(composer, ModifiersKt.paddingVertical(Modifier2.b, 14.0f));
            // Button row: reset and save
            RowMeasurePolicy buttonRowPolicy = StyleFactory.remember(new Padding(
                    8.0f, new Logger2((byte) 0)), StateEqualityPolicy.v, composer, 6);
            int keyHash5 = Long.hashCode(composer.T);
            ComposeRoot root5 = composer.l();
            Modifier3 modifiers5 = ol3.J(composer, ModifiersKt.fillSize);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            ve6.f(StateEqualityPolicy.F, composer, buttonRowPolicy);
            ve6.f(StateEqualityPolicy.E, composer, root5);
            ComposeText.t(keyHash5, composer, StateEqualityPolicy.G, composer, StateEqualityPolicy.H);
            ve6.f(StateEqualityPolicy.D, composer, modifiers5);
            String resetLabel = StringResources.g(R.string.common_reset, composer);
            OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
            // onReset is passed straight to the button, with no cached wrapper, unlike the save
            // handler.
            TvComposeUtilsKt.TvActionButton(resetLabel, this.onReset, null, style, null,
                    false, false, null,
                    false, composer, 3072, 500);
            String saveLabel = BindingUtils.f(1.0f, true, composer, R.string.common_save, composer);
            // The save handler is rebuilt when allowsZeroInt, step, onChange, current, onSave or
            // onSaveCallback change, or on the first pass. It also captures saveIconState.
            boolean changeVar7 = composer.d(allowsZeroInt) |
                    composer.d(step);
            boolean changeVar8 = changeVar7 | composer.f(onChange)
                    | composer.d(current);
            Stoppable onSave = this.onSave;
            boolean changeVar9 = changeVar8 | composer.f(onSave);
            ValueSupplier2 onSaveCallback = this.onSaveCallback;
            boolean changeVar10 = changeVar9 | composer.f(onSaveCallback);
            Object saveHandler = composer.O();
            if (changeVar10 || saveHandler == empty) {
                saveHandler = new IntegerTextUpdater(onSave, onSaveCallback,
                        current, saveIconState, allowsZeroInt, step, onChange);
                composer.j0(saveHandler);
            }
            TvComposeUtilsKt.TvActionButton(saveLabel, (ValueSupplier2) saveHandler, null,
                    null, null, false, false,
                    null, false, composer, 0, 508);
            ComposeText.w(composer, true, true, true);
        } else {
            composer.U();
        }
        // Unit.a is returned whether or not anything was emitted.
        return Unit.a;
    }
}
