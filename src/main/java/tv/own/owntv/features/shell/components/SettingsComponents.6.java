package tv.own.owntv.features.shell.components;

import com.guidetv.app.direct.R;
import java.util.LinkedHashMap;
import java.util.Map;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import unnamed.AcceptZoomAction;
import unnamed.ActionInvoker2;
import unnamed.AppHelpers;
import unnamed.BindingUtils;
import unnamed.ComposeText;
import unnamed.ContextChecks;
import unnamed.ContinuationWorker;
import unnamed.DismissAction;
import unnamed.DismissWarningAction;
import unnamed.FocusRequestEffect;
import unnamed.HudActionCallback;
import unnamed.IncreaseZoomAction;
import unnamed.MetadataRowContent;
import unnamed.RowMapperDispatcher;
import unnamed.SettingsCardRestart;
import unnamed.SettingsDialogKt;
import unnamed.SettingsScreenContent2;
import unnamed.SettingsSyncComposable;
import unnamed.SourceEntity;
import unnamed.TaskRunner3;
import unnamed.ThemeColors2;
import unnamed.TvComposeUtilsKt;
import unnamed.Typography;
import unnamed.bl3;
import unnamed.bm3;
import unnamed.ch;
import unnamed.cz1;
import unnamed.dn4;
import unnamed.dr7;
import unnamed.dt;
import unnamed.dt3;
import unnamed.et;
import unnamed.fh;
import unnamed.ft;
import unnamed.fw2;
import unnamed.gt3;
import unnamed.h42;
import unnamed.h54;
import unnamed.hm6;
import unnamed.hv;
import unnamed.i65;
import unnamed.id7;
import unnamed.ig;
import unnamed.j42;
import unnamed.kb0;
import unnamed.kd1;
import unnamed.l07;
import unnamed.lc7;
import unnamed.lw6;
import unnamed.mc7;
import unnamed.nz6;
import unnamed.od5;
import unnamed.ol3;
import unnamed.ou1;
import unnamed.pj4;
import unnamed.r52;
import unnamed.rb0;
import unnamed.rc0;
import unnamed.ry0;
import unnamed.sg0;
import unnamed.tc0;
import unnamed.th0;
import unnamed.u1;
import unnamed.ve6;
import unnamed.vm6;
import unnamed.wb7;
import unnamed.x14;
import unnamed.x42;
import unnamed.x96;
import unnamed.y5;
import unnamed.yd5;
import unnamed.yg;
import unnamed.yg0;
import unnamed.yu;
import unnamed.z45;
import unnamed.zd5;
import unnamed.zg;

public abstract class SettingsComponents {

