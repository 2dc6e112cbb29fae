/*
 * Root composable of the activity, spread over three invocation modes that each build the next.
 * The themed mode reads the density, scales it by the UI zoom percentage and provides it. The
 * locale mode wraps the rest in the app locale. The layout mode emits two nested full-size box
 * nodes and fills the inner one with a single screen chosen from the start flags in a fixed
 * priority: setup, setup for a negative id, configuration, gate, then the shell. Every State field
 * is read during composition, so changing any of them recomposes the part that read it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

import tv.own.owntv.MainActivity;
import tv.own.owntv.core.nav.MainSection;
import tv.own.owntv.core.theme.ThemeMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda with two modes. Mode 1 provides the app locale and composes a mode 0 copy of
 * itself inside it. Mode 0 draws the root box, the optional backdrop and whichever screen the
 * flags select. A third, mode 2, is the themed content MainActivityContent builds; it composes
 * mode 1.
 */
public final class MainContent implements Function2 {

    /**
     * 2 from the State-first constructor, 1 from the activity-first one and 0 from the remaining
     * one; invoke branches on it.
     */
    public final byte mode;

    /**
     * Null in mode 2. Mode 2 remembers a tracker and passes it on, and mode 0 hands it to
     * ZoomDrawHandler as one of its remember keys.
     */
    public final FlingTracker flingTracker;

    /**
     * The unzoomed density that mode 2 reads before it provides the scaled one; null in mode 2
     * itself.
     */
    public final Density densityScope;

    /**
     * Holds an Int percentage where 100 leaves the density unchanged. Mode 0 also passes the raw
     * value to the shell together with a setter.
     */
    public final State uiZoomState;

    /**
     * Filled by mode 2 with its remembered long state. Mode 0 gives it to ZoomDrawHandler, but it
     * is not one of the handler's remember keys.
     */
    public final MutableState gestureState;

    /**
     * A String. When it is not blank, mode 0 draws ScreenComponents.backdrop with it before the
     * inner box.
     */
    public final State backdropState;

    /**
     * When false, every screen is suppressed and the inner box stays empty.
     */
    public final boolean ready;

    /**
     * Checked first among the screen flags, ahead of the selected id's sign.
     */
    public final boolean setupRequired;

    public final SeekViewModel seekViewModel;

    /**
     * When false, shows setup with a first argument of false, once setup-required and a negative
     * id are ruled out.
     */
    public final boolean configured;

    /**
     * The gate screen appears only while this is true and gatePassed is false.
     */
    public final boolean gateEnabled;

    public final boolean gatePassed;

    /**
     * If false after every other check passes, the inner box stays empty.
     */
    public final boolean shellReady;

    /**
     * Every shell setter reference binds to this instance and is rebuilt when a different instance
     * arrives.
     */
    public final SettingsViewModel settingsViewModel;

    /**
     * Supplies the locale manager in mode 1, and the deep link state plus three callbacks in mode
     * 0.
     */
    public final MainActivity activity;

    /**
     * A nullable Long. Null shows nothing, a negative value selects the second setup branch, and
     * in the shell branch the value is passed on again.
     */
    public final State selectedIdState;

    public final State sectionState;

    /**
     * A Set handed to the shell together with the current section.
     */
    public final State sectionsState;

    public final State themeModeState;

    public final State fontState;

    /**
     * An Int read through Number.
     */
    public final State avatarState;

    public final State customAvatarState;

    public final State titleState;

    public final State subtitleState;

    /**
     * A List passed to the shell together with the active playlist and its setter.
     */
    public final State playlistsState;

    /**
     * Read through Number as a long.
     */
    public final State activePlaylistState;

    public final State weatherState;

    /**
     * A Boolean passed straight to the shell.
     */
    public final State toggleState;

    /**
     * A Boolean that is inverted before the shell gets it, so true means not visible.
     */
    public final State hiddenState;

    /** Mode 2 only: the animation level (glass motion runs at FULL). */
    public final State animationLevelState;

    /**
     * Mode 2 only: the glass style setting, kept for the glass renderer's locals, which are not
     * provided from here yet.
     */
    public final State glassState;

