/*
 * Renders a text input inside a GlassCard, keeping its own editable field value in remembered
 * state and merging in the text passed by the caller. RenderGlassPanel follows the composer's
 * restart-group protocol. It records which arguments changed and skips the body when nothing did.
 * Otherwise it resolves defaults, builds remembered helpers and an input handler, and then
 * registers a restart block that calls it again.
 */
package unnamed;

public abstract class GlassPanel
{
    static {
        PackedVectorDecoder.packFloats(40.0f, 40.0f);
    }
    
    /**
     * changedLow and changedHigh carry the caller's change bits, one small field per parameter,
     * and defaultMask marks parameters that take their default. All three ints are passed
     * unchanged to the restart block.
     */
    public static final void RenderGlassPanel(final String text, final Action onClick, final Modifier3 modifier3, boolean enabled, final TextStyle textStyle, final KeyboardSettings keyboardSettings, final KeyboardActionSet keyboardActions, final boolean singleLine, int maxLines, int minLines, final VisualTransform visualTransform, final Action action, final ProviderRef providerRef, final Function3 function3, final Composer composer, final int changedLow, final int changedHigh, final int defaultMask) {
        composer.startRestartGroup(2026950908);
        int changed;
        // When the caller left a parameter's field at zero, the composer is asked and 4 (changed)
        // or 2 (same) is written into it; for text that field is bits 1 and 2.
        if ((changedLow & 0x6) == 0x0) {
            changed = (composer.changed(text) ? 4 : 2) | changedLow;
        }
        else {
            changed = changedLow;
        }
        if ((changedLow & 0x30) == 0x0) {
            changed |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int changed2 = ((changedLow & 0x180) == 0x0 ? changed | (composer.changed(modifier3) ? 256 : 128) : changed) | 0x6C00;
        if ((changedLow & 0x30000) == 0x0) {
            changed2 |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((changedLow & 0x180000) == 0x0) {
            changed2 |= composer.changed(keyboardSettings) ? 1048576 : 524288;
        }
        if ((changedLow & 0xC00000) == 0x0) {
            changed2 |= composer.changed(keyboardActions) ? 8388608 : 4194304;
        }
        if ((changedLow & 0x6000000) == 0x0) {
            changed2 |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
        }
        if ((changedLow & 0x30000000) == 0x0) {
            changed2 |= 0x10000000;
        }
        final int highBase = changedHigh | 0x6;
        final int transformDefault = defaultMask & 0x800;
        int high;
        VisualTransform start;
        // With bit 0x800 of defaultMask set, the visualTransform field is filled without a
        // comparison, and the value is later replaced by VisualTransforms.NONE.
        if (transformDefault != 0x0) {
            high = changedHigh | 0x36;
            start = visualTransform;
        }
        else {
            start = visualTransform;
            high = highBase | (composer.changed(visualTransform) ? 32 : 16);
        }
        int high2 = high | 0xD80 | (composer.changed(providerRef) ? 16384 : 8192);
        final int decorationDefault = defaultMask & 0x8000;
        Function3 decoration;
        // With bit 0x8000 set, the decoration field is likewise filled without a comparison, and
        // EmptyState3.DEFAULT is used in the defaults path.
        if (decorationDefault != 0x0) {
            high2 |= 0x30000;
            decoration = function3;
        }
        else {
            decoration = function3;
            if ((changedHigh & 0x30000) == 0x0) {
                high2 |= composer.changedInstance(function3) ? 131072 : 65536;
            }
        }
        Action action2;
        // The body runs unless bit 0 is clear and every checked field in both words shows the 2
        // (same) pattern; shouldExecute makes the final call from those two inputs.
        if (composer.shouldExecute(changed2 & 0x1, (0x12492493 & changed2) != 306783378 || (high2 & 0x12493) != 74898)) {
            composer.startDefaults();
            final EmptyMarker empty = ComposerDefaults.EMPTY;
            int resolved;
            // When bit 0 of changedLow is set and defaults are still valid, default computation is
            // skipped and the caller's action is kept.
            if ((changedLow & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                action2 = action;
                resolved = changed2 & 0x8FFFFFFF;
            }
            else {
                // In the defaults path, maxLines becomes 1 for a single line and Integer.MAX_VALUE
                // otherwise. minLines and enabled are reset below to 1 and true, whatever was
                // passed.
                maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                resolved = changed2 & 0x8FFFFFFF;
                if (transformDefault != 0x0) {
                    start = VisualTransforms.NONE;
                }
                // The default action is a remembered ActionDispatcher3 that is built once and
                // reused on later compositions.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ActionDispatcher3((byte)18);
                    composer.updateRememberedValue(rememberedValue);
                }
                action2 = (Action)rememberedValue;
                decoration = decorationDefault != 0x0 ? EmptyState3.DEFAULT : decoration;
                minLines = 1;
                enabled = true;
            }
            composer.endDefaults();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The field value is created once from the first text, and later text is merged in
                // below rather than recreating this state.
                rememberedValue2 = AppHelpersKt.createMutableState(new Message2(0L, 6, text));
                composer.updateRememberedValue(rememberedValue2);
            }
            final ReadableState mutableState = (MutableState)rememberedValue2;
            final Message2 current = (Message2)mutableState.getValue();
            final long selection = current.selection;
            final CompositionRange composition = current.composition;
            final AnnotatedText annotatedText = new AnnotatedText(text);
            // Combines the current text with the stored selection and composition, so the cursor
            // position survives external text updates.
            final Message2 fieldValue = new Message2(annotatedText, selection, composition);
            final boolean valueChanged = composer.changed(fieldValue);
            Object rememberedValue3 = composer.rememberedValue();
            // The effect is rebuilt whenever fieldValue changes, and Effects.sideEffect runs it so
            // the merged value reaches mutableState.
            if (valueChanged || rememberedValue3 == empty) {
                rememberedValue3 = new TextSyncEffect(fieldValue, mutableState, (byte)8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Effects.sideEffect((ValueSupplier2)rememberedValue3, composer);
            // This is 1 when text's field holds 4, meaning the caller's text differs from the last
            // composition.
            final int textChanged = (resolved & 0xE) == 4 ? 1 : 0;
            Object rememberedValue4 = composer.rememberedValue();
            // The remembered state is replaced by a fresh one holding text whenever text changed.
            if (textChanged != 0 || rememberedValue4 == empty) {
                rememberedValue4 = AppHelpersKt.createMutableState(text);
                composer.updateRememberedValue(rememberedValue4);
            }
            final MutableState mutableState2 = (MutableState)rememberedValue4;
            final Object defaultIme = ImeSettings.DEFAULT;
            // Unspecified keyboard type (0) and IME action (-1) fall back to 1.
            final int keyboardType = keyboardSettings.keyboardType;
            KeyboardKind keyboardKind = new KeyboardKind(keyboardType);
            if (keyboardType == 0) {
                keyboardKind = null;
            }
            final int resolvedKeyboardType = keyboardKind != null ? keyboardKind.value : 1;
            final int imeAction = keyboardSettings.imeAction;
            ImeActionKind imeActionKind = new ImeActionKind(imeAction);
            if (imeAction == -1) {
                imeActionKind = null;
            }
            final int resolvedImeAction = imeActionKind != null ? imeActionKind.value : 1;
            final HintLocales hintLocales = HintLocales.EMPTY;
            // The field is single-line when requested and gets the resolved keyboard type and IME
            // action, with empty hint locales.
            final ImeSettings imeSettings = new ImeSettings(singleLine, 0, true, resolvedKeyboardType, resolvedImeAction, hintLocales);
            final boolean multiLine = !singleLine;
            // Single-line forces both limits to 1, so minLines 3 and maxLines 5 both become 1.
            final int effectiveMinLines = singleLine ? 1 : minLines;
            final int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The handler is rebuilt when the text state object changes or onClick's field reads
            // 32 (changed).
            final boolean handlerChanged = composer.changed(mutableState2) | (resolved & 0x70) == 0x20;
            Object rememberedValue5 = composer.rememberedValue();
            if (handlerChanged || rememberedValue5 == empty) {
                // onClick serves here as the value-change callback, paired with both remembered
                // states.
                rememberedValue5 = new ValueChangeHandler(onClick, mutableState, mutableState2, (byte)2);
                composer.updateRememberedValue(rememberedValue5);
            }
            final Action onValueChange = (Action)rememberedValue5;
            // Shifting high2 by 9 and masking repacks this function's change fields into the bit
            // positions of GlassCard's parameters.
            final int shifted = high2 << 9;
            GlassCardKt.GlassCard(fieldValue, onValueChange, modifier3, textStyle, start, action2, providerRef, multiLine, effectiveMaxLines, effectiveMinLines, imeSettings, keyboardActions, enabled, decoration, composer,
                    resolved & 0x380 | resolved >> 6 & 0x1C00 | shifted & 0xE000 | 0x1B0000 | shifted & 0x1C00000,
                    resolved >> 15 & 0x380 | resolved & 0x1C00 | resolved & 0xE000 | high2 & 0x70000);
        }
        else {
            // Nothing needs recomposing, so the body is skipped and the caller's action is kept
            // for the restart block.
            composer.skipToGroupEnd();
            action2 = action;
        }
        // Re-invoke with the same arguments when the group is recomposed.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The next call receives start, action2, decoration, the possibly reset line limits
            // and the enabled flag, which may differ from the original arguments.
            endRestartGroup.updateBlock = new RenderGlassPanelRestart(text, onClick, modifier3, enabled, textStyle, keyboardSettings, keyboardActions, singleLine, maxLines, minLines, start, action2, providerRef, decoration, changedLow, changedHigh, defaultMask);
        }
    }
}