    public static final void ZoomSettings(final int zoomPercent, final j42 onZoomChange, final h42 onDone, r52 composer, final int changed) {
        // zoom level below which the warning dialog is shown
        Integer warningThreshold = 85;
        composer.b0(-2037139345);
        // Each argument adds a changed bit (4 or 32) or an unchanged bit (2 or 16). onDone is not
        // compared here, so only the caller's bits count for it.
        int changedZoom = changed | (composer.d(zoomPercent) ? 4 : 2) | (composer.h(onZoomChange) ? 32 : 16);
        // The body is skipped only when the masked bits equal 146. For example, zoom unchanged
        // (2), callback unchanged (16) and bit 128 as set by the caller.
        if (composer.R(changedZoom & 1, (changedZoom & 0x93) != 146)) {
            Typography scheme = (Typography) composer.j(ThemeColors2.local);
            Object focusSlot = composer.O();
            vm6 empty = yg0.a;
            cz1 focusRequester = (cz1) (focusSlot == empty ? ComposeText.rememberFocusRequester(composer) : focusSlot);
            Object focusEffectSlot = composer.O();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new FocusRequestEffect(focusRequester, null, (byte) 8);
                composer.j0(focusEffectSlot);
            }
            x42 focusEffect = (x42) focusEffectSlot;
            id7 unit = id7.a;
            dr7.d(focusEffect, composer, unit);

            Object belowThresholdSlot = composer.O();
            if (belowThresholdSlot == empty) {
                // This is set once from the zoom value of the first pass and is not recomputed
                // when zoomPercent later changes. The literal 85 must stay equal to
                // warningThreshold.
                belowThresholdSlot = z45.V(zoomPercent < 85);
                composer.j0(belowThresholdSlot);
            }
            x14 belowThresholdState = (x14) belowThresholdSlot;
            Object pendingZoomSlot = composer.O();
            if (pendingZoomSlot == empty) {
                pendingZoomSlot = z45.V(null);
                composer.j0(pendingZoomSlot);
            }
            x14 pendingZoomState = (x14) pendingZoomSlot;
            Object backSlot = composer.O();
            if (backSlot == empty) {
                backSlot = new DismissAction(onDone, (byte) 22);
                composer.j0(backSlot);
            }

            yu.a(false, (h42) backSlot, composer, 0, 1);

            ou1 fillMaxSize = x96.c;
            gt3 rootModifier = BindingUtils.fillModifier(fillMaxSize, 0.0F, composer, 1);
            ft center = y5.q;
            bm3 boxPolicy = hv.c(center, false);
            int rootHash = Long.hashCode(composer.T);
            dn4 rootLocals = composer.l();
            gt3 rootMaterialized = ol3.J(composer, rootModifier);
            sg0.d.getClass();
            composer.d0();
            th0 nodeFactory = fw2.e0;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }

            ig setMeasurePolicy = y5.F;
            ve6.f(setMeasurePolicy, composer, boxPolicy);
            ig setLocalMap = y5.E;
            ve6.f(setLocalMap, composer, rootLocals);
            ig setKeyHash = y5.G;
            ve6.f(setKeyHash, composer, Integer.valueOf(rootHash));
            u1 keyHashUpdate = y5.H;
            ve6.e(composer, keyHashUpdate);
            ig setModifier = y5.D;
            ve6.f(setModifier, composer, rootMaterialized);

