/*
 * Implements x42 with two behaviours chosen by kind. The constructor with a flags argument sets
 * kind 1, and its l call passes the stored profiles, current profile id, profileContent,
 * onContinue and onCancel on to SettingsFilters.n. The other constructor sets kind 0, and its l
 * call draws a profile picker itself. The picker keeps two remembered states, a set of selected
 * profile ids seeded from the current profile and a single c15 opened for a detail view. It builds
 * one SettingsFilters.l row per profile, and each row's Job2 handler receives both states. A
 * footer holds a cancel button and a continue button, and SettingsFilters.o is added while the
 * detail state holds a profile.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class BackupProfilesContent implements x42 {
    /**
     * 0 selects the picker drawn in l and any other value selects the forwarding call; the
     * constructors only ever set it to 0 or 1.
     */
    public final byte kind;
    public final long profileId;
    public final Callback onCancel;
    public final List profiles;
    public final Action onContinue;
    public final x42 profileContent;

    /**
     * Sets kind 1, so l forwards these values to SettingsFilters.n instead of drawing.
     */
    public BackupProfilesContent(List profiles, long profileId, x42 profileContent, Action onContinue, Callback onCancel, int flags) {
        kind = 1;
        this.profiles = profiles;
        this.profileId = profileId;
        this.profileContent = profileContent;
        this.onContinue = onContinue;
        this.onCancel = onCancel;
    }

    /**
     * Sets kind 0, so l builds the picker screen itself.
     */
    public BackupProfilesContent(long profileId, Callback onCancel, List profiles, Action onContinue, x42 profileContent) {
        kind = 0;
        this.profileId = profileId;
        this.onCancel = onCancel;
        this.profiles = profiles;
        this.onContinue = onContinue;
        this.profileContent = profileContent;
    }

    /**
     * Takes the r52 composer as o and an Integer of flags as o1, and returns id7.a from both
     * branches.
     */
    @Override
    public final Object l(Object o, Object o1) {
        byte kind = this.kind;
        id7 unit = id7.a;
        switch (kind) {
            case 0:
                {
                    CompositionKey modifierKey = Alignment3.modifierKey;
                    u1 slot = Alignment3.slot;
                    CompositionKey hashKey = Alignment3.hashKey;
                    CompositionKey nodeKey = Alignment3.nodeKey;
                    CompositionKey measurePolicyKey = Alignment3.measurePolicyKey;
                    r52 composer = (r52) o;
                    int intValue = (Integer) o1;
                    // The screen is built only when composer.R returns true for bit 0 of the flags
                    // and for whether the low two bits differ from 2; otherwise composer.U is
                    // called instead.
                    if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                        AppColors colors = (AppColors) composer.j(ThemeColors2.defaultScheme);
                        long profileId = this.profileId;
                        boolean profileChanged = composer.e(profileId);
                        Object cached = composer.O();
                        List profiles = this.profiles;
                        Marker emptyMarker = NoValue.INSTANCE;
                        // The selected-id state is rebuilt whenever composer.e reports a new
                        // profileId or the stored value is the NoValue.INSTANCE marker, so a
                        // change of current profile resets the selection.
                        if (profileChanged || cached == emptyMarker) {
                            Set profileSet;
                            l1: {
                                l2: {
                                    // The seed is a one-element set holding profileId only when
                                    // the list is non-empty and some c15 has a equal to profileId;
                                    // an empty list or no match falls through to hf1.l. For
                                    // example, ids 5 and 7 with profileId 7 seed {7}, while
                                    // profileId 9 seeds hf1.l.
                                    if (profiles == null || !profiles.isEmpty()) {
                                        Iterator iterator = profiles.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break l2;
                                            }
                                        } while (((c15) iterator.next()).a != profileId);
                                        profileSet = ComposeModifiers.singletonSet(profileId);
                                        break l1;
                                    }
                                }
                                profileSet = hf1.l;
                            }
                            cached = FlowUtils.createMutableState(profileSet);
                            composer.j0(cached);
                        }
                        MutableState4 selectedState = (MutableState4) cached;
                        Object cached1 = composer.O();
                        // Holds the c15 opened for the detail view. It starts as null and, having
                        // no key, is created once and kept when profileId changes.
                        if (cached1 == emptyMarker) {
                            cached1 = FlowUtils.createMutableState(null);
                            composer.j0(cached1);
                        }
                        MutableState4 activeProfileState = (MutableState4) cached1;
                        Object cached2 = composer.O();
                        // StringBuilders.g supplies this value only when the stored value is the
                        // marker; the same object feeds the x4 effect below and the first row's
                        // modifier.
                        Cancellable cancellable = (Cancellable) (cached2 == emptyMarker ? StringBuilders.g(composer) : cached2);
                        Object cancelAction = composer.O();
                        if (cancelAction == emptyMarker) {
                            // Built once with no key, so the effect keeps the first cancellable it
                            // saw.
                            cancelAction = new x4(cancellable, null, (byte) 9);
                            composer.j0(cancelAction);
                        }
                        Launcher.d((x42) cancelAction, composer, unit);
                        Callback onCancel = this.onCancel;
                        boolean cancelChanged = composer.f(onCancel);
                        Object cancelCallback = composer.O();
                        // Rebuilt only when onCancel changes, so the eq wrapper always pairs the
                        // latest callback with the detail state.
                        if (cancelChanged || cancelCallback == emptyMarker) {
                            cancelCallback = new eq(onCancel, activeProfileState, (byte) 0);
                            composer.j0(cancelCallback);
                        }
                        EpgIndexDao.a(false, (Callback) cancelCallback, composer, 0, 1);
                        gt3 fillModifier = FloatHashUtils.d(SizeModifiers.fillSize, 0.0F, composer, 1);
                        Painter2 measurePolicy = MotionSpecs.c(Alignment3.enterSpec, false);
                        // Every layout node here repeats one sequence: capture the hash and node,
                        // resolve the modifier, call composer.d0, and pick composer.k with zeroDp
                        // when composer.S is true or composer.m0 otherwise. The policy, node, hash
                        // and modifier are then written under their keys.
                        int compositeHash = Long.hashCode(composer.T);
                        dn4 node = composer.l();
                        gt3 modifier = ComposeModifiers.J(composer, fillModifier);
                        BoxDefaults.defaultValue.getClass();
                        composer.d0();
                        boolean inserting = composer.S;
                        Dp2 zeroDp = ContentDefaults.e0;
                        if (inserting) {
                            composer.k(zeroDp);
                        } else {
                            composer.m0();
                        }
                        ve6.f(measurePolicyKey, composer, measurePolicy);
                        ve6.f(nodeKey, composer, node);
                        StringBuilders.t(compositeHash, composer, hashKey, composer, slot);
                        ve6.f(modifierKey, composer, modifier);
                        Iterable profileIterable = profiles;
                        // The title column takes 560, 0 and 28 as its first three sizes and sits
                        // inside the full-size outer box.
                        gt3 headerModifier = UrlParser.s(560.0F, 0.0F, 28.0F, null, null, composer, 58);
                        ColumnLayoutPolicy rowAlign = BoxLayout.a(ComposeDefaults.c, Alignment3.boxAlignment, composer, 0);
                        int compositeHash1 = Long.hashCode(composer.T);
                        dn4 node1 = composer.l();
                        gt3 titleModifier = ComposeModifiers.J(composer, headerModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(zeroDp);
                        } else {
                            composer.m0();
                        }
                        ve6.f(measurePolicyKey, composer, rowAlign);
                        ve6.f(nodeKey, composer, node1);
                        StringBuilders.t(compositeHash1, composer, hashKey, composer, slot);
                        ve6.f(modifierKey, composer, titleModifier);
                        String profilesTitle = StringResources.g(R.string.settings_backup_which_profiles, composer);
                        kd1 typographyLocal = LocalTypography.a;
                        l07 titleStyle = ((lc7) composer.j(typographyLocal)).g;
                        TextComposable2.b(profilesTitle, null, colors.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                        Dimens spacing = Dimens.b;
                        // Dimens.b is the base modifier reused for this text, the padding below,
                        // every row and the footer.
                        String selectedText = StringBuilders.j(6.0F, R.string.settings_backup_selected_profiles, composer, composer, spacing);
                        l07 selectedStyle = ((lc7) composer.j(typographyLocal)).k;
                        TextComposable2.b(selectedText, null, colors.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, selectedStyle, composer, 0, 0, 65530);
                        wb7.b(composer, SizeModifiers.paddingVertical(spacing, 16.0F));
                        composer.a0(1981704848);
                        int index = 0;
                        for (Object item : profileIterable) {
                            int nextIndex = index + 1;
                            // index counts up from 0 and becomes negative only after wrapping past
                            // Integer.MAX_VALUE, a case handed to
                            // ComposeUtilsKt.throwIndexOverflow.
                            if (index < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            c15 profile = (c15) item;
                            String profileName = profile.g;
                            String profileLabel = profile.b;
                            long profileIdOf = profile.a;
                            boolean isLocked;
                            // A profile counts as locked when its g field is non-null and it is
                            // not the current profile, so the current profile is never locked.
                            // With current id 7, profile 5 with g set is locked, while profile 7
                            // with g set is not.
                            if (profileName != null && profileIdOf != profileId) {
                                isLocked = true;
                            } else {
                                isLocked = false;
                            }
                            // Only the current profile's label b is replaced, by the
                            // settings_backup_profile_current text formatted with it. Each branch
                            // passes its own constant to composer.a0.
                            if (profileIdOf == profileId) {
                                composer.a0(-548019154);
                                profileLabel = StringResources.h(R.string.settings_backup_profile_current, new Object[]{profileLabel}, composer);
                                composer.p(false);
                            } else {
                                composer.a0(-547903896);
                                composer.p(false);
                            }
                            String status;
                            // Locked wins over the kids flag f, so a locked kids profile shows
                            // only the pin-locked text. A profile with neither gets a null status.
                            if (isLocked) {
                                status = StringBuilders.m(composer, 1367802967, R.string.settings_backup_pin_locked, composer, false);
                            } else if (profile.f) {
                                status = StringBuilders.m(composer, 1367805785, R.string.settings_backup_kids_profile, composer, false);
                            } else {
                                composer.a0(-547609831);
                                composer.p(false);
                                status = null;
                            }
                            // Membership is tested with profileIdOf boxed to a Long.
                            boolean selected = ((Set) selectedState.getValue()).contains(profileIdOf);
                            // The row handler is rebuilt when the selection state, the profile or
                            // its locked flag changes. The bitwise | evaluates all three checks
                            // every time, which a short-circuit || would not.
                            boolean handlerChanged = composer.f(selectedState) | composer.h(profile) | composer.g(isLocked);
                            Object cachedHandler = composer.O();
                            MutableState4 nextState;
                            // Both branches leave nextState equal to activeProfileState and
                            // selectedState unchanged, so every row's Job2 and the later detail
                            // handlers share the same two states.
                            if (!handlerChanged && cachedHandler != emptyMarker) {
                                nextState = activeProfileState;
                            } else {
                                MutableState4 stateRef;
                                cachedHandler = new Job2((byte) 0, profile, stateRef = selectedState, nextState = activeProfileState, isLocked);
                                selectedState = stateRef;
                                composer.j0(cachedHandler);
                            }
                            Callback rowHandler = (Callback) cachedHandler;
                            gt3 firstModifier;
                            // Only the row at index 0 gets its modifier from
                            // ComposeUtilsKt.applyCursorStyle with the cancellable, and later rows
                            // use spacing alone. An empty profile list builds no rows, so then no
                            // modifier carries it.
                            if (index == 0) {
                                firstModifier = ComposeUtilsKt.applyCursorStyle(spacing, cancellable);
                            } else {
                                firstModifier = spacing;
                            }
                            SettingsFilters.l(profileLabel, status, selected, rowHandler, firstModifier, composer, 0, 0);
                            index = nextIndex;
                            activeProfileState = nextState;
                        }
                        FloatHashUtils.s(composer, false, spacing, 20.0F, composer);
                        gt3 footerModifier = SizeModifiers.fillWidth(spacing, 1.0F);
                        // The button row spaces its children 12.0F apart via Padding and aligns
                        // them with Alignment3.rowAlignment.
                        zd5 verticalPainter = PainterCache.a(new Padding(12.0F, new Logger2((byte) 0)), Alignment3.rowAlignment, composer, 6);
                        int compositeHash2 = Long.hashCode(composer.T);
                        dn4 node2 = composer.l();
                        gt3 footerModifier2 = ComposeModifiers.J(composer, footerModifier);
                        BoxDefaults.defaultValue.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(zeroDp);
                        } else {
                            composer.m0();
                        }
                        ve6.f(measurePolicyKey, composer, verticalPainter);
                        ve6.f(nodeKey, composer, node2);
                        StringBuilders.t(compositeHash2, composer, hashKey, composer, slot);
                        ve6.f(modifierKey, composer, footerModifier2);
                        // This button takes onCancel itself, not the eq wrapper that was passed to
                        // EpgIndexDao.a.
                        TvComposeUtilsKt.TvActionButton(StringResources.g(R.string.common_cancel, composer), onCancel, null, OwnTVButtonStyle.SECONDARY, null, false, false,
                                null, false, composer, 3072, 500);
                        String continueLabel = FloatHashUtils.f(1.0F, true, composer, R.string.settings_backup_continue, composer);
                        Action onContinue = this.onContinue;
                        // Rebuilt when onContinue or the selection state changes; dq receives the
                        // state object, not a snapshot of the set.
                        boolean continueChanged = composer.f(onContinue) | composer.f(selectedState);
                        Object continueHandler = composer.O();
                        if (continueChanged || continueHandler == emptyMarker) {
                            continueHandler = new dq(onContinue, selectedState, (byte) 1);
                            composer.j0(continueHandler);
                        }
                        // The sixth argument is true only while the selected set is non-empty, so
                        // with {7} it is true and with an empty set it is false.
                        TvComposeUtilsKt.TvActionButton(continueLabel, (Callback) continueHandler, null, null, null, !((Collection) (Set) selectedState.getValue()).isEmpty(), false, null,
                                false, composer, 0, 476);
                        // These three p(true) calls pair with the three d0 calls above (button
                        // row, title column, outer box), so adding or removing a layout needs a
                        // matching change here.
                        composer.p(true);
                        composer.p(true);
                        composer.p(true);
                        // The detail view comes after the outer box rather than inside the title
                        // column, and it is built only while activeProfileState holds a c15. Each
                        // branch passes its own key.
                        c15 selectedProfile = (c15) activeProfileState.getValue();
                        if (selectedProfile == null) {
                            composer.a0(22527734);
                            composer.p(false);
                        } else {
                            composer.a0(22527735);
                            String selectedLabel = selectedProfile.b;
                            x42 contentFn = this.profileContent;
                            // The l5 content action is rebuilt when profileContent or the shown
                            // profile changes.
                            boolean contentChanged = composer.f(contentFn) | composer.h(selectedProfile);
                            Object contentCallback = composer.O();
                            if (contentChanged || contentCallback == emptyMarker) {
                                contentCallback = new l5(contentFn, selectedProfile, (byte) 5);
                                composer.j0(contentCallback);
                            }
                            Action contentAction = (Action) contentCallback;
                            // gq gets the shown profile and both states, and it is rebuilt when
                            // the selection state or that profile changes.
                            boolean stateChanged = composer.f(selectedState) | composer.h(selectedProfile);
                            Object selectHandler2 = composer.O();
                            MutableState4 nextState2;
                            if (!stateChanged && selectHandler2 != emptyMarker) {
                                nextState2 = activeProfileState;
                            } else {
                                selectHandler2 = new gq(selectedProfile, selectedState, nextState2 = activeProfileState, (byte) 0);
                                composer.j0(selectHandler2);
                            }
                            Callback selectHandler = (Callback) selectHandler2;
                            Object cancelHandler = composer.O();
                            // Built once with no key. nextState2 is always activeProfileState,
                            // which is itself created once, so the stored ToggleStateAction keeps
                            // pointing at the live state.
                            if (cancelHandler == emptyMarker) {
                                cancelHandler = new ToggleStateAction(nextState2, (byte) 17);
                                composer.j0(cancelHandler);
                            }
                            SettingsFilters.o(selectedLabel, contentAction, selectHandler, (Callback) cancelHandler, composer, 3072);
                            composer.p(false);
                        }
                    } else {
                        // Reached when the composer.R check fails; nothing is built and id7.a is
                        // still returned.
                        composer.U();
                    }
                    return unit;
                }
            // Any kind other than 0 ends here, and o1 must be non-null because getClass is called
            // on it.
            default:
                {
                    r52 composer = (r52) o;
                    ((Integer) o1).getClass();
                    // Bits.j0 is applied to the fixed 27649, and the result is passed last, after
                    // all five stored fields.
                    int j0 = Bits.j0(27649);
                    SettingsFilters.n(this.profiles, this.profileId, this.profileContent, this.onContinue, this.onCancel, composer, j0);
                    return unit;
                }
        }
    }
}