    /**
     * Activity-first overload that yields mode 1. Mode 2's body calls it with the tracker,
     * unzoomed density and size state it remembered.
     */
    public MainContent(MainActivity activity, FlingTracker flingTracker, Density densityScope, State uiZoomState,
                       MutableState gestureState, State backdropState, boolean ready, boolean setupRequired,
                       SeekViewModel seekViewModel, boolean configured, boolean gateEnabled, boolean gatePassed,
                       boolean shellReady, SettingsViewModel settingsViewModel, State selectedIdState,
                       State sectionState, State sectionsState, State themeModeState,
                       State fontState, State avatarState, State customAvatarState,
                       State titleState, State subtitleState, State playlistsState,
                       State activePlaylistState, State weatherState, State toggleState,
                       State hiddenState) {

        this.mode = 1;
        // The two mode 2 fields stay null outside mode 2.
        this.animationLevelState = null;
        this.glassState = null;
        this.activity = activity;
        this.flingTracker = flingTracker;
        this.densityScope = densityScope;
        this.uiZoomState = uiZoomState;
        this.gestureState = gestureState;
        this.backdropState = backdropState;
        this.ready = ready;
        this.setupRequired = setupRequired;
        this.seekViewModel = seekViewModel;
        this.configured = configured;
        this.gateEnabled = gateEnabled;
        this.gatePassed = gatePassed;
        this.shellReady = shellReady;
        this.settingsViewModel = settingsViewModel;
        this.selectedIdState = selectedIdState;
        this.sectionState = sectionState;
        this.sectionsState = sectionsState;
        this.themeModeState = themeModeState;
        this.fontState = fontState;
        this.avatarState = avatarState;
        this.customAvatarState = customAvatarState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.playlistsState = playlistsState;
        this.activePlaylistState = activePlaylistState;
        this.weatherState = weatherState;
        this.toggleState = toggleState;
        this.hiddenState = hiddenState;
    }

    /**
     * Overload with the activity in the fourteenth position, which yields mode 0. Mode 1 calls it
     * with its own fields unchanged.
     */
    public MainContent(FlingTracker flingTracker, Density densityScope, State uiZoomState,
                       MutableState gestureState, State backdropState, boolean ready, boolean setupRequired,
                       SeekViewModel seekViewModel, boolean configured, boolean gateEnabled, boolean gatePassed,
                       boolean shellReady, SettingsViewModel settingsViewModel, MainActivity activity,
                       State selectedIdState, State sectionState, State sectionsState,
                       State themeModeState, State fontState, State avatarState,
                       State customAvatarState, State titleState, State subtitleState,
                       State playlistsState, State activePlaylistState, State weatherState,
                       State toggleState, State hiddenState) {

        this.mode = 0;
        this.animationLevelState = null;
        this.glassState = null;
        this.flingTracker = flingTracker;
        this.densityScope = densityScope;
        this.uiZoomState = uiZoomState;
        this.gestureState = gestureState;
        this.backdropState = backdropState;
        this.ready = ready;
        this.setupRequired = setupRequired;
        this.seekViewModel = seekViewModel;
        this.configured = configured;
        this.gateEnabled = gateEnabled;
        this.gatePassed = gatePassed;
        this.shellReady = shellReady;
        this.settingsViewModel = settingsViewModel;
        this.activity = activity;
        this.selectedIdState = selectedIdState;
        this.sectionState = sectionState;
        this.sectionsState = sectionsState;
        this.themeModeState = themeModeState;
        this.fontState = fontState;
        this.avatarState = avatarState;
        this.customAvatarState = customAvatarState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.playlistsState = playlistsState;
        this.activePlaylistState = activePlaylistState;
        this.weatherState = weatherState;
        this.toggleState = toggleState;
        this.hiddenState = hiddenState;
    }

