/*
 * Renders the resync confirmation for one source in one of two ways, chosen by which constructor
 * built the object. Name-first construction sets variant 1, cancel-first construction sets variant
 * 0, and l switches on that byte. Variant 0 emits a root box holding a DialogContainer column. The
 * column shows a title formatted with sourceName, a description, and a row of three buttons:
 * resync, remove and cancel. It also moves focus to the resync button and routes back presses to
 * onCancel. Variant 1 hands the same four values to SettingsScreensKt.ButtonRow.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ResyncDialogContent implements x42 {
    // 0 draws the dialog itself, 1 delegates to the button row
    public final byte variant;
    public final h42 onCancel;
    public final String sourceName;
    public final h42 onResync;
    public final h42 onRemove;

    /**
     * Name-first parameter order selects variant 1. The trailing int is accepted but not stored.
     */
    public ResyncDialogContent(String name, h42 cancel, h42 resync, h42 remove, int i) {
        this.variant = 1;
        this.sourceName = name;
        this.onCancel = cancel;
        this.onResync = resync;
        this.onRemove = remove;
    }

    /**
     * Cancel-first order selects variant 0. The two constructors differ only in parameter order
     * and the variant byte, so reordering arguments at a call site switches what l renders.
     */
    public ResyncDialogContent(h42 cancel, String name, h42 resync, h42 remove) {
        this.variant = 0;
        this.onCancel = cancel;
        this.sourceName = name;
        this.onResync = resync;
        this.onRemove = remove;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        r52 composer = (r52) composerArg;
        switch (this.variant) {
            case 0:
                int changed = (Integer) changedArg;
                id7 unit = id7.a;
                // composer.R receives bit 0 of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives 0 and false. When R returns false, the else
                // branch calls composer.U() and nothing is emitted.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    fd4 colors = (fd4) composer.j(gd4.a);
                    Object cached = composer.O();
                    vm6 marker = yg0.a;
                    // Reuses the cached focus requester when the slot holds one. A new requester
                    // is created through ComposeText only when the slot equals the yg0.a marker.
                    cz1 focusRequester = (cz1) (cached == marker ? ComposeText.createFocusRequester(composer) : cached);
                    Object focusEffect = composer.O();
                    // The FocusEffect is built only when its slot is empty, so later calls pass
                    // the same instance to dr7.d together with the constant unit value.
                    if (focusEffect == marker) {
                        focusEffect = new FocusEffect(focusRequester, null, (byte) 0);
                        composer.j0(focusEffect);
                    }
                    dr7.d((x42) focusEffect, composer, unit);
                    h42 cancel = this.onCancel;
                    boolean cancelChanged = composer.f(cancel);
                    Object backAction = composer.O();
                    // The back action is rebuilt when composer.f reports that onCancel changed. A
                    // new cancel callback therefore replaces the stored wrapper instead of the old
                    // one staying attached.
                    if (cancelChanged || backAction == marker) {
                        backAction = new ActionWrapper(cancel, (byte) 14);
                        composer.j0(backAction);
                    }
                    yu.a(false, (h42) backAction, composer, 0, 1);
                    gt3 rootModifier = BindingUtils.screenModifier(x96.c, 0.0F, composer, 1);
                    bm3 boxPolicy = hv.c(y5.q, false);
                    // Each of the three nested nodes (root box, dialog column, button row) repeats
                    // the same sequence. It hashes composer.T, reads locals, resolves the modifier
                    // and calls d0. It then creates or reuses the node, and finally applies the
                    // policy, locals, key hash and modifier updates.
                    int keyHash = Long.hashCode(composer.T);
                    dn4 locals = composer.l();
                    gt3 boxModifier = ol3.J(composer, rootModifier);
                    sg0.d.getClass();
                    composer.d0();
                    boolean inserting = composer.S;
                    th0 nodeFactory = fw2.e0;
                    // composer.S chooses between creating a node with nodeFactory and calling m0
                    // on the existing one. The nested nodes read S again rather than reusing
                    // inserting.
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig policyUpdate = y5.F;
                    ve6.f(policyUpdate, composer, boxPolicy);
                    ig localsUpdate = y5.E;
                    ve6.f(localsUpdate, composer, locals);
                    Integer keyHashValue = keyHash;
                    ig keyHashUpdate = y5.G;
                    ve6.f(keyHashUpdate, composer, keyHashValue);
                    u1 nodeApply = y5.H;
                    ve6.e(composer, nodeApply);
                    ig modifierUpdate = y5.D;
                    ve6.f(modifierUpdate, composer, boxModifier);
                    gt3 dialogModifier = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                    dt horizontal = y5.y;
                    tc0 columnPolicy = rc0.a(fh.c, horizontal, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnModifier = ol3.J(composer, dialogModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(policyUpdate, composer, columnPolicy);
                    ve6.f(localsUpdate, composer, columnLocals);
                    ComposeText.applyKeyHash(columnKeyHash, composer, keyHashUpdate, composer, nodeApply);
                    ve6.f(modifierUpdate, composer, columnModifier);
                    // The title resource is formatted with sourceName as its single argument, so
                    // the name appears inside the translated sentence.
                    String title = hm6.h(R.string.settings_sources_resync_title_full, new Object[]{this.sourceName}, composer);
                    kd1 textStyles = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(textStyles)).g;
                    nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    dt3 base = dt3.b;
                    String description = ComposeText.gapThenString(10.0F, R.string.settings_sources_resync_description, composer, composer, base);
                    l07 descriptionStyle = ((lc7) composer.j(textStyles)).k;
                    nz6.b(description, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                    gt3 buttonsModifier = ComposeText.gapThenModifier(base, 22.0F, composer, base, 1.0F);
                    tc0 buttonsPolicy = rc0.a(new ch(10.0F, new yg((byte) 0)), horizontal, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.T);
                    dn4 buttonsLocals = composer.l();
                    gt3 buttonsNodeModifier = ol3.J(composer, buttonsModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(policyUpdate, composer, buttonsPolicy);
                    ve6.f(localsUpdate, composer, buttonsLocals);
                    ComposeText.applyKeyHash(buttonsKeyHash, composer, keyHashUpdate, composer, nodeApply);
                    ve6.f(modifierUpdate, composer, buttonsNodeModifier);
                    String resyncLabel = hm6.g(R.string.settings_sources_resync_now_full, composer);
                    // Only the resync button carries focusRequester, the same requester given to
                    // the FocusEffect, so that button is the one focused on first show.
                    gt3 resyncModifier = h54.v(x96.e(base, 1.0F), focusRequester);
                    TvComposeUtilsKt.TvActionButton(resyncLabel, this.onResync, resyncModifier, null, null, false, false, null, false, composer, 0, 504);
                    String removeLabel = hm6.g(R.string.settings_sources_resync_remove_full, composer);
                    OwnTVButtonStyle ownTVButtonStyle = OwnTVButtonStyle.SECONDARY;
                    gt3 removeModifier = x96.e(base, 1.0F);
                    TvComposeUtilsKt.TvActionButton(removeLabel, this.onRemove, removeModifier, ownTVButtonStyle, null, false, false, null, false, composer, 3456, 496);
                    // Uses the local cancel, the same onCancel reference wrapped for the back
                    // action, so the button and a back press run the same callback.
                    TvComposeUtilsKt.TvActionButton(hm6.g(R.string.common_cancel, composer), cancel, x96.e(base, 1.0F), ownTVButtonStyle, null, false, false, null,
                            false, composer, 3456, 496);
                    // The three true flags match the three nodes opened above: the button row, the
                    // column and the box.
                    ComposeText.closeNodes(composer, true, true, true);
                } else {
                    composer.U();
                }
                return unit;
            default:
                ((Integer) changedArg).getClass();
                id7 unit2 = id7.a;
                int flags = vq2.j0(3073);
                SettingsScreensKt.ButtonRow(this.sourceName, this.onCancel, this.onResync, this.onRemove, composer, flags);
                return unit2;
        }
    }
}
