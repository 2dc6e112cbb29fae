/*
 * Renders one of three dialog bodies into a composer, selected by kind. Kind 0 lays out a title, a
 * description and three full-width buttons in a column inside a filling box. Kind 1 lays out a
 * title, a description, two settings rows and a row holding a cancel button. Any other kind
 * remembers a callback wrapper, registers it, and shows an indicator whose content is a new kind-0
 * instance. Both layouts build nested nodes with the same capture, group-branch and keyed-write
 * sequence, and they close as many nodes as they open. When shouldExecute returns false, each
 * branch calls skipToGroupEnd instead.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.ui.components.OwnTVButtonStyle;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class SettingsDialogContent implements Function2 {
    public final byte kind;
    public final DialogColors modifier;
    public final FocusRequester colors;
    public final ValueSupplier2 onOwnPlayer;
    public final ValueSupplier2 onExternalPlayer;
    public final ValueSupplier2 onCancel;

    /**
     * The byte selects the branch in invoke. Only 0 and 1 have their own cases, and every other
     * value falls through to the indicator branch.
     */
    public SettingsDialogContent(DialogColors modifier, FocusRequester colors, ValueSupplier2 onOwnPlayer, ValueSupplier2 onExternalPlayer, ValueSupplier2 onCancel, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.colors = colors;
        this.onOwnPlayer = onOwnPlayer;
        this.onExternalPlayer = onExternalPlayer;
        this.onCancel = onCancel;
    }

    /**
     * Fixes kind at 2, which reaches the indicator branch.
     */
    public SettingsDialogContent(DialogColors modifier, FocusRequester colors, ValueSupplier2 onOwnPlayer, ValueSupplier2 onExternalPlayer, ValueSupplier2 onCancel) {
        kind = 2;
        this.onOwnPlayer = onOwnPlayer;
        this.modifier = modifier;
        this.colors = colors;
        this.onExternalPlayer = onExternalPlayer;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // These values are read once before the switch and shared by all branches.
        byte kind = this.kind;
        Alignment22 center = Arrangement.ALIGN_CENTER;
        LocalDefaultProvider spacing = ViewState.DEFAULT_PROVIDER;
        Modifier2 base = Modifier2.DEFAULT;
        FocusRequester colors = this.colors;
        DialogColors modifier = this.modifier;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerObj;
                int changed = (Integer) changedObj;
                // The low two bits of changed drive skipping. For changed 2, (2 & 3) == 2, so the
                // second argument is false; for changed 3 it is true. When shouldExecute returns
                // false, the else branch keeps the earlier output with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier3 outerModifier = BindingUtils.resolveModifier(ModifiersKt.fillSize, 0.0F, composer, 1);
                    ComposeNode painter = DefaultsHolder3.boxPolicy(Alignment3.BOX_ALIGNMENT, false);
                    // Long.hashCode folds the 64-bit compound key to an int as (int)(v ^ (v >>>
                    // 32)); for v = 2^32 + 5 this gives (2^32 + 5) ^ 1 = 2^32 + 4, which truncates
                    // to 4.
                    int compoundHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot applier = composer.applier();
                    Modifier3 keyedModifier = Closer2.materializeModifier(composer, outerModifier);
                    // getClass() here only forces a NullPointerException if defaultValue is null;
                    // its result is discarded.
                    DefaultsHolder4.defaultValue.getClass();
                    composer.endDefaults();
                    // The hash, applier and modifier are captured before endDefaults and this
                    // branch, and they are written after it through the shared keys.
                    // startReplaceGroup runs only while the composer is inserting; otherwise
                    // endReplaceGroup runs.
                    if (composer.inserting) {
                        composer.startReplaceGroup(spacing);
                    } else {
                        composer.endReplaceGroup();
                    }
                    CompositionKey painterKey = Alignment3.PAINTER_KEY;
                    // The four keyed writes store the layout policy, applier, compound hash and
                    // materialized modifier in that order, with applySlot between the hash and the
                    // modifier; each nested node repeats this.
                    ComposeUtilsKt2.setValue(painterKey, composer, painter);
                    CompositionKey applierKey = Alignment3.APPLIER_KEY;
                    ComposeUtilsKt2.setValue(applierKey, composer, applier);
                    Integer hashBoxed = compoundHash;
                    CompositionKey hashKey = Alignment3.HASH_KEY;
                    ComposeUtilsKt2.setValue(hashKey, composer, hashBoxed);
                    ComposableLambdaSlot slot = Alignment3.SLOT;
                    ComposeUtilsKt2.applySlot(composer, slot);
                    CompositionKey modifierKey = Alignment3.MODIFIER_KEY;
                    ComposeUtilsKt2.setValue(modifierKey, composer, keyedModifier);
                    // The inner column node follows the same sequence as the outer box, with the
                    // hash and slot steps merged into ComposeText.updateHash.
                    Modifier3 innerModifier = DialogSurface.modifier(340.0F, 16.0F, 18.0F, null, null, composer, 40);
                    Painter2 box = AlignedBox.create(center, Alignment3.COLUMN_ALIGNMENT, composer, 0);
                    int innerHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot innerApplier = composer.applier();
                    Modifier3 innerKeyed = Closer2.materializeModifier(composer, innerModifier);
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.startReplaceGroup(spacing);
                    } else {
                        composer.endReplaceGroup();
                    }
                    ComposeUtilsKt2.setValue(painterKey, composer, box);
                    ComposeUtilsKt2.setValue(applierKey, composer, innerApplier);
                    ComposeText.updateHash(innerHash, composer, hashKey, composer, slot);
                    ComposeUtilsKt2.setValue(modifierKey, composer, innerKeyed);
                    // The title uses the theme's titleMedium style with the primaryColor of
                    // modifier, and the description uses bodyMedium with secondaryColor; consume
                    // reads the current ThemeLocal value.
                    String text = StringResources.get(R.string.settings_catchup_player, composer);
                    CompositionLocal local = ThemeLocal.CURRENT;
                    TextStyle style = ((ThemeValues)composer.consume(local)).titleMedium;
                    SettingsText.text(text, null, modifier.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    String description = ComposeText.spacedString(4.0F, R.string.content_epg_player_choice_description, composer, composer, base);
                    TextStyle descriptionStyle = ((ThemeValues)composer.consume(local)).bodyMedium;
                    SettingsText.text(description, null, modifier.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                    String ownPlayer = ComposeText.spacedString(14.0F, R.string.content_epg_own_player, composer, composer, base);
                    OwnTVIcon icon = OwnTVIcon.PLAY;
                    // Only the first button gets the FocusRequester held in colors, so focus can
                    // be requested for it; the other two fill the width without it.
                    Modifier3 ownModifier = ComposeUtilsKt.withFocus(ModifiersKt.fillWidth(base, 1.0F), colors);
                    TvComposeUtilsKt.button(ownPlayer, this.onOwnPlayer, ownModifier, null, icon, false, false, null, true, composer, 100687872, 232);
                    String externalPlayer = ComposeText.spacedString(8.0F, R.string.content_epg_external_player, composer, composer, base);
                    OwnTVButtonStyle style2 = OwnTVButtonStyle.SECONDARY;
                    Modifier3 externalModifier = ModifiersKt.fillWidth(base, 1.0F);
                    // The external and cancel buttons share the SECONDARY style and the same flag
                    // arguments; only their text and callback differ.
                    TvComposeUtilsKt.button(externalPlayer, onExternalPlayer, externalModifier, style2, null, false, false, null, true, composer, 100666752, 240);
                    String cancel = ComposeText.spacedString(8.0F, R.string.common_cancel, composer, composer, base);
                    Modifier3 cancelModifier = ModifiersKt.fillWidth(base, 1.0F);
                    TvComposeUtilsKt.button(cancel, onCancel, cancelModifier, style2, null, false, false, null, true, composer, 100666752, 240);
                    // The two endNode calls close the inner column and then the outer box opened
                    // above, in reverse order of opening.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier3 outerModifier = BindingUtils.resolveModifier(ModifiersKt.fillSize, 0.0F, composer, 1);
                    ComposeNode painter = DefaultsHolder3.boxPolicy(Alignment3.BOX_ALIGNMENT, false);
                    int compoundHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot applier = composer.applier();
                    Modifier3 keyedModifier = Closer2.materializeModifier(composer, outerModifier);
                    DefaultsHolder4.defaultValue.getClass();
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.startReplaceGroup(spacing);
                    } else {
                        composer.endReplaceGroup();
                    }
                    CompositionKey painterKey = Alignment3.PAINTER_KEY;
                    ComposeUtilsKt2.setValue(painterKey, composer, painter);
                    CompositionKey applierKey = Alignment3.APPLIER_KEY;
                    ComposeUtilsKt2.setValue(applierKey, composer, applier);
                    Integer hashBoxed = compoundHash;
                    CompositionKey hashKey = Alignment3.HASH_KEY;
                    ComposeUtilsKt2.setValue(hashKey, composer, hashBoxed);
                    ComposableLambdaSlot slot = Alignment3.SLOT;
                    ComposeUtilsKt2.applySlot(composer, slot);
                    CompositionKey modifierKey = Alignment3.MODIFIER_KEY;
                    ComposeUtilsKt2.setValue(modifierKey, composer, keyedModifier);
                    // Kind 1 opens the same outer box and inner column as kind 0, but with
                    // different surface arguments and the larger titleLarge and bodyLarge styles.
                    Modifier3 innerModifier = DialogSurface.modifier(520.0F, 0.0F, 28.0F, null, null, composer, 58);
                    Painter2 box = AlignedBox.create(center, Alignment3.COLUMN_ALIGNMENT, composer, 0);
                    int innerHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot innerApplier = composer.applier();
                    Modifier3 innerKeyed = Closer2.materializeModifier(composer, innerModifier);
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.startReplaceGroup(spacing);
                    } else {
                        composer.endReplaceGroup();
                    }
                    ComposeUtilsKt2.setValue(painterKey, composer, box);
                    ComposeUtilsKt2.setValue(applierKey, composer, innerApplier);
                    ComposeText.updateHash(innerHash, composer, hashKey, composer, slot);
                    ComposeUtilsKt2.setValue(modifierKey, composer, innerKeyed);
                    String title = StringResources.get(R.string.settings_open_subtitles_setup_title, composer);
                    CompositionLocal local = ThemeLocal.CURRENT;
                    TextStyle titleStyle = ((ThemeValues)composer.consume(local)).titleLarge;
                    SettingsText.text(title, null, modifier.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                    String description = ComposeText.spacedString(6.0F, R.string.settings_open_subtitles_setup_description, composer, composer, base);
                    TextStyle descriptionStyle = ((ThemeValues)composer.consume(local)).bodyLarge;
                    SettingsText.text(description, null, modifier.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                    // Spacers of 16 and 8 separate the description from the first row and the
                    // first row from the second.
                    Spacers.spacer(composer, ModifiersKt.height(base, 16.0F));
                    // The first row carries the FocusRequester in colors and calls onOwnPlayer;
                    // the second row has no focus modifier and calls onExternalPlayer.
                    tv.own.owntv.features.settings.SettingsRows.addRow(OwnTVIcon.SHARE, StringResources.get(R.string.settings_open_subtitles_setup_remote, composer), StringResources.get(R.string.settings_open_subtitles_setup_remote_description, composer), null, false, true, null, null, null, null, false, null, null, null, ComposeUtilsKt.withFocus(base, colors), this.onOwnPlayer, composer, 196614, 0, 16344);
                    Spacers.spacer(composer, ModifiersKt.height(base, 8.0F));
                    tv.own.owntv.features.settings.SettingsRows.addRow(OwnTVIcon.PERSON, StringResources.get(R.string.settings_open_subtitles_setup_local, composer), StringResources.get(R.string.settings_open_subtitles_setup_local_description, composer), null, false, true, null, null, null, null, false, null, null, null, null, onExternalPlayer, composer, 196614, 0, 32728);
                    // A third nested node, a row, holds the cancel button and is built with the
                    // same capture, branch and keyed-write sequence.
                    Modifier3 rowModifier = ComposeText.spacedModifier(base, 18.0F, composer, base, 1.0F);
                    RowPolicy painterCache = StyleFactory.remember(Arrangement.ROW_ARRANGEMENT, Alignment3.ROW_ALIGNMENT, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeRoot applier2 = composer.applier();
                    Modifier3 rowKeyed = Closer2.materializeModifier(composer, rowModifier);
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.startReplaceGroup(spacing);
                    } else {
                        composer.endReplaceGroup();
                    }
                    ComposeUtilsKt2.setValue(painterKey, composer, painterCache);
                    ComposeUtilsKt2.setValue(applierKey, composer, applier2);
                    ComposeText.updateHash(hashCode2, composer, hashKey, composer, slot);
                    ComposeUtilsKt2.setValue(modifierKey, composer, rowKeyed);
                    String cancel = StringResources.get(R.string.common_cancel, composer);
                    OwnTVButtonStyle style = OwnTVButtonStyle.SECONDARY;
                    // This cancel button passes a null modifier, unlike the full-width buttons of
                    // kind 0.
                    TvComposeUtilsKt.button(cancel, onCancel, null, style, null, false, false, null, false, composer, 3072, 500);
                    // endNodes closes three nodes: the row, the column and the outer box.
                    ComposeText.endNodes(composer, true, true, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        Composer composer = (Composer)composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ValueSupplier2 onOwnPlayer = this.onOwnPlayer;
            // The wrapper is rebuilt only when onOwnPlayer changed or nothing is remembered yet
            // (NoValue.EMPTY); otherwise the remembered CallbackAction is reused across
            // recompositions.
            boolean changedFlag = composer.changed(onOwnPlayer);
            Object cached = composer.rememberedValue();
            if (changedFlag || cached == NoValue.EMPTY) {
                cached = new CallbackAction(onOwnPlayer, (byte)2);
                composer.updateRememberedValue(cached);
            }
            MathUtils.register(false, (ValueSupplier2)cached, composer, 0, 1);
            // The inner kind-0 content receives the callbacks in the order onExternalPlayer,
            // onCancel, onOwnPlayer. Its onOwnPlayer field therefore holds this onExternalPlayer,
            // its onExternalPlayer holds onCancel, and its onCancel holds onOwnPlayer.
            IndicatorDefaults.show(0.7F, ComposableLambdas.remember(-343836489, new SettingsDialogContent(this.modifier, this.colors, onExternalPlayer, onCancel, onOwnPlayer, (byte)0), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
