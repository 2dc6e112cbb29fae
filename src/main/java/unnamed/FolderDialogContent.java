package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two composable bodies chosen by mode. Mode 0 draws the new-folder dialog content. Any other mode
 * wraps a mode-0 copy in IndicatorDefaults.Indicator with 0.72.
 */
public final class FolderDialogContent implements Function2 {

    public final byte mode;
    public final AppColors folder;
    public final Cancellable colors;
    public final MutableState nameState;
    public final Function0 onCancel;
    public final Function1 onCreate;

    public FolderDialogContent(AppColors folder, Cancellable colors, MutableState nameState, Function0 onCancel, Function1 onCreate, byte mode) {
        this.mode = mode;
        this.folder = folder;
        this.colors = colors;
        this.nameState = nameState;
        this.onCancel = onCancel;
        this.onCreate = onCreate;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer composer0 = (Composer) object;
                int flags = (Integer) object2;
                // The body runs only when the skip check accepts the low flag bit and whether (flags
                // & 3) != 2. Otherwise U() is called instead.
                if ((flags & 3) != 2 || !composer0.getSkipping()) {
                    Modifier rootModifier = FloatHashUtils.fillWithPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0.0F, composer0, 1);
                    AlignedBox align = PainterFactory.boxPolicy(Alignment3.boxAlignment, false);
                    int rootFlags = composer0.getCompoundKeyHash();
                    CompositionLocalMap rootValues = composer0.getCurrentCompositionLocalMap();
                    Modifier horizontal = ComposedModifierKt.materializeModifier(composer0, rootModifier);
                    BoxDefaults.defaultValue.getClass();
                    // Each layout node follows the same order: capture key hash, locals and
                    // modifier; call d0(); call k(nodeFactory) when S is set, else m0(); then set
                    // policy, locals, key hash, init node and modifier. The column and row below
                    // repeat this order.
                    composer0.startReusableNode();
                    boolean skipping = composer0.getInserting();
                    Dp2 defaultElevation = ContentDefaults.nodeFactory;
                    if (skipping) {
                        composer0.createNode(defaultElevation);
                    } else {
                        composer0.useNode();
                    }
                    Function2 key1 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtilsKt2.updateIfChanged(key1, composer0, align);
                    CompositionKey key2 = Alignment3.setLocalValues;
                    ComposeUtilsKt2.updateIfChanged(key2, composer0, rootValues);
                    Integer outerFlags = rootFlags;
                    Function2 key3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtilsKt2.updateIfChanged(key3, composer0, outerFlags);
                    Function1 initNode = Alignment3.initNode;
                    ComposeUtilsKt2.recordNode(composer0, initNode);
                    Function2 key4 = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtilsKt2.updateIfChanged(key4, composer0, horizontal);
                    AppColors folder = this.folder;
                    long padding = folder.surfaceColor;
                    Modifier host2 = AppHelpers.DialogContainer(420.0F, 18.0F, 0.0F, new ColorSpaceUtils(padding), null, composer0, 52);
                    ColumnLayoutPolicy columnPolicy = BoxLayout.columnPolicy(ComposeDefaults.ALIGN_CENTER, Alignment3.columnAlignment, composer0, 0);
                    int columnFlags = composer0.getCompoundKeyHash();
                    CompositionLocalMap columnValues = composer0.getCurrentCompositionLocalMap();
                    Modifier maxWidth = ComposedModifierKt.materializeModifier(composer0, host2);
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(defaultElevation);
                    } else {
                        composer0.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(key1, composer0, columnPolicy);
                    ComposeUtilsKt2.updateIfChanged(key2, composer0, columnValues);
                    ComposeUtilsKt2.updateIfChanged(key3, composer0, Integer.valueOf(columnFlags));
                    ComposeUtilsKt2.recordNode(composer0, initNode);
                    ComposeUtilsKt2.updateIfChanged(key4, composer0, maxWidth);
                    String title = BaseAction.string(R.string.setup_new_folder, composer0);
                    TextStyle textStyle = ((androidx.compose.material3.Typography) composer0.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    MaterialTextKt.materialText(title, null, folder.textColor, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, textStyle, 65530, composer0, 0, 0);
                    Dimens base = Dimens.base;
                    MutableState content = this.nameState;
                    // Reads the current folder name out of nameState for the text field.
                    String name = (String) Format2.getStateWithPadding(base, 14.0F, composer0, content);
                    String placeholder = BaseAction.string(R.string.setup_folder_name, composer0);
                    String label = BaseAction.string(R.string.setup_folder_example, composer0);
                    Modifier fieldModifier = ComposeUtilsKt.applyCursorStyle(SizeKt.fillMaxWidth(base, 1.0F), colors);
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // The name setter is built once and cached in the composer slot, where
                    // NoValue.EMPTY means the slot is still unset. After that it is reused without
                    // checking nameState for changes.
                    Object nameSetter = composer0.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(content, (byte) 1);
                        composer0.updateRememberedValue(nameSetter);
                    }
                    TvTextField.render(name, (Function1) nameSetter, placeholder, fieldModifier, label, 0, false, null, surface, 0.0F, composer0, 100663344, 736);
                    Modifier rowModifier = StringBuilders.spacedFillWidth(base, 18.0F, composer0, base, 1.0F);
                    MeasurePolicy rowPolicy = PainterCache.remember(new Observer2(12.0F, new Logger2((byte) 0)), Alignment3.rowAlignment, composer0, 6);
                    int rowFlags = composer0.getCompoundKeyHash();
                    CompositionLocalMap rowValues = composer0.getCurrentCompositionLocalMap();
                    Modifier cancelModifier = ComposedModifierKt.materializeModifier(composer0, rowModifier);
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(defaultElevation);
                    } else {
                        composer0.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(key1, composer0, rowPolicy);
                    ComposeUtilsKt2.updateIfChanged(key2, composer0, rowValues);
                    ComposeUtilsKt2.updateIfChanged(key3, composer0, Integer.valueOf(rowFlags));
                    ComposeUtilsKt2.recordNode(composer0, initNode);
                    ComposeUtilsKt2.updateIfChanged(key4, composer0, cancelModifier);
                    String cancelText = BaseAction.string(R.string.common_cancel, composer0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    TvActionButton.render(cancelText, onCancel, null, style, null, false, false, null, false, composer0, 3072, 500);
                    String createText = FloatHashUtils.weightedStringResource(1.0F, true, composer0, R.string.common_create, composer0);
                    Function1 onCreate = this.onCreate;
                    // The create callback captures onCreate, so it is rebuilt whenever onCreate
                    // changes or the slot is still empty.
                    boolean changed = composer0.changed(onCreate);
                    Object createAction = composer0.rememberedValue();
                    if (changed || createAction == empty) {
                        createAction = new BoundCallback(onCreate, content, (byte) 9);
                        composer0.updateRememberedValue(createAction);
                    }
                    // The create button is enabled only while the entered name is not blank.
                    TvActionButton.render(createText, (Function0) createAction, null, null, null, !kotlin.text.StringsKt.isBlank((String) content.getValue()), false, null, false, composer0, 0, 476);
                    // One call with three flags, matching the box, column and row nodes opened
                    // above.
                    StringBuilders.endNodes(composer0, true, true, true);
                } else {
                    composer0.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer) object;
                int flags = (Integer) object2;
                if ((flags & 3) != 2 || !composer1.getSkipping()) {
                    // Builds a mode-0 copy that shares the same nameState and callbacks, so the
                    // dialog body reads and writes the same name.
                    IndicatorDefaults.Indicator(0.72F, ComposableLambdaKt.rememberComposableLambda(-2093063, true, new FolderDialogContent(this.folder, colors, this.nameState, onCancel, this.onCreate, (byte) 0), composer1, 54), composer1, 54, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
