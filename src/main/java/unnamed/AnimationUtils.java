/*
 * Compose helpers that turn a target value into an animated state. animateDpAsState and
 * animateFloatAsState wrap their target, choose a converter and pass it to animateValueAsState.
 * animateValueAsState remembers five things: an override state, an AnimatedValueState, an event
 * channel, a side effect that sends each new target into the channel, and a launched AnimationLoop
 * that reads the channel. It returns the override value when one is set, and otherwise the
 * animated value state. The remembered slots are read in a fixed order, so every call site must
 * make these calls in the same order on each composition.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationUtils {

    /**
     * animateFloatAsState compares its spec against this exact instance by identity to decide
     * whether to swap in a threshold spring.
     */
    public static final SpringSettings defaultSpring = Objects2.spring(7, null);

    static {
        Map thresholds = ThresholdTable.thresholds;
        Objects2.spring(3, new DpValue(0.4F));
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final StateValue animateDpAsState(float targetValue, FiniteAnimSpec animationSpec, String label, ComposeContext composer) {
        // Flag bit 8 in the last argument makes animateValueAsState reset visibilityThreshold to
        // null.
        return animateValueAsState(new DpValue(targetValue), Converters.dp, animationSpec, null, label, composer, 24576, 8);
    }

    public static final StateValue animateFloatAsState(float targetValue, FiniteAnimSpec animationSpec, String label, ComposeContext composer, int i, int i2) {
        AnimSpec spec = animationSpec;
        SpringSettings springDefault = AnimationUtils.defaultSpring;
        // Bit 2 of i2 marks animationSpec as defaulted, so the shared default spring is used in
        // its place.
        if ((i2 & 2) != 0) {
            spec = springDefault;
        }
        // A default spec is replaced by a remembered spring(3, 0.01F). That spring is rebuilt only
        // when the 0x380 bits of i report a change or when no value is remembered yet. For
        // example, (i & 0x180) == 256 alone forces a rebuild.
        if (spec == springDefault) {
            composer.startReplaceGroup(1144115775);
            int invalid = (i & 0x380 ^ 0x180) > 256 && composer.changedFloat(0.01F) || (i & 0x180) == 256 ? 1 : 0;
            Object objO = composer.rememberedValue();
            if (invalid != 0 || objO == NoValue.EMPTY) {
                objO = Objects2.spring(3, 0.01F);
                composer.updateRememberedValue(objO);
            }
            spec = (SpringSettings) objO;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1144225701);
            composer.endGroup(false);
        }
        Float boxedTarget = targetValue;
        TypeConverter converter = Converters.floats;
        // Shifting by 3 moves the caller's flag bits into the positions animateValueAsState reads
        // for its later parameters. For example, 0x1000 becomes 0x8000 and stays under the 0xe000
        // mask, while i & 0xe keeps the target's bits in place.
        int shifted = i << 3;
        return animateValueAsState(boxedTarget, converter, spec, null, label, composer, i & 0xe | 0xe000 & shifted | shifted & 0x70000, 0);
    }

    public static final StateValue animateValueAsState(Object targetValue, TypeConverter converter, AnimSpec spec, Float visibilityThreshold, String label, ComposeContext composer, int i, int i2) {
        if ((i2 & 8) != 0) {
            visibilityThreshold = null;
        }
        Object objO = composer.rememberedValue();
        TypeTag typeTag = NoValue.EMPTY;
        if (objO == typeTag) {
            objO = AppHelpersKt.mutableState(null);
            composer.updateRememberedValue(objO);
        }
        StateValue overrideState = (MutableStateValue) objO;
        Object objO2 = composer.rememberedValue();
        if (objO2 == typeTag) {
            objO2 = new AnimatedValueState(targetValue, converter, visibilityThreshold);
            composer.updateRememberedValue(objO2);
        }
        AnimatedValueState animatedValueState = (AnimatedValueState) objO2;
        MutableStateValue listenerState = AppHelpersKt.rememberUpdated(null, composer);
        // The spring is rebuilt with the same damping and stiffness only when its threshold
        // differs from the caller's. This way specState below changes only on a real difference.
        if (visibilityThreshold != null && spec instanceof SpringSettings) {
            SpringSettings spring = (SpringSettings) spec;
            if (!Objects2.areEqual(spring.threshold, visibilityThreshold)) {
                float dampingRatio = spring.dampingRatio;
                float stiffness = spring.stiffness;
                spec = new SpringSettings(dampingRatio, stiffness, visibilityThreshold);
            }
        }
        MutableStateValue specState = AppHelpersKt.rememberUpdated(spec, composer);
        Object objO3 = composer.rememberedValue();
        if (objO3 == typeTag) {
            objO3 = FlowUtils.channel(-1, 6, null);
            composer.updateRememberedValue(objO3);
        }
        EventChannel channel = (EventChannel) objO3;
        // (6 & i) == 4 means the caller reported the target as changed. The changedInstance check
        // runs only when the caller gave no certain answer, that is when (i & 0xe ^ 6) > 4.
        boolean targetChanged = composer.changedInstance(channel) | ((i & 0xe ^ 6) > 4 && composer.changedInstance(targetValue) || (6 & i) == 4);
        Object objO4 = composer.rememberedValue();
        if (targetChanged || objO4 == typeTag) {
            objO4 = new SendLambda(channel, targetValue, (byte) 1);
            composer.updateRememberedValue(objO4);
        }
        // The SendLambda is rebuilt with the new target only when targetChanged is true; otherwise
        // the remembered one is passed again.
        ComposeHelpers.sideEffect((ValueSupplier2) objO4, composer);
        // The loop is recreated when the channel, the value holder, the spec state or the listener
        // state changes. The launched effect is keyed on the channel.
        boolean loopChanged = composer.changedInstance(channel) | composer.changedInstance(animatedValueState) | composer.changed(specState) | composer.changed(listenerState);
        Object objO5 = composer.rememberedValue();
        if (loopChanged || objO5 == typeTag) {
            AnimationLoop loop = new AnimationLoop(channel, animatedValueState, specState, listenerState, null);
            composer.updateRememberedValue(loop);
            objO5 = loop;
        }
        ComposeHelpers.launchedEffect((TwoArgFunction) objO5, composer, channel);
        // A non-null override state takes priority over the animated value.
        StateValue value = (StateValue) overrideState.getValue();
        return value == null ? animatedValueState.valueState : value;
    }
}
