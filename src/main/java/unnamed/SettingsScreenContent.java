/*
 * Three-argument callback whose switchId selects one settings-screen piece. The pieces are: 0
 * themed text around a ConfigContentLambda, 1 a ChildGroup refilled each pass, 2 the hero preview
 * on/off row, 3 an animated offset modifier, 4 a grid of GlassPreset buttons, 5 the glass surface
 * picker, 6 a restore-failed message with a back button, 7 the storage access button, and any
 * other id a gesture modifier. Cases 3 and the default return a Modifier3 built between a0 and
 * p(false). The rest draw only when composer.R allows, else call U. Lambdas and state are cached
 * with O and j0, rebuilt only when O yields ComposerDefaults.a or a dependency check reports a
 * change.
 */
package unnamed;

import android.content.Context;

import com.guidetv.app.direct.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.own.owntv.core.theme.GlassPreset;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.features.settings.SettingsRows;
import tv.own.owntv.features.shell.components.SettingsComponents;
import tv.own.owntv.features.shell.components.SettingsComponents8;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsScreenContent implements y42 {
    public final byte switchId;
    /**
     * Case-specific first argument, cast per switchId, such as a GlassPreset in case 4 or an
     * ImportResult in case 6.
     */
    public final Object first;
    /**
     * Case-specific second argument, such as the Action of cases 3 to 5 or the Context of case 7.
     */
    public final Object second;

    public SettingsScreenContent(Object obj, Object obj2, byte b) {
        this.switchId = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        byte switchId = this.switchId;
        Modifier2 emptyModifier = Modifier2.b;
        // This null value is returned only when case 5 meets a GlassSurface outside its listed
        // cases.
        id7 unit = null;
        EmptyValue composerFactory = ComposerDefaults.a;
        id7 unit2 = id7.a;
        Object obj4 = this.second;
        Object obj5 = this.first;
        boolean z = false;
        switch (switchId) {
            case 0:
                OverscrollConfig overscrollConfig = (OverscrollConfig) obj5;
                ag0 content = (ag0) obj4;
                ComposeScope composeScope = (ComposeScope) obj;
                r52 composer = (r52) obj2;
                int changed = (Integer) obj3;
                // Same flag test as in the other cases: with changed of 16, R receives false and
                // the else branch calls U.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    SettingsText.a(((lc7) composer.j(ThemeLocal.a)).m, ry0.P(311252164, new ConfigContentLambda(overscrollConfig, content, (byte) 5), composer), composer, 48);
                    return unit2;
                }
                composer.U();
                return unit2;
            case 1:
                Action action = (Action) obj5;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                r52 composer2 = (r52) obj2;
                int changed2 = ((Integer) obj3).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 17) != 16)) {
                    Object rememberedGroup = composer2.O();
                    // The ChildGroup is built on the first pass only and reused on later passes.
                    if (rememberedGroup == composerFactory) {
                        rememberedGroup = new ChildGroup();
                        composer2.j0(rememberedGroup);
                    }
                    ChildGroup childGroup = (ChildGroup) rememberedGroup;
                    // Clearing before action.b refills the group stops children from earlier
                    // passes from piling up, so renderChildren draws only what this pass added.
                    childGroup.children.clear();
                    action.b(childGroup);
                    childGroup.renderChildren(contextMenuColors, composer2, 0);
                    return unit2;
                }
                composer2.U();
                return unit2;
            case 2:
                SettingsDevViewModel settingsDevViewModel = (SettingsDevViewModel) obj5;
                ContentState2 contentState2 = (ContentState2) obj4;
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                r52 composer3 = (r52) obj2;
                int changed3 = ((Integer) obj3).intValue();
                if (composer3.R(changed3 & 1, (changed3 & 17) != 16)) {
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAY;
                    String title = StringResources.g(R.string.settings_hero_preview, composer3);
                    String description = StringResources.g(R.string.settings_hero_preview_description, composer3);
                    int stateGroupKey;
                    int stateLabelRes;
                    // Each branch carries its own group key and label resource, so the on and off
                    // labels are read through ComposeText.m under separate keys.
                    if ((Boolean) contentState2.getValue()) {
                        stateGroupKey = -1718796019;
                        stateLabelRes = R.string.common_on;
                    } else {
                        stateGroupKey = -1718794738;
                        stateLabelRes = R.string.common_off;
                    }
                    String stateLabel = ComposeText.m(composer3, stateGroupKey, stateLabelRes, composer3, false);
                    boolean enabled = ((Boolean) contentState2.getValue()).booleanValue();
                    // Bitwise | runs both the view model check and the state check on every pass;
                    // a change in either rebuilds the toggle ActionTask.
                    boolean toggleDepsChanged = composer3.h(settingsDevViewModel) | composer3.f(contentState2);
                    Object rememberedToggle = composer3.O();
                    if (toggleDepsChanged || rememberedToggle == composerFactory) {
                        rememberedToggle = new ActionTask(settingsDevViewModel, contentState2, (byte) 29);
                        composer3.j0(rememberedToggle);
                    }
                    // The enabled flag comes from the same state as the label, and the remembered
                    // toggle is the only callback-typed value passed; the other slots get null or
                    // false.
                    SettingsRows.i(ownTVIcon, title, description, stateLabel, enabled, false, null, null, null, null, false, null, null, null, null, (Callback) rememberedToggle, composer3, 6, 0, 32736);
                    return unit2;
                }
                composer3.U();
                return unit2;
            case 3:
                Callback callback = (Callback) obj5;
                Action action2 = (Action) obj4;
                Modifier3 modifier = (Modifier3) obj;
                r52 composer4 = (r52) obj2;
                // This a0 is paired with the p(false) just before the return, as in the default
                // case.
                composer4.a0(759876635);
                Object rememberedState = composer4.O();
                if (rememberedState == composerFactory) {
                    // The derived state is built once from callback and never rebuilt, even if a
                    // later pass supplies a different callback.
                    rememberedState = DerivedStates.b(callback);
                    composer4.j0(rememberedState);
                }
                ContentState2 contentState22 = (ContentState2) rememberedState;
                Object rememberedAnim = composer4.O();
                if (rememberedAnim == composerFactory) {
                    // The animation is seeded with the state's value at creation only; later
                    // changes are left to the CoroutineTask, which holds both the state and the
                    // animation.
                    n74 value = (n74) contentState22.getValue();
                    TypeConverter converter = EpgMetaHolder.b;
                    AnimatedValueState anim = new AnimatedValueState(value, converter, new n74(EpgMetaHolder.c), 8);
                    composer4.j0(anim);
                    rememberedAnim = anim;
                }
                AnimatedValueState anim2 = (AnimatedValueState) rememberedAnim;
                boolean animChanged = composer4.h(anim2);
                Object rememberedEffect = composer4.O();
                if (animChanged || rememberedEffect == composerFactory) {
                    // The task is rebuilt whenever composer4.h reports anim2 changed, then handed
                    // to Launcher.d together with id7.a.
                    rememberedEffect = new CoroutineTask(contentState22, anim2, null, (byte) 20);
                    composer4.j0(rememberedEffect);
                }
                Launcher.d((x42) rememberedEffect, composer4, unit2);
                te animationState = anim2.c;
                boolean animationStateChanged = composer4.f(animationState);
                Object rememberedOffset = composer4.O();
                if (animationStateChanged || rememberedOffset == composerFactory) {
                    // The offset lambda reads anim2.c and is rebuilt when that value changes.
                    // action2.b turns it into the Modifier3 this case returns in place of id7.a.
                    rememberedOffset = new AnimatedOffsetLambda(animationState, (byte) 5);
                    composer4.j0(rememberedOffset);
                }
                Modifier3 offsetModifier = (Modifier3) action2.b((Callback) rememberedOffset);
                composer4.p(false);
                return offsetModifier;
            case 4:
                GlassPreset glassPreset = (GlassPreset) obj5;
                Action action3 = (Action) obj4;
                Modifier3 modifier3 = (Modifier3) obj;
                r52 composer5 = (r52) obj2;
                int changed4 = ((Integer) obj3).intValue();
                // Bit 4 is added when composer5.f reports the modifier changed, and bit 2
                // otherwise, but only when the caller set neither. Mask 19 against 18 then decides
                // drawing: changed4 of 18 skips to U.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer5.f(modifier3) ? 4 : 2;
                }
                if (composer5.R(changed4 & 1, (changed4 & 19) != 18)) {
                    Logger2 logger2 = new Logger2((byte) 0);
                    // The column policy wraps a Padding of 7.0f with StateEqualityPolicy.y; each
                    // row builds its own the same way through StyleFactory.a with
                    // StateEqualityPolicy.v.
                    Painter2 columnPolicy = DefaultsHolder3.rememberDefaults(new Padding(7.0f, logger2), StateEqualityPolicy.y, composer5, 6);
                    int columnHash = Long.hashCode(composer5.T);
                    ComposeNode columnLocals = composer5.l();
                    Modifier3 columnModifier = Closer2.J(composer5, modifier3);
                    // The node steps run in a fixed order: d0, then k with ViewState.e0 when S is
                    // true or m0 otherwise, then ve6 writes of policy, locals, hash and modifier.
                    // Each row repeats this order.
                    composer5.d0();
                    if (composer5.S) {
                        composer5.k(ViewState.e0);
                    } else {
                        composer5.m0();
                    }
                    ve6.f(StateEqualityPolicy.F, composer5, columnPolicy);
                    ve6.f(StateEqualityPolicy.E, composer5, columnLocals);
                    ve6.f(StateEqualityPolicy.G, composer5, columnHash);
                    ve6.e(composer5, StateEqualityPolicy.H);
                    ve6.f(StateEqualityPolicy.D, composer5, columnModifier);
                    composer5.a0(2069669838);
                    // Presets are laid out as rows of three.
                    Iterator<List<GlassPreset>> rows = ListUtils.g0(GlassPreset.getEntries(), 3).iterator();
                    while (rows.hasNext()) {
                        List<GlassPreset> row = rows.next();
                        Modifier3 rowBaseModifier = ModifiersKt.fillWidth(emptyModifier, 1.0f);
                        Logger2 logger22 = new Logger2((byte) 0);
                        RowMeasurePolicy2 rowPolicy = StyleFactory.a(new Padding(7.0f, logger22), StateEqualityPolicy.v, composer5, 6);
                        // Each row takes its hash from composer5.T again, so a row gets the value
                        // current at its own start.
                        int rowHash = Long.hashCode(composer5.T);
                        ComposeNode rowLocals = composer5.l();
                        Modifier3 rowModifier = Closer2.J(composer5, rowBaseModifier);
                        composer5.d0();
                        if (composer5.S) {
                            composer5.k(ViewState.e0);
                        } else {
                            composer5.m0();
                        }
                        ve6.f(StateEqualityPolicy.F, composer5, rowPolicy);
                        ve6.f(StateEqualityPolicy.E, composer5, rowLocals);
                        ve6.f(StateEqualityPolicy.G, composer5, rowHash);
                        ve6.e(composer5, StateEqualityPolicy.H);
                        ve6.f(StateEqualityPolicy.D, composer5, rowModifier);
                        composer5.a0(2047234419);
                        for (GlassPreset glassPreset2 : row) {
                            String presetLabel = SettingsComponents8.glassPresetLabel(glassPreset2, composer5);
                            HorizontalWeightElement horizontalWeightElement = new HorizontalWeightElement(1.0f, true);
                            boolean actionChanged = composer5.f(action3);
                            // The select callback is rebuilt when the preset's ordinal or action3
                            // changes; | keeps both checks running.
                            boolean selectDepsChanged = composer5.d(glassPreset2.ordinal()) | actionChanged;
                            Object rememberedSelect = composer5.O();
                            if (selectDepsChanged || rememberedSelect == composerFactory) {
                                rememberedSelect = new Banner(action3, glassPreset2, (byte) 8);
                                composer5.j0(rememberedSelect);
                            }
                            // Only the button whose preset equals glassPreset, held in first, gets
                            // true as its seventh argument. Enum presets are distinct, so at most
                            // one button in the grid gets it.
                            TvComposeUtilsKt.g(presetLabel, (Callback) rememberedSelect, horizontalWeightElement, OwnTVButtonStyle.SECONDARY, null, false, glassPreset == glassPreset2, null, true, composer5, 100666368, 176);
                        }
                        // Each row ends with p(false) then p(true), the reverse of its d0 and a0
                        // start; the column ends the same way after the loop.
                        composer5.p(false);
                        composer5.p(true);
                    }
                    composer5.p(false);
                    composer5.p(true);
                    return unit2;
                }
                composer5.U();
                return unit2;
            case 5:
                Set set = (Set) obj5;
                Action action4 = (Action) obj4;
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                r52 composer6 = (r52) obj2;
                int changed5 = ((Integer) obj3).intValue();
                if (composer6.R(changed5 & 1, (changed5 & 17) != 16)) {
                    Set allSurfaces = GlassRenderer.blurSurfaces;
                    // allSelected comes from Objects2.h over the current set and
                    // GlassRenderer.blurSurfaces, and is handed to SurfaceOptionsContent with the
                    // options.
                    boolean allSelected = Objects2.h(set, allSurfaces);
                    String allLabel = StringResources.g(R.string.settings_glass_surface_all, composer6);
                    // The first option pairs the all label with a null surface, unlike every entry
                    // built in the loop below.
                    List allOption = ComposeUtilsKt.A(new Pair2(allLabel, null));
                    composer6.a0(899271247);
                    ArrayList surfaceOptions = new ArrayList<>(CollectionSizes.Y(allSurfaces, 10));
                    // Labels follow the iteration order of blurSurfaces, one Pair2 of label and
                    // surface per entry.
                    for (GlassSurface surface : (Iterable<GlassSurface>) allSurfaces) {
                        int labelRes;
                        switch (surface) {
                            case PANELS:
                                labelRes = R.string.settings_glass_surface_panels;
                                break;
                            case SIDEBAR:
                                labelRes = R.string.settings_glass_surface_sidebar;
                                break;
                            case PREVIEW:
                                labelRes = R.string.settings_glass_surface_preview;
                                break;
                            case DIALOGS:
                                labelRes = R.string.settings_glass_surface_dialogs;
                                break;
                            case TOPBAR:
                                labelRes = R.string.settings_glass_surface_topbar;
                                break;
                            case CARDS:
                                labelRes = R.string.settings_glass_surface_cards;
                                break;
                            case MINI_PLAYER:
                                labelRes = R.string.settings_glass_surface_miniplayer;
                                break;
                            case PLAYER_CONTROLS:
                                labelRes = R.string.settings_glass_surface_player_controls;
                                break;
                            case TOASTS:
                                labelRes = R.string.settings_glass_surface_toasts;
                                break;
                            default:
                                // A surface outside the nine listed cases calls Logger2.j(), and k
                                // returns unit, which is null, instead of id7.a.
                                Logger2.j();
                                return unit;
                        }
                        // Each label is resolved for every surface on every pass; the a0 opened
                        // before the loop is matched by the p(false) after it.
                        String surfaceLabel = StringResources.g(labelRes, composer6);
                        surfaceOptions.add(new Pair2(surfaceLabel, surface));
                    }
                    composer6.p(false);
                    ArrayList options = ListUtils.z0(allOption, surfaceOptions);
                    // The options, allSelected, the current set and action4 go to
                    // SurfaceOptionsContent, drawn inside AppUtils.renderTopBar at full width.
                    AppUtils.renderTopBar(ModifiersKt.fillWidth(emptyModifier, 1.0f), null, ry0.P(632421122, new SurfaceOptionsContent(options, allSelected, set, action4), composer6), composer6, 3078, 6);
                    return unit2;
                }
                composer6.U();
                return unit2;
            case 6:
                ImportResult importResult = (ImportResult) obj5;
                Callback callback2 = (Callback) obj4;
                WeightModifiers weightModifiers3 = (WeightModifiers) obj;
                r52 composer7 = (r52) obj2;
                int changed6 = ((Integer) obj3).intValue();
                if (composer7.R(changed6 & 1, (changed6 & 17) != 16 ? true : z)) {
                    String failedTitle = StringResources.g(R.string.setup_restore_failed, composer7);
                    kd1 compositionLocal = ThemeLocal.a;
                    SettingsText.b(failedTitle, null, ((ThemeValues) composer7.j(ThemeColors2.a)).i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((lc7) composer7.j(compositionLocal)).d, composer7, 0, 0, 65530);
                    // wb7.b with a fillHeight of 8.0f sits between the title and the message text.
                    wb7.b(composer7, ModifiersKt.fillHeight(emptyModifier, 8.0f));
                    // Casting to Failed means this case expects first to be a Failed ImportResult;
                    // any other subtype throws ClassCastException. Its a value becomes the message
                    // through SourceInfo.k.
                    SettingsText.b(SourceInfo.k(((Failed) importResult).a, composer7), ModifiersKt.q(0.0f, 520.0f, 1, emptyModifier), ((ThemeValues) composer7.j(ThemeColors2.a)).j, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, ((lc7) composer7.j(compositionLocal)).k, composer7, 48, 0, 65016);
                    // The back button's label comes from ComposeText.j with common_back, and
                    // callback2 from second is passed as its callback.
                    TvComposeUtilsKt.g(ComposeText.j(20.0f, R.string.common_back, composer7, composer7, emptyModifier), callback2, null, null, null, false, false, null, false, composer7, 0, 508);
                    return unit2;
                }
                composer7.U();
                return unit2;
            case 7:
                cz1 focusRequester = (cz1) obj5;
                Context context = (Context) obj4;
                ComposeScope2 composeScope22 = (ComposeScope2) obj;
                r52 composer8 = (r52) obj2;
                int changed7 = ((Integer) obj3).intValue();
                if (composer8.R(changed7 & 1, (changed7 & 17) != 16 ? true : z)) {
                    OwnTVIcon ownTVIcon2 = OwnTVIcon.SETTINGS;
                    String grantLabel = StringResources.g(R.string.setup_grant_storage_access, composer8);
                    // The focusRequester from first is attached to the button's modifier, and the
                    // wc4 callback is rebuilt only when composer8.h reports the context changed.
                    Modifier3 focusModifier = ComposeUtilsKt.v(emptyModifier, focusRequester);
                    boolean contextChanged = composer8.h(context);
                    Object rememberedOpen = composer8.O();
                    if (contextChanged || rememberedOpen == composerFactory) {
                        rememberedOpen = new wc4(context, (byte) 1);
                        composer8.j0(rememberedOpen);
                    }
                    ShellFlowCombiner.c(6, 0, (Callback) rememberedOpen, composer8, focusModifier, grantLabel, ownTVIcon2);
                    return unit2;
                }
                composer8.U();
                return unit2;
            default:
                GestureTarget gestureTarget = (GestureTarget) obj5;
                Callback callback3 = (Callback) obj4;
                Modifier3 baseModifier = (Modifier3) obj;
                r52 composer9 = (r52) obj2;
                // Scope, tracker and pressed state are each built once on the first pass and
                // reused; only latestTarget is read again on every pass.
                composer9.a0(-896681958);
                Object rememberedScope = composer9.O();
                if (rememberedScope == composerFactory) {
                    rememberedScope = Launcher.s(composer9);
                    composer9.j0(rememberedScope);
                }
                CoroutineHost scope = (CoroutineHost) rememberedScope;
                Object rememberedTracker = composer9.O();
                if (rememberedTracker == composerFactory) {
                    rememberedTracker = new GestureTracker();
                    composer9.j0(rememberedTracker);
                }
                GestureTracker tracker = (GestureTracker) rememberedTracker;
                Object rememberedPressed = composer9.O();
                if (rememberedPressed == composerFactory) {
                    // The pressed state starts at Boolean.FALSE and is used only by the
                    // GestureHandler below.
                    rememberedPressed = FlowUtils.V(Boolean.FALSE);
                    composer9.j0(rememberedPressed);
                }
                x14 pressedState = (x14) rememberedPressed;
                x14 latestTarget = FlowUtils.y(gestureTarget, composer9, 0);
                // The first action is rebuilt when latestTarget, scope, gestureTarget or tracker
                // change; | keeps every check running.
                boolean firstDepsChanged = composer9.f(latestTarget) | composer9.h(scope) | composer9.f(gestureTarget) | composer9.h(tracker);
                Object rememberedFirst = composer9.O();
                if (firstDepsChanged || rememberedFirst == composerFactory) {
                    rememberedFirst = new SuspendActionLambda2(scope, latestTarget, gestureTarget, tracker, (byte) 23);
                    composer9.j0(rememberedFirst);
                }
                Modifier3 firstModifier = Objects2.K(baseModifier, (Action) rememberedFirst);
                boolean scopeChanged = composer9.h(scope);
                boolean targetChanged = composer9.f(gestureTarget);
                boolean trackerChanged = composer9.f(tracker) & false | composer9.h(tracker);
                boolean nullChanged = composer9.f(null);
                // The GestureHandler is rebuilt on a change to scope, gestureTarget, tracker or
                // callback3. pressedState is not checked, and since it is built once it never
                // changes.
                boolean secondDepsChanged = scopeChanged | targetChanged | trackerChanged | nullChanged | composer9.f(callback3);
                Object rememberedSecond = composer9.O();
                if (secondDepsChanged || rememberedSecond == composerFactory) {
                    GestureHandler gestureHandler = new GestureHandler(scope, callback3, gestureTarget, tracker, pressedState);
                    composer9.j0(gestureHandler);
                    rememberedSecond = gestureHandler;
                }
                // Objects2.L chains the handler after the first modifier, and that result is what
                // the default case returns after p(false).
                Modifier3 resultModifier = Objects2.L(firstModifier, (Action) rememberedSecond);
                composer9.p(false);
                return resultModifier;
        }
    }
}
