/*
 * Renders a confirmation dialog offering Move, Hide and Cancel actions, in one of two modes. The
 * seven-argument constructor sets kind 1, which passes every stored field to
 * `FloatMath.MoveConfirmation`. The six-argument constructor sets kind 0, which builds the dialog
 * here: a remembered focus requester, a back handler wired to `onCancel`, an outer scrim box and
 * an inner 280-wide container. The container holds the title, an optional Move button, an optional
 * Hide button and an always-present Cancel button. Initial focus goes to Move when it is shown,
 * otherwise to Hide.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;

public final class MoveConfirmationDialog implements x42
{
    /**
     * Kind 1 takes the default branch of `l`; kind 0 takes the inline layout branch.
     */
    public final byte kind;
    public final ValueSupplier2 onCancel;
    public final ValueSupplier2 onHide;
    public final ValueSupplier2 onMove;
    public final boolean showHide;
    public final boolean showMove;
    public final String title;
    
    /**
     * The trailing int is not stored.
     */
    public MoveConfirmationDialog(final String title, final boolean showMove, final boolean showHide, final ValueSupplier2 onCancel, final ValueSupplier2 onMove, final ValueSupplier2 onHide, final int n) {
        this.kind = 1;
        this.title = title;
        this.showMove = showMove;
        this.showHide = showHide;
        this.onCancel = onCancel;
        this.onMove = onMove;
        this.onHide = onHide;
    }
    
    public MoveConfirmationDialog(final ValueSupplier2 onCancel, final String title, final boolean showMove, final ValueSupplier2 onMove, final boolean showHide, final ValueSupplier2 onHide) {
        this.kind = 0;
        this.onCancel = onCancel;
        this.title = title;
        this.showMove = showMove;
        this.onMove = onMove;
        this.showHide = showHide;
        this.onHide = onHide;
    }
    
    @Override
    public final Object l(final Object p0, final Object p1) {
        switch (this.kind) {
            default: {
                final r52 composer = (r52)p0;
                ((Integer)p1).getClass();
                FloatMath.MoveConfirmation(this.title, this.showMove, this.showHide, this.onCancel, this.onMove, this.onHide, composer, ContextChecks.changedFlags(196609));
                return id7.a;
            }
            case 0: {
                final r52 composer2 = (r52)p0;
                final int intValue = (int)p1;
                // When `R` returns false, the content is not emitted and `U` is called instead.
                if (composer2.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final fd4 typography = (fd4)composer2.j(ThemeColors2.defaultScheme);
                    Object o2;
                    // An empty slot (`yg0.a`) gets a new requester, so later recompositions reuse
                    // the stored one.
                    if ((o2 = composer2.O()) == yg0.a) {
                        o2 = ComposeText.createRemembered(composer2);
                    }
                    final cz1 focusRequester = (cz1)o2;
                    Object o3;
                    if ((o3 = composer2.O()) == yg0.a) {
                        o3 = new RequesterEffect(focusRequester, null, (byte)13);
                        composer2.j0(o3);
                    }
                    // The effect is created once and keyed by the constant `id7.a`, so its key
                    // never changes across recompositions.
                    dr7.d((x42)o3, composer2, id7.a);
                    final ValueSupplier2 onCancel = this.onCancel;
                    // The CancelAction is rebuilt whenever `onCancel` differs from the value the
                    // composer last saw, so the back handler always wraps the current callback.
                    final boolean changed = composer2.f(onCancel);
                    Object o4;
                    if ((o4 = composer2.O()) == yg0.a || changed) {
                        o4 = new CancelAction(onCancel, (byte)13);
                        composer2.j0(o4);
                    }
                    MathUtils.backHandler(false, (ValueSupplier2)o4, composer2, 0, 1);
                    final Modifier3 modifier3 = ObjectUtils.asModifier(CursorColumns.weightScope(DocumentHandle.clip(AppHelpers.dialogScrim(ModifiersKt.fillSize, 0.0f, composer2, 1))));
                    final Painter2 materializingBox = MotionSpecs.getSpec(StateEqualityPolicy.DEFAULT, false);
                    final int hash = Long.hashCode(composer2.T);
                    final ComposeRoot currentRoot = composer2.l();
                    final Modifier3 materialize = Closer2.resolveModifier(composer2, modifier3);
                    DefaultsHolder4.defaultValue.getClass();
                    // Each node uses the same sequence: `d0`, then `k` with NODE_INITIALIZER when
                    // `S` is set or `m0` otherwise, then the painter, root, hash, slot and
                    // modifier updates. This sequence runs twice, once for the outer box and once
                    // for the container.
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(ViewState.NODE_INITIALIZER);
                    }
                    else {
                        composer2.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.PAINTER_KEY, composer2, materializingBox);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.ROOT_KEY, composer2, currentRoot);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.HASH_KEY, composer2, Integer.valueOf(hash));
                    ComposeUtilsKt2.applySlot(composer2, StateEqualityPolicy.SLOT);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.MODIFIER_KEY, composer2, materialize);
                    final Modifier3 modifier4 = AppHelpers.DialogContainer(280.0f, 0.0f, 0.0f, null, null, composer2, 46);
                    final StackPolicy rememberDefaults = DefaultsHolder3.rememberDefaults(new Padding(4.0f, new Logger2((byte)0)), StateEqualityPolicy.CENTER, composer2, 6);
                    final int hash2 = Long.hashCode(composer2.T);
                    final ComposeRoot currentRoot2 = composer2.l();
                    final Modifier3 materialize2 = Closer2.resolveModifier(composer2, modifier4);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(ViewState.NODE_INITIALIZER);
                    }
                    else {
                        composer2.m0();
                    }
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.PAINTER_KEY, composer2, rememberDefaults);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.ROOT_KEY, composer2, currentRoot2);
                    ComposeText.setCompositeKeyHash(hash2, composer2, StateEqualityPolicy.HASH_KEY, composer2, StateEqualityPolicy.SLOT);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.MODIFIER_KEY, composer2, materialize2);
                    final ThemeValues themeValues = (ThemeValues)composer2.j(ThemeLocal.LOCAL);
                    final l07 textStyle = themeValues.textStyle;
                    SettingsText.text(this.title, null, typography.i, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55290);
                    wb7.b(composer2, ModifiersKt.paddingVertical(EmptyModifier.INSTANCE, 8.0f));
                    final boolean showMove = this.showMove;
                    // Each branch opens its own `a0` group with a distinct key, including the
                    // empty branch, so the composer keeps the shown and hidden layouts apart.
                    if (showMove) {
                        composer2.a0(115584560);
                        final String g = StringResources.getString(R.string.content_move, composer2);
                        final Modifier3 fillWidth = ComposeUtilsKt.applyCursorStyle(ModifiersKt.fillWidth(EmptyModifier.INSTANCE, 1.0f), focusRequester);
                        FloatMath.ActionButton(g, this.onMove, null, fillWidth, null, false, composer2, 0, 52);
                        composer2.p(false);
                    }
                    else {
                        composer2.a0(115858445);
                        composer2.p(false);
                    }
                    if (this.showHide) {
                        composer2.a0(115901876);
                        FloatMath.spacer(0, composer2);
                        final String g2 = StringResources.getString(R.string.common_hide, composer2);
                        Modifier3 fillWidth2 = ModifiersKt.fillWidth(EmptyModifier.INSTANCE, 1.0f);
                        // Hide gets the focus requester only when Move is absent, so at most one
                        // action button carries it; with neither shown, no button does.
                        if (!showMove) {
                            fillWidth2 = ComposeUtilsKt.applyCursorStyle(fillWidth2, focusRequester);
                        }
                        FloatMath.ActionButton(g2, this.onHide, null, fillWidth2, null, true, composer2, 196608, 20);
                        composer2.p(false);
                    }
                    else {
                        composer2.a0(116294925);
                        composer2.p(false);
                    }
                    FloatMath.spacer(0, composer2);
                    // Cancel is always shown with the close icon, and it reuses the same
                    // `onCancel` as the back handler.
                    FloatMath.ActionButton(StringResources.getString(R.string.common_cancel, composer2), onCancel, OwnTVIcon.CLOSE, ModifiersKt.fillWidth(EmptyModifier.INSTANCE, 1.0f), null, false, composer2, 3456, 48);
                    // The two `p(true)` calls close the container node and then the outer box
                    // opened earlier.
                    composer2.p(true);
                    composer2.p(true);
                }
                else {
                    composer2.U();
                }
                return id7.a;
            }
        }
    }
}