    /**
     * Mode 2, the content MainActivityContent hands to AppTheme: the settings states, the start
     * flags and the view models, in the order that caller passes them. Composing it remembers the
     * glass focus tracker and the root size state, reads the density, and composes mode 1 with
     * them under the density scaled by the UI zoom.
     */
    public MainContent(State animationLevelState, State backdropState, State glassState, State uiZoomState,
                       State fontState, MainActivity activity, boolean ready, boolean setupRequired,
                       SeekViewModel seekViewModel, boolean configured, boolean gateEnabled, boolean gatePassed,
                       boolean shellReady, SettingsViewModel settingsViewModel, State selectedIdState,
                       State sectionState, State sectionsState, State themeModeState, State avatarState,
                       State customAvatarState, State titleState, State subtitleState, State playlistsState,
                       State activePlaylistState, State weatherState, State toggleState, State hiddenState) {
        this.mode = 2;
        this.animationLevelState = animationLevelState;
        this.glassState = glassState;
        // Mode 2 starts without a tracker, density or size state; its body creates them on each
        // composition.
        this.flingTracker = null;
        this.densityScope = null;
        this.gestureState = null;
        this.activity = activity;
        this.uiZoomState = uiZoomState;
        this.backdropState = backdropState;
        this.ready = ready;
        this.setupRequired = setupRequired;
        this.seekViewModel = seekViewModel;
        this.configured = configured;
        this.gateEnabled = gateEnabled;
        this.gatePassed = gatePassed;
        this.shellReady = shellReady;
        this.settingsViewModel = settingsViewModel;
        this.selectedIdState = selectedIdState;
        this.sectionState = sectionState;
        this.sectionsState = sectionsState;
        this.themeModeState = themeModeState;
        this.fontState = fontState;
        this.avatarState = avatarState;
        this.customAvatarState = customAvatarState;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.playlistsState = playlistsState;
        this.activePlaylistState = activePlaylistState;
        this.weatherState = weatherState;
        this.toggleState = toggleState;
        this.hiddenState = hiddenState;
    }