            gt3 panelModifier = AppHelpers.glassPanel(460.0F, 0.0F, 28.0F, null, null, composer, 58);
            dt centerHorizontally = y5.z;
            zg columnArrangement = fh.c;
            tc0 columnPolicy = rc0.a(columnArrangement, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            dn4 columnLocals = composer.l();
            gt3 columnMaterialized = ol3.J(composer, panelModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }

            ve6.f(setMeasurePolicy, composer, columnPolicy);
            ve6.f(setLocalMap, composer, columnLocals);
            ComposeText.applyCompositeKeyHash(columnHash, composer, setKeyHash, composer, keyHashUpdate);
            ve6.f(setModifier, composer, columnMaterialized);

            String settings_ui_zoom = hm6.g(R.string.settings_ui_zoom, composer);

            kd1 localTypography = mc7.a;
            l07 titleStyle = ((lc7) composer.j(localTypography)).g;
            nz6.b(settings_ui_zoom, null, scheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            dt3 baseModifier = dt3.b;
            wb7.b(composer, x96.g(baseModifier, 6.0F));

            // The 50 and 150 shown here must match the atMinimum and atMaximum limits below.
            String settings_ui_zoom2 = hm6.h(R.string.settings_ui_zoom_range, new Object[]{50, 150}, composer);

            l07 bodySmall = ((lc7) composer.j(localTypography)).k;
            nz6.b(settings_ui_zoom2, null, scheme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 65530);
            wb7.b(composer, x96.g(baseModifier, 20.0F));

            et centerVertically = y5.w;
            zd5 measurePolicy2 = yd5.a(new ch(20.0F, new yg((byte) 0)), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            dn4 rowLocals = composer.l();
            gt3 rowMaterialized = ol3.J(composer, baseModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }

            ve6.f(setMeasurePolicy, composer, measurePolicy2);
            ve6.f(setLocalMap, composer, rowLocals);
            ComposeText.applyCompositeKeyHash(rowHash, composer, setKeyHash, composer, keyHashUpdate);
            ve6.f(setModifier, composer, rowMaterialized);

            String decreaseLabel = hm6.g(R.string.settings_decrease, composer);
            // This also holds for values under 50, so an out-of-range zoom still counts as the
            // minimum.
            boolean atMinimum = zoomPercent <= 50;
            // The initial focus effect targets this requester. The warning's back and accept
            // actions also receive it.
            gt3 decreaseModifier = h54.v(baseModifier, focusRequester);
            // These are the two-bit fields for zoomPercent and onZoomChange. A value of 4 or 32
            // means that argument changed, which forces the actions below to be rebuilt around the
            // new values.
            int zoomChanged = changedZoom & 0xe;
            int callbackChanged = changedZoom & 0x70;
            int decreaseInvalid = (zoomChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object decreaseSlot = composer.O();
            if (decreaseInvalid != 0 || decreaseSlot == empty) {
                // Only the decrease action is given the threshold and pending-zoom states. The
                // increase and reset actions capture only the callback and the zoom value.
                decreaseSlot = new TaskRunner3(zoomPercent, onZoomChange, belowThresholdState, pendingZoomState);
                composer.j0(decreaseSlot);
            }
            AdjustmentButton2(decreaseLabel, false, atMinimum, decreaseModifier, (h42) decreaseSlot, composer, 0, 2);

            String percentLabel = hm6.h(R.string.common_percent, new Object[]{zoomPercent}, composer);
            l07 percentStyle = ((lc7) composer.j(localTypography)).d;
            long accent = scheme.accent;
            // The fixed 120 width keeps the row the same size whether the value has two or three
            // digits.
            nz6.b(percentLabel, x96.o(baseModifier, 120.0F), accent, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, percentStyle, composer, 48, 0,
                    65016);

            String increaseLabel = hm6.g(R.string.settings_increase, composer);
            boolean atMaximum = zoomPercent >= 150;
            int increaseInvalid = (zoomChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object increaseSlot = composer.O();
            if (increaseInvalid != 0 || increaseSlot == empty) {
                increaseSlot = new IncreaseZoomAction(onZoomChange, zoomPercent, (byte) 7);
                composer.j0(increaseSlot);
            }
            AdjustmentButton2(increaseLabel, false, atMaximum, null, (h42) increaseSlot, composer, 0, 10);
            BindingUtils.endNodeAndSpacer(composer, true, baseModifier, 24.0F, composer);

            gt3 buttonsModifier = x96.e(baseModifier, 1.0F);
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

            ve6.f(setMeasurePolicy, composer, buttonsPolicy);
            ve6.f(setLocalMap, composer, buttonsLocals);
            ComposeText.applyCompositeKeyHash(buttonsHash, composer, setKeyHash, composer, keyHashUpdate);
            ve6.f(setModifier, composer, buttonsMaterialized);

            String resetLabel = hm6.g(R.string.settings_reset, composer);
            // Reset captures only onZoomChange, so only a callback change rebuilds it.
            int resetInvalid = callbackChanged == 32 ? 1 : 0;
            Object resetSlot = composer.O();
            if (resetInvalid != 0 || resetSlot == empty) {
                resetSlot = new HudActionCallback(onZoomChange, (byte) 29);
                composer.j0(resetSlot);
            }
            TvComposeUtilsKt.ActionButton(resetLabel, (h42) resetSlot, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
            TvComposeUtilsKt.ActionButton(BindingUtils.weightedSpacerString(1.0F, true, composer, R.string.settings_done, composer), onDone, null, null, null, false, false, null, false, composer,
                    48, 508);
            composer.p(true);
            composer.p(true);

            // A non-null pending zoom is what brings up the warning panel. When it is null, only
            // an empty group is emitted.
            Number pendingZoom = (Integer) pendingZoomState.getValue();
            if (pendingZoom == null) {
                // The two branches use different group keys so their remembered slots stay apart.
                // Keep these keys distinct.
                composer.a0(-281207880);
                composer.p(false);
            } else {
                composer.a0(-281207879);
                int pendingValue = pendingZoom.intValue();
                Object acceptFocusSlot = composer.O();
                cz1 acceptFocusRequester = (cz1) (acceptFocusSlot == empty ? ComposeText.rememberFocusRequester(composer) : acceptFocusSlot);
                Object acceptFocusEffectSlot = composer.O();
                if (acceptFocusEffectSlot == empty) {
                    acceptFocusEffectSlot = new FocusRequestEffect(acceptFocusRequester, null, (byte) 9);
                    composer.j0(acceptFocusEffectSlot);
                }
                dr7.d((x42) acceptFocusEffectSlot, composer, unit);
                Object warningBackSlot = composer.O();
                if (warningBackSlot == empty) {
                    // The warning's back action gets the main requester and the pending state, not
                    // onDone.
                    warningBackSlot = new DismissWarningAction((byte) 2, focusRequester, pendingZoomState);
                    composer.j0(warningBackSlot);
                }
                yu.a(false, (h42) warningBackSlot, composer, 0, 1);

                gt3 warningRootModifier = BindingUtils.fillModifier(fillMaxSize, 0.0F, composer, 1);
                bm3 warningBoxPolicy = hv.c(center, false);
                int warningRootHash = Long.hashCode(composer.T);
                dn4 warningRootLocals = composer.l();
                gt3 warningRootMaterialized = ol3.J(composer, warningRootModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, warningBoxPolicy);
                ve6.f(setLocalMap, composer, warningRootLocals);
                ComposeText.applyCompositeKeyHash(warningRootHash, composer, setKeyHash, composer, keyHashUpdate);
                ve6.f(setModifier, composer, warningRootMaterialized);

                gt3 warningPanelModifier = AppHelpers.glassPanel(460.0F, 0.0F, 28.0F, null, null, composer, 58);
                tc0 warningColumnPolicy = rc0.a(columnArrangement, centerHorizontally, composer, 48);
                int warningColumnHash = Long.hashCode(composer.T);
                dn4 warningColumnLocals = composer.l();
                gt3 warningColumnMaterialized = ol3.J(composer, warningPanelModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                ve6.f(setMeasurePolicy, composer, warningColumnPolicy);
                ve6.f(setLocalMap, composer, warningColumnLocals);
                ComposeText.applyCompositeKeyHash(warningColumnHash, composer, setKeyHash, composer, keyHashUpdate);
                ve6.f(setModifier, composer, warningColumnMaterialized);

                String warningTitle = hm6.g(R.string.settings_low_zoom_warning_title, composer);
                l07 warningTitleStyle = ((lc7) composer.j(localTypography)).g;
                nz6.b(warningTitle, null, scheme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningTitleStyle, composer, 0, 0, 65530);
                wb7.b(composer, x96.g(baseModifier, 10.0F));
                Object[] warningArgs = new Object[2];
                // Both placeholders receive the same threshold, 85.
                warningArgs[1] = warningArgs[0] = warningThreshold;
                String warningText = hm6.h(R.string.settings_low_zoom_warning, warningArgs, composer);
                l07 warningTextStyle = ((lc7) composer.j(localTypography)).k;
                nz6.b(warningText, null, scheme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, warningTextStyle, composer, 0, 0, 65530);

                String acceptLabel = ComposeText.spacerAndString(20.0F, R.string.settings_low_zoom_accept, composer, composer, baseModifier);
                boolean acceptCallbackChanged = callbackChanged == 32;
                // This is rebuilt when the pending value or the callback changes, so accepting
                // passes on the pending value currently shown.
                boolean acceptInvalid = composer.d(pendingValue) | acceptCallbackChanged;
                Object acceptSlot = composer.O();
                if (acceptInvalid || acceptSlot == empty) {
                    AcceptZoomAction accept = new AcceptZoomAction(onZoomChange, pendingValue, belowThresholdState, pendingZoomState, focusRequester, (byte) 2);
                    composer.j0(accept);
                    acceptSlot = accept;
                }
                h42 onAccept = (h42) acceptSlot;
                gt3 acceptModifier = h54.v(baseModifier, acceptFocusRequester);
                Object keyHandlerSlot = composer.O();
                if (keyHandlerSlot == empty) {
                    keyHandlerSlot = new RowMapperDispatcher((byte) 9);
                    composer.j0(keyHandlerSlot);
                }
                TvComposeUtilsKt.ActionButton(acceptLabel, onAccept, ol3.z(acceptModifier, (j42) keyHandlerSlot), null, null, false, false, null, false, composer, 0, 504);
                ComposeText.endNodes(composer, true, true, false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        // The stored lambda reruns this function with the same arguments. When the result is null,
        // there is nothing to attach it to.
        i65 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionInvoker2(zoomPercent, onZoomChange, onDone, changed, (byte) 3);
        }
    }

    /**
     * appFontFamily must not be null, because its ordinal is read for change tracking.
     */
    public static final void FontFamilyPreview(final String appName, final AppFontFamily appFontFamily, final j42 action, final h42 onDismiss, r52 composer, final int changed) {
        composer.b0(-935555435);
        int changedName = changed | (composer.f(appName) ? 4 : 2);
        boolean familyChanged = composer.d(appFontFamily.ordinal());
        int minCapacity = 16;
        int changedAppFontFamily = changedName | (familyChanged ? 32 : 16) | (composer.h(action) ? 256 : 128);
        // The body is skipped only when the masked bits equal 1170. For example, name unchanged
        // (2), family unchanged (16), action unchanged (128) and bit 1024 from the caller.
        // onDismiss has no check of its own here.
        if (composer.R(changedAppFontFamily & 1, (changedAppFontFamily & 0x493) != 1170)) {
            Typography scheme = (Typography) composer.j(ThemeColors2.local);

            Object mapSlot = composer.O();
            vm6 empty = yg0.a;
            if (mapSlot == empty) {
                Iterable<AppFontFamily> entries = AppFontFamily.getEntries();
                int capacity = bl3.d0(kb0.Y(entries, 10));
                // LinkedHashMap keeps one requester per family in getEntries() order, with a
                // capacity of at least 16. The map is built only on the first pass, so each family
                // keeps the same requester afterwards.
                Map<AppFontFamily, cz1> requesters = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                for (AppFontFamily family : entries) {
                    requesters.put(family, new cz1());
                }
                composer.j0(requesters);
                mapSlot = requesters;
            }

            Map map = (Map) mapSlot;
            // The effect is rebuilt when the family bits (0x70) report a change or when the map
            // instance differs.
            boolean effectInvalid = (changedAppFontFamily & 0x70) == 32 | composer.h(map);
            Object effectSlot = composer.O();
            if (effectInvalid || effectSlot == empty) {
                effectSlot = new ContinuationWorker(map, appFontFamily, null, (byte) 17);
                composer.j0(effectSlot);
            }
            dr7.d((x42) effectSlot, composer, id7.a);

            Object backSlot = composer.O();
            if (backSlot == empty) {
                backSlot = new DismissAction(onDismiss, (byte) 11);
                composer.j0(backSlot);
            }

            yu.a(false, (h42) backSlot, composer, 0, 1);

            SettingsDialogKt.SettingsDialog(
                    onDismiss,
                    false,
                    false,
                    0.0F,
                    ry0.P(-407740960, new SettingsScreenContent2(scheme, appName, appFontFamily, map, action), composer),
                    composer,
                    24582,
                    14
            );
        } else {
            composer.U();
        }

        i65 wrapper = composer.t();
        if (wrapper != null) {
            wrapper.d = new SettingsSyncComposable(appName, appFontFamily, action, onDismiss, changed, (byte) 12);
        }
    }

    /**
     * settings must not be null. A null mode gives the follow label, and "MANUAL" gives the
     * formatted livePrerollValue, using 0 when that value is null. Any other mode, including a
     * different letter case, gives the device label.
     */
    public static final String livePrerollLabel(final SourceEntity settings, r52 composer) {
        String mode = settings.livePrerollMode;
        int fallback = 0;
        int labelRes;
        int groupKey;
        if (mode == null) {
            labelRes = R.string.settings_live_preroll_follow;
            groupKey = -819501868;
        } else {
            if (mode.equals("MANUAL")) {
                // This branch returns early, so it opens and closes its own empty group under a
                // key distinct from the other two.
                composer.a0(-819498293);
                composer.p(false);
                Integer value = settings.livePrerollValue;
                return formatUtcOffset(value != null ? value.intValue() : fallback);
            }
            labelRes = R.string.settings_device;
            groupKey = -819496345;
        }
        return ComposeText.groupedString(composer, groupKey, labelRes, composer, false);
    }

    public static final void SettingsCard(final String title, final String icon, final boolean isOfficial, final gt3 modifier, final h42 onClick, r52 composer, final int changed) {
        int changedModifier2;
        composer.b0(472464475);
        int changedTitle = changed;
        // A parameter is compared only when the caller left its bits at 0. Otherwise the caller's
        // verdict is kept as is.
        if ((changed & 6) == 0) {
            changedTitle |= composer.f(title) ? 4 : 2;
        }
        int changed2 = changedTitle;

        if ((changed & 48) == 0) {
            changed2 |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.g(isOfficial) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.f(modifier) ? 2048 : 1024;
        }
        changedModifier2 = changed2;
        if ((changed & 24576) == 0) {
            changedModifier2 |= composer.h(onClick) ? 16384 : 8192;
        }
        // 9363 masks bit 1 plus every parameter's low bits. 9362 means all five were reported
        // unchanged: 2, 16, 128, 1024 and 8192.
        if (composer.R(changedModifier2 & 1, (changedModifier2 & 9363) != 9362)) {
            Typography typography = ((Typography) composer.j(ThemeColors2.local));
            // The mask passed on reorders this card's change bits to match CardWithLayers2's first
            // three parameters. onClick bits shift down by 12 into the first slot, modifier bits
            // shift down by 6 into the second, and isOfficial bits stay at 0x380. For example,
            // onClick reported changed (16384) becomes 4, and modifier changed (2048) becomes 32.
            ContextChecks.CardWithLayers2(onClick,
                    modifier,
                    isOfficial,
                    false,
                    null,
                    od5.b(12.0f),
                    0L,
                    0L,
                    0L,
                    0.0f,
                    0,
                    GlassSurface.CARDS,
                    0.0f,
                    0.0f,
                    false,
                    false,
                    null,
                    false,
                    y5.p,
                    ry0.P(1619150572,
                            new MetadataRowContent(isOfficial, typography, title, icon, (byte) 2),
                            composer),
                    composer,
                    changedModifier2 >> 12 & 0xE | changedModifier2 >> 6 & 0x70 | changedModifier2 & 0x380,
                    905969712,
                    260056);
        } else {
            composer.U();
        }
        i65 scopeUpdate = composer.t();

        if (scopeUpdate != null) {
            scopeUpdate.d = new SettingsCardRestart(title, icon, isOfficial, modifier, onClick, changed);
        }
    }

    /**
     * Each tone yields its tile color first and its variant second.
     */
    public static final pj4 tileToneColors(final TileTone tileTone, r52 composer) {
        Typography scheme = ((Typography) composer.j(ThemeColors2.local));
        switch (tileTone) {
            case PRIMARY:
                return new pj4(new rb0(scheme.primaryTile), new rb0(scheme.primaryTileVariant));
            case SECONDARY:
                return new pj4(new rb0(scheme.secondaryTile), new rb0(scheme.secondaryTileVariant));
            case TERTIARY:
                return new pj4(new rb0(scheme.tertiaryTile), new rb0(scheme.tertiaryTileVariant));
            default:
                yg.j();
                return null;
        }
    }
}
