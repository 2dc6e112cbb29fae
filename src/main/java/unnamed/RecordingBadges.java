/*
 * Composable for the "recording" badge. It resolves AppPreferences and ClockSource from the Koin
 * scope and remembers them, and draws nothing while the recordings map is empty. Otherwise it
 * emits a row with a translucent black, rounded background that holds a pulsing red dot and a
 * label. The dot stops pulsing and stays fully opaque when the animation level is OFF. Each return
 * path closes the restart group and registers a recompose lambda, so the badge can re-run when its
 * inputs change.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.Map;

import tv.own.owntv.core.theme.AnimationLevel;

public abstract class RecordingBadges {

    // Red colour of the pulsing recording dot
    public static final long RECORDING_DOT_COLOR = FlowUtils.shiftLongToHighBits(4293870660L);

    public static final void RecordingBadge(Modifier2 modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-868359286);
        // The caller's bits gain 4 if the modifier changed and 2 if not. The body runs unless the
        // low two bits read 2, which means unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            KoinScope scope = KoinScopeResolver.getKoinScope(composer);
            // Re-resolves when the scope changes or nothing has been remembered yet.
            boolean invalid = composer.changed(null) | composer.changed(scope);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = ComposerSlots.EMPTY;
            AppPreferences appPreferences = (AppPreferences) (invalid || remembered == empty
                    ? MiscUtils.resolveAndRemember(AppPreferences.class, scope, null, composer) : remembered);
            KoinScope scope2 = KoinScopeResolver.getKoinScope(composer);
            boolean invalid2 = composer.changed(null) | composer.changed(scope2);
            Object remembered2 = composer.rememberedValue();
            ClockSource clockSource = (ClockSource) (invalid2 || remembered2 == empty
                    ? MiscUtils.resolveAndRemember(ClockSource.class, scope2, null, composer) : remembered2);
            // The empty-map exit must still end the restart group and register its own recompose
            // lambda (kind 3). Without it, the badge would never appear once recordings arrive.
            if (((Map) FlowStates.collectAsState(appPreferences.recordings, composer).getValue()).isEmpty()) {
                ScopeRef earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope = new RecomposeLambda(modifier, changed, (byte) 3);
                    return;
                }
                return;
            }
            float alpha;
            // FULL is the initial value, so the dot pulses until the flow reports otherwise.
            if ((AnimationLevel) FlowStates.collectAsState(clockSource.animationLevel, AnimationLevel.FULL, composer, 48)
                    .getValue() == AnimationLevel.OFF) {
                composer.startReplaceGroup(-702546266);
                // The replace group is opened and closed even here, so the group structure matches
                // the animated branch.
                composer.end(false);
                alpha = 1.0F;
            } else {
                composer.startReplaceGroup(-702509469);
                RepeatingTransition transition = ComposeHelpers.rememberTransition(0, composer, "rec");
                TweenSpec tween = Objects2.tween(900, 2, Easings.STANDARD);
                // Alpha fades between 1.0 and 0.25, reversing on each cycle instead of jumping
                // back.
                alpha = ((Number) ComposeHelpers.animateFloat(transition, 1.0F, 0.25F,
                        Objects2.infiniteRepeatable(4, 0L, RepeatBehaviour.Reverse, tween), "recPulse", composer, 29112, 0)
                        .animatedValue.getValue()).floatValue();
                composer.end(false);
            }
            // Clipping comes before the background, so the 55% black fill follows the 6-unit
            // rounded corners. The 8 by 4 inner padding is applied last.
            Modifier2 clipped = Objects2.clip(Objects2.padding(modifier, 0.0F, 18.0F, 22.0F, 0.0F, 9), Spacing.rounded(6.0F));
            long background = ColorSpaceUtils.withAlpha(ColorSpaceUtils.BLACK, 0.55F);
            OutlineShape rectangle = CursorColumns.RECTANGLE;
            Modifier2 padded = Objects2.paddingSymmetric(ComposeHelpers.background(clipped, background, rectangle), 8.0F, 4.0F);
            VerticalAlign alignment = Alignment3.CENTER_VERTICALLY;
            // The row spaces its children 6 apart and centres them vertically.
            LayoutPolicy rowPolicy = PainterCache.remember(new PushOfflineProvider2(6.0F, new Logger2((byte) 0)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocals();
            Modifier2 materialized = ComposeHelpers.materialize(composer, padded);
            composer.startReusableNode();
            // A node is created only while inserting and reused otherwise. The setters below then
            // push the policy, locals, key hash and modifier, and end(true) closes the node.
            if (composer.inserting) {
                composer.createNode(ContentDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(Alignment3.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(Alignment3.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(Alignment3.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.update(composer, Alignment3.APPLY_NODE);
            NodeUpdater.set(Alignment3.SET_MODIFIER, composer, materialized);
            // Pulsing dot
            PainterFactory.ProvideLocals(ComposeHelpers.background(Objects2.clip(GraphicsModifiers.alpha(
                    SizeModifiers.paddingAll(Dimens.ROOT, 8.0F), alpha), Spacing.CIRCLE), RECORDING_DOT_COLOR, rectangle), composer, 0);
            // The label is white, size 11 and semi-bold.
            TextComposable2.Text(BaseAction.stringResource(R.string.recording_badge, composer), null, ColorSpaceUtils.WHITE,
                    InlineValueUtils.packInt(11), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131026);
            composer.end(true);
        } else {
            // With nothing changed, the whole body is skipped.
            composer.skipToGroupEnd();
        }
        ScopeRef scopeRef = composer.endRestartGroup();
        if (scopeRef != null) {
            // Kind 4 re-invokes the badge with the same modifier and bits.
            scopeRef.updateScope = new RecomposeLambda(modifier, changed, (byte) 4);
        }
    }

}
