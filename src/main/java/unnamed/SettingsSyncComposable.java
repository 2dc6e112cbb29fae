/*
 * Routes one two-argument entry point, l, to one of twenty-one bodies chosen by the variant byte,
 * and the four Object slots first through fourth carry whatever that body needs. Most bodies treat
 * value1 as the r52 composer and value2 as an int mask. They either delegate straight to a screen
 * or row function, or build a whole dialog from nested box, column and row nodes. Variants 6, 7,
 * 11 and 16 instead take edit or import inputs and hand a task to dr7.N. The constructors and two
 * factories fix which argument lands in which slot, and each case casts the slots back to the
 * types it expects.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.backup.BackupManager$Section;
import tv.own.owntv.core.brand.AppIcon;
import tv.own.owntv.core.theme.AccentColor;
import tv.own.owntv.core.theme.AppFontFamily;
import tv.own.owntv.features.settings.ConfirmDialogKt;
import tv.own.owntv.features.settings.RecordingSettingsKt;
import tv.own.owntv.features.settings.SettingsScreensKt;
import tv.own.owntv.features.setup.SetupScreensKt;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

/** Shared lambda bodies for several settings and setup screens; {@code variant} selects which one runs. */
public final class SettingsSyncComposable implements x42 {
    /**
     * Picks the branch of l. Four constructors hard-code it (18, 9, 2 and 20), the two factories
     * pass 14 and 15, and the rest take it from the caller. Any value outside 0 to 19, including
     * 20, runs the default confirm-dialog branch.
     */
    public final byte variant;
    /**
     * The four slots are named by position and not by constructor argument order. Each case
     * decides their types by casting, so a slot that holds the wrong type fails with a
     * ClassCastException only when l runs, not at construction.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 18. The caller's arguments land in second, third, fourth, then first, and case
     * 18 reads them back in that same order, so the four callbacks reach SetupChoices in the order
     * they were passed here. The int i is not stored.
     */
    public SettingsSyncComposable(h42 second, h42 third, h42 fourth, h42 first, int i) {
        variant = 18;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Fixes variant 9. Case 9 forwards second, first, third and fourth, so RecordingSettingsScreen
     * gets onBack, modifier, holder and controller in the parameter order of this constructor.
     */
    public SettingsSyncComposable(h42 second, gt3 first, ScopeHolder2 third, Controller fourth, int i) {
        variant = 9;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 2, the message dialog. Case 2 reads first as the fd4 colors, third as the
     * message text, second as the close callback and fourth as the cz1 focus requester.
     */
    public SettingsSyncComposable(fd4 first, String third, h42 second, cz1 fourth) {
        variant = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The caller supplies variant. The slots follow parameter order, with the t42 argument in
     * second.
     */
    public SettingsSyncComposable(Object first, t42 second, Object third, Object fourth, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The caller supplies variant. The second parameter goes to third and the h42 parameter to
     * second, which suits cases such as 8, 12, 13 and 19 that read second as an h42 callback.
     */
    public SettingsSyncComposable(Object first, Object third, h42 second, Object fourth, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The caller supplies variant. Here the t42 argument lands in fourth and the h42 argument in
     * second.
     */
    public SettingsSyncComposable(Object first, Object third, t42 fourth, h42 second, int i, byte variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * A straight positional mapping used by both factories. Holder-first order is what cases 14
     * and 15 expect.
     */
    public SettingsSyncComposable(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 20, which only the default branch handles. Callers pass onConfirm, onDismiss,
     * title and message, and default reads first as the title and fourth as the message.
     */
    public SettingsSyncComposable(int i, h42 second, h42 third, String first, String fourth) {
        variant = 20;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds variant 14: holder goes to first, accentColor to second and colorName to third, and
     * visibility goes to fourth. Case 14 reads the second and third slots back as kj6 and calls
     * getValue on them.
     */
    public static SettingsSyncComposable accentColorContent(x14 accentColor, x14 colorName, ScopeHolder2 holder, x14 visibility) {
        return new SettingsSyncComposable(holder, accentColor, colorName, visibility, (byte) 14);
    }

    /**
     * Builds variant 15 with the same slot layout as accentColorContent: holder in first, the two
     * toggle states in second and third, and visibility in fourth.
     */
    public static SettingsSyncComposable toggleContent(x14 firstToggle, x14 secondToggle, ScopeHolder2 holder, x14 visibility) {
        return new SettingsSyncComposable(holder, firstToggle, secondToggle, visibility, (byte) 15);
    }

    /**
     * Body of variant 15. It reads both toggle states, gets or builds one ToggleAction per toggle
     * plus a FlagAction for dismissal, and passes all five to SettingsComponents.ToggleSection.
     */
    private final Object invokeToggleSection(Object value1, Object value2) {
        ScopeHolder2 holder = (ScopeHolder2) this.first;
        kj6 firstToggle = (kj6) this.second;
        kj6 secondToggle = (kj6) this.third;
        x14 visibility = (x14) this.fourth;
        r52 composer = (r52) value1;
        int changed = (Integer) value2;
        kd1 sectionStyle = SettingsComponents.LocalSettingsStyle;
        // The arguments are bit 0 of changed and whether its low two bits differ from 2. For
        // example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When R returns
        // false, the whole body is skipped and U runs instead.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The first state goes through the isChecked helper, while the second is unboxed
            // straight from getValue. A null from that getValue would fail the Boolean unboxing.
            boolean firstChecked = SettingsComponents.isChecked(firstToggle);
            boolean secondChecked = (Boolean) secondToggle.getValue();
            // Uses | and not ||, so h and f both run on every pass even when h already returns
            // true.
            boolean firstChanged = composer.h(holder) | composer.f(firstToggle);
            Object firstAction = composer.O();
            vm6 empty = yg0.a;
            // A new ToggleAction is built only when a dependency check reported true or O returned
            // the empty sentinel yg0.a, and the new one is then given to j0. Otherwise the object
            // from O is reused.
            if (firstChanged || firstAction == empty) {
                firstAction = new ToggleAction(holder, firstToggle, (byte) 2);
                composer.j0(firstAction);
            }
            h42 onFirstToggle = (h42) firstAction;
            boolean secondChanged = composer.h(holder) | composer.f(secondToggle);
            Object secondAction = composer.O();
            if (secondChanged || secondAction == empty) {
                // Same holder as the first action but the other toggle state and kind byte 3, so
                // each toggle gets its own callback.
                secondAction = new ToggleAction(holder, secondToggle, (byte) 3);
                composer.j0(secondAction);
            }
            h42 onSecondToggle = (h42) secondAction;
            // Unlike the two toggle actions, this one is tested only against the empty sentinel.
            // It has no h or f check on visibility.
            Object dismissAction = composer.O();
            if (dismissAction == empty) {
                dismissAction = new FlagAction(visibility, (byte) 13);
                composer.j0(dismissAction);
            }
            SettingsComponents.ToggleSection(firstChecked, secondChecked, onFirstToggle, onSecondToggle, (h42) dismissAction,
                    composer, 24576);
        } else {
            composer.U();
        }
        return id7.a;
    }

    /**
     * Body of variant 19. It ignores value2 and forwards title, items, onSelect and onDismiss from
     * the first, third, fourth and second slots, with a mask derived by vq2.j0(3073).
     */
    private final Object invokeItemCountLabel(Object value1, Object value2) {
        String title = (String) this.first;
        List items = (List) this.third;
        j42 onSelect = (j42) this.fourth;
        h42 onDismiss = (h42) this.second;
        r52 composer = (r52) value1;
        ItemCountLabelKt.showItemCountLabel(title, items, onSelect, onDismiss, composer, vq2.j0(3073));
        return id7.a;
    }

    @Override
    public final Object l(Object value1, Object value2) {
        byte variant = this.variant;
        // Hoisted once so that every case shares the same column arrangement, base modifier, node
        // factory, empty sentinel and unit value.
        zg columnArrangement = fh.c;
        dt3 modifier = dt3.b;
        th0 nodeFactory = fw2.e0;
        vm6 empty = yg0.a;
        id7 unit = id7.a;
        Object third = this.third;
        Object second = this.second;
        Object fourth = this.fourth;
        Object first = this.first;
        switch (variant) {
            // Sync dialog driven by a SourceEvent: a prompt, a running count, done, failed, or
            // idle. Any other SourceEvent subtype throws.
            case 0:
                {
                    SourceEvent event = (SourceEvent) first;
                    h42 onRunInBackground = (h42) second;
                    h42 onDismiss = (h42) third;
                    h42 onSyncNow = (h42) fourth;
                    r52 composer = (r52) value1;
                    int changed = (Integer) value2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fd4 colors = (fd4) composer.j(gd4.a);
                        Object rememberedFocus = composer.O();
                        // Reuses the cz1 that O returned unless it is the empty sentinel, in which
                        // case wb4.g(composer) supplies one. The same focusRequester is then
                        // handed to SyncStateEffect and to whichever button the branch below
                        // shows.
                        cz1 focusRequester = (cz1) (rememberedFocus == empty ? wb4.g(composer) : rememberedFocus);
                        // The effect is keyed on the event's class and not on the event, so two
                        // events of the same subtype share the key passed to dr7.d.
                        w90 eventClass = d95.a(event.getClass());
                        boolean effectChanged = composer.h(event) | composer.f(onRunInBackground);
                        Object effect = composer.O();
                        if (effectChanged || effect == empty) {
                            // The effect is rebuilt when h or f reports a change in the event or
                            // the background callback, and it captures the focusRequester obtained
                            // above.
                            effect = new SyncStateEffect(event, onRunInBackground, focusRequester, null, (byte) 13);
                            composer.j0(effect);
                        }
                        dr7.d((x42) effect, composer, eventClass);
                        // While a SyncCount is shown, backEnabled is false, and that flag is the
                        // first argument to yu.a. In every other state it is true.
                        boolean syncing = event instanceof SyncCount;
                        boolean backEnabled = !syncing;
                        boolean dismissChanged = composer.f(onDismiss);
                        Object backAction = composer.O();
                        if (dismissChanged || backAction == empty) {
                            backAction = new DismissAction(onDismiss, (byte) 0);
                            composer.j0(backAction);
                        }
                        yu.a(backEnabled, (h42) backAction, composer, 0, 0);
                        // Only a SyncDone event adds the DelayedCallback effect around onDismiss.
                        // Both paths open with a0 under their own key and share the p(false)
                        // below, so the call sequence has the same shape either way.
                        boolean done = event instanceof SyncDone;
                        if (done) {
                            composer.a0(33801402);
                            boolean closeChanged = composer.f(onDismiss);
                            Object autoClose = composer.O();
                            if (closeChanged || autoClose == empty) {
                                autoClose = new DelayedCallback(onDismiss, null);
                                composer.j0(autoClose);
                            }
                            dr7.d((x42) autoClose, composer, unit);
                        } else {
                            composer.a0(1047891514);
                        }
                        composer.p(false);
                        // Opens the full-screen box. The sequence repeats for every node in this
                        // class: take a key hash from T and the locals, combine the modifier
                        // through ol3.J, call d0, pick k(nodeFactory) when S is true or m0
                        // otherwise, then pass policy, locals, key hash and modifier through ve6
                        // with the y5 setters.
                        gt3 scrim = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int keyHash = Long.hashCode(composer.T);
                        dn4 locals = composer.l();
                        gt3 boxModifier = ol3.J(composer, scrim);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setMeasurePolicy = y5.F;
                        ve6.f(setMeasurePolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ig setKeyHash = y5.G;
                        ve6.f(setKeyHash, composer, boxedKeyHash);
                        u1 applyKeyHash = y5.H;
                        ve6.e(composer, applyKeyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxModifier);
                        // The dialog column sits inside the box. Its first DialogContainer
                        // argument is 480 here, 520 in case 1 and 420 in case 2.
                        gt3 dialog = AppHelpers.DialogContainer(480.0F, 0.0F, 28.0F, null, null, composer, 58);
                        tc0 columnPolicy = rc0.a(columnArrangement, y5.z, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnModifier = ol3.J(composer, dialog);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ve6.f(setModifier, composer, columnModifier);
                        // The branches are tested in a fixed order: SyncPrompt, SyncCount,
                        // SyncDone, SyncFailed, then SyncIdle. Each branch begins with its own a0
                        // key and ends with p(false).
                        if (event instanceof SyncPrompt) {
                            composer.a0(-1196270306);
                            String title = hm6.g(R.string.settings_sync_guide_question, composer);
                            kd1 typography = mc7.a;
                            l07 titleStyle = ((lc7) composer.j(typography)).g;
                            nz6.b(title, null, colors.i, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle,
                                    composer, 0, 0, 65018);
                            wb7.b(composer, x96.g(modifier, 10.0F));
                            // The format string gets the prompt's sourceName as its only argument.
                            String description = hm6.h(R.string.settings_sync_guide_description,
                                    new Object[]{((SyncPrompt) event).sourceName}, composer);
                            l07 bodyStyle = ((lc7) composer.j(typography)).k;
                            nz6.b(description, null, colors.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null,
                                    bodyStyle, composer, 0, 0, 65018);
                            wb7.b(composer, x96.g(modifier, 22.0F));
                            // The row has a 16-unit gap. The secondary Not Now button comes first,
                            // and only Sync Now gets the focusRequester through h54.v.
                            zd5 rowPolicy = yd5.a(new ch(16.0F, new yg((byte) 0)), y5.v, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.T);
                            dn4 rowLocals = composer.l();
                            gt3 rowModifier = ol3.J(composer, modifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            ve6.f(setMeasurePolicy, composer, rowPolicy);
                            ve6.f(setLocals, composer, rowLocals);
                            wb4.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ve6.f(setModifier, composer, rowModifier);
                            TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_not_now, composer), onDismiss, null,
                                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                            TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_sync_now, composer), onSyncNow,
                                    h54.v(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                            // Here p(true) follows the row's d0 and p(false) follows this branch's
                            // a0.
                            composer.p(true);
                            composer.p(false);
                        } else if (syncing) {
                            composer.a0(-1195273563);
                            RunTimeCalculator.Spinner(null, 48, 0L, composer, 48, 5);
                            // wb4.j takes the 18-unit spacing and the string resource together.
                            // Other branches call it with 14 and 20.
                            String title = wb4.j(18.0F, R.string.settings_syncing_guide, composer, composer, modifier);
                            kd1 typography = mc7.a;
                            l07 headlineStyle = ((lc7) composer.j(typography)).h;
                            nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle,
                                    composer, 0, 0, 65530);
                            wb7.b(composer, x96.g(modifier, 8.0F));
                            int count = ((SyncCount) event).count;
                            String progress;
                            // A positive count is formatted with the default locale's integer
                            // format, so 12500 prints as "12,500" under an English locale. A count
                            // of zero or less shows the connecting string instead.
                            if (count > 0) {
                                composer.a0(792737436);
                                composer.p(false);
                                progress = NumberFormat.getIntegerInstance().format(Integer.valueOf(count));
                            } else {
                                progress = wb4.m(composer, 792738416, R.string.settings_connecting, composer, false);
                            }
                            l07 displayStyle = ((lc7) composer.j(typography)).d;
                            nz6.b(progress, null, colors.m, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, displayStyle,
                                    composer, 0, 0, 65530);
                            // The background button appears only when a callback was supplied. It
                            // then takes the focusRequester, and the other path emits just an
                            // empty a0 and p(false) pair.
                            if (onRunInBackground != null) {
                                e4.m(22.0F, -1194691755, composer, composer, modifier);
                                String label = hm6.g(R.string.settings_run_background, composer);
                                OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                                OwnTVIcon icon = OwnTVIcon.PLAY;
                                TvComposeUtilsKt.OwnTVButton(label, onRunInBackground, h54.v(modifier, focusRequester), style,
                                        icon, false, false, null, false, composer, 27648, 480);
                                composer.p(false);
                            } else {
                                composer.a0(-1194252578);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else if (done) {
                            composer.a0(-1194180596);
                            // The done state shows the EPG icon at 40 units, the synced title and
                            // a Done button that takes focus and calls onDismiss. The
                            // DelayedCallback effect added above also receives onDismiss.
                            dr7.h(OwnTVIcon.EPG, colors.m, x96.m(modifier, 40.0F), false, composer, 390, 8);
                            String title = wb4.j(14.0F, R.string.settings_guide_synced, composer, composer, modifier);
                            l07 titleStyle = ((lc7) composer.j(mc7.a)).g;
                            nz6.b(title, null, colors.i, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle,
                                    composer, 0, 0, 65018);
                            TvComposeUtilsKt.OwnTVButton(wb4.j(20.0F, R.string.common_done, composer, composer, modifier),
                                    onDismiss, h54.v(modifier, focusRequester), null, null, false, false, null, false, composer, 0,
                                    504);
                            composer.p(false);
                        } else if (event instanceof SyncFailed) {
                            composer.a0(-1193613048);
                            String title = hm6.g(R.string.settings_guide_sync_failed, composer);
                            kd1 typography = mc7.a;
                            l07 titleStyle = ((lc7) composer.j(typography)).g;
                            nz6.b(title, null, colors.i, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, titleStyle,
                                    composer, 0, 0, 65018);
                            wb7.b(composer, x96.g(modifier, 10.0F));
                            // DocumentHandle.errorMessage turns the failure's error into the body
                            // text. The Close button below calls onDismiss.
                            String message = DocumentHandle.errorMessage(((SyncFailed) event).error, composer);
                            l07 bodyStyle = ((lc7) composer.j(typography)).k;
                            nz6.b(message, null, colors.j, 0L, null, null, 0L, new lw6(3), 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 0, 0, 65018);
                            TvComposeUtilsKt.OwnTVButton(wb4.j(20.0F, R.string.content_close, composer, composer, modifier),
                                    onDismiss, h54.v(modifier, focusRequester), null, null, false, false, null, false, composer, 0,
                                    504);
                            composer.p(false);
                        } else {
                            // An idle event leaves the dialog column empty, but the scrim box and
                            // column are still emitted around it. Any other unmatched event throws
                            // the result of wb4.d.
                            if (!event.equals(SyncIdle.INSTANCE)) {
                                throw wb4.d(792695430, composer, false);
                            }
                            composer.a0(792800072);
                            composer.p(false);
                        }
                        // These two p(true) calls follow the column's d0 and then the box's d0, in
                        // that order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // Source test dialog driven by SourceTestState, with three states: running, probing,
            // or result. Any other state throws.
            case 1:
                {
                    SourceTestState state = (SourceTestState) first;
                    h42 onClose = (h42) second;
                    h42 onSkip = (h42) third;
                    h42 onRetest = (h42) fourth;
                    r52 composer = (r52) value1;
                    int changed = (Integer) value2;
                    et centerVertically = y5.w;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        fd4 colors = (fd4) composer.j(gd4.a);
                        Object rememberedFocus = composer.O();
                        cz1 focusRequester = (cz1) (rememberedFocus == empty ? wb4.g(composer) : rememberedFocus);
                        // The focus effect is built once, when O returns the empty sentinel, and
                        // dr7.d keys it on whether the state is probing. The key therefore changes
                        // only when the state moves into or out of probing.
                        boolean probing = state instanceof SourceTestProbing;
                        Boolean probingKey = probing;
                        Object focusEffect = composer.O();
                        if (focusEffect == empty) {
                            focusEffect = new RequestFocusEffect(focusRequester, null, (byte) 16);
                            composer.j0(focusEffect);
                        }
                        dr7.d((x42) focusEffect, composer, probingKey);
                        boolean closeChanged = composer.f(onClose);
                        Object backAction = composer.O();
                        if (closeChanged || backAction == empty) {
                            backAction = new DismissAction(onClose, (byte) 16);
                            composer.j0(backAction);
                        }
                        // Here the first yu.a argument is always false, and the back action wraps
                        // onClose with kind byte 16.
                        yu.a(false, (h42) backAction, composer, 0, 1);
                        gt3 scrim = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int keyHash = Long.hashCode(composer.T);
                        dn4 locals = composer.l();
                        gt3 boxModifier = ol3.J(composer, scrim);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setMeasurePolicy = y5.F;
                        ve6.f(setMeasurePolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ig setKeyHash = y5.G;
                        ve6.f(setKeyHash, composer, boxedKeyHash);
                        u1 applyKeyHash = y5.H;
                        ve6.e(composer, applyKeyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxModifier);
                        gt3 dialog = AppHelpers.DialogContainer(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                        // Unlike case 0, this column uses y5.y and mask 0, so its cross-axis
                        // alignment argument differs from the sync dialog's.
                        tc0 columnPolicy = rc0.a(columnArrangement, y5.y, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnModifier = ol3.J(composer, dialog);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ve6.f(setModifier, composer, columnModifier);
                        String title = hm6.g(R.string.settings_sources_test_title, composer);
                        kd1 typography = mc7.a;
                        l07 titleStyle = ((lc7) composer.j(typography)).g;
                        nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 65530);
                        wb7.b(composer, x96.g(modifier, 4.0F));
                        // The subtitle is the state's sourceName(), which every SourceTestState
                        // must provide because it is read before the state is split into cases.
                        String sourceName = state.sourceName();
                        l07 bodyStyle = ((lc7) composer.j(typography)).k;
                        nz6.b(sourceName, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                0, 0, 65530);
                        wb7.b(composer, x96.g(modifier, 18.0F));
                        boolean running = state instanceof SourceTestRunning;
                        ah startArrangement = fh.a;
                        // Running is tested before probing. A state that matched both would show
                        // the plain testing label and not the probe progress.
                        if (running) {
                            composer.a0(-270424537);
                            zd5 rowPolicy = yd5.a(startArrangement, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            dn4 rowLocals = composer.l();
                            gt3 rowModifier = ol3.J(composer, modifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            ve6.f(setMeasurePolicy, composer, rowPolicy);
                            ve6.f(setLocals, composer, rowLocals);
                            wb4.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ve6.f(setModifier, composer, rowModifier);
                            RunTimeCalculator.Spinner(null, 22, 0L, composer, 48, 5);
                            wb7.b(composer, x96.o(modifier, 12.0F));
                            String testing = hm6.g(R.string.setup_testing, composer);
                            l07 labelStyle = ((lc7) composer.j(typography)).j;
                            nz6.b(testing, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    composer, 0, 0, 65530);
                            composer.p(true);
                            composer.p(false);
                        } else if (probing) {
                            composer.a0(-270407240);
                            zd5 rowPolicy = yd5.a(startArrangement, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            dn4 rowLocals = composer.l();
                            gt3 rowModifier = ol3.J(composer, modifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            ve6.f(setMeasurePolicy, composer, rowPolicy);
                            ve6.f(setLocals, composer, rowLocals);
                            wb4.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ve6.f(setModifier, composer, rowModifier);
                            RunTimeCalculator.Spinner(null, 22, 0L, composer, 48, 5);
                            wb7.b(composer, x96.o(modifier, 12.0F));
                            // The probe text takes two format arguments: the progress label, and
                            // the position narrowed to int.
                            Object[] formatArgs = new Object[2];
                            ProbeProgress progress = ((SourceTestProbing) state).progress;
                            formatArgs[0] = progress.label;
                            formatArgs[1] = (int) progress.position;
                            String probeText = hm6.h(R.string.settings_sources_probe_running, formatArgs, composer);
                            l07 labelStyle = ((lc7) composer.j(typography)).j;
                            nz6.b(probeText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                    composer, 0, 0, 65530);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            // Anything that is neither running nor probing must be a
                            // SourceTestResult, whose summary and details go to TestResultSummary.
                            if (!(state instanceof SourceTestResult)) {
                                throw wb4.d(-270425432, composer, false);
                            }
                            composer.a0(-270387843);
                            SourceTestResult result = (SourceTestResult) state;
                            SettingsScreensKt.TestResultSummary(result.summary, result.details, composer, 0);
                            composer.p(false);
                        }
                        wb7.b(composer, x96.g(modifier, 22.0F));
                        zd5 buttonRowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.T);
                        dn4 buttonRowLocals = composer.l();
                        gt3 buttonRowModifier = ol3.J(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, buttonRowPolicy);
                        ve6.f(setLocals, composer, buttonRowLocals);
                        wb4.t(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ve6.f(setModifier, composer, buttonRowModifier);
                        // During probing, the single focused button is Skip. It calls onSkip, or
                        // onClose when onSkip is null, so the dialog always has a working exit. In
                        // the other states it is OK, which calls onClose.
                        if (probing) {
                            composer.a0(-1646263782);
                            TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_sources_probe_skip, composer),
                                    onSkip == null ? onClose : onSkip, h54.v(modifier, focusRequester), null, null, false, false,
                                    null, false, composer, 0, 504);
                            composer.p(false);
                        } else {
                            composer.a0(-1645989835);
                            TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.common_ok, composer), onClose,
                                    h54.v(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                            composer.p(false);
                        }
                        // Retest needs both a non-null onRetest and a finished result. It is
                        // secondary and does not take the focusRequester.
                        if (onRetest != null && state instanceof SourceTestResult) {
                            composer.a0(-1645577008);
                            TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_sources_retest, composer), onRetest, null,
                                    OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
                            composer.p(false);
                        } else {
                            composer.a0(-1645334836);
                            composer.p(false);
                        }
                        // Passes three true flags to wb4.w, after the button row, the column and
                        // the box were each opened above.
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            // A plain message dialog. It shows a fixed title, the message from the third slot and
            // one Close button that holds the supplied focusRequester.
            case 2:
                {
                    fd4 colors = (fd4) first;
                    String message = (String) third;
                    h42 onClose = (h42) second;
                    cz1 focusRequester = (cz1) fourth;
                    r52 composer = (r52) value1;
                    int changed = (Integer) value2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gt3 scrim = e4.d(x96.c, 0.0F, composer, 1);
                        bm3 boxPolicy = hv.c(y5.q, false);
                        int keyHash = Long.hashCode(composer.T);
                        dn4 locals = composer.l();
                        gt3 boxModifier = ol3.J(composer, scrim);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ig setMeasurePolicy = y5.F;
                        ve6.f(setMeasurePolicy, composer, boxPolicy);
                        ig setLocals = y5.E;
                        ve6.f(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ig setKeyHash = y5.G;
                        ve6.f(setKeyHash, composer, boxedKeyHash);
                        u1 applyKeyHash = y5.H;
                        ve6.e(composer, applyKeyHash);
                        ig setModifier = y5.D;
                        ve6.f(setModifier, composer, boxModifier);
                        gt3 dialog = AppHelpers.DialogContainer(420.0F, 0.0F, 24.0F, null, null, composer, 58);
                        tc0 columnPolicy = rc0.a(columnArrangement, y5.y, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        dn4 columnLocals = composer.l();
                        gt3 columnModifier = ol3.J(composer, dialog);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, columnPolicy);
                        ve6.f(setLocals, composer, columnLocals);
                        wb4.t(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ve6.f(setModifier, composer, columnModifier);
                        String title = hm6.g(R.string.settings_open_subtitles, composer);
                        kd1 typography = mc7.a;
                        l07 titleStyle = ((lc7) composer.j(typography)).g;
                        nz6.b(title, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                                0, 65530);
                        wb7.b(composer, x96.g(modifier, 10.0F));
                        l07 bodyStyle = ((lc7) composer.j(typography)).k;
                        nz6.b(message, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                                0, 0, 65530);
                        // wb4.h builds the button row's base modifier from an 18-unit value and
                        // 1.0F, and the row is arranged with fh.b and not the 16 or 12-unit gaps
                        // used elsewhere.
                        gt3 buttonRowBase = wb4.h(modifier, 18.0F, composer, modifier, 1.0F);
                        zd5 rowPolicy = yd5.a(fh.b, y5.v, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        dn4 rowLocals = composer.l();
                        gt3 rowModifier = ol3.J(composer, buttonRowBase);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(setMeasurePolicy, composer, rowPolicy);
                        ve6.f(setLocals, composer, rowLocals);
                        wb4.t(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        ve6.f(setModifier, composer, rowModifier);
                        TvComposeUtilsKt.OwnTVButton(hm6.g(R.string.settings_close, composer), onClose,
                                h54.v(modifier, focusRequester), null, null, false, false, null, false, composer, 0, 504);
                        wb4.w(composer, true, true, true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    AppIcon icon = (AppIcon) first;
                    j42 onSelect = (j42) second;
                    gt3 iconModifier = (gt3) third;
                    cz1 focusRequester = (cz1) fourth;
                    r52 composer = (r52) value1;
                    // Forwards icon, callback, modifier and focus requester unchanged. The mask
                    // comes from vq2.j0(3073).
                    FloatMath.AppIconOption(icon, onSelect, iconModifier, focusRequester, composer, vq2.j0(3073));
                    return unit;
                }
            // Wraps the caller's content in a box that carries a key handler, then draws the
            // overlay content after it in the same box.
            case 4:
                {
                    gt3 baseModifier = (gt3) first;
                    x14 overlayState = (x14) second;
                    ag0 content = (ag0) third;
                    OverlayContent overlay = (OverlayContent) fourth;
                    r52 composer = (r52) value1;
                    int changed = (Integer) value2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The KeyEventHandler captures overlayState and is built only on the empty
                        // sentinel, then vq2.T attaches it to baseModifier.
                        Object keyHandler = composer.O();
                        if (keyHandler == empty) {
                            keyHandler = new KeyEventHandler(overlayState, (byte) 15);
                            composer.j0(keyHandler);
                        }
                        gt3 keyModifier = vq2.T(baseModifier, (j42) keyHandler);
                        // This box uses y5.m and passes true, unlike the false passed for the
                        // dialog scrims.
                        bm3 boxPolicy = hv.c(y5.m, true);
                        int keyHash = Long.hashCode(composer.T);
                        dn4 locals = composer.l();
                        gt3 boxModifier = ol3.J(composer, keyModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ve6.f(y5.F, composer, boxPolicy);
                        ve6.f(y5.E, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        ve6.f(y5.G, composer, boxedKeyHash);
                        ve6.e(composer, y5.H);
                        ve6.f(y5.D, composer, boxModifier);
                        // The content is emitted before the overlay, so the overlay's nodes follow
                        // it inside the box.
                        content.l(composer, 0);
                        Object hideAction = composer.O();
                        if (hideAction == empty) {
                            // The hide action ToggleStateAction also captures overlayState, so the
                            // key handler and the overlay share one state.
                            hideAction = new ToggleStateAction(overlayState, (byte) 20);
                            composer.j0(hideAction);
                        }
                        overlay.Content((h42) hideAction, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    String label = (String) first;
                    h42 onPrimary = (h42) second;
                    h42 onSecondary = (h42) third;
                    gt3 rowModifier = (gt3) fourth;
                    r52 composer = (r52) value1;
                    // A plain delegate. Label, both callbacks and modifier go to ActionRow in slot
                    // order first, second, third, fourth, with the mask vq2.j0(1).
                    PlayerSettingsKt.ActionRow(label, onPrimary, onSecondary, rowModifier, composer, vq2.j0(1));
                    return unit;
                }
            // Channel rename callback. value1 is the new text and value2 a Boolean flag passed
            // through to the task.
            case 6:
                {
                    ChannelsViewModel viewModel = (ChannelsViewModel) first;
                    ChannelEntity channel = (ChannelEntity) second;
                    String current = (String) third;
                    x14 editing = (x14) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    long sourceId = channel.sourceId;
                    String externalId = channel.externalId;
                    // The key is built by wb4.l from sourceId, ":" and externalId, using streamKey
                    // when externalId is null. For example, sourceId 7 with a null externalId and
                    // streamKey "s42" passes 7, ":", "s42".
                    String key = wb4.l(sourceId, ":", externalId == null ? channel.streamKey : externalId);
                    long id = channel.id;
                    // The task is queued only when the text changed. For example, "News HD"
                    // against "News" queues one, while "News" against "News" does not. A null
                    // current counts as a change.
                    if (!updated.equals(current)) {
                        dr7.N(el7.a(viewModel), null, null,
                                new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 0), 3);
                    }
                    // The editing state is cleared in both cases, so closing the editor does not
                    // depend on whether a task was queued.
                    editing.setValue(null);
                    return unit;
                }
            // The same flow as case 6 for a MovieEntity. The last ItemEditTask argument is 1
            // instead of 0.
            case 7:
                {
                    MoviesViewModel viewModel = (MoviesViewModel) first;
                    MovieEntity movie = (MovieEntity) second;
                    String current = (String) third;
                    x14 editing = (x14) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    long sourceId = movie.sourceId;
                    String externalId = movie.externalId;
                    String key = wb4.l(sourceId, ":", externalId == null ? movie.streamKey : externalId);
                    long id = movie.id;
                    if (!updated.equals(current)) {
                        dr7.N(el7.a(viewModel), null, null,
                                new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 1), 3);
                    }
                    editing.setValue(null);
                    return unit;
                }
            case 8:
                {
                    // Options, selected index, selection callback and dismiss go to SelectionList.
                    // The selected index comes from the third slot and may be null because it is
                    // typed Integer.
                    List options = (List) first;
                    Integer selectedIndex = (Integer) third;
                    j42 onSelect = (j42) fourth;
                    h42 onDismiss = (h42) second;
                    r52 composer = (r52) value1;
                    SelectionListKt.SelectionList(options, selectedIndex, onSelect, onDismiss, composer, vq2.j0(3073));
                    return unit;
                }
            case 9:
                {
                    h42 onBack = (h42) second;
                    gt3 screenModifier = (gt3) first;
                    ScopeHolder2 holder = (ScopeHolder2) third;
                    Controller controller = (Controller) fourth;
                    r52 composer = (r52) value1;
                    // Forwards the four slots unchanged to RecordingSettingsScreen with the mask
                    // vq2.j0(1), and ignores value2.
                    RecordingSettingsKt.RecordingSettingsScreen(onBack, screenModifier, holder, controller, composer,
                            vq2.j0(1));
                    return unit;
                }
            case 10:
                {
                    List items = (List) first;
                    j42 onItemClick = (j42) third;
                    h42 onBack = (h42) second;
                    j42 onItemAction = (j42) fourth;
                    r52 composer = (r52) value1;
                    // Items, item click, back and item action are read from first, third, second
                    // and fourth before they go to FavoritesList.
                    FavoriteTask.FavoritesList(items, onItemClick, onBack, onItemAction, composer, vq2.j0(1));
                    return unit;
                }
            // The same flow as case 6 for a SeriesEntity. The first slot is a RemoteShortcutAction
            // and the last ItemEditTask argument is 2.
            case 11:
                {
                    RemoteShortcutAction viewModel = (RemoteShortcutAction) first;
                    SeriesEntity series = (SeriesEntity) second;
                    String current = (String) third;
                    x14 editing = (x14) fourth;
                    String updated = (String) value1;
                    boolean checked = (Boolean) value2;
                    long sourceId = series.sourceId;
                    String externalId = series.externalId;
                    String key = wb4.l(sourceId, ":", externalId == null ? series.streamKey : externalId);
                    long id = series.id;
                    if (!updated.equals(current)) {
                        dr7.N(el7.a(viewModel), null, null,
                                new ItemEditTask(viewModel, updated, id, checked, current, key, null, (byte) 2), 3);
                    }
                    editing.setValue(null);
                    return unit;
                }
            case 12:
                {
                    String title = (String) first;
                    AppFontFamily family = (AppFontFamily) third;
                    j42 onSelect = (j42) fourth;
                    h42 onBack = (h42) second;
                    r52 composer = (r52) value1;
                    // Title, font family, selection callback and back callback go to
                    // FontFamilyRow, with the family taken from the third slot.
                    SettingsComponents.FontFamilyRow(title, family, onSelect, onBack, composer, vq2.j0(3073));
                    return unit;
                }
            case 13:
                {
                    String title = (String) first;
                    String value = (String) third;
                    h42 onClick = (h42) second;
                    gt3 rowModifier = (gt3) fourth;
                    r52 composer = (r52) value1;
                    // Title, value, click callback and modifier go to InfoRow, with the value text
                    // from the third slot and the modifier from the fourth.
                    SettingsComponents.InfoRow(title, value, onClick, rowModifier, composer, vq2.j0(1));
                    return unit;
                }
            // Accent color section. It has the same shape as invokeToggleSection, but with two
            // SettingsUpdateAction callbacks and a FlagAction of kind 16.
            case 14:
                {
                    ScopeHolder2 holder = (ScopeHolder2) first;
                    kj6 accentState = (kj6) second;
                    kj6 colorNameState = (x14) third;
                    x14 visibility = (x14) fourth;
                    r52 composer = (r52) value1;
                    int changed = (Integer) value2;
                    kd1 sectionStyle = SettingsComponents.LocalSettingsStyle;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        AccentColor accent = (AccentColor) accentState.getValue();
                        String colorName = (String) colorNameState.getValue();
                        // Both update actions check only the holder, not the accent or name
                        // states. They differ only in kind byte, 3 for choosing an accent and 4
                        // for changing the color name.
                        boolean holderChanged = composer.h(holder);
                        Object selectAccent = composer.O();
                        if (holderChanged || selectAccent == empty) {
                            selectAccent = new SettingsUpdateAction(holder, (byte) 3);
                            composer.j0(selectAccent);
                        }
                        j42 onAccentSelected = (j42) selectAccent;
                        boolean holderChangedAgain = composer.h(holder);
                        Object changeColor = composer.O();
                        if (holderChangedAgain || changeColor == empty) {
                            changeColor = new SettingsUpdateAction(holder, (byte) 4);
                            composer.j0(changeColor);
                        }
                        j42 onColorChanged = (j42) changeColor;
                        // The dismiss FlagAction is tested only against the empty sentinel, with
                        // no check on visibility.
                        Object dismissAction = composer.O();
                        if (dismissAction == empty) {
                            dismissAction = new FlagAction(visibility, (byte) 16);
                            composer.j0(dismissAction);
                        }
                        SettingsComponents.AccentColorSection(accent, colorName, onAccentSelected, onColorChanged,
                                (h42) dismissAction, composer, 24576);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 15:
                return invokeToggleSection(value1, value2);
            // Backup import callback. value1 is the chosen file and value2 the input string, and
            // both are passed to FileImportLambda with the current sections, the flag and
            // onResult.
            case 16:
                {
                    BackupViewModel viewModel = (BackupViewModel) first;
                    j42 onResult = (j42) second;
                    kj6 flagState = (x14) third;
                    kj6 sectionsState = (x14) fourth;
                    File file = (File) value1;
                    String input = (String) value2;
                    Set selected = (Set) sectionsState.getValue();
                    // No explicit selection means every backup section.
                    Set sections = selected == null ? jb0.Q0(BackupManager$Section.getEntries()) : selected;
                    // The flag state is unboxed here, so a null value in it would fail before any
                    // task is created.
                    boolean flag = (Boolean) flagState.getValue();
                    dr7.N(el7.a(viewModel), null, null,
                            new FileImportLambda(viewModel, file, input, sections, flag, onResult, null), 3);
                    return unit;
                }
            case 17:
                {
                    ImportResult result = (ImportResult) first;
                    j42 onAction = (j42) third;
                    x42 content = (x42) fourth;
                    h42 onDone = (h42) second;
                    r52 composer = (r52) value1;
                    // Result, action callback, nested x42 content and done callback go to
                    // ImportResultScreen with the mask vq2.j0(49).
                    SetupScreensKt.ImportResultScreen(result, onAction, content, onDone, composer, vq2.j0(49));
                    return unit;
                }
            case 18:
                {
                    h42 onFirstChoice = (h42) second;
                    h42 onSecondChoice = (h42) third;
                    h42 onThirdChoice = (h42) fourth;
                    h42 onFourthChoice = (h42) first;
                    r52 composer = (r52) value1;
                    // The four choice callbacks reach SetupChoices in the order the variant-18
                    // constructor received them, because its first argument was stored in second.
                    SetupScreensKt.SetupChoices(onFirstChoice, onSecondChoice, onThirdChoice, onFourthChoice, composer,
                            vq2.j0(1));
                    return unit;
                }
            case 19:
                return invokeItemCountLabel(value1, value2);
            // Reached for variant 20 and for any value with no case above. It reads title from
            // first, message from fourth, confirm from second and dismiss from third.
            default:
                {
                    String title = (String) first;
                    String message = (String) fourth;
                    h42 onConfirm = (h42) second;
                    h42 onDismiss = (h42) third;
                    r52 composer = (r52) value1;
                    ConfirmDialogKt.ConfirmDialog(title, message, onConfirm, onDismiss, composer, vq2.j0(3073));
                    return unit;
                }
        }
    }
}
