package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument function with two variants chosen by kind: 0 draws the backup profile picker here,
 * and 1 forwards every field to SettingsFilters.n.
 */
public final class BackupProfilesContent implements Function2 {
    public final byte kind;
    public final long profileId;
    public final Function0 onCancel;
    public final List profiles;
    public final Function1 onContinue;
    public final Function2 profileContent;

    /**
     * Builds the kind 1 variant.
     */
    public BackupProfilesContent(List profiles, long profileId, Function2 profileContent, Function1 onContinue, Function0 onCancel, int flags) {
        kind = 1;
        this.profiles = profiles;
        this.profileId = profileId;
        this.profileContent = profileContent;
        this.onContinue = onContinue;
        this.onCancel = onCancel;
    }

    /**
     * Builds the kind 0 variant, which draws the picker itself.
     */
    public BackupProfilesContent(long profileId, Function0 onCancel, List profiles, Function1 onContinue, Function2 profileContent) {
        kind = 0;
        this.profileId = profileId;
        this.onCancel = onCancel;
        this.profiles = profiles;
        this.onContinue = onContinue;
        this.profileContent = profileContent;
    }

    /**
     * o must be an Composer and o1 an Integer. Both variants return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CompositionKey modifierKey = Alignment3.modifierKey;
                    Function1 slot = Alignment3.slot;
                    CompositionKey hashKey = Alignment3.hashKey;
                    CompositionKey nodeKey = Alignment3.nodeKey;
                    CompositionKey measurePolicyKey = Alignment3.measurePolicyKey;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The body runs only when R allows it for the low bits of intValue. Otherwise
                    // U is called and nothing below is drawn.
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        AppColors colors = (AppColors) composer.consume(ThemeColors2.defaultScheme);
                        long profileId = this.profileId;
                        boolean profileChanged = composer.changed(profileId);
                        Object cached = composer.rememberedValue();
                        List profiles = this.profiles;
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // The initial selection is recomputed only when profileId changes, not
                        // when profiles changes. It holds just profileId if a profile in the list
                        // has that id, and hf1.l otherwise, including for an empty list.
                        if (profileChanged || cached == emptyMarker) {
                            Set profileSet;
                            l1: {
                                l2: {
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
                            composer.updateRememberedValue(cached);
                        }
                        MutableState selectedState = (MutableState) cached;
                        Object cached1 = composer.rememberedValue();
                        // Created once and starts as null. While it holds a c15, the extra section
                        // after the buttons is drawn for that profile.
                        if (cached1 == emptyMarker) {
                            cached1 = FlowUtils.createMutableState(null);
                            composer.updateRememberedValue(cached1);
                        }
                        MutableState activeProfileState = (MutableState) cached1;
                        Object cached2 = composer.rememberedValue();
                        Cancellable cancellable = (Cancellable) (cached2 == emptyMarker ? StringBuilders.g(composer) : cached2);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelAction == emptyMarker) {
                            cancelAction = new x4(cancellable, null, (byte) 9);
                            composer.updateRememberedValue(cancelAction);
                        }
                        Launcher.d((Function2) cancelAction, composer, unit);
                        Function0 onCancel = this.onCancel;
                        boolean cancelChanged = composer.changed(onCancel);
                        Object cancelCallback = composer.rememberedValue();
                        // Rebuilt whenever onCancel changes, so eq never keeps an old callback.
                        // activeProfileState needs no key because it is created only once.
                        if (cancelChanged || cancelCallback == emptyMarker) {
                            cancelCallback = new eq(onCancel, activeProfileState, (byte) 0);
                            composer.updateRememberedValue(cancelCallback);
                        }
                        EpgIndexDao.a(false, (Function0) cancelCallback, composer, 0, 1);
                        Modifier fillModifier = FloatHashUtils.d(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer, 1);
                        Painter2 measurePolicy = MotionSpecs.c(Alignment3.enterSpec, false);
                        // All three containers follow the same order: read the hash, node and
                        // modifier, call d0, then k or m0, then set the four keyed values. The
                        // three p(true) calls after the buttons close them, so adding or removing
                        // a container means changing both places.
                        int compositeHash = composer.getCompoundKeyHash();
                        CompositionLocalMap node = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeModifiers.J(composer, fillModifier);
                        BoxDefaults.defaultValue.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Dp2 zeroDp = ContentDefaults.e0;
                        if (inserting) {
                            composer.createNode(zeroDp);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(measurePolicyKey, composer, measurePolicy);
                        ComposeUtilsKt2.updateIfChanged(nodeKey, composer, node);
                        ComposeUtilsKt2.updateIfChanged(hashKey, composer, Integer.valueOf(compositeHash));
                        ComposeUtilsKt2.recordNode(composer, slot);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, modifier);
                        Iterable profileIterable = profiles;
                        Modifier headerModifier = UrlParser.s(560.0F, 0.0F, 28.0F, null, null, composer, 58);
                        ColumnLayoutPolicy rowAlign = BoxLayout.a(ComposeDefaults.c, Alignment3.boxAlignment, composer, 0);
                        int compositeHash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap node1 = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposeModifiers.J(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(zeroDp);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(measurePolicyKey, composer, rowAlign);
                        ComposeUtilsKt2.updateIfChanged(nodeKey, composer, node1);
                        ComposeUtilsKt2.updateIfChanged(hashKey, composer, Integer.valueOf(compositeHash1));
                        ComposeUtilsKt2.recordNode(composer, slot);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, titleModifier);
                        String profilesTitle = StringResources_androidKt.stringResource(R.string.settings_backup_which_profiles, composer, 0);
                        ProvidableCompositionLocal typographyLocal = LocalTypography.a;
                        TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleLarge();
                        MaterialTextKt.materialText(profilesTitle, null, colors.i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, titleStyle, 65530, composer, 0, 0);
                        Dimens spacing = Dimens.b;
                        String selectedText = StringBuilders.j(6.0F, R.string.settings_backup_selected_profiles, composer, composer, spacing);
                        TextStyle selectedStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodyMedium();
                        MaterialTextKt.materialText(selectedText, null, colors.j, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, selectedStyle, 65530, composer, 0, 0);
                        SpacerKt.Spacer(SizeModifiers.paddingVertical(spacing, 16.0F), composer, 0);
                        composer.startReplaceGroup(1981704848);
                        int index = 0;
                        for (Object item : profileIterable) {
                            int nextIndex = index + 1;
                            // index goes negative only after more than Integer.MAX_VALUE items.
                            // That case throws rather than passing a negative index on.
                            if (index < 0) {
                                ComposeUtilsKt.throwIndexOverflow();
                                throw null;
                            }
                            c15 profile = (c15) item;
                            String profileName = profile.g;
                            String profileLabel = profile.b;
                            long profileIdOf = profile.a;
                            boolean isLocked;
                            // A profile with a non-null g counts as locked unless it is the
                            // current one. The current profile is never locked.
                            if (profileName != null && profileIdOf != profileId) {
                                isLocked = true;
                            } else {
                                isLocked = false;
                            }
                            // The current profile's label becomes the
                            // settings_backup_profile_current text built from it. Each branch
                            // opens a0 with its own key and closes it with p(false), even when it
                            // draws nothing, so keep each pair intact.
                            if (profileIdOf == profileId) {
                                composer.startReplaceGroup(-548019154);
                                profileLabel = StringResources_androidKt.stringResource(R.string.settings_backup_profile_current, new Object[]{profileLabel}, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-547903896);
                                composer.endReplaceGroup();
                            }
                            String status;
                            // Locked wins over kids, so a locked kids profile shows only the PIN
                            // text. status stays null when neither applies.
                            if (isLocked) {
                                status = StringBuilders.m(composer, 1367802967, R.string.settings_backup_pin_locked, composer, false);
                            } else if (profile.f) {
                                status = StringBuilders.m(composer, 1367805785, R.string.settings_backup_kids_profile, composer, false);
                            } else {
                                composer.startReplaceGroup(-547609831);
                                composer.endReplaceGroup();
                                status = null;
                            }
                            boolean selected = ((Set) selectedState.getValue()).contains(profileIdOf);
                            boolean handlerChanged = composer.changed(selectedState) | composer.changedInstance(profile) | composer.changed(isLocked);
                            Object cachedHandler = composer.rememberedValue();
                            MutableState nextState;
                            // The Job2 row handler is rebuilt only when selectedState, the profile
                            // or its lock flag changes. Otherwise the stored handler is reused.
                            if (!handlerChanged && cachedHandler != emptyMarker) {
                                nextState = activeProfileState;
                            } else {
                                MutableState stateRef;
                                cachedHandler = new Job2((byte) 0, profile, stateRef = selectedState, nextState = activeProfileState, isLocked);
                                selectedState = stateRef;
                                composer.updateRememberedValue(cachedHandler);
                            }
                            Function0 rowHandler = (Function0) cachedHandler;
                            Modifier firstModifier;
                            // Only the first row gets the modifier tied to cancellable, the same
                            // object handed to the x4 run through Launcher.d.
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
                        Modifier footerModifier = SizeKt.fillMaxWidth(spacing, 1.0F);
                        MeasurePolicy verticalPainter = PainterCache.a(new Padding(12.0F, new Logger2((byte) 0)), Alignment3.rowAlignment, composer, 6);
                        int compositeHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap node2 = composer.getCurrentCompositionLocalMap();
                        Modifier footerModifier2 = ComposeModifiers.J(composer, footerModifier);
                        BoxDefaults.defaultValue.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(zeroDp);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(measurePolicyKey, composer, verticalPainter);
                        ComposeUtilsKt2.updateIfChanged(nodeKey, composer, node2);
                        ComposeUtilsKt2.updateIfChanged(hashKey, composer, Integer.valueOf(compositeHash2));
                        ComposeUtilsKt2.recordNode(composer, slot);
                        ComposeUtilsKt2.updateIfChanged(modifierKey, composer, footerModifier2);
                        // The Cancel button calls onCancel directly, not the eq wrapper given to
                        // EpgIndexDao.a.
                        TvComposeUtilsKt.TvActionButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer, 0), onCancel, null, OwnTVButtonStyle.SECONDARY, null, false, false,
                                null, false, composer, 3072, 500);
                        String continueLabel = FloatHashUtils.f(1.0F, true, composer, R.string.settings_backup_continue, composer);
                        Function1 onContinue = this.onContinue;
                        boolean continueChanged = composer.changed(onContinue) | composer.changed(selectedState);
                        Object continueHandler = composer.rememberedValue();
                        if (continueChanged || continueHandler == emptyMarker) {
                            continueHandler = new dq(onContinue, selectedState, (byte) 1);
                            composer.updateRememberedValue(continueHandler);
                        }
                        // Continue is enabled only while at least one profile is selected. Its dq
                        // handler is rebuilt when onContinue or selectedState changes.
                        TvComposeUtilsKt.TvActionButton(continueLabel, (Function0) continueHandler, null, null, null, !((Collection) (Set) selectedState.getValue()).isEmpty(), false, null,
                                false, composer, 0, 476);
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        // Read after all three containers are closed, so this section is drawn
                        // outside them and only while a profile is active.
                        c15 selectedProfile = (c15) activeProfileState.getValue();
                        if (selectedProfile == null) {
                            composer.startReplaceGroup(22527734);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(22527735);
                            String selectedLabel = selectedProfile.b;
                            Function2 contentFn = this.profileContent;
                            boolean contentChanged = composer.changed(contentFn) | composer.changedInstance(selectedProfile);
                            Object contentCallback = composer.rememberedValue();
                            if (contentChanged || contentCallback == emptyMarker) {
                                contentCallback = new l5(contentFn, selectedProfile, (byte) 5);
                                composer.updateRememberedValue(contentCallback);
                            }
                            Function1 contentAction = (Function1) contentCallback;
                            boolean stateChanged = composer.changed(selectedState) | composer.changedInstance(selectedProfile);
                            Object selectHandler2 = composer.rememberedValue();
                            MutableState nextState2;
                            if (!stateChanged && selectHandler2 != emptyMarker) {
                                nextState2 = activeProfileState;
                            } else {
                                selectHandler2 = new gq(selectedProfile, selectedState, nextState2 = activeProfileState, (byte) 0);
                                composer.updateRememberedValue(selectHandler2);
                            }
                            Function0 selectHandler = (Function0) selectHandler2;
                            Object cancelHandler = composer.rememberedValue();
                            // Built only once. It captures activeProfileState, which is itself
                            // created once, so it keeps pointing at the same live state.
                            if (cancelHandler == emptyMarker) {
                                cancelHandler = new ToggleStateAction(nextState2, (byte) 17);
                                composer.updateRememberedValue(cancelHandler);
                            }
                            SettingsFilters.o(selectedLabel, contentAction, selectHandler, (Function0) cancelHandler, composer, 3072);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // kind 1 draws nothing itself and passes the same five fields on to
                    // SettingsFilters.n.
                    int j0 = Bits.j0(27649);
                    SettingsFilters.n(this.profiles, this.profileId, this.profileContent, this.onContinue, this.onCancel, composer, j0);
                    return unit;
                }
        }
    }
}
