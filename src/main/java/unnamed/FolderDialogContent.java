/*
 * Draws a centered dialog for naming a new folder, as a two-argument composable whose branch is
 * picked by mode. Mode 0 emits a full-size box around a dialog container. The container's column
 * stacks a title, a text field bound to nameState, and a row with cancel and create buttons. Any
 * other mode wraps a fresh mode-0 instance in a composable lambda and passes it to
 * IndicatorDefaults.Indicator. folder supplies the surface and text colors, colors feeds the
 * field's cursor style, and the text in nameState decides whether create is enabled.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class FolderDialogContent implements x42 {

    /**
     * Branch selector for l: 0 renders the dialog body and any other value renders the indicator
     * wrapper.
     */
    public final byte mode;
    public final AppColors folder;
    public final Cancellable colors;
    public final MutableState4 nameState;
    public final Callback onCancel;
    public final Action onCreate;

    public FolderDialogContent(AppColors folder, Cancellable colors, MutableState4 nameState, Callback onCancel, Action onCreate, byte mode) {
        this.mode = mode;
        this.folder = folder;
        this.colors = colors;
        this.nameState = nameState;
        this.onCancel = onCancel;
        this.onCreate = onCreate;
    }

    /**
     * object is cast to the r52 composer and object2 to an Integer of flags; both branches return
     * id7.a.
     */
    @Override
    public final Object l(Object object, Object object2) {
        byte mode = this.mode;
        id7 unit = id7.a;
        switch (mode) {
            case 0: {
                r52 composer0 = (r52) object;
                int flags = (Integer) object2;
                // The body runs only when R accepts bit 0 of flags together with the check that
                // the low two bits are not 2; otherwise only U is called.
                if (composer0.R(flags & 1, (flags & 3) != 2)) {
                    Modifier2 rootModifier = FloatHashUtils.fillWithPadding(SizeModifiers.fillSize, 0.0F, composer0, 1);
                    AlignedBox align = PainterFactory.boxPolicy(Alignment3.boxAlignment, false);
                    int rootFlags = Long.hashCode(composer0.T);
                    CompositionValues rootValues = composer0.l();
                    Modifier2 horizontal = ol3.J(composer0, rootModifier);
                    BoxDefaults.defaultValue.getClass();
                    // Every layout node follows the same order. It calls d0, then k with
                    // ContentDefaults.nodeFactory when S is true or m0 otherwise, then sets
                    // measure policy, local values, key hash, initNode and modifier through ve6.
                    // The column and row repeat this, using StringBuilders.applyKeyHash for the
                    // key hash and initNode steps.
                    composer0.d0();
                    boolean skipping = composer0.S;
                    Dp2 defaultElevation = ContentDefaults.nodeFactory;
                    if (skipping) {
                        composer0.k(defaultElevation);
                    } else {
                        composer0.m0();
                    }
                    CompositionKey key1 = Alignment3.setMeasurePolicy;
                    ve6.f(key1, composer0, align);
                    CompositionKey key2 = Alignment3.setLocalValues;
                    ve6.f(key2, composer0, rootValues);
                    Integer outerFlags = rootFlags;
                    CompositionKey key3 = Alignment3.setKeyHash;
                    ve6.f(key3, composer0, outerFlags);
                    u1 initNode = Alignment3.initNode;
                    ve6.e(composer0, initNode);
                    CompositionKey key4 = Alignment3.setModifier;
                    ve6.f(key4, composer0, horizontal);
                    AppColors folder = this.folder;
                    // folder.surfaceColor fills the dialog container, and folder.textColor colors
                    // the title below.
                    long padding = folder.surfaceColor;
                    Modifier2 host2 = AppHelpers.DialogContainer(420.0F, 18.0F, 0.0F, new ColorSpaceUtils(padding), null, composer0, 52);
                    ColumnLayoutPolicy columnPolicy = BoxLayout.columnPolicy(ComposeDefaults.ALIGN_CENTER, Alignment3.columnAlignment, composer0, 0);
                    int columnFlags = Long.hashCode(composer0.T);
                    CompositionValues columnValues = composer0.l();
                    Modifier2 maxWidth = ol3.J(composer0, host2);
                    composer0.d0();
                    if (composer0.S) {
                        composer0.k(defaultElevation);
                    } else {
                        composer0.m0();
                    }
                    ve6.f(key1, composer0, columnPolicy);
                    ve6.f(key2, composer0, columnValues);
                    StringBuilders.applyKeyHash(columnFlags, composer0, key3, composer0, initNode);
                    ve6.f(key4, composer0, maxWidth);
                    String title = BaseAction.string(R.string.setup_new_folder, composer0);
                    l07 textStyle = ((lc7) composer0.j(mc7.a)).g;
                    TextComposable2.text(title, null, folder.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer0, 0, 0, 65530);
                    Dimens base = Dimens.base;
                    MutableState4 content = this.nameState;
                    // The field shows whatever nameState currently holds, read here on each pass.
                    String name = (String) Format2.getStateWithPadding(base, 14.0F, composer0, content);
                    String placeholder = BaseAction.string(R.string.setup_folder_name, composer0);
                    String label = BaseAction.string(R.string.setup_folder_example, composer0);
                    Modifier2 fieldModifier = ComposeUtilsKt.applyCursorStyle(SizeModifiers.fillWidth(base, 1.0F), colors);
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // The setter is created only when the slot holds NoValue.EMPTY and is then
                    // stored with j0, so later passes reuse the same StateSetter for nameState.
                    Object nameSetter = composer0.O();
                    Marker empty = NoValue.EMPTY;
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(content, (byte) 1);
                        composer0.j0(nameSetter);
                    }
                    TvTextField.render(name, (Action) nameSetter, placeholder, fieldModifier, label, 0, false, null, surface, 0.0F, composer0, 100663344, 736);
                    Modifier2 rowModifier = StringBuilders.spacedFillWidth(base, 18.0F, composer0, base, 1.0F);
                    zd5 rowPolicy = PainterCache.remember(new Observer2(12.0F, new Logger2((byte) 0)), Alignment3.rowAlignment, composer0, 6);
                    int rowFlags = Long.hashCode(composer0.T);
                    CompositionValues rowValues = composer0.l();
                    Modifier2 cancelModifier = ol3.J(composer0, rowModifier);
                    composer0.d0();
                    if (composer0.S) {
                        composer0.k(defaultElevation);
                    } else {
                        composer0.m0();
                    }
                    ve6.f(key1, composer0, rowPolicy);
                    ve6.f(key2, composer0, rowValues);
                    StringBuilders.applyKeyHash(rowFlags, composer0, key3, composer0, initNode);
                    ve6.f(key4, composer0, cancelModifier);
                    String cancelText = BaseAction.string(R.string.common_cancel, composer0);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Cancel passes onCancel straight to the button, with the SECONDARY style.
                    TvActionButton.render(cancelText, onCancel, null, style, null, false, false, null, false, composer0, 3072, 500);
                    String createText = FloatHashUtils.weightedStringResource(1.0F, true, composer0, R.string.common_create, composer0);
                    Action onCreate = this.onCreate;
                    // Unlike the setter, the create callback is also rebuilt whenever f returns
                    // true for onCreate, so a newer onCreate is never hidden behind a stored stale
                    // callback; it binds onCreate together with nameState.
                    boolean changed = composer0.f(onCreate);
                    Object createAction = composer0.O();
                    if (changed || createAction == empty) {
                        createAction = new BoundCallback(onCreate, content, (byte) 9);
                        composer0.j0(createAction);
                    }
                    // Create is enabled only while StringUtils.isBlank reports the current name as
                    // not blank.
                    TvActionButton.render(createText, (Callback) createAction, null, null, null, !StringUtils.isBlank((String) content.getValue()), false, null, false, composer0, 0, 476);
                    // Ends the nodes opened above.
                    StringBuilders.endNodes(composer0, true, true, true);
                } else {
                    composer0.U();
                }
                return unit;
            }
            default: {
                r52 composer1 = (r52) object;
                int flags = (Integer) object2;
                if (composer1.R(1 & flags, (flags & 3) != 2)) {
                    // Builds a new mode-0 instance from the same fields on each pass and passes it
                    // as the indicator's content; 0.72F and the key -2093063 go through unchanged.
                    IndicatorDefaults.Indicator(0.72F, ry0.P(-2093063, new FolderDialogContent(this.folder, colors, this.nameState, onCancel, this.onCreate, (byte) 0), composer1), composer1, 54, 0);
                } else {
                    composer1.U();
                }
                return unit;
            }
        }
    }

}
