/*
 * Per-index row content for a list of selectable items shown on dialog glass surfaces, with two
 * layouts chosen by the constructor. Kind 0 renders EPG programmes, and kind 1 renders subtitles,
 * marking the one whose id equals the selected id. For each index it reads the item and gives the
 * row equal to the last trailing item a modifier built with focusRequester. It then remembers an
 * action built from onSelect and the item, and passes both to ContextChecks.showDialog.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.core.theme.GlassSurface;

public final class SelectableItemsContent implements FourArgFunction {
    public final byte kind;

    public final List items;

    /**
     * Holds an Action for kind 0 and a Long selected id, or null, for kind 1; invoke casts it to
     * match.
     */
    public final Object extra;

    public final List trailingItems;

    public final FocusRequester focusRequester;

    public final Action onSelect;

    public final Typography typography;

    /**
     * Kind 0 constructor; extra is handed to each programme row's ItemBuilder.
     */
    public SelectableItemsContent(List items, List trailingItems, FocusRequester focusRequester, Action onSelect, Typography typography, Action extra) {
        this.kind = 0;
        this.items = items;
        this.trailingItems = trailingItems;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.typography = typography;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor; a null extra means no subtitle is selected.
     */
    public SelectableItemsContent(List items, Long extra, List trailingItems, FocusRequester focusRequester, Action onSelect, Typography typography) {
        this.kind = 1;
        this.items = items;
        this.extra = extra;
        this.trailingItems = trailingItems;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier3 modifier;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Typography typography = this.typography;
        Object empty = NoValue.INSTANCE;
        FocusRequester focusRequester = this.focusRequester;
        List trailingItems = this.trailingItems;
        List items = this.items;
        Object extra = this.extra;
        Action onSelect = this.onSelect;
        Modifier2 modifier2 = Modifier2.INSTANCE;
        switch (kind) {
            case 0: {
                ComposeScope2 scope = (ComposeScope2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                // The bits of changedFlags masked by 6 record whether scope changed, 4 for changed
                // and 2 for unchanged, and are filled in only when the caller left them at 0.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                // The bits masked by 48 do the same for index, with 32 for changed and 16 for
                // unchanged.
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // The body runs unless changedFlags & 147 is exactly 146. Worked example: flags 0
                // with scope and index both unchanged become 2 | 16 = 18, and 18 & 147 = 18, not
                // 146, so the body runs.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    // For kind 0, items must hold EpgProgrammeEntity objects; index is not
                    // range-checked here.
                    EpgProgrammeEntity programme = (EpgProgrammeEntity) items.get(index);
                    // Each startReplaceableGroup is paired with endGroup(false) before the break,
                    // and the skip branch uses skipToGroupEnd; dropping either unbalances the
                    // composer's groups.
                    composer.startReplaceableGroup(-1168764969);
                    // Only the row equal to the last trailing item gets applyCursorStyle with
                    // focusRequester; every row fills the full width.
                    if (Objects2.equal(programme, ListUtils.lastItem(trailingItems))) {
                        modifier = ComposeUtilsKt.applyCursorStyle(ModifiersKt.fillWidth(modifier2, 1.0f), focusRequester);
                    } else {
                        modifier = ModifiersKt.fillWidth(modifier2, 1.0f);
                    }
                    SpacingValue all = Spacing.all(12.0f);
                    ShapeKey shape = StateEqualityPolicy.defaultShape;
                    GlassSurface surface = GlassSurface.DIALOGS;
                    // Uses | rather than || so that both changed checks run on every pass. The
                    // action is rebuilt when onSelect or the programme changed, or when the slot
                    // still holds NoValue.INSTANCE; otherwise the remembered instance is reused.
                    boolean changedInstance = composer.changed(onSelect) | composer.changedInstance(programme);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new TaskDispatcher3(onSelect, programme, (byte) 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Kind 0 always passes false as the fourth argument, where kind 1 passes
                    // noSelection.
                    ContextChecks.showDialog((ValueSupplier2) rememberedValue, modifier, false, false, null, all, 0L, 0L, 0L, 0.0f, 0, surface, 0.0f, 0.0f, false, false, null, false, shape, DelayKt.composableLambda(10598856, new ItemBuilder(programme, typography, (Action) extra, (byte) 1), composer), composer, 0, 905969712, 260060);
                    composer.endGroup(false);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ComposeScope2 scope = (ComposeScope2) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changedFlags = ((Number) obj4).intValue();
                Long selectedId = (Long) extra;
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 147) != 146)) {
                    Subtitle subtitle = (Subtitle) items.get(index);
                    composer.startReplaceableGroup(446992486);
                    long id = subtitle.id;
                    // Worked example: a selectedId of 5 selects only the subtitle with id 5, while
                    // null selects none and sets noSelection.
                    boolean selected = selectedId != null && selectedId.longValue() == id;
                    boolean noSelection = selectedId == null;
                    if (subtitle.equals(ListUtils.lastItem(trailingItems))) {
                        modifier = ComposeUtilsKt.applyCursorStyle(ModifiersKt.fillWidth(modifier2, 1.0f), focusRequester);
                    } else {
                        modifier = ModifiersKt.fillWidth(modifier2, 1.0f);
                    }
                    SpacingValue all = Spacing.all(12.0f);
                    ShapeKey shape = StateEqualityPolicy.defaultShape;
                    GlassSurface surface = GlassSurface.DIALOGS;
                    boolean changedInstance = composer.changed(onSelect) | composer.changedInstance(subtitle);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new TaskDispatcher3(onSelect, subtitle, (byte) 17);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // noSelection goes in as the fourth argument, and SubtitleRowContent receives
                    // selected together with the subtitle.
                    ContextChecks.showDialog((ValueSupplier2) rememberedValue, modifier, false, noSelection, null, all, 0L, 0L, 0L, 0.0f, 0, surface, 0.0f, 0.0f, false, false, null, false, shape, DelayKt.composableLambda(630156106, new SubtitleRowContent(selected, subtitle, typography), composer), composer, 0, 905969712, 260052);
                    composer.endGroup(false);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
