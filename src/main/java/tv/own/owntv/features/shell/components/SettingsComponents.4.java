package tv.own.owntv.features.shell.components;

import com.guidetv.app.direct.R;
import java.util.List;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import unnamed.ad5;
import unnamed.ae5;
import unnamed.bm3;
import unnamed.ch;
import unnamed.cz1;
import unnamed.d26;
import unnamed.dn4;
import unnamed.dr7;
import unnamed.dt;
import unnamed.dt3;
import unnamed.e4;
import unnamed.er2;
import unnamed.et;
import unnamed.f62;
import unnamed.fd4;
import unnamed.fh;
import unnamed.fw2;
import unnamed.gd4;
import unnamed.gt3;
import unnamed.h42;
import unnamed.h54;
import unnamed.hm6;
import unnamed.hn5;
import unnamed.hv;
import unnamed.i65;
import unnamed.id7;
import unnamed.ig;
import unnamed.im6;
import unnamed.io;
import unnamed.j42;
import unnamed.kd1;
import unnamed.ki5;
import unnamed.kj3;
import unnamed.ky0;
import unnamed.l07;
import unnamed.lc7;
import unnamed.lw6;
import unnamed.mc7;
import unnamed.mo0;
import unnamed.mv4;
import unnamed.nd5;
import unnamed.nz6;
import unnamed.od5;
import unnamed.ol3;
import unnamed.pj4;
import unnamed.r52;
import unnamed.rb0;
import unnamed.rc0;
import unnamed.sg0;
import unnamed.tc0;
import unnamed.th0;
import unnamed.u1;
import unnamed.ve6;
import unnamed.vg5;
import unnamed.vm6;
import unnamed.wb4;
import unnamed.wb7;
import unnamed.wq2;
import unnamed.x14;
import unnamed.x42;
import unnamed.x96;
import unnamed.y02;
import unnamed.y5;
import unnamed.yd5;
import unnamed.yg;
import unnamed.yg0;
import unnamed.yp2;
import unnamed.yu;
import unnamed.z06;
import unnamed.z45;
import unnamed.zd5;

/**
 * Settings dialogs and labels. Each function takes the composer and the caller's changed bits as
 * its last two arguments, builds dirty from them, and ends by storing itself with its original
 * arguments in the scope from composer.t().
 */
public abstract class SettingsComponents {
    public static final kd1 compositionLocal;
    public static final List entries;
    public static final f62 defaultTextStyle;

