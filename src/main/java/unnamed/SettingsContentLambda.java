/*
 * Draws one of several settings and setup UI pieces through a single three-argument callback, with
 * kind choosing the piece and three untyped slots carrying the values that piece needs. k casts
 * the slots, composerObject and changedObject to the types its case expects, so a kind must be
 * paired with slot contents of matching types or a cast fails. Each case first passes changed & 1
 * and a masked comparison of changed to composer.R, and calls composer.U instead of drawing when
 * that returns false. Callbacks come from composer.O and are rebuilt and handed to composer.j0
 * only when that value equals empty or a checked input changed. Every case returns unit.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.io.File;

import tv.own.owntv.player.SleepTimer$EndKind;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsContentLambda implements y42 {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the three values in slot order; kinds 0 to 3, 6 and the default case read them back
     * in this order.
     */
    public SettingsContentLambda(Object focusRequester, Object onTextChange, Object query, byte kind) {
        this.kind = kind;
        this.primary = focusRequester;
        this.secondary = onTextChange;
        this.tertiary = query;
    }

    /**
     * Puts controller in tertiary and onSelect in secondary, which is where kinds 4 and 5 read
     * them.
     */
    public SettingsContentLambda(Object primary, fa6 controller, h42 onSelect, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = controller;
        this.secondary = onSelect;
    }

    @Override
    public final Object k(Object receiver, Object composerObject, Object changedObject) {
        // These values are fetched once for every kind; modifier starts as companion and only kind
        // 0 reassigns it, so each call begins from the bare companion.
        th0 nodeFactory = fw2.e0;
        vm6 empty = yg0.a;
        dt3 companion = dt3.b;
        gt3 modifier = companion;
        id7 unit = id7.a;
        // Bytes 0 to 6 have their own cases; any other kind value runs the default case.
        switch (this.kind) {
            case 0: {
                cz1 focusRequester = (cz1) this.primary;
                h42 onConfirm = (h42) this.secondary;
                x14 query = (x14) this.tertiary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                // composer.R gets changed & 1 and whether changed & 0x11 differs from 16: for
                // changed = 16 the second argument is false, and for changed = 0 or 1 it is true.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    String value = (String) query.getValue();
                    String hint = hm6.g(R.string.content_search_categories, composer);
                    gt3 fieldModifier = wq2.S(x96.e(h54.v(modifier, focusRequester), 1.0F), 14.0F, 0.0F, 0.0F, 4.0F, 6);
                    // A null onConfirm leaves modifier bare; otherwise a KeyHandlerLambda of kind
                    // 5 capturing onConfirm and query is attached through wq2.M. Both branches
                    // make an a0 call with different constants followed by p(false), so the
                    // sequence of composer calls has the same shape either way.
                    if (onConfirm != null) {
                        composer.a0(561774629);
                        boolean confirmChanged = composer.f(onConfirm);
                        Object keyHandler = composer.O();
                        // The stored handler is reused unless composer.f reports that onConfirm
                        // changed or the value still equals empty.
                        if (confirmChanged || keyHandler == empty) {
                            keyHandler = new KeyHandlerLambda(onConfirm, query, (byte) 5);
                            composer.j0(keyHandler);
                        }
                        modifier = wq2.M(modifier, (j42) keyHandler);
                        composer.p(false);
                    } else {
                        composer.a0(562374789);
                        composer.p(false);
                    }
                    // fieldModifier, built from focusRequester, comes first, and modifier, which
                    // carries the key handler when present, is chained after it.
                    gt3 searchModifier = fieldModifier.d(modifier);
                    Object onValueChange = composer.O();
                    // The value-change callback is built only when the value equals empty, with no
                    // change check, so the first query holder it captured keeps being used.
                    if (onValueChange == empty) {
                        onValueChange = new StateUpdateLambda(query, (byte) 19);
                        composer.j0(onValueChange);
                    }
                    ContentSearchBarKt.showSearchBar(value, (j42) onValueChange, searchModifier, hint, null, composer, 48, 16);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                cz1 focusRequester = (cz1) this.primary;
                h42 onClick = (h42) this.secondary;
                // Kind 1 reads a ThemeColors from tertiary and passes it to the
                // ButtonContentLambda of kind 2 that ry0.P wraps as button content; the shape is
                // the c field of the value read with z66.a.
                ThemeColors colors = (ThemeColors) this.tertiary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    nd5 shape = ((y66) composer.j(z66.a)).c;
                    vq2.b(onClick, h54.v(x96.e(modifier, 1.0F), focusRequester), false, false, null, shape, 0L, 0L, 0L, 0.0F, 0,
                            null, 0.0F, 0.0F, false, false, null, false, y5.p,
                            ry0.P(1828324768, new ButtonContentLambda(colors, (byte) 2), composer), composer, 0, 905969664,
                            262108);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                String filter = (String) this.primary;
                ThemeColors colors = (ThemeColors) this.secondary;
                String placeholder = (String) this.tertiary;
                // Kind 2 is the only case that uses receiver, cast to x42 and drawn inside the
                // box.
                x42 content = (x42) receiver;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                // When bits 2 and 4 of changed are both clear, composer.h(content) decides which
                // one to add: 4 if it returns true, 2 otherwise. Example: changed = 0 with h true
                // becomes 4, and 4 & 0x13 is 0, not 18, so R gets true; changed = 18 already has
                // bit 2 set and gives 18 & 0x13 = 18, so R gets false.
                if ((changed & 6) == 0) {
                    changed |= composer.h(content) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    gt3 boxModifier = x96.e(modifier, 1.0F);
                    bm3 measurePolicy = hv.c(y5.m, false);
                    int keyHash = Long.hashCode(composer.T);
                    dn4 locals = composer.l();
                    gt3 materialized = ol3.J(composer, boxModifier);
                    // Emits the box node and applies its measure policy, locals and modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, measurePolicy);
                    ve6.f(y5.E, composer, locals);
                    Integer keyHashValue = keyHash;
                    ve6.f(y5.G, composer, keyHashValue);
                    ve6.e(composer, y5.H);
                    ve6.f(y5.D, composer, materialized);
                    // Filter "" draws placeholder in colors.textSecondary and then content; filter
                    // "abc" draws content alone.
                    if (filter.length() == 0) {
                        composer.a0(-451842928);
                        l07 placeholderStyle = ((lc7) composer.j(mc7.a)).j;
                        nz6.b(placeholder, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                placeholderStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.a0(-451722834);
                        composer.p(false);
                    }
                    // Only the bits changed & 0xe are passed on to content.
                    content.l(composer, changed & 0xe);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                // Kind 3 draws the AV sync row: label, minus button, delay text and plus button,
                // in that order.
                ThemeColors colors = (ThemeColors) this.primary;
                Integer delay = (Integer) this.secondary;
                j42 onDelayChange = (j42) this.tertiary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    gt3 rowModifier = wq2.P(x96.e(modifier, 1.0F), 16.0F, 12.0F);
                    et verticalAlignment = y5.w;
                    zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    dn4 locals = composer.l();
                    gt3 materialized = ol3.J(composer, rowModifier);
                    // Emits the row node and applies its measure policy, locals and modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, rowPolicy);
                    ve6.f(y5.E, composer, locals);
                    Integer keyHashValue = keyHash;
                    ve6.f(y5.G, composer, keyHashValue);
                    ve6.e(composer, y5.H);
                    ve6.f(y5.D, composer, materialized);
                    String label = hm6.g(R.string.player_av_sync, composer);
                    kd1 typographyLocal = mc7.a;
                    l07 labelStyle = ((lc7) composer.j(typographyLocal)).i;
                    long labelColor = colors.textPrimary;
                    nz6.b(label, new xw2(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 0, 65528);
                    String minus = hm6.g(R.string.common_minus, composer);
                    // A null delay counts as 0. Minus is enabled while delay > -5000 and plus
                    // while delay < 5000, so each button turns off at its end of the -5000..5000
                    // range: at -5000 only plus is enabled, and at 0 or null both are.
                    boolean canDecrease = (delay != null ? delay.intValue() : 0) > -5000;
                    boolean decreaseChanged = composer.f(onDelayChange);
                    Object onDecrease = composer.O();
                    if (decreaseChanged || onDecrease == empty) {
                        // Minus and plus each wrap onDelayChange in a StepClickLambda, of kinds 15
                        // and 16 respectively, and each is rebuilt when composer.f reports that
                        // onDelayChange changed.
                        onDecrease = new StepClickLambda(onDelayChange, (byte) 15);
                        composer.j0(onDecrease);
                    }
                    PlayerSettingsKt.StepButton(minus, canDecrease, null, (h42) onDecrease, composer, 0, 4);
                    int delayMs;
                    if (delay != null) {
                        delayMs = delay;
                    } else {
                        delayMs = 0;
                    }
                    String delayText;
                    // Zero uses the player_delay_zero string; a positive or negative value, such
                    // as 250 or -250, is passed as the format argument of player_delay_positive or
                    // player_delay_negative.
                    if (delayMs == 0) {
                        delayText = ComposeOutlines.stringInGroup(composer, -1060356374, R.string.player_delay_zero, composer,
                                false);
                    } else if (delayMs > 0) {
                        composer.a0(-1060354542);
                        delayText = hm6.h(R.string.player_delay_positive, new Object[]{delayMs}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(-1060352526);
                        delayText = hm6.h(R.string.player_delay_negative, new Object[]{delayMs}, composer);
                        composer.p(false);
                    }
                    l07 valueStyle = ((lc7) composer.j(typographyLocal)).k;
                    long valueColor = colors.accent;
                    nz6.b(delayText, x96.p(modifier, 78.0F, 140.0F), valueColor, 0L, null, null, 0L, new lw6(3), 0L, 2,
                            false, 1, 0, null, valueStyle, composer, 48, 3120, 54776);
                    String plus = hm6.g(R.string.common_plus, composer);
                    boolean canIncrease = (delay != null ? delay.intValue() : 0) < 5000;
                    boolean increaseChanged = composer.f(onDelayChange);
                    Object onIncrease = composer.O();
                    if (increaseChanged || onIncrease == empty) {
                        onIncrease = new StepClickLambda(onDelayChange, (byte) 16);
                        composer.j0(onIncrease);
                    }
                    PlayerSettingsKt.StepButton(plus, canIncrease, null, (h42) onIncrease, composer, 0, 4);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                cz1 focusRequester = (cz1) this.primary;
                fa6 controller = (fa6) this.tertiary;
                h42 onSelect = (h42) this.secondary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    String off = hm6.g(R.string.common_off, composer);
                    gt3 optionModifier = h54.v(modifier, focusRequester);
                    // Using | rather than || makes both composer.h(controller) and
                    // composer.f(onSelect) run on every pass, whatever the first one returns.
                    boolean argsChanged = composer.h(controller) | composer.f(onSelect);
                    Object onClick = composer.O();
                    if (argsChanged || onClick == empty) {
                        // Kind 4 builds the Off option with OptionClickLambda kind 0, with
                        // focusRequester applied to its modifier through h54.v.
                        onClick = new OptionClickLambda(controller, onSelect, (byte) 0);
                        composer.j0(onClick);
                    }
                    PlayerSettingsKt.OptionButton(off, false, optionModifier, (h42) onClick, composer, 48, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                SleepTimer$EndKind endKind = (SleepTimer$EndKind) this.primary;
                fa6 controller = (fa6) this.tertiary;
                h42 onSelect = (h42) this.secondary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // EPISODE picks the end-of-episode label; any other endKind, null included,
                    // picks end-of-movie.
                    String label = hm6.g(endKind == SleepTimer$EndKind.EPISODE
                            ? R.string.player_sleep_timer_end_of_episode
                            : R.string.player_sleep_timer_end_of_movie, composer);
                    boolean argsChanged = composer.h(controller) | composer.f(onSelect);
                    Object onClick = composer.O();
                    if (argsChanged || onClick == empty) {
                        onClick = new OptionClickLambda(controller, onSelect, (byte) 1);
                        composer.j0(onClick);
                    }
                    // Unlike kind 4, this option is given a null modifier and uses
                    // OptionClickLambda kind 1.
                    PlayerSettingsKt.OptionButton(label, false, null, (h42) onClick, composer, 48, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                SetupState state = (SetupState) this.primary;
                h42 onBack = (h42) this.secondary;
                x42 onContinue = (x42) this.tertiary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The password holder starts as z45.V("") and is created only when the value
                    // equals empty, so a later pass reuses it; the FocusRequestEffect follows the
                    // same rule, and the focus requester comes from
                    // ComposeOutlines.rememberFocusRequester when its value equals empty.
                    Object passwordState = composer.O();
                    if (passwordState == empty) {
                        passwordState = z45.V("");
                        composer.j0(passwordState);
                    }
                    x14 password = (x14) passwordState;
                    Object rememberedFocus = composer.O();
                    cz1 focusRequester = (cz1) (rememberedFocus == empty
                            ? ComposeOutlines.rememberFocusRequester(composer)
                            : rememberedFocus);
                    Object focusEffect = composer.O();
                    if (focusEffect == empty) {
                        focusEffect = new FocusRequestEffect(focusRequester, null, (byte) 16);
                        composer.j0(focusEffect);
                    }
                    dr7.d((x42) focusEffect, composer, unit);
                    // state must be a PasswordRequired; any other SetupState fails this cast.
                    PasswordRequired request = (PasswordRequired) state;
                    boolean wrongPassword = request.wrongPassword;
                    boolean backupEncrypted = request.backupEncrypted;
                    String title = wrongPassword
                            ? ComposeOutlines.stringInGroup(composer, -1855675122, R.string.setup_wrong_backup_password,
                                    composer, false)
                            : ComposeOutlines.stringInGroup(composer, -1855673266, R.string.setup_enter_backup_password,
                                    composer, false);
                    kd1 typographyLocal = mc7.a;
                    l07 titleStyle = ((lc7) composer.j(typographyLocal)).d;
                    kd1 colorsLocal = ThemeColorsKt.LocalThemeColors;
                    nz6.b(title, null, ((ThemeColors) composer.j(colorsLocal)).textPrimary, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    wb7.b(composer, x96.g(modifier, 8.0F));
                    boolean mismatch = request.wrongPassword;
                    int groupKey;
                    int messageRes;
                    // The message depends on both flags: wrong and encrypted gives
                    // setup_password_mismatch_sealed, wrong only gives setup_password_mismatch,
                    // encrypted only gives setup_backup_encrypted_prompt, and neither gives
                    // setup_backup_passwords_encrypted_prompt; each choice carries its own group
                    // key.
                    if (mismatch && backupEncrypted) {
                        groupKey = -1855663567;
                        messageRes = R.string.setup_password_mismatch_sealed;
                    } else if (mismatch) {
                        groupKey = -1855660662;
                        messageRes = R.string.setup_password_mismatch;
                    } else if (backupEncrypted) {
                        groupKey = -1855657936;
                        messageRes = R.string.setup_backup_encrypted_prompt;
                    } else {
                        groupKey = -1855655270;
                        messageRes = R.string.setup_backup_passwords_encrypted_prompt;
                    }
                    String message = ComposeOutlines.stringInGroup(composer, groupKey, messageRes, composer, false);
                    l07 bodyStyle = ((lc7) composer.j(typographyLocal)).k;
                    long bodyColor = ((ThemeColors) composer.j(colorsLocal)).textSecondary;
                    nz6.b(message, x96.q(0.0F, 520.0F, 1, modifier), bodyColor, 0L, null, null, 0L, new lw6(3), 0L, 0,
                            false, 0, 0, null, bodyStyle, composer, 48, 0, 65016);
                    // SharedOutlines.spacerThenValue is given companion, 20.0F and the password
                    // holder, and its result is used as the field's text.
                    String passwordValue = (String) SharedOutlines.spacerThenValue(companion, 20.0F, composer, password);
                    String fieldLabel = hm6.g(R.string.setup_backup_password, composer);
                    gt3 fieldModifier = x96.q(0.0F, 420.0F, 1, modifier);
                    Object onPasswordChange = composer.O();
                    if (onPasswordChange == empty) {
                        // The text-change callback wraps the password holder and is built once,
                        // with no change check.
                        onPasswordChange = new TextChangeLambda(password, (byte) 29);
                        composer.j0(onPasswordChange);
                    }
                    TextInputKt.TextInput(passwordValue, (j42) onPasswordChange, fieldLabel, fieldModifier, null, 0, true,
                            focusRequester, null, 0.0F, composer, 14158896, 816);
                    wb7.b(composer, x96.g(modifier, 20.0F));
                    zd5 rowPolicy = yd5.a(new ch(12.0F, new yg((byte) 0)), y5.v, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    dn4 locals = composer.l();
                    gt3 materialized = ol3.J(composer, modifier);
                    // Emits the button row node and applies its measure policy, locals and modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    ve6.f(y5.F, composer, rowPolicy);
                    ve6.f(y5.E, composer, locals);
                    Integer keyHashValue = keyHash;
                    ve6.f(y5.G, composer, keyHashValue);
                    ve6.e(composer, y5.H);
                    ve6.f(y5.D, composer, materialized);
                    // Back is always shown, Skip only when the backup is not encrypted, and
                    // Restore always, last.
                    String back = hm6.g(R.string.common_back, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    ButtonsKt.StyledButton(back, onBack, null, style, null, false, false, null, false, composer, 3072, 500);
                    if (!backupEncrypted) {
                        composer.a0(583556687);
                        String skip = hm6.g(R.string.setup_skip_no_passwords, composer);
                        // Skip wraps onContinue and state in a Banner of kind 11, rebuilt when
                        // either of them changes.
                        boolean skipChanged = composer.f(onContinue) | composer.h(state);
                        Object onSkip = composer.O();
                        if (skipChanged || onSkip == empty) {
                            onSkip = new Banner(onContinue, state, (byte) 11);
                            composer.j0(onSkip);
                        }
                        ButtonsKt.StyledButton(skip, (h42) onSkip, null, style, null, false, false, null, false, composer,
                                3072, 500);
                        composer.p(false);
                    } else {
                        composer.a0(583730628);
                        composer.p(false);
                    }
                    String restore = hm6.g(R.string.setup_restore, composer);
                    boolean restoreChanged = composer.f(onContinue) | composer.h(state);
                    Object onRestore = composer.O();
                    if (restoreChanged || onRestore == empty) {
                        // Restore captures onContinue, state and the password holder in a
                        // CallbackLambda of kind 28; the rebuild check covers only onContinue and
                        // state, since the password holder is the one created once above.
                        onRestore = new CallbackLambda(onContinue, state, password, (byte) 28);
                        composer.j0(onRestore);
                    }
                    // Restore's enabled flag is the negation of km6.Q applied to the current
                    // password text.
                    ButtonsKt.StyledButton(restore, (h42) onRestore, null, null, null, !km6.Q((String) password.getValue()),
                            false, null, false, composer, 0, 476);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                // Every kind other than 0 to 6 lands here: a back-icon action labelled
                // setup_from_current_folder, whose Banner of kind 13 captures folder and selection
                // and is rebuilt when composer.h reports that folder changed.
                cz1 focusRequester = (cz1) this.primary;
                File folder = (File) this.secondary;
                x14 selection = (x14) this.tertiary;
                r52 composer = (r52) composerObject;
                int changed = (Integer) changedObject;
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    OwnTVIcon icon = OwnTVIcon.BACK;
                    String label = hm6.g(R.string.setup_from_current_folder, composer);
                    gt3 itemModifier = h54.v(modifier, focusRequester);
                    boolean folderChanged = composer.h(folder);
                    Object onClick = composer.O();
                    if (folderChanged || onClick == empty) {
                        onClick = new Banner(folder, selection, (byte) 13);
                        composer.j0(onClick);
                    }
                    IconActionKt.IconAction(6, 0, (h42) onClick, composer, itemModifier, label, icon);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
