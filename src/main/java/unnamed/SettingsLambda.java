/*
 * Draws one of several settings dialogs or rows, selected by the kind byte fixed at construction.
 * Each constructor fills the same five slots (value, first, second, third, block), and l casts
 * them back according to kind. Kinds 0, 1 and 2 build a nested box, column and row layout inline
 * through a repeated sequence of composer calls, and cache their callbacks in composer slots keyed
 * on their inputs. Kinds 3 to 8, and every other kind, hand the stored slots straight to a named
 * composable together with a mask. The changed argument is cast to Integer in every case, so any
 * other type throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsLambda implements x42 {
    /**
     * Constructors fix kind at 0, 1, 2, 4, 5 or 9, while two constructors take it from the caller.
     * l switches on it, and every value outside 0 to 8 lands in the default branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: a string resource id for kinds 0 and 1, the percent for kind 2,
     * a changed mask for kinds 4 and 5, and the plain int passed to the delegate for the rest.
     */
    public final int value;
    /**
     * first, second and third are untyped slots that l casts back per kind, so a constructor call
     * that stores the wrong type fails only when l runs for that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the dismiss or done callback for most kinds, but the content function for kind 4 and
     * the primary action for kind 5.
     */
    public final t42 block;

    /**
     * Kind 1, the companion dialog. titleRes becomes the title text, and focusRequester is passed
     * through h54.v into the cancel button's modifier.
     */
    public SettingsLambda(int titleRes, ColorPalette colors, CompanionState state, cz1 focusRequester, h42 onDismiss) {
        this.kind = (byte) 1;
        this.value = titleRes;
        this.first = colors;
        this.second = state;
        this.third = focusRequester;
        this.block = onDismiss;
    }

    /**
     * The caller supplies kind. Cases 7 and 8 read second as a CompanionState or an IntRange2,
     * third as onChange, block as onDismiss and first as onConfirm.
     */
    public SettingsLambda(int value, Object state, j42 onChange, h42 onDismiss, h42 onConfirm, int flags, byte kind) {
        this.kind = kind;
        this.value = value;
        this.second = state;
        this.third = onChange;
        this.block = onDismiss;
        this.first = onConfirm;
    }

    /**
     * Kind 4 forwards three arbitrary arguments and the changed mask to content.p when l runs.
     */
    public SettingsLambda(ag0 content, Object arg1, Object arg2, Object arg3, int changed) {
        this.kind = (byte) 4;
        this.block = content;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.value = changed;
    }

    /**
     * Kind 2, the popup size stepper. percent is the current value, and focusRequester goes to the
     * decrease button.
     */
    public SettingsLambda(ColorPalette colors, int percent, cz1 focusRequester, j42 onChange, h42 onDone) {
        this.kind = (byte) 2;
        this.first = colors;
        this.value = percent;
        this.second = focusRequester;
        this.third = onChange;
        this.block = onDone;
    }

    /**
     * Kind 0, a confirm dialog. confirmRes is the resource id turned into the confirm button text,
     * while title and message arrive as already resolved strings.
     */
    public SettingsLambda(int confirmRes, h42 onDismiss, h42 onConfirm, String title, String message) {
        this.kind = (byte) 0;
        this.block = onDismiss;
        this.second = title;
        this.third = message;
        this.value = confirmRes;
        this.first = onConfirm;
    }

    /**
     * The caller supplies kind. Case 3 reads first as a List of items and case 6 reads it as an
     * Integer, so items must match the kind chosen.
     */
    public SettingsLambda(String title, Object items, int value, j42 onChange, h42 onDismiss, int flags, byte kind) {
        this.kind = kind;
        this.second = title;
        this.first = items;
        this.value = value;
        this.third = onChange;
        this.block = onDismiss;
    }

    /**
     * Kind 5, an icon row with a label and two actions, forwarded to CanvasHolder.IconAction.
     */
    public SettingsLambda(OwnTVIcon icon, String label, h42 primaryAction, h42 secondaryAction, int changed) {
        this.kind = (byte) 5;
        this.third = icon;
        this.second = label;
        this.block = primaryAction;
        this.first = secondaryAction;
        this.value = changed;
    }

    /**
     * Kind 9 has no case of its own, so the default branch of l forwards it to ColorSwatchRow.
     */
    public SettingsLambda(String title, int value, j42 firstAction, j42 secondAction, h42 onDismiss, int flags) {
        this.kind = (byte) 9;
        this.second = title;
        this.value = value;
        this.first = firstAction;
        this.third = secondAction;
        this.block = onDismiss;
    }

    /**
     * For kinds 0 to 2, composer.R(changed & 1, (changed & 3) != 2) decides the path. On false
     * only composer.U runs and nothing is emitted; for changed = 2 the call becomes R(0, false).
     * Every branch returns the unit value id7.a.
     */
    @Override
    public final Object l(Object composerArg, Object changedArg) {
        // empty is the sentinel compared with each composer.O() result. A match, or a reported
        // input change, means a fresh object is built and written back with composer.j0; otherwise
        // the cached one is reused.
        vm6 empty = yg0.a;
        zg arrangement = fh.c;
        th0 nodeFactory = fw2.e0;
        dt3 modifier = dt3.b;
        id7 unit = id7.a;
        switch (this.kind) {
            case 0: {
                h42 onDismiss = (h42) this.block;
                String title = (String) this.second;
                String message = (String) this.third;
                h42 onConfirm = (h42) this.first;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ColorPalette colors = (ColorPalette) composer.j(ThemeColors.local);
                    Object remembered = composer.O();
                    // The requester comes from the slot when present; otherwise wb4.g(composer)
                    // supplies one. The same instance reaches both the focus effect and the cancel
                    // button.
                    cz1 focusRequester = (cz1) (remembered == empty ? wb4.g(composer) : remembered);
                    Object focusEffect = composer.O();
                    // FocusAction is cached with no key, so it is built once and keeps the first
                    // focusRequester. It is then handed to dr7.d together with unit.
                    if (focusEffect == empty) {
                        focusEffect = new FocusAction(focusRequester, null, (byte) 29);
                        composer.j0(focusEffect);
                    }
                    dr7.d((x42) focusEffect, composer, unit);
                    // The back callback wraps onDismiss and is rebuilt whenever composer.f reports
                    // that onDismiss changed, so a new onDismiss is not hidden behind a stale
                    // wrapper.
                    boolean dismissChanged = composer.f(onDismiss);
                    Object backCallback = composer.O();
                    if (dismissChanged || backCallback == empty) {
                        backCallback = new CallbackWrapper(onDismiss, (byte) 15);
                        composer.j0(backCallback);
                    }
                    yu.a(false, (h42) backCallback, composer, 0, 1);
                    gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                    bm3 boxPolicy = hv.c(y5.q, false);
                    // The hash is read from composer.T before the node is opened, and written
                    // later through setHash.
                    int boxHash = Long.hashCode(composer.T);
                    dn4 boxLocals = composer.l();
                    gt3 boxMaterialized = ol3.J(composer, boxModifier);
                    sg0.d.getClass();
                    // The sequence d0, then k(nodeFactory) or m0 depending on composer.S, then
                    // writes of policy, locals, hash and modifier in that order, repeats for every
                    // nested column and row below. In those repeats, wb4.t takes the place of the
                    // two hash writes.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig setPolicy = y5.F;
                    ve6.f(setPolicy, composer, boxPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, boxLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(boxHash));
                    u1 updateHash = y5.H;
                    ve6.e(composer, updateHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, boxMaterialized);
                    gt3 columnModifier = AppHelpers.DialogContainer(460.0F, 0.0F, 28.0F, null, null, composer, 58);
                    tc0 columnPolicy = rc0.a(arrangement, y5.y, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, columnPolicy);
                    ve6.f(setLocals, composer, columnLocals);
                    wb4.t(columnHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, columnMaterialized);
                    kd1 typographyLocal = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                    // Title and message are plain strings, so only the cancel and confirm labels
                    // are resolved from resources in this kind.
                    nz6.b(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 10.0F));
                    l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                    nz6.b(message, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    gt3 rowModifier = wb4.h(modifier, 22.0F, composer, modifier, 1.0F);
                    zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    dn4 rowLocals = composer.l();
                    gt3 rowMaterialized = ol3.J(composer, rowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, rowPolicy);
                    ve6.f(setLocals, composer, rowLocals);
                    wb4.t(rowHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, rowMaterialized);
                    String cancelText = hm6.g(R.string.common_cancel, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Cancel receives onDismiss, the same function wrapped for yu.a above, and
                    // carries the focus requester.
                    TvComposeUtilsKt.TvActionButton(cancelText, onDismiss, h54.v(modifier, focusRequester), style, null, false, false, null, false, composer, 3072, 496);
                    // The confirm text comes from this.value through e4.f, and pressing the button
                    // calls onConfirm. This button gets no focus modifier.
                    TvComposeUtilsKt.TvActionButton(e4.f(1.0F, true, composer, this.value, composer), onConfirm, null, null, null, false, false, null, false, composer, 0, 508);
                    // Comes after the last button, with one true for each of the box, column and
                    // row opened in this case.
                    wb4.w(composer, true, true, true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                ColorPalette colors = (ColorPalette) this.first;
                CompanionState companionState = (CompanionState) this.second;
                cz1 focusRequester = (cz1) this.third;
                h42 onDismiss = (h42) this.block;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                    bm3 boxPolicy = hv.c(y5.q, false);
                    int boxHash = Long.hashCode(composer.T);
                    dn4 boxLocals = composer.l();
                    gt3 boxMaterialized = ol3.J(composer, boxModifier);
                    sg0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig setPolicy = y5.F;
                    ve6.f(setPolicy, composer, boxPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, boxLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(boxHash));
                    u1 updateHash = y5.H;
                    ve6.e(composer, updateHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, boxMaterialized);
                    gt3 columnModifier = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                    tc0 columnPolicy = rc0.a(arrangement, y5.z, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, columnPolicy);
                    ve6.f(setLocals, composer, columnLocals);
                    wb4.t(columnHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, columnMaterialized);
                    // The title is resolved from the resource id held in value.
                    String title = hm6.g(this.value, composer);
                    kd1 typographyLocal = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                    nz6.b(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 10.0F));
                    // Connecting and Starting share one branch through wq2.h against their
                    // singletons, while Url and Error are matched by type. Each branch opens with
                    // composer.a0 under its own key and closes with composer.p(false).
                    if (wq2.h(companionState, CompanionConnecting.INSTANCE) || wq2.h(companionState, CompanionStarting.INSTANCE)) {
                        composer.a0(751864873);
                        String openingText = hm6.g(R.string.settings_opening_server, composer);
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(openingText, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else if (companionState instanceof CompanionUrl) {
                        composer.a0(752212414);
                        String pinText = hm6.g(R.string.settings_enter_pin_browser, composer);
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(pinText, null, colors.bodyColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                        wb7.b(composer, x96.g(modifier, 4.0F));
                        CompanionUrl companionUrl = (CompanionUrl) companionState;
                        String url = companionUrl.url;
                        l07 urlStyle = ((lc7) composer.j(typographyLocal)).d;
                        nz6.b(url, null, colors.accentColor, 0L, y02.q, null, im6.f(4294967296L, 8.0F), null, 0L, 0, false, 0, 0, null, urlStyle, composer, 196608, 0, 65370);
                        wb7.b(composer, x96.g(modifier, 12.0F));
                        Bitmap qrBitmap = companionUrl.qrCode;
                        // A null qrCode still emits an empty a0 and p(false) pair, under a key one
                        // below that of the image branch.
                        if (qrBitmap == null) {
                            composer.a0(753041973);
                            composer.p(false);
                        } else {
                            composer.a0(753041974);
                            // The image appears only when qrCode is set. The bitmap is wrapped in
                            // y9 and labelled with settings_companion_qr, and the values 176, 14
                            // and 9 feed its modifier chain.
                            in0.h(new y9(qrBitmap), hm6.g(R.string.settings_companion_qr, composer),
                                    wq2.O(ol3.o(wq2.m(x96.m(modifier, 176.0F), od5.b(14.0F)), rb0.c, ad5.b), 9.0F),
                                    mm0.b, composer, 24576, 232);
                            e4.u(modifier, 10.0F, composer, false);
                        }
                        String openUrlText = hm6.g(R.string.settings_open_url, composer);
                        l07 smallStyle = ((lc7) composer.j(typographyLocal)).l;
                        nz6.b(openUrlText, null, colors.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 65530);
                        // Hints render one text each, in list order, and an empty list draws none.
                        // Each element is cast to String, so a non-String entry throws
                        // ClassCastException.
                        ArrayList hints = companionUrl.hints;
                        int size = hints.size();
                        int index = 0;
                        while (index < size) {
                            Object hint = hints.get(index);
                            index++;
                            String hintText = (String) hint;
                            l07 hintStyle = ((lc7) composer.j(mc7.a)).h;
                            nz6.b(hintText, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                    } else if (companionState instanceof CompanionError) {
                        composer.a0(754265141);
                        // An error state shows the text from AppUtils.errorMessage for errorValue,
                        // in warningColor.
                        String errorText = AppUtils.errorMessage(((CompanionError) companionState).errorValue, composer);
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(errorText, null, colors.warningColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                        composer.p(false);
                    } else if (wq2.h(companionState, CompanionLocked.INSTANCE)) {
                        composer.a0(754602080);
                        String lockedText = hm6.g(R.string.setup_companion_locked, composer);
                        l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                        nz6.b(lockedText, null, colors.warningColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                        composer.p(false);
                    } else {
                        // Any CompanionState not handled above throws the result of wb4.d, so a
                        // new state type needs its own branch here.
                        throw wb4.d(-529938359, composer, false);
                    }
                    // The cancel label comes from wb4.j together with the value 20. Cancel calls
                    // onDismiss and uses the requester passed to the constructor, not one cached
                    // in the composer.
                    String cancelText = wb4.j(20.0F, R.string.common_cancel, composer, composer, modifier);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvComposeUtilsKt.TvActionButton(cancelText, onDismiss, h54.v(modifier, focusRequester), style, null, false, false, null, false, composer, 3072, 496);
                    // Two p(true) calls follow the box and column opened at the start of this
                    // case.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                ColorPalette colors = (ColorPalette) this.first;
                cz1 focusRequester = (cz1) this.second;
                j42 onChange = (j42) this.third;
                h42 onDone = (h42) this.block;
                r52 composer = (r52) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    gt3 boxModifier = e4.d(x96.c, 0.0F, composer, 1);
                    bm3 boxPolicy = hv.c(y5.q, false);
                    int boxHash = Long.hashCode(composer.T);
                    dn4 boxLocals = composer.l();
                    gt3 boxMaterialized = ol3.J(composer, boxModifier);
                    sg0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ig setPolicy = y5.F;
                    ve6.f(setPolicy, composer, boxPolicy);
                    ig setLocals = y5.E;
                    ve6.f(setLocals, composer, boxLocals);
                    ig setHash = y5.G;
                    ve6.f(setHash, composer, Integer.valueOf(boxHash));
                    u1 updateHash = y5.H;
                    ve6.e(composer, updateHash);
                    ig setModifier = y5.D;
                    ve6.f(setModifier, composer, boxMaterialized);
                    gt3 columnModifier = AppHelpers.DialogContainer(460.0F, 0.0F, 28.0F, null, new ia1(270.0F), composer, 26);
                    tc0 columnPolicy = rc0.a(arrangement, y5.z, composer, 48);
                    int columnHash = Long.hashCode(composer.T);
                    dn4 columnLocals = composer.l();
                    gt3 columnMaterialized = ol3.J(composer, columnModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, columnPolicy);
                    ve6.f(setLocals, composer, columnLocals);
                    wb4.t(columnHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, columnMaterialized);
                    String title = hm6.g(R.string.settings_popup_size, composer);
                    kd1 typographyLocal = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                    nz6.b(title, null, colors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 6.0F));
                    // The range text receives 50 and 120, the same limits that atMinimum and
                    // atMaximum test below. Changing one without the other makes the label
                    // disagree with the buttons.
                    String rangeText = hm6.h(R.string.settings_popup_size_range, new Object[]{50, 120}, composer);
                    l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                    nz6.b(rangeText, null, colors.bodyColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
                    wb7.b(composer, x96.g(modifier, 20.0F));
                    et centerVertically = y5.w;
                    zd5 stepperPolicy = yd5.a(new ch(20.0F, new yg((byte) 0)), centerVertically, composer, 54);
                    int stepperHash = Long.hashCode(composer.T);
                    dn4 stepperLocals = composer.l();
                    gt3 stepperMaterialized = ol3.J(composer, modifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, stepperPolicy);
                    ve6.f(setLocals, composer, stepperLocals);
                    wb4.t(stepperHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, stepperMaterialized);
                    int percent = this.value;
                    String decreaseText = hm6.g(R.string.settings_decrease, composer);
                    // Example: percent 50 gives atMinimum true and atMaximum false, 85 gives both
                    // false, and 130 gives atMaximum true, because the tests use <= and >=.
                    boolean atMinimum = percent <= 50;
                    gt3 decreaseModifier = h54.v(modifier, focusRequester);
                    // Both step actions are rebuilt when onChange or percent changes, because
                    // StepAction receives percent at construction and a cached one would keep an
                    // old percent.
                    boolean decreaseChanged = composer.f(onChange) | composer.d(percent);
                    Object decreaseAction = composer.O();
                    if (decreaseChanged || decreaseAction == empty) {
                        // The byte 5 here and the 6 below are the only difference between the
                        // decrease and increase actions.
                        decreaseAction = new StepAction(onChange, percent, (byte) 5);
                        composer.j0(decreaseAction);
                    }
                    // Only the decrease button gets focusRequester in its modifier; the increase
                    // button gets null.
                    tv.own.owntv.features.shell.components.SettingsComponents.AdjustmentButton(decreaseText, false, atMinimum, decreaseModifier, (h42) decreaseAction, composer, 0, 2);
                    String percentText = hm6.h(R.string.common_percent, new Object[]{percent}, composer);
                    l07 valueStyle = ((lc7) composer.j(typographyLocal)).d;
                    long accentColor = colors.accentColor;
                    nz6.b(percentText, x96.o(modifier, 120.0F), accentColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, valueStyle, composer, 48, 0, 65016);
                    String increaseText = hm6.g(R.string.settings_increase, composer);
                    boolean atMaximum = percent >= 120;
                    boolean increaseChanged = composer.f(onChange) | composer.d(percent);
                    Object increaseAction = composer.O();
                    if (increaseChanged || increaseAction == empty) {
                        increaseAction = new StepAction(onChange, percent, (byte) 6);
                        composer.j0(increaseAction);
                    }
                    tv.own.owntv.features.shell.components.SettingsComponents.AdjustmentButton(increaseText, false, atMaximum, null, (h42) increaseAction, composer, 0, 10);
                    e4.s(composer, true, modifier, 24.0F, composer);
                    gt3 buttonsModifier = x96.e(modifier, 1.0F);
                    zd5 buttonsPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                    int buttonsHash = Long.hashCode(composer.T);
                    dn4 buttonsLocals = composer.l();
                    gt3 buttonsMaterialized = ol3.J(composer, buttonsModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(setPolicy, composer, buttonsPolicy);
                    ve6.f(setLocals, composer, buttonsLocals);
                    wb4.t(buttonsHash, composer, setHash, composer, updateHash);
                    ve6.f(setModifier, composer, buttonsMaterialized);
                    String resetText = hm6.g(R.string.settings_reset, composer);
                    // Reset is keyed on onChange alone, since HudActionCallback is built only from
                    // onChange and the byte 28.
                    boolean resetChanged = composer.f(onChange);
                    Object resetAction = composer.O();
                    if (resetChanged || resetAction == empty) {
                        resetAction = new HudActionCallback(onChange, (byte) 28);
                        composer.j0(resetAction);
                    }
                    TvComposeUtilsKt.TvActionButton(resetText, (h42) resetAction, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                    // Done calls onDone, and its label comes from settings_done through e4.f, the
                    // same path kind 0 uses for its confirm text.
                    TvComposeUtilsKt.TvActionButton(e4.f(1.0F, true, composer, R.string.settings_done, composer), onDone, null, null, null, false, false, null, false, composer, 0, 508);
                    wb4.w(composer, true, true, true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                String title = (String) this.second;
                List items = (List) this.first;
                j42 onSelect = (j42) this.third;
                h42 onDismiss = (h42) this.block;
                ((Integer) changedArg).getClass();
                ListSettingsSection.Content(title, items, this.value, onSelect, onDismiss, (r52) composerArg, vq2.j0(24961));
                return unit;
            }
            case 4: {
                ag0 content = (ag0) this.block;
                ((Integer) changedArg).getClass();
                // Kind 4 passes the stored mask through vq2.j0 and then sets bit 0 of the result.
                content.p(this.first, this.second, this.third, (r52) composerArg, vq2.j0(this.value) | 1);
                return unit;
            }
            case 5: {
                OwnTVIcon icon = (OwnTVIcon) this.third;
                String label = (String) this.second;
                h42 primaryAction = (h42) this.block;
                h42 secondaryAction = (h42) this.first;
                ((Integer) changedArg).intValue();
                // Kind 5 sets bit 0 on value before calling vq2.j0, so a stored 4 becomes 5.
                CanvasHolder.IconAction(icon, label, primaryAction, secondaryAction, (r52) composerArg, vq2.j0(this.value | 1));
                return unit;
            }
            case 6: {
                String title = (String) this.second;
                // first must hold an Integer or null for kind 6; any other object stored through
                // the shared constructor throws ClassCastException here.
                Integer current = (Integer) this.first;
                j42 onChange = (j42) this.third;
                h42 onDismiss = (h42) this.block;
                ((Integer) changedArg).getClass();
                ShellFlowCombiner.ValuePicker(title, current, this.value, onChange, onDismiss, (r52) composerArg, vq2.j0(24577));
                return unit;
            }
            case 7: {
                // Kinds 7 and 8 differ only in how second is cast and in the function called; both
                // pass value first and the mask vq2.j0(24577).
                CompanionState companionState = (CompanionState) this.second;
                j42 onChange = (j42) this.third;
                h42 onDismiss = (h42) this.block;
                h42 onConfirm = (h42) this.first;
                ((Integer) changedArg).getClass();
                MetadataSettingsKt.RemoteAdvancedSection(this.value, companionState, onChange, onDismiss, onConfirm, (r52) composerArg, vq2.j0(24577));
                return unit;
            }
            case 8: {
                // second must be an IntRange2 for this kind.
                IntRange2 range = (IntRange2) this.second;
                j42 onChange = (j42) this.third;
                h42 onDismiss = (h42) this.block;
                h42 onConfirm = (h42) this.first;
                ((Integer) changedArg).getClass();
                tv.own.owntv.features.shell.components.SettingsComponents.EpgOffsetDialog(this.value, range, onChange, onDismiss, onConfirm, (r52) composerArg, vq2.j0(24577));
                return unit;
            }
            default: {
                // Kind 9 and any unlisted kind arrive here, so second must be a String and both
                // first and third must be j42 actions.
                String title = (String) this.second;
                j42 firstAction = (j42) this.first;
                j42 secondAction = (j42) this.third;
                h42 onDismiss = (h42) this.block;
                ((Integer) changedArg).getClass();
                tv.own.owntv.features.shell.components.SettingsComponents.ColorSwatchRow(title, this.value, firstAction, secondAction, onDismiss, (r52) composerArg, vq2.j0(24577));
                return unit;
            }
        }
    }
}