    /** Mode 2's body (see its constructor). */
    private Object invokeThemed(Composer composer, int flags) {
        // Low flag bits equal to 2 together with a skipping composer mean no input changed, so the
        // whole group is skipped. Any other flag value composes the body.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // enabled is assigned on every composition, so a change of animation level takes
            // effect at the next recomposition.
            FlingTracker tracker = ShellFlowCombiner.rememberGlassTracker(composer, 0);
            // Glass motion runs only at the FULL animation level.
            tracker.enabled = this.animationLevelState.getValue() == tv.own.owntv.core.theme.AnimationLevel.FULL;
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // The root size the draw step records, packed in a long; remembered once.
            Object sizeState = composer.rememberedValue();
            // Compared against the empty marker, so the state is created on the first composition
            // only and later passes reuse the same object.
            if (sizeState == Composer.Companion.getEmpty()) {
                sizeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0L, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeState);
            }
            // The UI zoom scales the density the content lays out with (100 is unchanged); the
            // draw step keeps the unzoomed density and applies the zoom itself.
            float zoom = ((Number) this.uiZoomState.getValue()).intValue() / 100.0f;
            // Example: a zoom of 125 on density 2.0 gives 1.25, so the provided density is 2.5. A
            // zoom of 5 gives 0.05, which is clamped to 0.1, giving 0.2. Font scale is copied
            // unchanged.
            Density zoomed = androidx.compose.ui.unit.DensityKt.Density(density.getDensity() * (zoom < 0.1f ? 0.1f : zoom), density.getFontScale());
            // Only content composed inside this provider sees the zoomed density; the unzoomed
            // density goes into mode 1 as a field.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                    androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity().provides(zoomed),
                    (Function2) DelayKt.composableLambda(-1730409391, new MainContent(this.activity, tracker, density, this.uiZoomState,
                    (MutableState) sizeState, this.backdropState, this.ready, this.setupRequired, this.seekViewModel,
                    this.configured, this.gateEnabled, this.gatePassed, this.shellReady, this.settingsViewModel,
                    this.selectedIdState, this.sectionState, this.sectionsState, this.themeModeState, this.fontState,
                    this.avatarState, this.customAvatarState, this.titleState, this.subtitleState, this.playlistsState,
                    this.activePlaylistState, this.weatherState, this.toggleState, this.hiddenState), composer), composer, 0);
        } else {
            // Skipping must still move the composer to the group end so the slot positions stay
            // aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {

        byte mode = this.mode;
        // Mode 2 has its own body; modes 1 and 0 share the skip test below.
        if (mode == 2) {
            return invokeThemed((Composer) first, (Integer) second);
        }
        Unit result = Unit.INSTANCE;

        if (mode != 0) {
            Composer composer = (Composer) first;
            int flags = (Integer) second;
            int defaultFlag = MainActivity.DEFAULT_FLAG;

            if ((flags & 3) != 2 || !composer.getSkipping()) {

                MainActivity activity = this.activity;
                // Builds a mode 0 copy with every field as it is and composes it inside
                // provideLocale, using the locale manager read from the activity's navigator
                // holder.
                DelayKt.provideLocale((AppLocaleManager) activity.navigator.getValue(), DelayKt.composableLambda(751708200, new MainContent(this.flingTracker, this.densityScope, this.uiZoomState, this.gestureState, this.backdropState, this.ready, this.setupRequired, this.seekViewModel,
                                                            this.configured, this.gateEnabled, this.gatePassed, this.shellReady, this.settingsViewModel, activity, this.selectedIdState, this.sectionState, this.sectionsState, this.themeModeState, this.fontState, this.avatarState, this.customAvatarState,
                                                            this.titleState, this.subtitleState, this.playlistsState, this.activePlaylistState, this.weatherState, this.toggleState, this.hiddenState), composer), composer, 56);
            } else {
                composer.skipToGroupEnd();
            }
            return result;
        }
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        int defaultFlag = MainActivity.DEFAULT_FLAG;

        if ((flags & 3) != 2 || !composer.getSkipping()) {

            // fill is reused for the inner box and for whichever screen is shown.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier background = Closer2.withColor(fill, ((fd4) composer.consume(ThemeColors2.defaultScheme)).e, CursorColumns.defaultShape);
            FlingTracker flingTracker = this.flingTracker;
            // Each changed call reads and updates a slot, so all three must run on every pass. The
            // non-short-circuit |= keeps every call.
            boolean changed = composer.changed(flingTracker);
            Density densityScope = this.densityScope;
            changed |= composer.changed(densityScope);
            State uiZoomState = this.uiZoomState;
            changed |= composer.changed(uiZoomState);
            Object handler = composer.rememberedValue();

            Object empty = Composer.Companion.getEmpty();
            // A new handler is made on the first pass, or when the tracker, density or zoom state
            // object changes. gestureState is passed in but is not a key.
            if (changed || handler == empty) {

                ZoomDrawHandler created = new ZoomDrawHandler(flingTracker, densityScope, this.gestureState, uiZoomState);
                composer.updateRememberedValue(created);
                handler = created;
            }
            // The handler modifier wraps the background, which wraps fill, so only the outer box
            // carries them.
            Modifier handled = ContextChecks.withHandler(background, (Function1) handler);
            Alignment alignment = Alignment.Companion.getTopStart();
            // Top-start alignment with false as the second argument; the same call supplies the
            // inner box's policy.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, handled);
            // Node emission order: startNode, then createNode on first insertion or useNode to
            // reuse the existing node, then the setters. The matching endNode comes at the end of
            // the body.
            composer.startNode();

            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // updateIfChanged pushes the policy, locals, key hash and modifier to the node, and
            // recordNode registers the key hash updater.
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, policy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, locals);

            Integer boxedKeyHash = keyHash;

            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, boxedKeyHash);
            Function1 keyHashUpdater = StateEqualityPolicy.keyHashUpdater;
            ComposeUtilsKt2.recordNode(composer, keyHashUpdater);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt2.updateIfChanged(setModifier, composer, modifier);
            State backdropState = this.backdropState;

            // Two distinct replace-group keys tell the composer which shape was composed. The
            // empty branch still opens a group, so the start and end calls pair up.
            if (!kotlin.text.StringsKt.isBlank((String) backdropState.getValue())) {
                composer.startReplaceGroup(1083389950);

                // The backdrop is emitted before the inner box, so the box, as a later child, sits
                // on top of it.
                ScreenComponents.backdrop((String) backdropState.getValue(), composer, 0);

            } else {
                composer.startReplaceGroup(-774623008);
            }
            composer.endReplaceGroup();

            // The inner box reuses the alignment and node setters but gets plain fill, without the
            // handler or background.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt2.updateIfChanged(setPolicy, composer, innerPolicy);
            ComposeUtilsKt2.updateIfChanged(setLocals, composer, innerLocals);

            ComposeUtilsKt2.updateIfChanged(setKeyHash, composer, Integer.valueOf(innerKeyHash));
            ComposeUtilsKt2.recordNode(composer, keyHashUpdater);

            ComposeUtilsKt2.updateIfChanged(setModifier, composer, innerModifier);
            State selectedIdState = this.selectedIdState;

            // Null, or ready being false, falls to the empty group at the end; otherwise the
            // branches below are tried in order.
            Long selectedId = (Long) selectedIdState.getValue();
            if (selectedId != null && this.ready) {

                SeekViewModel seekViewModel = this.seekViewModel;
                // setupRequired wins over every other flag, even when the id is negative.
                if (this.setupRequired) {
                    composer.startReplaceGroup(1575012116);
                    // changedInstance compares by identity, so a new view model instance rebuilds
                    // the action and the callback. Each check runs on its own, keeping the slots
                    // in order.
                    boolean actionChanged = composer.changedInstance(seekViewModel);
                    Object action = composer.rememberedValue();

                    if (actionChanged || action == empty) {
                        // The byte passed to SeekAction differs per screen branch: 0, 1, 2 or 3.
                        action = new SeekAction(seekViewModel, (byte) 0);
                        composer.updateRememberedValue(action);
                    }
                    Function1 onAction = (Function1) action;

                    boolean callbackChanged = composer.changedInstance(seekViewModel);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new SeekCallback(seekViewModel, (byte) 0);
                        composer.updateRememberedValue(callback);
                    }
                    tv.own.owntv.features.setup.SetupScreens.show(false, onAction, (Function0) callback, fill, composer, 3078);
                    composer.endReplaceGroup();

                } else if (selectedId < 0L) {
                    // Reached only when setup is not required and the id is negative, such as -1;
                    // zero and positive ids fall through.
                    composer.startReplaceGroup(1575026990);
                    boolean actionChanged = composer.changedInstance(seekViewModel);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new SeekAction(seekViewModel, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    Function1 onAction = (Function1) action;

                    Object callback = composer.rememberedValue();
                    // Remembered with no key, so one StaticCallback lives for as long as this
                    // group stays composed.
                    if (callback == empty) {
                        callback = new StaticCallback((byte) 16);

                        composer.updateRememberedValue(callback);
                    }
                    // A first argument of true sets this setup branch apart; the other two setup
                    // branches pass false.
                    tv.own.owntv.features.setup.SetupScreens.show(true, onAction, (Function0) callback, fill, composer, 3462);
                    composer.endReplaceGroup();

                } else if (!this.configured) {
                    // Example: id 5, setup not required and configured false land here.
                    composer.startReplaceGroup(1575048303);
                    boolean actionChanged = composer.changedInstance(seekViewModel);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new SeekAction(seekViewModel, (byte) 2);
                        composer.updateRememberedValue(action);
                    }
                    Function1 onAction = (Function1) action;

                    Object callback = composer.rememberedValue();
                    if (callback == empty) {
                        callback = new StaticCallback((byte) 17);

                        composer.updateRememberedValue(callback);
                    }
                    tv.own.owntv.features.setup.SetupScreens.show(false, onAction, (Function0) callback, fill, composer, 3462);
                    composer.endReplaceGroup();

                } else if (this.gateEnabled && !this.gatePassed) {
                    // Example: id 5 and configured true, with gateEnabled true and gatePassed
                    // false, pick this branch.
                    composer.startReplaceGroup(1575071205);
                    boolean actionChanged = composer.changedInstance(seekViewModel);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new SeekAction(seekViewModel, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    Function1 onAction = (Function1) action;

                    boolean callbackChanged = composer.changedInstance(seekViewModel);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new SeekCallback(seekViewModel, (byte) 1);
                        composer.updateRememberedValue(callback);
                    }
                    ScreenComponents.gateScreen(onAction, (Function0) callback, fill, composer, 384);
                    composer.endReplaceGroup();

                } else if (this.shellReady) {

                    // The shell branch: every State read in it subscribes this group, so changing
                    // any of them recomposes the shell.
                    composer.startReplaceGroup(1575084343);

                    MainSection section = (MainSection) this.sectionState.getValue();

                    Set sections = (Set) this.sectionsState.getValue();
                    SettingsViewModel settingsViewModel = this.settingsViewModel;

                    boolean selectChanged = composer.changedInstance(settingsViewModel);
                    Object selectSection = composer.rememberedValue();

                    if (selectChanged || selectSection == empty) {
                        // SettingsRef wraps a method of settingsViewModel by name and signature.
                        // The leading 1 or 0 matches the method's parameter count, and the
                        // trailing byte differs between references.
                        selectSection = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "selectSection", "selectSection(Ltv/own/owntv/core/nav/MainSection;)V", 0, (byte) 5);
                        composer.updateRememberedValue(selectSection);
                    }
                    Function1 onSelectSection = (Function1) (FunctionRef) selectSection;

                    ThemeMode themeMode = (ThemeMode) this.themeModeState.getValue();
                    // Reads the same zoom state field through the local taken for the handler
                    // keys.
                    int uiZoom = ((Number) uiZoomState.getValue()).intValue();
                    boolean zoomChanged = composer.changedInstance(settingsViewModel);
                    Object setUiZoom = composer.rememberedValue();
                    if (zoomChanged || setUiZoom == empty) {
                        setUiZoom = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "setUiZoom", "setUiZoom(I)V", 0, (byte) 2);
                        composer.updateRememberedValue(setUiZoom);
                    }
                    Function1 onSetUiZoom = (Function1) (FunctionRef) setUiZoom;
                    PaletteSettings font = (PaletteSettings) this.fontState.getValue();
                    boolean fontChanged = composer.changedInstance(settingsViewModel);
                    Object setFont = composer.rememberedValue();
                    if (fontChanged || setFont == empty) {
                        setFont = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "setFontCustomization", "setFontCustomization(Ltv/own/owntv/core/theme/FontCustomization;)V", 0, (byte) 3);
                        composer.updateRememberedValue(setFont);
                    }
                    Function1 onSetFont = (Function1) (FunctionRef) setFont;
                    int avatar = ((Number) this.avatarState.getValue()).intValue();
                    boolean avatarChanged = composer.changedInstance(settingsViewModel);
                    Object setAvatar = composer.rememberedValue();
                    if (avatarChanged || setAvatar == empty) {
                        setAvatar = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "setAvatar", "setAvatar(I)V", 0, (byte) 4);
                        composer.updateRememberedValue(setAvatar);
                    }
                    Function1 onSetAvatar = (Function1) (FunctionRef) setAvatar;
                    State customAvatarState = this.customAvatarState;

                    String customAvatar = (String) customAvatarState.getValue();
                    boolean pickChanged = composer.changedInstance(settingsViewModel);
                    Object pickAvatar = composer.rememberedValue();
                    if (pickChanged || pickAvatar == empty) {
                        pickAvatar = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "setCustomAvatar", "setCustomAvatar(Landroid/net/Uri;)V", 0, (byte) 12);
                        composer.updateRememberedValue(pickAvatar);
                    }
                    Function1 onPickAvatar = (Function1) pickAvatar;

                    boolean clearChanged = composer.changedInstance(settingsViewModel);
                    Object clearAvatar = composer.rememberedValue();
                    if (clearChanged || clearAvatar == empty) {
                        clearAvatar = new SettingsRef(0, settingsViewModel, SettingsViewModel.class, "clearCustomAvatar", "clearCustomAvatar()V", 0, (byte) 3);
                        composer.updateRememberedValue(clearAvatar);
                    }
                    Function0 onClearAvatar = (Function0) (FunctionRef) clearAvatar;
                    State titleState = this.titleState;

                    String title = (String) titleState.getValue();
                    State subtitleState = this.subtitleState;

                    String subtitle = (String) subtitleState.getValue();
                    State playlistsState = this.playlistsState;

                    List playlists = (List) playlistsState.getValue();
                    State activePlaylistState = this.activePlaylistState;

                    long activePlaylist = ((Number) activePlaylistState.getValue()).longValue();

                    boolean playlistChanged = composer.changedInstance(settingsViewModel);
                    Object setActivePlaylist = composer.rememberedValue();
                    if (playlistChanged || setActivePlaylist == empty) {
                        setActivePlaylist = new SettingsRef(1, settingsViewModel, SettingsViewModel.class, "setActivePlaylist", "setActivePlaylist(J)V", 0, (byte) 13);
                        composer.updateRememberedValue(setActivePlaylist);
                    }
                    Function1 onSetActivePlaylist = (Function1) (FunctionRef) setActivePlaylist;
                    State weatherState = this.weatherState;

                    WeatherInfo weather = (WeatherInfo) weatherState.getValue();
                    State toggleState = this.toggleState;

                    boolean toggle = (Boolean) toggleState.getValue();

                    // Re-reads the selected id. By this point it is non-null and not negative,
                    // because the checks above ruled those cases out.
                    Long currentSelectedId = (Long) selectedIdState.getValue();
                    MainActivity activity = this.activity;
                    MutableState deepLinkData = activity.deepLinkData;

                    // The request is read from the activity's MutableState, so a new deep link
                    // recomposes the shell.
                    NavRequest navRequest = (NavRequest) deepLinkData.getValue();
                    boolean primaryChanged = composer.changedInstance(activity);
                    Object primary = composer.rememberedValue();
                    if (primaryChanged || primary == empty) {
                        primary = new ActivityAction(activity, (byte) 1);
                        composer.updateRememberedValue(primary);
                    }
                    Function0 primaryCallback = (Function0) primary;
                    State hiddenState = this.hiddenState;

                    // The hidden flag is inverted so that the shell receives visibility.
                    boolean visible = !(Boolean) hiddenState.getValue();
                    boolean secondaryChanged = composer.changedInstance(activity);
                    Object secondary = composer.rememberedValue();
                    if (secondaryChanged || secondary == empty) {
                        secondary = new ActivityAction(activity, (byte) 2);
                        composer.updateRememberedValue(secondary);
                    }
                    Function0 secondaryCallback = (Function0) secondary;
                    // Keyed on both the activity and the view model. The single | evaluates both
                    // changedInstance calls, so neither slot is skipped.
                    boolean switchChanged = composer.changedInstance(activity) | composer.changedInstance(seekViewModel);

                    Object switchTask = composer.rememberedValue();
                    if (switchChanged || switchTask == empty) {
                        switchTask = new SeekCallback(activity, seekViewModel, (byte) 3);
                        composer.updateRememberedValue(switchTask);
                    }
                    // The shell gets fill and flags of 0, plus every value and callback gathered
                    // above, in this order.
                    tv.own.owntv.features.shell.ShellLayoutHelper.layout(section, sections, onSelectSection, themeMode, uiZoom, onSetUiZoom, font, onSetFont, avatar, onSetAvatar, customAvatar, onPickAvatar, onClearAvatar, title, subtitle,
                                 playlists, activePlaylist, onSetActivePlaylist, weather, toggle, currentSelectedId, navRequest, primaryCallback, visible, secondaryCallback, (Function0) switchTask, fill, composer, 0);
                    composer.endReplaceGroup();

                } else {
                    // shellReady is false after every other check passed, so an empty group is
                    // composed and nothing is shown.
                    composer.startReplaceGroup(1575174464);
                    composer.endReplaceGroup();
                }

            } else {
                // The empty group for a null id or not ready.
                composer.startReplaceGroup(1575006272);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner box and the second closes the outer one, matching
            // the two startNode calls.
            composer.endNode();
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
