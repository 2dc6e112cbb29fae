/*
 * Renders one of two dialogs as a Compose lambda that takes the composer and the changed bits.
 * Variant 0 is a generic prompt with a title, optional subtitle, one text field, optional delete,
 * cancel and confirm. Variant 1 is the profile create/edit form with name, avatar row, kids
 * switch, optional remove-PIN switch, PIN field, cancel and save. Both constructors store their
 * arguments in the same shared fields, and invoke casts them back by variant, so what a field
 * holds depends on which constructor ran. Lambdas handed to children are cached in composer slots
 * and rebuilt only when their captured callback or theme changes.
 */
package unnamed;

import com.guidetv.app.direct.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

public final class ProfileEditContent implements Function2 {
  /**
   * 0 from the prompt constructor, 1 from the profile constructor; it picks the branch in invoke.
   */
  public final byte variant;
  /**
   * Variant 1: the edited ProfileEntity, null for a new profile. Variant 0: the delete callback,
   * null to hide the delete button.
   */
  public final Object profileValue;
  public final fd4 theme;
  public final FocusRequester focusRequester;
  /**
   * Variant 1: the name is taken, which shows an error line and disables save. Variant 0: confirm
   * stays enabled even when the text fails the km6.Q check.
   */
  public final boolean flag;
  /**
   * Holds the text field's value in both variants and is read again when confirm or save is built.
   */
  public final MutableState nameState;
  /**
   * Avatar slot state in variant 1, title string in variant 0.
   */
  public final Object selected;
  /**
   * Kids switch state in variant 1; subtitle in variant 0, null to omit it.
   */
  public final Object label;
  /**
   * Remove-PIN switch state in variant 1, text field label in variant 0.
   */
  public final Object hint;
  /**
   * PIN text state in variant 1, confirm button text in variant 0.
   */
  public final Object errorText;
  /**
   * Cancel action in both variants; variant 0 also wraps it as the back handler.
   */
  public final Function0 onDismiss;
  /**
   * Function4 save callback in variant 1, Function1 confirm callback in variant 0; invoke casts it
   * by variant, so a mismatch throws ClassCastException.
   */
  public final Function callbacks;

  /**
   * Profile form: nameTaken goes into flag, and the four form states go into the shared Object
   * fields.
   */
  public ProfileEditContent(
      ProfileEntity profileEntity,
      fd4 theme,
      FocusRequester focusRequester,
      boolean nameTaken,
      MutableState nameState,
      MutableIntState avatarSlots,
      MutableState kidsState,
      MutableState removePinState,
      MutableState pinState,
      Function0 onCancel,
      Function4 onSave) {
    this.variant = 1;
    this.profileValue = profileEntity;
    this.theme = theme;
    this.focusRequester = focusRequester;
    this.flag = nameTaken;
    this.nameState = nameState;
    this.selected = avatarSlots;
    this.label = kidsState;
    this.hint = removePinState;
    this.errorText = pinState;
    this.onDismiss = onCancel;
    this.callbacks = onSave;
  }

  /**
   * Prompt form: onDelete goes into profileValue and allowBlank into flag.
   */
  public ProfileEditContent(
      Function0 onDismiss,
      FocusRequester focusRequester,
      fd4 theme,
      String title,
      String subtitle,
      String fieldLabel,
      MutableState textState,
      Function0 onDelete,
      String confirmText,
      Function1 onConfirm,
      boolean allowBlank) {
    this.variant = 0;
    this.onDismiss = onDismiss;
    this.focusRequester = focusRequester;
    this.theme = theme;
    this.selected = title;
    this.label = subtitle;
    this.hint = fieldLabel;
    this.nameState = textState;
    this.profileValue = onDelete;
    this.errorText = confirmText;
    this.callbacks = onConfirm;
    this.flag = allowBlank;
  }

