package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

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
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class SettingsScreenContent implements Function3 {
    public final byte switchId;
    public final Object first;
    public final Object second;

    public SettingsScreenContent(Object obj, Object obj2, byte b) {
        this.switchId = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * switchId picks one of nine branches, and first, second and the three arguments are cast per
     * branch, so the constructor must get the types that branch expects or a ClassCastException
     * follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte switchId = this.switchId;
        Modifier emptyModifier = Modifier.b;
        Unit unit = null;
        // A remembered slot equal to ComposerDefaults.a means nothing is stored yet: the value is
        // created and passed to j0, otherwise the stored value is reused.
        EmptyValue composerFactory = ComposerDefaults.a;
        Unit unit2 = Unit.INSTANCE;
        Object obj4 = this.second;
        Object obj5 = this.first;
        boolean z = false;
        switch (switchId) {
            case 0:
                OverscrollConfig overscrollConfig = (OverscrollConfig) obj5;
                ag0 content = (ag0) obj4;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bits 0 and 4 of changed read exactly 16;
                // e.g. 16 gives false, 17 gives true.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    SettingsText.a(((androidx.compose.material3.Typography) composer.consume(ThemeLocal.a)).getLabelLarge(), ComposableLambdaKt.rememberComposableLambda(311252164, true, new ConfigContentLambda(overscrollConfig, content, (byte) 5), composer, 54), composer, 48);
                    return unit2;
                }
                composer.skipToGroupEnd();
                return unit2;
            case 1:
                Function1 action = (Function1) obj5;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj4;
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // The ChildGroup is created once and kept across passes.
                    Object rememberedGroup = composer2.rememberedValue();
                    if (rememberedGroup == composerFactory) {
                        rememberedGroup = new ChildGroup();
                        composer2.updateRememberedValue(rememberedGroup);
                    }
                    ChildGroup childGroup = (ChildGroup) rememberedGroup;
                    // Cleared first so action.b rebuilds the children instead of adding to those
                    // of the previous pass.
                    childGroup.children.clear();
                    action.invoke(childGroup);
                    childGroup.renderChildren(contextMenuColors, composer2, 0);
                    return unit2;
                }
                composer2.skipToGroupEnd();
                return unit2;
            case 2:
                SettingsDevViewModel settingsDevViewModel = (SettingsDevViewModel) obj5;
                State contentState2 = (State) obj4;
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    OwnTVIcon ownTVIcon = OwnTVIcon.PLAY;
                    String title = StringResources_androidKt.stringResource(R.string.settings_hero_preview, composer3, 0);
                    String description = StringResources_androidKt.stringResource(R.string.settings_hero_preview_description, composer3, 0);
                    int stateGroupKey;
                    int stateLabelRes;
                    // Both the group key and the label resource switch with the state, so on and
                    // off use different keys.
                    if ((Boolean) contentState2.getValue()) {
                        stateGroupKey = -1718796019;
                        stateLabelRes = R.string.common_on;
                    } else {
                        stateGroupKey = -1718794738;
                        stateLabelRes = R.string.common_off;
                    }
                    String stateLabel = ComposeText.m(composer3, stateGroupKey, stateLabelRes, composer3, false);
                    boolean enabled = ((Boolean) contentState2.getValue()).booleanValue();
                    // The toggle is rebuilt when either check reports true or none is stored yet;
                    // the non-short-circuit | keeps both checks running every pass.
                    boolean toggleDepsChanged = composer3.changedInstance(settingsDevViewModel) | composer3.changed(contentState2);
                    Object rememberedToggle = composer3.rememberedValue();
                    if (toggleDepsChanged || rememberedToggle == composerFactory) {
                        rememberedToggle = new ActionTask(settingsDevViewModel, contentState2, (byte) 29);
                        composer3.updateRememberedValue(rememberedToggle);
                    }
                    SettingsRows.i(ownTVIcon, title, description, stateLabel, enabled, false, null, null, null, null, false, null, null, null, null, (Function0) rememberedToggle, composer3, 6, 0, 32736);
                    return unit2;
                }
                composer3.skipToGroupEnd();
                return unit2;
            // Unlike the other branches, this one ignores obj3, has no skip path and returns a
            // Modifier3 instead of unit2.
            case 3:
                Function0 callback = (Function0) obj5;
                Function1 action2 = (Function1) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer4 = (Composer) obj2;
                // This a0 is matched by p(false) just before the return; every path runs each
                // once.
                composer4.startReplaceGroup(759876635);
                Object rememberedState = composer4.rememberedValue();
                if (rememberedState == composerFactory) {
                    // Built from callback only when the slot is empty; callback values of later
                    // passes are not read here.
                    rememberedState = DerivedStates.b(callback);
                    composer4.updateRememberedValue(rememberedState);
                }
                State contentState22 = (State) rememberedState;
                Object rememberedAnim = composer4.rememberedValue();
                if (rememberedAnim == composerFactory) {
                    // The animation starts from the derived state's value at creation and is not
                    // rebuilt when that value changes.
                    n74 value = (n74) contentState22.getValue();
                    TypeConverter converter = EpgMetaHolder.b;
                    AnimatedValueState anim = new AnimatedValueState(value, converter, new n74(EpgMetaHolder.c), 8);
                    composer4.updateRememberedValue(anim);
                    rememberedAnim = anim;
                }
                AnimatedValueState anim2 = (AnimatedValueState) rememberedAnim;
                boolean animChanged = composer4.changedInstance(anim2);
                Object rememberedEffect = composer4.rememberedValue();
                // The effect is rebuilt whenever the animation object changes, or when none is
                // stored yet.
                if (animChanged || rememberedEffect == composerFactory) {
                    rememberedEffect = new CoroutineTask(contentState22, anim2, null, (byte) 20);
                    composer4.updateRememberedValue(rememberedEffect);
                }
                Launcher.d((Function2) rememberedEffect, composer4, unit2);
                te animationState = anim2.c;
                boolean animationStateChanged = composer4.changed(animationState);
                Object rememberedOffset = composer4.rememberedValue();
                // The offset lambda is rebuilt when animationState changes.
                if (animationStateChanged || rememberedOffset == composerFactory) {
                    rememberedOffset = new AnimatedOffsetLambda(animationState, (byte) 5);
                    composer4.updateRememberedValue(rememberedOffset);
                }
                Modifier offsetModifier = (Modifier) action2.invoke((Function0) rememberedOffset);
                composer4.endReplaceGroup();
                return offsetModifier;
            case 4:
                GlassPreset glassPreset = (GlassPreset) obj5;
                Function1 action3 = (Function1) obj4;
                Modifier modifier3 = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                // If bits 1 and 2 are both clear, one of them is set from composer5.changed(modifier3):
                // 4 when true, otherwise 2.
                if ((changed4 & 6) == 0) {
                    changed4 |= composer5.changed(modifier3) ? 4 : 2;
                }
                // The mask is 19 here: 18 gives false, 19 or 20 gives true.
                if ((changed4 & 19) != 18 || !composer5.getSkipping()) {
                    Logger2 logger2 = new Logger2((byte) 0);
                    // The column and each row are both built from Padding(7.0f, ...).
                    Painter2 columnPolicy = DefaultsHolder3.rememberDefaults(new Padding(7.0f, logger2), StateEqualityPolicy.y, composer5, 6);
                    int columnHash = composer5.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer5.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer5, modifier3);
                    // The column node is emitted before any row: d0, then k or m0 depending on S,
                    // then the five ve6 calls; each row below repeats this order.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, columnLocals);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, columnHash);
                    ComposeUtilsKt2.recordNode(composer5, StateEqualityPolicy.H);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer5, columnModifier);
                    composer5.startReplaceGroup(2069669838);
                    // Presets are laid out as rows of three.
                    Iterator<List<GlassPreset>> rows = ListUtils.g0(GlassPreset.getEntries(), 3).iterator();
                    while (rows.hasNext()) {
                        List<GlassPreset> row = rows.next();
                        Modifier rowBaseModifier = ModifiersKt.fillWidth(emptyModifier, 1.0f);
                        Logger2 logger22 = new Logger2((byte) 0);
                        RowMeasurePolicy2 rowPolicy = StyleFactory.a(new Padding(7.0f, logger22), StateEqualityPolicy.v, composer5, 6);
                        int rowHash = composer5.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer5.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer5, rowBaseModifier);
                        composer5.startReusableNode();
                        if (composer5.getInserting()) {
                            composer5.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer5.useNode();
                        }
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, rowPolicy);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, rowLocals);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, rowHash);
                        ComposeUtilsKt2.recordNode(composer5, StateEqualityPolicy.H);
                        ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer5, rowModifier);
                        composer5.startReplaceGroup(2047234419);
                        for (GlassPreset glassPreset2 : row) {
                            String presetLabel = tv.own.owntv.features.shell.components.SettingsComponents8.glassPresetLabel(glassPreset2, composer5);
                            HorizontalWeightElement horizontalWeightElement = new HorizontalWeightElement(1.0f, true);
                            boolean actionChanged = composer5.changed(action3);
                            // The select callback is rebuilt when action3 or the preset's ordinal
                            // changes; | keeps both checks running.
                            boolean selectDepsChanged = composer5.changed(glassPreset2.ordinal()) | actionChanged;
                            Object rememberedSelect = composer5.rememberedValue();
                            if (selectDepsChanged || rememberedSelect == composerFactory) {
                                rememberedSelect = new Banner(action3, glassPreset2, (byte) 8);
                                composer5.updateRememberedValue(rememberedSelect);
                            }
                            // Enum constants are single instances, so == marks the button for the
                            // current preset as selected.
                            TvComposeUtilsKt.g(presetLabel, (Function0) rememberedSelect, horizontalWeightElement, OwnTVButtonStyle.SECONDARY, null, false, glassPreset == glassPreset2, null, true, composer5, 100666368, 176);
                        }
                        // Closes the current row; the pair after the loop closes the column.
                        composer5.endReplaceGroup();
                        composer5.endNode();
                    }
                    composer5.endReplaceGroup();
                    composer5.endNode();
                    return unit2;
                }
                composer5.skipToGroupEnd();
                return unit2;
            case 5:
                Set set = (Set) obj5;
                Function1 action4 = (Function1) obj4;
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                Composer composer6 = (Composer) obj2;
                int changed5 = ((Integer) obj3).intValue();
                if ((changed5 & 17) != 16 || !composer6.getSkipping()) {
                    Set allSurfaces = GlassRenderer.blurSurfaces;
                    boolean allSelected = kotlin.jvm.internal.Intrinsics.areEqual(set, allSurfaces);
                    String allLabel = StringResources_androidKt.stringResource(R.string.settings_glass_surface_all, composer6, 0);
                    // The "all" option carries null instead of a surface, which keeps it apart
                    // from the per-surface options.
                    List allOption = ComposeUtilsKt.A(new Pair(allLabel, null));
                    composer6.startReplaceGroup(899271247);
                    // Each blur surface gets one option, in the set's iteration order.
                    ArrayList surfaceOptions = new ArrayList<>(CollectionSizes.Y(allSurfaces, 10));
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
                            // A GlassSurface without a case here makes the whole branch log and
                            // return null, so new constants need a label here.
                            default:
                                Logger2.j();
                                return unit;
                        }
                        String surfaceLabel = StringResources_androidKt.stringResource(labelRes, composer6, 0);
                        surfaceOptions.add(new Pair(surfaceLabel, surface));
                    }
                    composer6.endReplaceGroup();
                    ArrayList options = ListUtils.z0(allOption, surfaceOptions);
                    AppUtils.renderTopBar(ModifiersKt.fillWidth(emptyModifier, 1.0f), null, ComposableLambdaKt.rememberComposableLambda(632421122, true, new SurfaceOptionsContent(options, allSelected, set, action4), composer6, 54), composer6, 3078, 6);
                    return unit2;
                }
                composer6.skipToGroupEnd();
                return unit2;
            case 6:
                ImportResult importResult = (ImportResult) obj5;
                Function0 callback2 = (Function0) obj4;
                WeightModifiers weightModifiers3 = (WeightModifiers) obj;
                Composer composer7 = (Composer) obj2;
                int changed6 = ((Integer) obj3).intValue();
                if ((changed6 & 17) != 16 ? true : z || !composer7.getSkipping()) {
                    String failedTitle = StringResources_androidKt.stringResource(R.string.setup_restore_failed, composer7, 0);
                    ProvidableCompositionLocal compositionLocal = ThemeLocal.a;
                    MaterialTextKt.materialText(failedTitle, null, ((ThemeValues) composer7.consume(ThemeColors2.a)).i, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer7.consume(compositionLocal)).getHeadlineLarge(), 65530, composer7, 0, 0);
                    SpacerKt.Spacer(ModifiersKt.fillHeight(emptyModifier, 8.0f), composer7, 0);
                    // importResult must be a Failed; any other ImportResult fails this cast after
                    // the title has already been emitted.
                    MaterialTextKt.materialText(SourceInfo.k(((Failed) importResult).a, composer7), ModifiersKt.q(0.0f, 520.0f, 1, emptyModifier), ((ThemeValues) composer7.consume(ThemeColors2.a)).j, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer7.consume(compositionLocal)).getBodyMedium(), 65016, composer7, 0, 0);
                    TvComposeUtilsKt.g(ComposeText.j(20.0f, R.string.common_back, composer7, composer7, emptyModifier), callback2, null, null, null, false, false, null, false, composer7, 0, 508);
                    return unit2;
                }
                composer7.skipToGroupEnd();
                return unit2;
            case 7:
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) obj5;
                Context context = (Context) obj4;
                ComposeScope2 composeScope22 = (ComposeScope2) obj;
                Composer composer8 = (Composer) obj2;
                int changed7 = ((Integer) obj3).intValue();
                if ((changed7 & 17) != 16 ? true : z || !composer8.getSkipping()) {
                    OwnTVIcon ownTVIcon2 = OwnTVIcon.SETTINGS;
                    String grantLabel = StringResources_androidKt.stringResource(R.string.setup_grant_storage_access, composer8, 0);
                    Modifier focusModifier = ComposeUtilsKt.v(emptyModifier, focusRequester);
                    boolean contextChanged = composer8.changedInstance(context);
                    Object rememberedOpen = composer8.rememberedValue();
                    // The open callback is rebuilt when the context changes, or when none is
                    // stored yet.
                    if (contextChanged || rememberedOpen == composerFactory) {
                        rememberedOpen = new wc4(context, (byte) 1);
                        composer8.updateRememberedValue(rememberedOpen);
                    }
                    ShellFlowCombiner.c(6, 0, (Function0) rememberedOpen, composer8, focusModifier, grantLabel, ownTVIcon2);
                    return unit2;
                }
                composer8.skipToGroupEnd();
                return unit2;
            default:
                GestureTarget gestureTarget = (GestureTarget) obj5;
                Function0 callback3 = (Function0) obj4;
                Modifier baseModifier = (Modifier) obj;
                Composer composer9 = (Composer) obj2;
                // As in the offset branch, this a0 is matched by p(false) before the return.
                composer9.startReplaceGroup(-896681958);
                Object rememberedScope = composer9.rememberedValue();
                if (rememberedScope == composerFactory) {
                    rememberedScope = Launcher.s(composer9);
                    composer9.updateRememberedValue(rememberedScope);
                }
                // scope and tracker are created once and shared by both handlers.
                CoroutineHost scope = (CoroutineHost) rememberedScope;
                Object rememberedTracker = composer9.rememberedValue();
                if (rememberedTracker == composerFactory) {
                    rememberedTracker = new GestureTracker();
                    composer9.updateRememberedValue(rememberedTracker);
                }
                GestureTracker tracker = (GestureTracker) rememberedTracker;
                Object rememberedPressed = composer9.rememberedValue();
                if (rememberedPressed == composerFactory) {
                    // The pressed state starts false and is shared with the second handler.
                    rememberedPressed = FlowUtils.V(Boolean.FALSE);
                    composer9.updateRememberedValue(rememberedPressed);
                }
                MutableState pressedState = (MutableState) rememberedPressed;
                MutableState latestTarget = FlowUtils.y(gestureTarget, composer9, 0);
                // The first handler is rebuilt when latestTarget, scope, gestureTarget or tracker
                // changes; | keeps every check running.
                boolean firstDepsChanged = composer9.changed(latestTarget) | composer9.changedInstance(scope) | composer9.changed(gestureTarget) | composer9.changedInstance(tracker);
                Object rememberedFirst = composer9.rememberedValue();
                if (firstDepsChanged || rememberedFirst == composerFactory) {
                    rememberedFirst = new SuspendActionLambda2(scope, latestTarget, gestureTarget, tracker, (byte) 23);
                    composer9.updateRememberedValue(rememberedFirst);
                }
                Modifier firstModifier = Objects2.K(baseModifier, (Function1) rememberedFirst);
                boolean scopeChanged = composer9.changedInstance(scope);
                boolean targetChanged = composer9.changed(gestureTarget);
                boolean trackerChanged = composer9.changed(tracker) & false | composer9.changedInstance(tracker);
                boolean nullChanged = composer9.changed(null);
                // The second handler also depends on callback3, so a new callback rebuilds only
                // this one.
                boolean secondDepsChanged = scopeChanged | targetChanged | trackerChanged | nullChanged | composer9.changed(callback3);
                Object rememberedSecond = composer9.rememberedValue();
                if (secondDepsChanged || rememberedSecond == composerFactory) {
                    GestureHandler gestureHandler = new GestureHandler(scope, callback3, gestureTarget, tracker, pressedState);
                    composer9.updateRememberedValue(gestureHandler);
                    rememberedSecond = gestureHandler;
                }
                // The second modifier is applied to the result of the first, so their order is
                // fixed here.
                Modifier resultModifier = Objects2.L(firstModifier, (Function1) rememberedSecond);
                composer9.endReplaceGroup();
                return resultModifier;
        }
    }
}
