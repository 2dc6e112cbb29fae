/*
 * A three-argument function object whose body is chosen by the kind byte, with target cast to a
 * different type for each kind. The kinds forward a flow error, apply a text selection change,
 * render a reset button label, pass a pointer position to a handler, start a backup sync request,
 * draw a label, and build two modifiers inside a composition. The arguments are cast per kind as
 * well, so a caller must pass the types its kind expects or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.guidetv.app.direct.R;

import java.security.SecureRandom;

public final class SwitchLambda implements ThreeArgFunction {
    /**
     * Chooses the branch of invoke: 0 to 6 as in the switch, and any other value the last modifier
     * branch.
     */
    public final byte kind;
    public final Object target;

    public SwitchLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte dataType = kind;
        switch (dataType) {
            // Only the throwable is used. The context argument is cast but not otherwise read.
            case 0:
                FlowHolder flowHolder = (FlowHolder) this.target;
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                flowHolder.onError(th);
                return Unit.INSTANCE;
            case 1:
                TextFieldController textFieldController = (TextFieldController) this.target;
                int iIntValue = ((Integer) obj).intValue();
                int iIntValue2 = ((Integer) obj2).intValue();
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                // Both offsets are mapped from transformed to original positions unless the third
                // argument is true, in which case they are used as given.
                if (!zBooleanValue) {
                    iIntValue = textFieldController.offsetMapping.transformedToOriginal(iIntValue);
                }
                int iO = !zBooleanValue ? textFieldController.offsetMapping.transformedToOriginal(iIntValue2) : iIntValue2;
                // A non-editable field refuses every selection change.
                if (!textFieldController.editable) {
                    return Boolean.FALSE;
                }
                long j = textFieldController.textValue.selection;
                int i = SelectionUtils.DEFAULT;
                // The selection packs start in the high 32 bits and end in the low 32. For
                // example, selection (3 << 32) | 7 with requested start 3 and end 7 is unchanged,
                // so nothing is sent and false is returned.
                if (iIntValue == ((int) (j >> 32)) && iO == ((int) (j & 4294967295L))) {
                    return Boolean.FALSE;
                }
                // Offsets outside 0..text length are rejected, and the toolbar and handles are
                // hidden. With text length 5, a request of (2, 6) ends here.
                if (Math.min(iIntValue, iO) < 0 || Math.max(iIntValue, iO) > textFieldController.textValue.annotatedText.text.length()) {
                    LayoutScope layoutScope = textFieldController.selectionManager;
                    layoutScope.setShowToolbar(false);
                    layoutScope.setHandleState(Flag.None);
                    return Boolean.FALSE;
                }
                // A non-collapsed range from transformed offsets enters selection mode. A
                // collapsed range, or offsets already original, hides the toolbar and handles
                // instead.
                if (!zBooleanValue && iIntValue != iO) {
                    textFieldController.selectionManager.enterSelectionMode(true);
                } else {
                    LayoutScope layoutScope2 = textFieldController.selectionManager;
                    layoutScope2.setShowToolbar(false);
                    layoutScope2.setHandleState(Flag.None);
                }
                // The new value keeps the same annotated text and only replaces the selection with
                // the requested range. True then reports that the change was applied.
                textFieldController.editState.onValueChange.accept(new Message2(textFieldController.textValue.annotatedText, Range3.of(iIntValue, iO), null));
                return Boolean.TRUE;
            case 2:
                ReadableState resetConfirmState = (MutableState) this.target;
                RowContentScope rowContentScope = (RowContentScope) obj;
                Composer composer1 = (Composer) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                rowContentScope.getClass();
                // shouldExecute decides from bit 0 of the changed mask and whether (mask & 17) !=
                // 16. For mask 16 the second argument is false, and a false result skips the
                // group.
                if (composer1.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // The label switches to the confirm text while the state holds true.
                    String strG = StringResources.getString(((Boolean) resetConfirmState.getValue()).booleanValue() ? R.string.recovery_confirm_reset : R.string.recovery_reset, composer1);
                    SettingsText.render(strG, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                TypedCallback typedCallback = (TypedCallback) this.target;
                // Only the second argument's position is used. It is handed to the handler
                // together with a fixed default.
                long position = ((PointerChange) obj2).position;
                typedCallback.handler.handle(position, PointerConstants.DEFAULT);
                return Unit.INSTANCE;
            case 4:
                BackupSyncController backupSyncController = (BackupSyncController) this.target;
                String id = (String) obj;
                String name = (String) obj2;
                String id2 = (String) obj3;
                // All three strings must be non-null, since getClass on null throws
                // NullPointerException.
                id.getClass();
                name.getClass();
                id2.getClass();
                Object dataType2;
                try {
                    // Random 32-byte request token
                    byte[] bArr = new byte[32];
                    new SecureRandom().nextBytes(bArr);
                    // The 32 bytes are joined with no separator, using the supplied per-byte
                    // formatter.
                    dataType2 = ArrayUtils.joinToString(bArr, "", new FormatLambda((byte) 29), 30);
                    // The token is added to pendingTokens before the coroutine that receives it is
                    // launched.
                    backupSyncController.pendingTokens = CollectionUtils.plus(backupSyncController.pendingTokens, dataType2);
                    CoroutineHelpers.launch(backupSyncController.scope, null, null, new CoroutineStep(backupSyncController, id2, id, name, dataType2, null, (byte) 8), 3);
                } catch (Throwable th2) {
                    // Any throwable in token creation or launch is caught and stored as a
                    // Failure3, so the method returns null instead of throwing.
                    dataType2 = new Failure3(th2);
                }
                // Returns the token string on success, or null on failure.
                return (String) (!(dataType2 instanceof Failure3) ? dataType2 : null);
            case 5:
                String text = (String) this.target;
                ComposeScope2 composeScope2 = (ComposeScope2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                // Same skip test as kind 2. When it runs, it draws the target string as a label.
                if (!composer.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    LabelRenderer.draw(0, composer, text);
                }
                return Unit.INSTANCE;
            case 6:
                SelectionDragHandler selectionDragHandler = (SelectionDragHandler) this.target;
                Modifier3 modifier3 = (Modifier3) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // This replace group must be closed by end(false) before the modifier is returned.
                composer2.startReplaceGroup(-102778667);
                // rememberedValue gives the EMPTY sentinel on first composition. The scope is
                // created then and stored, so later recompositions reuse the same one.
                Object dataType3 = composer2.rememberedValue();
                NoValue noValue = ComposerConstants.EMPTY;
                if (dataType3 == noValue) {
                    dataType3 = CoroutineHelpers.rememberScope(composer2);
                    composer2.updateRememberedValue(dataType3);
                }
                CoroutineScope coroutineScope = (CoroutineScope) dataType3;
                Object dataType4 = composer2.rememberedValue();
                if (dataType4 == noValue) {
                    // Holder state starts at null and is kept across recompositions.
                    dataType4 = AppHelpersKt.createState(null);
                    composer2.updateRememberedValue(dataType4);
                }
                MutableState mutableState = (MutableState) dataType4;
                MutableState mutableStateX = AppHelpersKt.rememberLatest(selectionDragHandler, composer2);
                boolean changedInstance = composer2.changed(null);
                Object dataType5 = composer2.rememberedValue();
                if (changedInstance || dataType5 == noValue) {
                    // Rebuilt only when composer.changed(null) reports a change or nothing is
                    // stored yet. runEffect then uses this action with a null key.
                    dataType5 = new SetStateAction(mutableState, (byte) 3);
                    composer2.updateRememberedValue(dataType5);
                }
                CoroutineHelpers.runEffect(null, (Action) dataType5, composer2);
                Modifier2 modifier2 = Modifier2.INSTANCE;
                // The gesture handler is rebuilt when the scope instance or the latest-handler
                // state reports a change. Otherwise the stored handler is reused.
                boolean z = composer2.changedInstance(coroutineScope) | composer2.changed(null) | composer2.changed(mutableStateX);
                Object dataType6 = composer2.rememberedValue();
                if (z || dataType6 == noValue) {
                    dataType6 = new PointerGestureHandler(coroutineScope, mutableState, mutableStateX);
                    composer2.updateRememberedValue(dataType6);
                }
                Modifier3 modifier3A = PointerInputUtils.pointerInput(modifier2, null, (PointerInputEventHandler) dataType6);
                composer2.end(false);
                return modifier3A;
            default:
                LayoutScope layoutScope3 = (LayoutScope) this.target;
                Modifier3 modifier4 = (Modifier3) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer3.startReplaceGroup(1980580247);
                // Density is read from the composition so that the action below can be rebuilt
                // when it changes.
                DensityScope density = (DensityScope) composer3.consume(LocalKeys.DENSITY);
                Object dataType7 = composer3.rememberedValue();
                NoValue noValue2 = ComposerConstants.EMPTY;
                if (dataType7 == noValue2) {
                    // The shared state starts as PackedValue(0) and is passed to both the supplier
                    // and the action.
                    dataType7 = AppHelpersKt.createState(new PackedValue(0L));
                    composer3.updateRememberedValue(dataType7);
                }
                MutableState mutableState2 = (MutableState) dataType7;
                boolean changedInstance2 = composer3.changedInstance(layoutScope3);
                Object dataType8 = composer3.rememberedValue();
                // The supplier is recreated when the layoutScope3 instance changes, and the action
                // is recreated when density changes.
                if (changedInstance2 || dataType8 == noValue2) {
                    dataType8 = new ManagerStateLambda(layoutScope3, mutableState2, (byte) 16);
                    composer3.updateRememberedValue(dataType8);
                }
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) dataType8;
                boolean changedInstance3 = composer3.changed(density);
                Object dataType9 = composer3.rememberedValue();
                if (changedInstance3 || dataType9 == noValue2) {
                    dataType9 = new DensityStateAction(density, mutableState2, (byte) 0);
                    composer3.updateRememberedValue(dataType9);
                }
                Action action = (Action) dataType9;
                SelectionConfig selectionConfig = SelectionDefaults.INSTANCE;
                // Both are wrapped in one composed element appended to the incoming modifier, and
                // the group is closed before returning.
                Modifier3 modifier3U = ModifierOps.then(modifier4, new ComposedModifierElement(valueSupplier2, action, (byte) 3));
                composer3.end(false);
                return modifier3U;
        }
    }
}
