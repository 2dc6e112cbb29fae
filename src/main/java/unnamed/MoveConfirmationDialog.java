package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 re-enters MoveConfirmation with the stored fields; kind 0 draws the dialog body. The
 * constructor used decides the kind.
 */
public final class MoveConfirmationDialog implements Function2
{
    public final byte kind;
    public final Function0 onCancel;
    public final Function0 onHide;
    public final Function0 onMove;
    public final boolean showHide;
    public final boolean showMove;
    public final String title;
    
    /**
     * The int argument is ignored; this constructor always yields kind 1.
     */
    public MoveConfirmationDialog(final String title, final boolean showMove, final boolean showHide, final Function0 onCancel, final Function0 onMove, final Function0 onHide, final int n) {
        this.kind = 1;
        this.title = title;
        this.showMove = showMove;
        this.showHide = showHide;
        this.onCancel = onCancel;
        this.onMove = onMove;
        this.onHide = onHide;
    }
    
    public MoveConfirmationDialog(final Function0 onCancel, final String title, final boolean showMove, final Function0 onMove, final boolean showHide, final Function0 onHide) {
        this.kind = 0;
        this.onCancel = onCancel;
        this.title = title;
        this.showMove = showMove;
        this.onMove = onMove;
        this.showHide = showHide;
        this.onHide = onHide;
    }
    
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                FloatMath.MoveConfirmation(this.title, this.showMove, this.showHide, this.onCancel, this.onMove, this.onHide, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer2 = (Composer)p0;
                final int intValue = (int)p1;
                // When R returns false, the body is skipped and U is called instead.
                if ((intValue & 0x3) != 0x2 || !composer2.getSkipping()) {
                    final fd4 typography = (fd4)composer2.consume(ThemeColors2.defaultScheme);
                    Object o2;
                    // Created only when O returns yg0.a; otherwise the stored requester is reused.
                    if ((o2 = composer2.rememberedValue()) == Composer.Companion.getEmpty()) {
                        o2 = ComposeText.createRemembered(composer2);
                    }
                    final androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester)o2;
                    Object o3;
                    if ((o3 = composer2.rememberedValue()) == Composer.Companion.getEmpty()) {
                        o3 = new RequesterEffect(focusRequester, null, (byte)13);
                        composer2.updateRememberedValue(o3);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)o3, composer2, 0);
                    final Function0 onCancel = this.onCancel;
                    // The cancel action is rebuilt when onCancel changes, so backHandler always
                    // calls the current callback.
                    final boolean changed = composer2.changed(onCancel);
                    Object o4;
                    if ((o4 = composer2.rememberedValue()) == Composer.Companion.getEmpty() || changed) {
                        o4 = new CancelAction(onCancel, (byte)13);
                        composer2.updateRememberedValue(o4);
                    }
                    // backHandler and the Cancel button share the same onCancel.
                    MathUtils.backHandler(false, (Function0)o4, composer2, 0, 1);
                    final Modifier modifier3 = ObjectUtils.asModifier(CursorColumns.weightScope(DocumentHandle.clip(AppHelpers.dialogScrim(ModifiersKt.fillSize, 0.0f, composer2, 1))));
                    final Painter2 materializingBox = MotionSpecs.getSpec(StateEqualityPolicy.DEFAULT, false);
                    final int hash = composer2.getCompoundKeyHash();
                    final CompositionLocalMap currentRoot = composer2.getCurrentCompositionLocalMap();
                    final Modifier materialize = ComposedModifierKt.materializeModifier(composer2, modifier3);
                    DefaultsHolder4.defaultValue.getClass();
                    // The outer and inner containers each run d0, then k or m0, then the painter,
                    // root, hash and modifier updates, in that order.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ViewState.NODE_INITIALIZER);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, materializingBox);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.ROOT_KEY, composer2, currentRoot);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(hash));
                    ComposeUtilsKt2.applySlot(composer2, StateEqualityPolicy.SLOT);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, materialize);
                    final Modifier modifier4 = AppHelpers.DialogContainer(280.0f, 0.0f, 0.0f, null, null, composer2, 46);
                    final StackPolicy rememberDefaults = DefaultsHolder3.rememberDefaults(new Padding(4.0f, new Logger2((byte)0)), StateEqualityPolicy.CENTER, composer2, 6);
                    final int hash2 = composer2.getCompoundKeyHash();
                    final CompositionLocalMap currentRoot2 = composer2.getCurrentCompositionLocalMap();
                    final Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, modifier4);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ViewState.NODE_INITIALIZER);
                    }
                    else {
                        composer2.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, rememberDefaults);
                    ComposeUtilsKt2.updateIfChanged(StateEqualityPolicy.ROOT_KEY, composer2, currentRoot2);
                    // Here the hash goes through setCompositeKeyHash rather than updateIfChanged
                    // as in the outer container.
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(hash2));
                    ComposeUtilsKt2.recordNode(composer2, StateEqualityPolicy.SLOT);
                    ComposeUtilsKt2.updateIfChanged(ComposeUiNode.Companion.getSetModifier(), composer2, materialize2);
                    final ThemeValues themeValues = (ThemeValues)composer2.consume(ThemeLocal.LOCAL);
                    final TextStyle textStyle = themeValues.textStyle;
                    MaterialTextKt.materialText(this.title, null, typography.i, 0L, null, null, 0L, 0, 0L, 2, false, 1, 0, null, textStyle, 55290, composer2, 0, 0);
                    SpacerKt.Spacer(ModifiersKt.paddingVertical(Modifier.Companion, 8.0f), composer2, 0);
                    final boolean showMove = this.showMove;
                    // Each branch calls a0 with its own constant and then p(false), even when
                    // nothing is drawn; keep the constants distinct.
                    if (showMove) {
                        composer2.startReplaceGroup(115584560);
                        final String g = StringResources_androidKt.stringResource(R.string.content_move, composer2, 0);
                        final Modifier fillWidth = ComposeUtilsKt.applyCursorStyle(ModifiersKt.fillWidth(Modifier.Companion, 1.0f), focusRequester);
                        FloatMath.ActionButton(g, this.onMove, null, fillWidth, null, false, composer2, 0, 52);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(115858445);
                        composer2.endReplaceGroup();
                    }
                    if (this.showHide) {
                        composer2.startReplaceGroup(115901876);
                        FloatMath.spacer(0, composer2);
                        final String g2 = StringResources_androidKt.stringResource(R.string.common_hide, composer2, 0);
                        Modifier fillWidth2 = ModifiersKt.fillWidth(Modifier.Companion, 1.0f);
                        // The focus requester goes to Move when shown and otherwise to Hide.
                        // Cancel never receives it, so with both hidden no button gets it.
                        if (!showMove) {
                            fillWidth2 = ComposeUtilsKt.applyCursorStyle(fillWidth2, focusRequester);
                        }
                        FloatMath.ActionButton(g2, this.onHide, null, fillWidth2, null, true, composer2, 196608, 20);
                        composer2.endReplaceGroup();
                    }
                    else {
                        composer2.startReplaceGroup(116294925);
                        composer2.endReplaceGroup();
                    }
                    FloatMath.spacer(0, composer2);
                    // Cancel is always shown, with the close icon.
                    FloatMath.ActionButton(StringResources_androidKt.stringResource(R.string.common_cancel, composer2, 0), onCancel, OwnTVIcon.CLOSE, ModifiersKt.fillWidth(Modifier.Companion, 1.0f), null, false, composer2, 3456, 48);
                    // One p(true) for each d0 above: the inner container first, then the outer.
                    composer2.endNode();
                    composer2.endNode();
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