  /**
   * obj is the Composer and obj2 the changed bits; both branches return id7.a.
   */
  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both are fetched once for the two branches: the constructor creates layout nodes while
    // inserting, and the empty sentinel marks a remembered slot that was never written.
    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
    Object empty = Composer.Companion.getEmpty();
    switch (this.variant) {
      case 0: {
        String title = (String) this.selected;
        String subtitle = (String) this.label;
        String fieldLabel = (String) this.hint;
        Function0 onDelete = (Function0) this.profileValue;
        String confirmText = (String) this.errorText;
        Function1 onConfirm = (Function1) this.callbacks;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Unit unit = id7.a;
        // The body is skipped via composer.skipToGroupEnd() only when the changed bits report no change
        // ((changed & 3) == 2) and the composer allows skipping.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
          // Remembered with no key, so the focus effect object is created only on first
          // composition and reused after that.
          Object focusEffect = composer.rememberedValue();
          if (focusEffect == empty) {
            focusEffect = new FocusRequestEffect(this.focusRequester, null, (byte) 28);
            composer.updateRememberedValue(focusEffect);
          }
          dr7.d((Function2) focusEffect, composer, unit);
          Function0 onCancel = this.onDismiss;
          // The back handler is rebuilt whenever onDismiss changes, so it never keeps an old
          // cancel lambda.
          boolean cancelChanged = composer.changed(onCancel);
          Object backCallback = composer.rememberedValue();
          if (cancelChanged || backCallback == empty) {
            backCallback = new WrappedCallback(onCancel, (byte) 4);
            composer.updateRememberedValue(backCallback);
          }
          yu.a(false, (Function0) backCallback, composer, 0, 1);
          Modifier scrimModifier =
              BindingUtils.adjust(ModifiersKt.fillSize, 0.0f, composer, 1);
          MeasurePolicy boxPolicy =
              BoxKt.maybeCachedBoxMeasurePolicy(StateEqualityPolicy.center, false);
          int boxKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
          Modifier boxModifier =
              ol3.J(composer, scrimModifier);
          ComposeUiNode.Companion.getClass();
          // Emits the full-size box node directly: reuse or create the node, then set measure
          // policy, composition locals, key hash and modifier, in that order.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, boxPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, boxLocals);
          ve6.f(StateEqualityPolicy.setKeyHash, composer, Integer.valueOf(boxKeyHash));
          ve6.e(composer, StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, boxModifier);
          Modifier dialogModifier =
              DialogContainer.panel(
                  480.0f, 0.0f, 28.0f, null, null, composer, 58);
          MeasurePolicy columnPolicy =
              ColumnKt.columnMeasurePolicy(
                  Arrangement.INSTANCE.getTop(),
                  StateEqualityPolicy.centerHorizontally,
                  composer,
                  0);
          int columnKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
          Modifier columnModifier =
              ol3.J(composer, dialogModifier);
          // The dialog column is the box's only child and goes through the same node sequence.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, columnPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, columnLocals);
          ComposeText.setKeyHash(
              columnKeyHash,
              composer,
              StateEqualityPolicy.setKeyHash,
              composer,
              StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, columnModifier);
          // Typography is read from the composition local each time a text style is needed.
          TextStyle titleStyle =
              ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
          SettingsText.text(
              title,
              null,
              this.theme.i,
              0L,
              null,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              titleStyle,
              composer,
              0,
              0,
              65530);
          // With a subtitle, spacerInGroup opens the replace group that the endReplaceGroup below
          // closes, with 6 of spacing before the body text. Without one, an empty group with a
          // different key is emitted, so the two shapes keep their slots apart.
          if (subtitle != null) {
            BindingUtils.spacerInGroup(6.0f, -153459229, composer, composer, ModifierRoot.INSTANCE);
            TextStyle bodyStyle =
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            SettingsText.text(
                subtitle,
                null,
                this.theme.j,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composer,
                0,
                0,
                65530);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-153288171);
            composer.endReplaceGroup();
          }
          // The field value comes from textState; the change handler is remembered without keys,
          // so it keeps the textState seen on first composition.
          MutableState textState = this.nameState;
          String text = (String) zf3.b(ModifierRoot.INSTANCE, 18.0f, composer, textState);
          Object textChange = composer.rememberedValue();
          if (textChange == empty) {
            textChange = new TextChangeHandler(textState, (byte) 5);
            composer.updateRememberedValue(textChange);
          }
          // Variant 0 passes focusRequester as a field argument, unlike variant 1, which puts it
          // in the modifier.
          sr2.l(
              text,
              (Function1) textChange,
              fieldLabel,
              ModifiersKt.fillWidth(ModifierRoot.INSTANCE, 1.0f),
              null,
              0,
              false,
              this.focusRequester,
              GlassSurface.DIALOGS,
              0.0f,
              composer,
              113249328,
              624);
          // Button row with children 12 apart and centred vertically, built with the same node
          // sequence as the box.
          Modifier rowModifier =
              ComposeText.spacerThenFillWidth(
                  ModifierRoot.INSTANCE, 22.0f, composer, ModifierRoot.INSTANCE, 1.0f);
          Arrangement.HorizontalOrVertical spacing =
              Arrangements.spacedBy(12.0f);
          MeasurePolicy rowPolicy =
              RowKt.rowMeasurePolicy(
                  spacing, StateEqualityPolicy.centerVertically, composer, 6);
          int rowKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
          Modifier rowNodeModifier =
              ol3.J(composer, rowModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, rowPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, rowLocals);
          ComposeText.setKeyHash(
              rowKeyHash,
              composer,
              StateEqualityPolicy.setKeyHash,
              composer,
              StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, rowNodeModifier);
          // The delete button and its weight element appear only when onDelete is given; the empty
          // else group uses a different key for the same reason as the subtitle.
          if (onDelete != null) {
            composer.startReplaceGroup(-1998690006);
            String deleteText = StringResources.get(R.string.common_delete, composer);
            TvComposeUtilsKt.TvActionButton(
                deleteText,
                onDelete,
                null,
                OwnTVButtonStyle.SECONDARY,
                null,
                false,
                false,
                null,
                false,
                composer,
                3072,
                500);
            // A weight-1 element inside the row takes a share of the leftover width between
            // buttons.
            wb7.b(
                composer, WeightModifier.weight(ModifierRoot.INSTANCE, 1.0f));
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1998491079);
            composer.endReplaceGroup();
          }
          String cancelText = StringResources.get(R.string.common_cancel, composer);
          TvComposeUtilsKt.TvActionButton(
              cancelText,
              onCancel,
              null,
              OwnTVButtonStyle.SECONDARY,
              null,
              false,
              false,
              null,
              false,
              composer,
              3072,
              500);
          // This weight element is always present, so cancel and confirm are pushed apart; with a
          // delete button, both weight elements share the leftover width.
          wb7.b(
              composer, WeightModifier.weight(ModifierRoot.INSTANCE, 1.0f));
          // The confirm action is rebuilt when onConfirm changes, and it is built from onConfirm
          // and textState.
          boolean confirmChanged = composer.changed(onConfirm);
          Object confirmAction = composer.rememberedValue();
          if (confirmChanged || confirmAction == empty) {
            confirmAction = new ConfirmAction(onConfirm, textState, (byte) 11);
            composer.updateRememberedValue(confirmAction);
          }
          Function0 confirmCallback = (Function0) confirmAction;
          // Confirm is enabled if flag is set; otherwise only when km6.Q returns false for the
          // current text, so flag false with km6.Q true disables it.
          boolean enabled =
              this.flag || !km6.Q((String) textState.getValue());
          TvComposeUtilsKt.TvActionButton(
              confirmText,
              confirmCallback,
              null,
              null,
              null,
              enabled,
              false,
              null,
              false,
              composer,
              0,
              476);
          // The box, column and row nodes started above are all still open here; this call ends
          // them.
          ComposeText.endNodes(composer, true, true, true);
        } else {
          // When skipping, the earlier output and every remembered slot stay as they were.
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // Casts the shared fields back to the types the profile constructor stored.
        ProfileEntity profileEntity = (ProfileEntity) this.profileValue;
        MutableIntState avatarSlots = (MutableIntState) this.selected;
        MutableState kidsState = (MutableState) this.label;
        MutableState removePinState = (MutableState) this.hint;
        MutableState pinState = (MutableState) this.errorText;
        Function4 onSave = (Function4) this.callbacks;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Same skip rule as the prompt branch: skip only when nothing changed and skipping is
        // allowed.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
          // A null profile means a new one: the title reads profiles_new instead of profiles_edit,
          // and the save label below reads profiles_create instead of profiles_save.
          String title = StringResources.get(profileEntity == null ? R.string.profiles_new : R.string.profiles_edit, composer);
          ProvidableCompositionLocal themeKey = TypographyKt.getLocalTypography();
          TextStyle titleStyle = ((Typography) composer.consume(themeKey)).getTitleLarge();
          // The title color comes from theme.i, as in the prompt; the section headings below use
          // theme.j.
          SettingsText.text(title, null, this.theme.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
          MutableState nameState = this.nameState;
          String nameText = (String) zf3.b(ModifierRoot.INSTANCE, 16.0f, composer, nameState);
          String nameLabel = StringResources.get(R.string.profiles_name, composer);
          String nameHint = StringResources.get(R.string.profiles_name_hint, composer);
          // The focus requester is attached through the name field's modifier.
          Modifier nameModifier = FocusRequesterModifierKt.focusRequester(ModifiersKt.fillWidth(ModifierRoot.INSTANCE, 1.0f), this.focusRequester);
          Object nameChange = composer.rememberedValue();
          if (nameChange == empty) {
            // The setter is remembered without keys, and so are the kids, remove-PIN and PIN
            // setters below.
            nameChange = new FormStateSetter(nameState, (byte) 14);
            composer.updateRememberedValue(nameChange);
          }
          sr2.l(nameText, (Function1) nameChange, nameLabel, nameModifier, nameHint, 0, false, null, null, 0.0f, composer, 48, 992);
          // A taken name adds a spacer and an error line in a fixed ARGB color inside a keyed
          // replace group; otherwise an empty group with another key is emitted.
          if (this.flag) {
            BindingUtils.spacerInGroup(6.0f, 400184710, composer, composer, ModifierRoot.INSTANCE);
            String nameTaken = StringResources.get(R.string.profiles_name_taken, composer);
            TextStyle errorStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
            // The cast to int keeps the low 32 bits of the long, which are the ARGB value passed
            // to colorFromArgb.
            SettingsText.text(nameTaken, null, ColorValuesKt.colorFromArgb((int) 4293870660L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 384, 0, 65530);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(400410545);
            composer.endReplaceGroup();
          }
          String avatarTitle = ComposeText.spacerThenString(16.0f, R.string.profiles_avatar, composer, composer, ModifierRoot.INSTANCE);
          TextStyle sectionStyle = ((Typography) composer.consume(themeKey)).getTitleSmall();
          SettingsText.text(avatarTitle, null, this.theme.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 65530);
          wb7.b(composer, ModifiersKt.height(ModifierRoot.INSTANCE, 8.0f));
          Arrangement.HorizontalOrVertical avatarSpacing = Arrangements.spacedBy(10.0f);
          // Avatar items are rebuilt when the theme changes; they capture the theme and
          // avatarSlots and feed the lazy row.
          boolean themeChanged = composer.changed(this.theme);
          Object avatarItems = composer.rememberedValue();
          if (themeChanged || avatarItems == empty) {
            avatarItems = new AvatarItems(this.theme, avatarSlots, (byte) 25);
            composer.updateRememberedValue(avatarItems);
          }
          // The lazy row gets the 10 spacing and the remembered item builder; the other arguments
          // are left null or false.
          Objects2.lazyRow(
              null,
              null,
              null,
              avatarSpacing,
              null,
              null,
              false,
              null,
              (Function1) avatarItems,
              composer,
              24576,
              495);
          String kidsTitle = ComposeText.spacerThenString(16.0f, R.string.profiles_kids, composer, composer, ModifierRoot.INSTANCE);
          String kidsDescription = StringResources.get(R.string.profiles_kids_description, composer);
          boolean kids = ((Boolean) kidsState.getValue()).booleanValue();
          Object kidsChange = composer.rememberedValue();
          if (kidsChange == empty) {
            kidsChange = new FormStateSetter(kidsState, (byte) 15);
            composer.updateRememberedValue(kidsChange);
          }
          // The switch shows kidsState's value and uses the remembered setter as its change
          // handler.
          SwitchRows.switchRow(kidsTitle, kidsDescription, kids, (Function1) kidsChange, composer, 3072);
          wb7.b(composer, ModifiersKt.height(ModifierRoot.INSTANCE, 12.0f));
          // The remove-PIN switch appears only for an existing profile that already has a pinHash.
          if ((profileEntity != null ? profileEntity.pinHash : null) != null) {
            composer.startReplaceGroup(401622614);
            String removePinTitle = StringResources.get(R.string.profiles_remove_pin, composer);
            String removePinDescription = StringResources.get(R.string.profiles_no_pin, composer);
            boolean removePin = ((Boolean) removePinState.getValue()).booleanValue();
            Object removePinChange = composer.rememberedValue();
            if (removePinChange == empty) {
              removePinChange = new FormStateSetter(removePinState, (byte) 11);
              composer.updateRememberedValue(removePinChange);
            }
            SwitchRows.switchRow(removePinTitle, removePinDescription, removePin, (Function1) removePinChange, composer, 3072);
            BindingUtils.spacer(ModifierRoot.INSTANCE, 12.0f, composer, false);
          } else {
            composer.startReplaceGroup(401833073);
            composer.endReplaceGroup();
          }
          // The PIN field is hidden while removePinState is true, whether or not its switch was
          // shown.
          if (((Boolean) removePinState.getValue()).booleanValue()) {
            composer.startReplaceGroup(402401489);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(401888005);
            String pin = (String) pinState.getValue();
            boolean hasPin = (profileEntity != null ? profileEntity.pinHash : null) != null;
            // An existing pinHash switches the label and group key to the change-PIN text;
            // otherwise the optional-PIN text is used.
            int labelRes = hasPin ? R.string.profiles_change_pin : R.string.profiles_optional_pin;
            int groupKey = hasPin ? -125577603 : -125576001;
            String pinLabel = ComposeText.groupString(composer, groupKey, labelRes, composer, false);
            String pinHint = StringResources.get(R.string.profiles_pin_digits, composer);
            Modifier pinModifier = ModifiersKt.fillWidth(ModifierRoot.INSTANCE, 1.0f);
            Object pinChange = composer.rememberedValue();
            if (pinChange == empty) {
              pinChange = new FormStateSetter(pinState, (byte) 12);
              composer.updateRememberedValue(pinChange);
            }
            sr2.l(pin, (Function1) pinChange, pinLabel, pinModifier, pinHint, 8, true, null, null, 0.0f, composer, 1772592, 896);
            composer.endReplaceGroup();
          }
          // Only the row node is started in this branch, so the single endNode below closes it.
          Modifier rowModifier = ComposeText.spacerThenFillWidth(ModifierRoot.INSTANCE, 22.0f, composer, ModifierRoot.INSTANCE, 1.0f);
          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0f), StateEqualityPolicy.centerVertically, composer, 6);
          int rowKeyHash = composer.getCompoundKeyHash();
          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
          final Modifier rowNodeModifier = ol3.J(composer, rowModifier);
          ComposeUiNode.Companion.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, rowPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, rowLocals);
          ve6.f(StateEqualityPolicy.setKeyHash, composer, Integer.valueOf(rowKeyHash));
          ve6.e(composer, StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, rowNodeModifier);
          // Cancel here calls onDismiss directly, without the back-handler wrapper used in variant
          // 0.
          TvComposeUtilsKt.TvActionButton(StringResources.get(R.string.common_cancel, composer), this.onDismiss, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
          // The weight element sits between cancel and save, so save ends up at the far side of
          // the row.
          wb7.b(composer, new HorizontalWeightElement(1.0f, true));
          String saveText = StringResources.get(profileEntity == null ? R.string.profiles_create : R.string.profiles_save, composer);
          boolean saveChanged = composer.changed(onSave);
          Object saveAction = composer.rememberedValue();
          if (saveChanged || saveAction == empty) {
            // The save action is rebuilt when onSave changes and receives all five form states.
            saveAction = new SaveProfileAction(onSave, nameState, avatarSlots, kidsState, removePinState, pinState);
            composer.updateRememberedValue(saveAction);
          }
          // Save is enabled only when km6.Q returns false for the name, the name is not taken, and
          // the PIN is being removed, is empty, or has at least 4 characters: PIN 12 with remove
          // off disables save, 1234 enables it.
          TvComposeUtilsKt.TvActionButton(saveText, (Function0) saveAction, null, null, null, (!km6.Q((String) nameState.getValue()) && !this.flag && (((Boolean) removePinState.getValue()).booleanValue() || ((String) pinState.getValue()).length() == 0 || ((String) pinState.getValue()).length() >= 4)), false, null, false, composer, 0, 476);
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return id7.a;
      }
    }
  }
}