    public static final void ClearHistoryDialog(j42 onClear, h42 onDismiss, r52 composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so both callbacks must be
        // non-null before any composer call is made.
        onClear.getClass();
        onDismiss.getClass();
        composer.b0(1003889342);
        int dirty = changed | (composer.h(onClear) ? 4 : 2);
        // The body is skipped only when dirty & 0x13 equals 18. That requires bit 1 clear, the
        // onClear bits at 2 (composer.h returned false) and bit 16 set by the caller. For example,
        // changed = 16 with h false gives dirty = 18, so composer.U() runs instead.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            fd4 materialTheme = (fd4) composer.j(gd4.a);
            Object stateObj = composer.O();
            vm6 emptyMarker = yg0.a;
            // A new state holder is made only when the slot yields yg0.a, and then stored. Later
            // passes get the stored holder back, so the picked scope survives between passes.
            if (stateObj == emptyMarker) {
                stateObj = z45.V(null);
                composer.j0(stateObj);
            }
            // Scope picked for clearing; null while the scope list is shown
            x14 selectedScope = (x14) stateObj;
            Object focusObj = composer.O();
            cz1 focus = (cz1) (focusObj == emptyMarker ? wb4.g(composer) : focusObj);
            HistoryScope historyScope = (HistoryScope) selectedScope.getValue();
            Object focusEffect = composer.O();
            if (focusEffect == emptyMarker) {
                focusEffect = new d26(focus, null, (byte) 2);
                composer.j0(focusEffect);
            }
            dr7.d((x42) focusEffect, composer, historyScope);
            Object backAction = composer.O();
            if (backAction == emptyMarker) {
                // The back action is given both onDismiss and selectedScope. It is built once, so
                // it keeps the onDismiss from the first pass.
                backAction = new ResetSelectionAction(onDismiss, selectedScope, (byte) 1);
                composer.j0(backAction);
            }
            yu.a(false, (h42) backAction, composer, 0, 1);
            gt3 fillModifier = e4.d(x96.c, 0.0F, composer, 1);
            bm3 boxPolicy = hv.c(y5.q, false);
            int boxKey = Long.hashCode(composer.T);
            dn4 boxLocals = composer.l();
            gt3 boxModifier = ol3.J(composer, fillModifier);
            sg0.d.getClass();
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ig setPolicy = y5.F;
            ve6.f(setPolicy, composer, boxPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            ig setKey = y5.G;
            ve6.f(setKey, composer, boxKeyValue);
            u1 applyKey = y5.H;
            ve6.e(composer, applyKey);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, boxModifier);
            gt3 cardModifier = mo0.s(460.0F, 0.0F, 28.0F, null, null, composer, 58);
            dt centerAlignment = y5.z;
            tc0 columnPolicy = rc0.a(fh.c, centerAlignment, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnModifier = ol3.J(composer, cardModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setPolicy, composer, columnPolicy);
            ve6.f(setLocals, composer, columnLocals);
            wb4.t(columnKey, composer, setKey, composer, applyKey);
            ve6.f(setModifier, composer, columnModifier);
            HistoryScope pendingScope = (HistoryScope) selectedScope.getValue();
            dt3 baseModifier = dt3.b;
            // A null scope shows the list of choices. A non-null scope shows the confirmation for
            // that scope. Each branch opens its own group with its own key and must close exactly
            // the levels it opened.
            if (pendingScope == null) {
                composer.a0(1437571216);
                String title = hm6.g(R.string.settings_clear_history, composer);
                kd1 typographyLocal = mc7.a;
                l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                nz6.b(title, null, materialTheme.i, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65018);
                String description = wb4.j(8.0F, R.string.settings_choose_history, composer, composer, baseModifier);
                l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                nz6.b(description, null, materialTheme.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65018);
                String cancelText = wb4.j(20.0F, R.string.common_cancel, composer, composer, baseModifier);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                // Cancel and, in the confirmation, No both carry the single focus object.
                // Whichever view is shown, there is one target for it.
                er2.g(cancelText, onDismiss, h54.v(x96.e(baseModifier, 1.0F), focus), style, null, false, false, null,
                        false, composer, 3120, 496);
                String liveText = wb4.j(10.0F, R.string.settings_history_live, composer, composer, baseModifier);
                gt3 liveModifier = x96.e(baseModifier, 1.0F);
                Object liveAction = composer.O();
                if (liveAction == emptyMarker) {
                    // The byte selects the entry, matching the button labels: 0 is live, 1 movies,
                    // 2 series, 3 all. All four actions capture the same selectedScope holder,
                    // which is why building them once is enough.
                    liveAction = new SetTabAction(selectedScope, (byte) 0);
                    composer.j0(liveAction);
                }
                er2.g(liveText, (h42) liveAction, liveModifier, style, null, false, false, null, false, composer, 3504,
                        496);
                String moviesText = wb4.j(8.0F, R.string.settings_history_movies, composer, composer, baseModifier);
                gt3 moviesModifier = x96.e(baseModifier, 1.0F);
                Object moviesAction = composer.O();
                if (moviesAction == emptyMarker) {
                    moviesAction = new SetTabAction(selectedScope, (byte) 1);
                    composer.j0(moviesAction);
                }
                er2.g(moviesText, (h42) moviesAction, moviesModifier, style, null, false, false, null, false, composer,
                        3504, 496);
                String seriesText = wb4.j(8.0F, R.string.settings_history_series, composer, composer, baseModifier);
                gt3 seriesModifier = x96.e(baseModifier, 1.0F);
                Object seriesAction = composer.O();
                if (seriesAction == emptyMarker) {
                    seriesAction = new SetTabAction(selectedScope, (byte) 2);
                    composer.j0(seriesAction);
                }
                er2.g(seriesText, (h42) seriesAction, seriesModifier, style, null, false, false, null, false, composer,
                        3504, 496);
                String allText = wb4.j(8.0F, R.string.settings_all_history, composer, composer, baseModifier);
                Object allAction = composer.O();
                if (allAction == emptyMarker) {
                    allAction = new SetTabAction(selectedScope, (byte) 3);
                    composer.j0(allAction);
                }
                er2.g(allText, (h42) allAction, x96.e(baseModifier, 1.0F), null, null, false, false, null, false,
                        composer, 432, 504);
                // The list branch opened no row, so only its group is closed here.
                composer.p(false);
            } else {
                composer.a0(1439164988);
                String title = hm6.h(R.string.settings_clear_history_confirm,
                        new Object[]{hm6.g(pendingScope.getLabelRes(), composer)}, composer);
                kd1 typographyLocal = mc7.a;
                l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                nz6.b(title, null, materialTheme.i, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 0, 0, 65018);
                String warning = wb4.j(8.0F, R.string.settings_cannot_undo, composer, composer, baseModifier);
                l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                nz6.b(warning, null, materialTheme.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 0, 0, 65018);
                wb7.b(composer, x96.g(baseModifier, 24.0F));
                zd5 rowPolicy = yd5.a(new ch(16.0F, new yg((byte) 0)), y5.v, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                dn4 rowLocals = composer.l();
                gt3 rowModifier = ol3.J(composer, baseModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setPolicy, composer, rowPolicy);
                ve6.f(setLocals, composer, rowLocals);
                wb4.t(rowKey, composer, setKey, composer, applyKey);
                ve6.f(setModifier, composer, rowModifier);
                String noText = hm6.g(R.string.settings_no, composer);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                gt3 noModifier = h54.v(baseModifier, focus);
                Object noAction = composer.O();
                if (noAction == emptyMarker) {
                    noAction = new hn5(selectedScope, (byte) 14);
                    composer.j0(noAction);
                }
                er2.g(noText, (h42) noAction, noModifier, style, null, false, false, null, false, composer, 3120, 496);
                String yesText = hm6.g(R.string.settings_yes_clear, composer);
                // The single | is deliberate: unlike ||, both sides always run, so composer.d is
                // called on every pass even when the onClear test is already true. Here (dirty &
                // 0xe) == 4 means the onClear bits hold 4, the value set when composer.h(onClear)
                // returned true.
                boolean invalid = (dirty & 0xe) == 4 | composer.d(pendingScope.ordinal());
                Object yesAction = composer.O();
                // The Yes action is the only action in this dialog that is rebuilt after the first
                // pass, whenever the onClear test or the scope test above says so. This keeps it
                // holding the current onClear and pendingScope. Every other action is built once
                // and then reused.
                if (invalid || yesAction == emptyMarker) {
                    yesAction = new MultiStepAction(onClear, pendingScope, (byte) 0);
                    composer.j0(yesAction);
                }
                er2.g(yesText, (h42) yesAction, null, null, null, false, false, null, false, composer, 0, 508);
                // This first closes the button row opened for the confirmation, and then the
                // branch group.
                composer.p(true);
                composer.p(false);
            }
            // These close the column and then the box, in reverse order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        i65 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            // This passes the caller's changed, not dirty, so the next run recomputes the argument
            // bits itself. Nothing is set when composer.t() returns null.
            scopeUpdateScope.d = new z06(onClear, onDismiss, changed, (byte) 0);
        }
    }

    public static final void TileLabel(String text, TileTone tone, r52 composer, int changed) {
        composer.b0(-1152210506);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.d(tone.ordinal()) ? 32 : 16);
        // Text contributes 4 or 2 and tone contributes 32 or 16, but the mask 0x13 keeps only bits
        // 1, 2 and 16. Text reported as 2 and tone as 16 give 2 | 16 = 18, which skips the body.
        // Tone at 32 leaves bit 16 clear, so the body runs.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            pj4 colors = tileToneColors(tone, composer);
            long backgroundColor = ((rb0) colors.l).a;
            long textColor = ((rb0) colors.m).a;
            l07 labelHeading = ((lc7) composer.j(mc7.a)).n;
            y02 weight = y02.p;
            nd5 shape = od5.b(8.0F);
            // Only the text bits (dirty & 0xe) are passed on, because text is also the first
            // argument of nz6.b. The tone bits are not passed on, since tone only feeds the
            // colours chosen above.
            nz6.b(text, wq2.P(ol3.o(wq2.m(dt3.b, shape), backgroundColor, ad5.b), 12.0F, 6.0F), textColor, 0L, weight,
                    null, 0L, null, 0L, 0, false, 0, 0, null, labelHeading, composer, dirty & 0xe | 0x30000, 0, 65496);
        } else {
            composer.U();
        }
        i65 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new vg5(text, tone, changed, (byte) 1);
        }
    }

    public static final void EpgOffsetDialog(int offsetMinutes, yp2 range, j42 onAdjust, h42 onReset, h42 onDone,
            r52 composer, int changed) {
        composer.b0(-1031716521);
        int dirty = changed | (composer.d(offsetMinutes) ? 4 : 2) | (composer.h(range) ? 32 : 16)
                | (composer.h(onAdjust) ? 256 : 128) | (composer.h(onReset) ? 2048 : 1024);
        // onDone gets no test of its own, so bit 8192 can only come from the caller's changed. For
        // example, the four tested arguments at 2, 16, 128 and 1024 sum to 1170. With 8192 from
        // changed the total is 9362, and only then is the body skipped.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            fd4 materialTheme = (fd4) composer.j(gd4.a);
            Object focusObj = composer.O();
            vm6 emptyMarker = yg0.a;
            cz1 initialFocus = (cz1) (focusObj == emptyMarker ? wb4.g(composer) : focusObj);
            Object doneFocusObj = composer.O();
            cz1 doneFocus = (cz1) (doneFocusObj == emptyMarker ? wb4.g(composer) : doneFocusObj);
            Object focusEffect = composer.O();
            if (focusEffect == emptyMarker) {
                focusEffect = new d26(initialFocus, null, (byte) 3);
                composer.j0(focusEffect);
            }
            dr7.d((x42) focusEffect, composer, id7.a);
            Object backAction = composer.O();
            if (backAction == emptyMarker) {
                backAction = new mv4(onDone, (byte) 15);
                composer.j0(backAction);
            }
            yu.a(false, (h42) backAction, composer, 0, 1);
            gt3 fillModifier = e4.d(x96.c, 0.0F, composer, 1);
            bm3 boxPolicy = hv.c(y5.q, false);
            int boxKey = Long.hashCode(composer.T);
            dn4 boxLocals = composer.l();
            gt3 boxModifier = ol3.J(composer, fillModifier);
            sg0.d.getClass();
            composer.d0();
            boolean inserting = composer.S;
            th0 nodeFactory = fw2.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ig setPolicy = y5.F;
            ve6.f(setPolicy, composer, boxPolicy);
            ig setLocals = y5.E;
            ve6.f(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            ig setKey = y5.G;
            ve6.f(setKey, composer, boxKeyValue);
            u1 applyKey = y5.H;
            ve6.e(composer, applyKey);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, boxModifier);
            gt3 cardModifier = mo0.s(480.0F, 0.0F, 28.0F, null, null, composer, 58);
            dt centerAlignment = y5.z;
            tc0 columnPolicy = rc0.a(fh.c, centerAlignment, composer, 48);
            int columnKey = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnModifier = ol3.J(composer, cardModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setPolicy, composer, columnPolicy);
            ve6.f(setLocals, composer, columnLocals);
            wb4.t(columnKey, composer, setKey, composer, applyKey);
            ve6.f(setModifier, composer, columnModifier);
            String title = hm6.g(R.string.content_epg_time_offset, composer);
            kd1 typographyLocal = mc7.a;
            l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
            nz6.b(title, null, materialTheme.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 65530);
            dt3 baseModifier = dt3.b;
            String description = wb4.j(6.0F, R.string.settings_epg_offset_dialog_description, composer, composer,
                    baseModifier);
            l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
            nz6.b(description, null, materialTheme.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65018);
            wb7.b(composer, x96.g(baseModifier, 22.0F));
            et verticalCenter = y5.w;
            zd5 adjustRowPolicy = yd5.a(new ch(20.0F, new yg((byte) 0)), verticalCenter, composer, 54);
            int adjustRowKey = Long.hashCode(composer.T);
            dn4 adjustRowLocals = composer.l();
            gt3 adjustRowModifier = ol3.J(composer, baseModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setPolicy, composer, adjustRowPolicy);
            ve6.f(setLocals, composer, adjustRowLocals);
            wb4.t(adjustRowKey, composer, setKey, composer, applyKey);
            ve6.f(setModifier, composer, adjustRowModifier);
            // These use <= and >= rather than equality, so an offset already outside the range
            // also counts as at its bound. For example, with range.l at -60, both -60 and -75 set
            // atMinimum. The flag goes to AdjustmentButton as its third argument.
            boolean atMinimum = offsetMinutes <= range.l;
            gt3 decreaseModifier = h54.v(baseModifier, initialFocus);
            // 0x380 covers the onAdjust bits (128, 256, 512). A value of exactly 256 means
            // composer.h(onAdjust) returned true, and both the decrease and increase actions are
            // then rebuilt around the current onAdjust.
            boolean adjustChanged = (dirty & 0x380) == 256;
            Object decreaseAction = composer.O();
            if (adjustChanged || decreaseAction == emptyMarker) {
                decreaseAction = new io(onAdjust, (byte) 26);
                composer.j0(decreaseAction);
            }
            // An en dash is used as the minus label.
            AdjustmentButton("\u2013", false, atMinimum, decreaseModifier, (h42) decreaseAction, composer, 6, 2);
            String shiftText = formatEpgShift(offsetMinutes, composer);
            l07 valueStyle = ((lc7) composer.j(typographyLocal)).e;
            long valueColor = materialTheme.m;
            nz6.b(shiftText, x96.o(baseModifier, 150.0F), valueColor, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0,
                    0, null, valueStyle, composer, 48, 0, 65016);
            boolean atMaximum = offsetMinutes >= range.m;
            Object increaseAction = composer.O();
            if (adjustChanged || increaseAction == emptyMarker) {
                // The byte 26 is used for the decrease button and 27 for increase, both wrapping
                // the same onAdjust.
                increaseAction = new io(onAdjust, (byte) 27);
                composer.j0(increaseAction);
            }
            AdjustmentButton("+", false, atMaximum, null, (h42) increaseAction, composer, 6, 10);
            e4.s(composer, true, baseModifier, 24.0F, composer);
            gt3 buttonRowFill = x96.e(baseModifier, 1.0F);
            zd5 buttonRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
            int buttonRowKey = Long.hashCode(composer.T);
            dn4 buttonRowLocals = composer.l();
            gt3 buttonRowModifier = ol3.J(composer, buttonRowFill);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ve6.f(setPolicy, composer, buttonRowPolicy);
            ve6.f(setLocals, composer, buttonRowLocals);
            wb4.t(buttonRowKey, composer, setKey, composer, applyKey);
            ve6.f(setModifier, composer, buttonRowModifier);
            // The reset button is only shown while an offset is set
            if (offsetMinutes != 0) {
                composer.a0(305305738);
                String resetText = hm6.g(R.string.common_reset, composer);
                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                gt3 resetModifier = ae5.a(baseModifier, 1.0F);
                boolean resetChanged = (dirty & 0x1c00) == 2048;
                Object resetAction = composer.O();
                if (resetChanged || resetAction == emptyMarker) {
                    // doneFocus is the Done button's focus target, and the reset action receives
                    // it alongside onReset. The reset button itself goes away once the offset
                    // returns to 0.
                    resetAction = new ki5(onReset, doneFocus, (byte) 10);
                    composer.j0(resetAction);
                }
                er2.g(resetText, (h42) resetAction, resetModifier, style, null, false, false, null, false, composer,
                        3072, 496);
                composer.p(false);
            } else {
                // This is an empty group, so both branches open and close exactly one group at
                // this position.
                composer.a0(305592674);
                composer.p(false);
            }
            er2.g(hm6.g(R.string.common_done, composer), onDone, h54.v(ae5.a(baseModifier, 1.0F), doneFocus), null,
                    null, false, false, null, false, composer, 48, 504);
            wb4.w(composer, true, true, true);
        } else {
            composer.U();
        }
        i65 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new kj3(offsetMinutes, range, onAdjust, onReset, onDone, changed, (byte) 8);
        }
    }

    public static final void StatusText(String text, boolean isError, r52 composer, int changed) {
        composer.b0(-913914445);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(isError) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            fd4 materialTheme = (fd4) composer.j(gd4.a);
            y02 weight = y02.p;
            long fontSize = im6.d(13);
            long letterSpacing = im6.c(0.13);
            // Errors use materialTheme.m, the same colour as the EPG offset value. Other messages
            // use materialTheme.j.
            long color = isError ? materialTheme.m : materialTheme.j;
            // The text bits are forwarded to nz6.b, whose first argument is the text.
            int flags = dirty & 0xe | 0xdb0c00;
            nz6.b(text, null, color, fontSize, weight, defaultTextStyle, letterSpacing, null, 0L, 2, false, 1, 0, null,
                    null, composer, flags, 3120, 120594);
        } else {
            composer.U();
        }
        i65 scopeUpdateScope = composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new ky0(text, isError, changed, (byte) 2);
        }
    }
}
