/*
 * Emits one row of a lazy list for one of three settings lists, chosen by the constructor used:
 * entries with an unhide button (variant 0), selectable channel cards (variant 1) or storage root
 * buttons (variant 2). invoke receives the item scope, an index into items, the composer and a
 * change bitmask, then looks up items[index] and emits that row. The three Object fields hold
 * different types per variant and are cast back in the matching branch. Each branch first fills in
 * the missing change bits for scope and index, skips when nothing changed, and keys its remembered
 * click actions on the values they capture.
 */
package unnamed;

import com.guidetv.app.direct.R;

import java.util.List;
import java.util.Map;

import tv.own.owntv.core.storage.StorageAccess;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsListItemContent implements ComposeLambda {
    /**
     * Set by the constructor to 0, 1 or 2 and used by invoke to pick the branch.
     */
    public final byte variant;
    public final List items;
    public final Object settings;
    public final Object handler;
    public final Object state;

    /**
     * Variant 0: items are Map.Entry pairs of String, settings supplies the colors, handler is the
     * Client that receives unhide clicks, and state is the Painter2 handed to the first row's
     * ClickAction.
     */
    public SettingsListItemContent(List items, AppColors settings, Client handler, Painter2 state) {
        variant = 0;
        this.items = items;
        this.settings = settings;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Variant 1: items are ListItemData cards, handler is the current ChannelSelection, which may
     * be null, and state is the Action run when a card is clicked.
     */
    public SettingsListItemContent(List items, ChannelSelection handler, AppColors settings, Action state) {
        variant = 1;
        this.items = items;
        this.handler = handler;
        this.settings = settings;
        this.state = state;
    }

    /**
     * Variant 2: items are StorageItem roots, state is the focus requester for the first item,
     * settings is a Boolean MutableValue that gates that focus, and handler is passed to every
     * click.
     */
    public SettingsListItemContent(List items, Painter2 state, MutableValue settings, MutableValue handler) {
        variant = 2;
        this.items = items;
        this.state = state;
        this.settings = settings;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object boolsChanged) {
        byte currentVariant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object handlerValue = this.handler;
        EmptyMarker empty = EmptyState.EMPTY;
        Object stateValue = this.state;
        Object settingsValue = this.settings;
        List itemList = this.items;
        UiModifier weightModifier = Modifier2.INSTANCE;
        // Starts as true, and only variant 1 ever clears it.
        boolean selected = true;
        switch (currentVariant) {
            case 0: {
                ComposeScope2 itemScope = (ComposeScope2) scope;
                int itemIndex = ((Number) index).intValue();
                UiComposer currentComposer = (UiComposer) composer;
                int flags = ((Number) boolsChanged).intValue();
                Client client = (Client) handlerValue;
                AppColors colors = (AppColors) settingsValue;
                int changedFlags;
                // When bits 2 and 4 of flags are both clear, the composer is asked whether the
                // scope changed, and 4 or 2 is recorded; bits 16 and 32 are filled in for the
                // index the same way. With flags 0 and nothing changed, the result is 2|16 = 18.
                if ((flags & 6) == 0) {
                    changedFlags = flags | (currentComposer.changed(itemScope) ? 4 : 2);
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= currentComposer.changed(itemIndex) ? 32 : 16;
                }
                // 18 & 0x93 is 18, which is not 146, so flags of 0 still run the body. Only flags
                // of 128 with scope and index unchanged give 146, and only then does shouldExecute
                // receive false.
                if (currentComposer.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
                    Map.Entry entry = (Map.Entry) itemList.get(itemIndex);
                    currentComposer.startReplaceGroup(800895717);
                    String label = (String) entry.getKey();
                    String subLabel = (String) entry.getValue();
                    // The row fills the width, is clipped to corners rounded by 12, takes the
                    // surface color as its background, and then adds padding of 16 and 10 inside
                    // that background.
                    UiModifier rowModifier = UiUtils.padding(Closer2.background(UiUtils.clip(SizeModifiers.fillMaxWidth(weightModifier, 1.0F),
                            Shapes.rounded(12.0F)), colors.surface, CursorColumns.RECTANGLE), 16.0F, 10.0F);
                    RowLayoutPolicy rowArrangement = StyleFactory.rowPolicy(Arrangements.START, Alignment3.CENTER_VERTICALLY, currentComposer, 48);
                    int hash = Long.hashCode(currentComposer.compoundKeyHash);
                    CompositionLocals locals = currentComposer.currentLocals();
                    UiModifier matchParentSize = Closer2.composed(currentComposer, rowModifier);
                    currentComposer.startNode();
                    if (currentComposer.inserting) {
                        currentComposer.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        currentComposer.useNode();
                    }
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_MEASURE_POLICY, currentComposer, rowArrangement);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_LOCALS, currentComposer, locals);
                    Integer obj = hash;
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_KEY_HASH, currentComposer, obj);
                    ComposeUtilsKt2.applyKeyHash(currentComposer, Alignment3.APPLY_KEY_HASH);
                    ComposeUtilsKt2.updateIfChanged(Alignment3.SET_MODIFIER, currentComposer, matchParentSize);
                    // Fall back to the key when no display name is set.
                    String displayName = StringUtils.isBlank(subLabel) ? label : subLabel;
                    TextAppearance labelStyle = ((ThemeValues) currentComposer.consume(ThemeLocal.LOCAL)).label;
                    long textColor = colors.textPrimary;
                    // Weight 1 on the text pushes the unhide button to the end of the row.
                    SettingsText.text(displayName, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, currentComposer, 0,
                            3120, 55288);
                    CoreHelpers.spacer(currentComposer, SizeModifiers.width(weightModifier, 10.0F));
                    String unhideLabel = StringResources.stringResource(R.string.settings_customize_unhide, currentComposer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // Only the first row gets an onEvent modifier. Its ClickAction is remembered
                    // without keys, so it is created once for that slot and then kept. The two
                    // replace groups with different keys keep the slot layouts of the two cases
                    // apart.
                    if (itemIndex == 0) {
                        currentComposer.startReplaceGroup(310944821);
                        Object postClick = currentComposer.rememberedValue();
                        if (postClick == empty) {
                            postClick = new ClickAction((Painter2) stateValue, (byte) 0);
                            currentComposer.updateRememberedValue(postClick);
                        }
                        weightModifier = Closer2.onEvent(weightModifier, (Action) postClick);
                        currentComposer.endGroup(false);
                    } else {
                        currentComposer.startReplaceGroup(-1098344631);
                        currentComposer.endGroup(false);
                    }
                    // Keyed on the client instance and on label. The ItemClick captures the
                    // entry's key, not the displayed name, so clicks refer to the key even when a
                    // display name is shown.
                    boolean clickChanged = currentComposer.changedInstance(client) | currentComposer.changed(label);
                    Object postAction = currentComposer.rememberedValue();
                    if (clickChanged || postAction == empty) {
                        postAction = new ItemClick(client, label, (byte) 1);
                        currentComposer.updateRememberedValue(postAction);
                    }
                    TvComposeUtilsKt.TvActionButton(unhideLabel, (ValueSupplier2) postAction, weightModifier, style, null, false, false, null, false, currentComposer, 3072, 496);
                    currentComposer.endGroup(true);
                    currentComposer.endGroup(false);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScope2 itemScope = (ComposeScope2) scope;
                int itemIndex = ((Number) index).intValue();
                UiComposer currentComposer = (UiComposer) composer;
                int flags = ((Number) boolsChanged).intValue();
                Action action = (Action) stateValue;
                AppColors colors = (AppColors) settingsValue;
                int arrangementFlags;
                if ((flags & 6) == 0) {
                    arrangementFlags = flags | (currentComposer.changed(itemScope) ? 4 : 2);
                } else {
                    arrangementFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    arrangementFlags |= currentComposer.changed(itemIndex) ? 32 : 16;
                }
                if (currentComposer.shouldExecute(arrangementFlags & 1, (arrangementFlags & 0x93) != 146)) {
                    ListItemData card = (ListItemData) itemList.get(itemIndex);
                    currentComposer.startReplaceGroup(-902945011);
                    ChannelSelection channelSelection = (ChannelSelection) handlerValue;
                    // A card is selected only when its sourceId equals the selection's id and then
                    // its name matches. With id 5 on both sides, "News" against "News" selects the
                    // card and "News" against "News HD" does not. If either name is null or blank,
                    // the numbers are compared through UiUtils.areEqual instead. A null selection
                    // selects nothing.
                    if (channelSelection != null) {
                        String channelName = channelSelection.name;
                        long channelId = channelSelection.id;
                        long cardSourceId = card.sourceId;
                        String cardName = card.name;
                        // Match by name when both names are set, otherwise by number.
                        if (channelId != cardSourceId || (channelName != null && !StringUtils.isBlank(channelName) && cardName != null && !StringUtils.isBlank(cardName) ? !channelName.equals(cardName)
                                : !UiUtils.areEqual(channelSelection.number, card.number))) {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                    UiModifier rowWeightModifier = SizeModifiers.fillMaxWidth(weightModifier, 1.0F);
                    RoundedShape rowPadding = Shapes.rounded(12.0F);
                    long selectedContainerColor = colors.selectedSurface;
                    CardAlignment rowVerticalAlignment = Alignment3.CENTER_START;
                    GlassSurface glassSurface = GlassSurface.DIALOGS;
                    // Uses changed, an equality check, rather than changedInstance, so an equal
                    // but new card keeps the remembered ChannelActionTask.
                    boolean snapshot = currentComposer.changed(action) | currentComposer.changed(card);
                    Object clickAction = currentComposer.rememberedValue();
                    if (snapshot || clickAction == empty) {
                        clickAction = new ChannelActionTask(action, card, (byte) 2);
                        currentComposer.updateRememberedValue(clickAction);
                    }
                    // The row content lambda receives card, selected and colors, so the highlight
                    // inside the card follows the same selection result.
                    SurfaceComponents.SelectableSurface((ValueSupplier2) clickAction, rowWeightModifier, selected, false, null, rowPadding, 0L, 0L, selectedContainerColor, 0.0F, 0, glassSurface, 0.0F, 0.0F, false, false,
                            null, false, rowVerticalAlignment, ComposableLambdas.rememberLambda(-144079379, new RowContent(card, selected, colors), currentComposer), currentComposer, 48, 905969712, 259800);
                    currentComposer.endGroup(false);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposeScope2 itemScope = (ComposeScope2) scope;
                int itemIndex = ((Number) index).intValue();
                UiComposer currentComposer = (UiComposer) composer;
                int flags = ((Number) boolsChanged).intValue();
                int sections;
                if ((flags & 6) == 0) {
                    sections = flags | (currentComposer.changed(itemScope) ? 4 : 2);
                } else {
                    sections = flags;
                }
                if ((flags & 0x30) == 0) {
                    sections |= currentComposer.changed(itemIndex) ? 32 : 16;
                }
                if (currentComposer.shouldExecute(sections & 1, (sections & 0x93) != 146)) {
                    StorageItem storage = (StorageItem) itemList.get(itemIndex);
                    currentComposer.startReplaceGroup(-2004922473);
                    // The focus requester goes only on the first item, and only while the settings
                    // flag reads true; every other item gets the plain modifier.
                    UiModifier buttonModifier = itemIndex == 0 && ((Boolean) ((MutableValue) settingsValue).getValue()).booleanValue()
                            ? CommonUtils.focusRequester(weightModifier, (Painter2) stateValue)
                            : weightModifier;
                    OwnTVIcon icon = OwnTVIcon.DOWNLOADS;
                    StorageAccess.RootKind rootKind = storage.rootKind;
                    String storageLabel;
                    // Each root kind has its own label. A removable root shows its own label when
                    // that label is not null and falls back to the removable string when it is;
                    // the nested replace groups keep the slot count the same in both cases. An
                    // unmatched kind throws.
                    switch (rootKind) {
                        case INTERNAL:
                            storageLabel = MiscHelpers.groupedStringResource(currentComposer, -1522225610, R.string.content_storage_internal, currentComposer, false);
                            break;
                        case REMOVABLE:
                            currentComposer.startReplaceGroup(55736093);
                            storageLabel = storage.label;
                            if (storageLabel == null) {
                                storageLabel = MiscHelpers.groupedStringResource(currentComposer, -1522222281, R.string.content_storage_removable, currentComposer, false);
                            } else {
                                currentComposer.startReplaceGroup(-1522222715);
                                currentComposer.endGroup(false);
                            }
                            currentComposer.endGroup(false);
                            break;
                        case APP:
                            storageLabel = MiscHelpers.groupedStringResource(currentComposer, -1522219567, R.string.content_storage_app, currentComposer, false);
                            break;
                        default:
                            throw MiscHelpers.noWhenBranchMatched(-1522227067, currentComposer, false);
                    }
                    boolean storageChanged = currentComposer.changedInstance(storage);
                    Object postAction = currentComposer.rememberedValue();
                    // Keyed only on the storage instance; the handler value is captured when the
                    // ItemClick is created.
                    if (storageChanged || postAction == empty) {
                        postAction = new ItemClick(storage, (MutableValue) handlerValue, (byte) 13);
                        currentComposer.updateRememberedValue(postAction);
                    }
                    // Every root is drawn with the DOWNLOADS icon; only the label and click target
                    // differ between rows.
                    FolderButton.Content(6, 0, (ValueSupplier2) postAction, currentComposer, buttonModifier, storageLabel, icon);
                    currentComposer.endGroup(false);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
