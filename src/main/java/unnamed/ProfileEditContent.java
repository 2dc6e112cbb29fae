package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.core.theme.GlassSurface;
import tv.own.owntv.ui.components.OwnTVButtonStyle;

/**
 * Composable dialog body with two layouts chosen by variant. Variant 0 is a single text-field
 * prompt and any other value is the profile form. The Object fields are shared and are cast per
 * variant, so their meaning depends on which constructor ran.
 */
public final class ProfileEditContent implements x42 {
  public final byte variant;
  public final Object profileValue;
  public final fd4 theme;
  public final cz1 focusRequester;
  public final boolean flag;
  public final x14 nameState;
  public final Object selected;
  public final Object label;
  public final Object hint;
  public final Object errorText;
  public final ValueSupplier2 onDismiss;
  public final Action2 callbacks;

  public ProfileEditContent(
      ProfileEntity profileEntity,
      fd4 theme,
      cz1 focusRequester,
      boolean nameTaken,
      x14 nameState,
      ActiveSlotTracker avatarSlots,
      x14 kidsState,
      x14 removePinState,
      x14 pinState,
      ValueSupplier2 onCancel,
      FourArgFunction onSave) {
    // Profile form. flag holds nameTaken. selected, label, hint and errorText hold the avatar
    // slots, kids, remove-PIN and PIN state.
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

  public ProfileEditContent(
      ValueSupplier2 onDismiss,
      cz1 focusRequester,
      fd4 theme,
      String title,
      String subtitle,
      String fieldLabel,
      x14 textState,
      ValueSupplier2 onDelete,
      String confirmText,
      Action onConfirm,
      boolean allowBlank) {
    // Text prompt. The strings sit in the shared Object fields, onDelete in profileValue and
    // onConfirm in callbacks. Keep these slots in step with the casts in case 0.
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

  @Override
  public final Object l(Object obj, Object obj2) {
    NodeConstructor nodeConstructor = LayoutNodes.constructor;
    EmptyValue empty = NoValue.empty;
    switch (this.variant) {
      case 0: {
        String title = (String) this.selected;
        String subtitle = (String) this.label;
        String fieldLabel = (String) this.hint;
        ValueSupplier2 onDelete = (ValueSupplier2) this.profileValue;
        String confirmText = (String) this.errorText;
        Action onConfirm = (Action) this.callbacks;
        r52 composer = (r52) obj;
        int changed = (Integer) obj2;
        id7 unit = id7.a;
        // The body is skipped via composer.U() only when the changed bits report no change
        // ((changed & 3) == 2) and the composer allows skipping.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
          // Created on first composition only, so focus is requested once rather than on every
          // recomposition.
          Object focusEffect = composer.O();
          if (focusEffect == empty) {
            focusEffect = new FocusRequestEffect(this.focusRequester, null, (byte) 28);
            composer.j0(focusEffect);
          }
          dr7.d((x42) focusEffect, composer, unit);
          ValueSupplier2 onCancel = this.onDismiss;
          // The back handler is rebuilt when onDismiss changes, so back always calls the current
          // callback.
          boolean cancelChanged = composer.f(onCancel);
          Object backCallback = composer.O();
          if (cancelChanged || backCallback == empty) {
            backCallback = new WrappedCallback(onCancel, (byte) 4);
            composer.j0(backCallback);
          }
          yu.a(false, (ValueSupplier2) backCallback, composer, 0, 1);
          Modifier3 scrimModifier =
              BindingUtils.withBackground(ModifiersKt.fillSize, 0.0f, composer, 1);
          Painter2 boxPolicy =
              MotionSpecs.getSpec(StateEqualityPolicy.center, false);
          int boxKeyHash = Long.hashCode(composer.T);
          ComposeRoot boxLocals = composer.l();
          Modifier3 boxModifier =
              ol3.J(composer, scrimModifier);
          GoogleAuthStateProvider.companion.getClass();
          // Node emission: a new node is created while the composer is inserting (S), and the
          // existing one is reused otherwise. Measure policy, locals, key hash and modifier are
          // then applied in that order.
          composer.d0();
          if (composer.S) {
            composer.k(nodeConstructor);
          } else {
            composer.m0();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, boxPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, boxLocals);
          ve6.f(StateEqualityPolicy.setKeyHash, composer, Integer.valueOf(boxKeyHash));
          ve6.e(composer, StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, boxModifier);
          Modifier3 dialogModifier =
              AppHelpers.DialogContainer(
                  480.0f, 0.0f, 28.0f, null, null, composer, 58);
          ColumnPolicy columnPolicy =
              ColumnPolicies.measurePolicy(
                  VerticalArrangements.top,
                  StateEqualityPolicy.centerHorizontally,
                  composer,
                  0);
          int columnKeyHash = Long.hashCode(composer.T);
          ComposeRoot columnLocals = composer.l();
          Modifier3 columnModifier =
              ol3.J(composer, dialogModifier);
          composer.d0();
          if (composer.S) {
            composer.k(nodeConstructor);
          } else {
            composer.m0();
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
          l07 titleStyle =
              ((ThemeValues) composer.j(ThemeLocal.key)).titleStyle;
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
          // Both branches open and close their own keyed group. Showing or hiding the subtitle
          // therefore does not shift the remembered state of the calls after it.
          if (subtitle != null) {
            BindingUtils.spacerInGroup(6.0f, -153459229, composer, composer, ModifierRoot.INSTANCE);
            l07 bodyStyle =
                ((ThemeValues) composer.j(ThemeLocal.key)).bodyStyle;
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
            composer.p(false);
          } else {
            composer.a0(-153288171);
            composer.p(false);
          }
          x14 textState = this.nameState;
          String text = (String) Format2.getStateWithPadding(ModifierRoot.INSTANCE, 18.0f, composer, textState);
          Object textChange = composer.O();
          // Remembered once; it writes edits into textState.
          if (textChange == empty) {
            textChange = new TextChangeHandler(textState, (byte) 5);
            composer.j0(textChange);
          }
          sr2.l(
              text,
              (Action) textChange,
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
          Modifier3 rowModifier =
              ComposeText.spacerThenFillWidth(
                  ModifierRoot.INSTANCE, 22.0f, composer, ModifierRoot.INSTANCE, 1.0f);
          Padding spacing =
              new Padding(12.0f, new Logger2((byte) 0));
          RowMeasurePolicy2 rowPolicy =
              StyleFactory.remember(
                  spacing, StateEqualityPolicy.centerVertically, composer, 6);
          int rowKeyHash = Long.hashCode(composer.T);
          ComposeRoot rowLocals = composer.l();
          Modifier3 rowNodeModifier =
              ol3.J(composer, rowModifier);
          composer.d0();
          if (composer.S) {
            composer.k(nodeConstructor);
          } else {
            composer.m0();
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
          // The delete button and its weight spacer appear only when onDelete is given. They use
          // separate group keys for the same reason as the subtitle.
          if (onDelete != null) {
            composer.a0(-1998690006);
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
            wb7.b(
                composer, WeightModifier.weight(ModifierRoot.INSTANCE, 1.0f));
            composer.p(false);
          } else {
            composer.a0(-1998491079);
            composer.p(false);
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
          // The weight-1 spacer pushes the confirm button to the row's far end.
          wb7.b(
              composer, WeightModifier.weight(ModifierRoot.INSTANCE, 1.0f));
          boolean confirmChanged = composer.f(onConfirm);
          Object confirmAction = composer.O();
          // Rebuilt when onConfirm changes. It holds the textState holder rather than a copy of
          // the text.
          if (confirmChanged || confirmAction == empty) {
            confirmAction = new ConfirmAction(onConfirm, textState, (byte) 11);
            composer.j0(confirmAction);
          }
          ValueSupplier2 confirmCallback = (ValueSupplier2) confirmAction;
          // With allowBlank the button is always enabled. Otherwise it is enabled only when km6.Q
          // of the current text is false.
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
          // Closes the row, column and box nodes opened above.
          ComposeText.endNodes(composer, true, true, true);
        } else {
          composer.U();
        }
        return unit;
      }
      default: {
        ProfileEntity profileEntity = (ProfileEntity) this.profileValue;
        ActiveSlotTracker avatarSlots = (ActiveSlotTracker) this.selected;
        x14 kidsState = (x14) this.label;
        x14 removePinState = (x14) this.hint;
        x14 pinState = (x14) this.errorText;
        FourArgFunction onSave = (FourArgFunction) this.callbacks;
        r52 composer = (r52) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
          // A null profileEntity means a new profile. The title and save label switch on this.
          String title = StringResources.get(profileEntity == null ? R.string.profiles_new : R.string.profiles_edit, composer);
          ThemeLocalKey themeKey = ThemeLocal.key;
          l07 titleStyle = ((ThemeValues) composer.j(themeKey)).titleStyle;
          SettingsText.text(title, null, this.theme.i, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
          x14 nameState = this.nameState;
          String nameText = (String) Format2.getStateWithPadding(ModifierRoot.INSTANCE, 16.0f, composer, nameState);
          String nameLabel = StringResources.get(R.string.profiles_name, composer);
          String nameHint = StringResources.get(R.string.profiles_name_hint, composer);
          Modifier3 nameModifier = ComposeUtilsKt.withFocusRequester(ModifiersKt.fillWidth(ModifierRoot.INSTANCE, 1.0f), this.focusRequester);
          Object nameChange = composer.O();
          if (nameChange == empty) {
            nameChange = new StateUpdater(nameState, (byte) 14);
            composer.j0(nameChange);
          }
          sr2.l(nameText, (Action) nameChange, nameLabel, nameModifier, nameHint, 0, false, null, null, 0.0f, composer, 48, 992);
          // The name-taken message and the save button both depend on flag. While it is set, the
          // error shows and saving stays disabled.
          if (this.flag) {
            BindingUtils.spacerInGroup(6.0f, 400184710, composer, composer, ModifierRoot.INSTANCE);
            String nameTaken = StringResources.get(R.string.profiles_name_taken, composer);
            l07 errorStyle = ((ThemeValues) composer.j(themeKey)).bodyStyle;
            SettingsText.text(nameTaken, null, AppHelpersKt.color(4293870660L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 384, 0, 65530);
            composer.p(false);
          } else {
            composer.a0(400410545);
            composer.p(false);
          }
          String avatarTitle = ComposeText.spacerThenString(16.0f, R.string.profiles_avatar, composer, composer, ModifierRoot.INSTANCE);
          l07 sectionStyle = ((ThemeValues) composer.j(themeKey)).sectionStyle;
          SettingsText.text(avatarTitle, null, this.theme.j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 0, 0, 65530);
          wb7.b(composer, ModifiersKt.height(ModifierRoot.INSTANCE, 8.0f));
          Padding avatarSpacing = new Padding(10.0f, new Logger2((byte) 0));
          boolean themeChanged = composer.f(this.theme);
          Object avatarItems = composer.O();
          // Avatar items are rebuilt when the theme changes. They hold the avatarSlots tracker,
          // not a snapshot of it.
          if (themeChanged || avatarItems == empty) {
            avatarItems = new AvatarItems(this.theme, avatarSlots, (byte) 25);
            composer.j0(avatarItems);
          }
          Objects2.lazyRow(
              null,
              null,
              null,
              avatarSpacing,
              null,
              null,
              false,
              null,
              (Action) avatarItems,
              composer,
              24576,
              495);
          String kidsTitle = ComposeText.spacerThenString(16.0f, R.string.profiles_kids, composer, composer, ModifierRoot.INSTANCE);
          String kidsDescription = StringResources.get(R.string.profiles_kids_description, composer);
          boolean kids = ((Boolean) kidsState.getValue()).booleanValue();
          Object kidsChange = composer.O();
          if (kidsChange == empty) {
            kidsChange = new StateUpdater(kidsState, (byte) 15);
            composer.j0(kidsChange);
          }
          DelayUtils.switchRow(kidsTitle, kidsDescription, kids, (Action) kidsChange, composer, 3072);
          wb7.b(composer, ModifiersKt.height(ModifierRoot.INSTANCE, 12.0f));
          // The remove-PIN switch appears only for an existing profile that already has a PIN.
          if ((profileEntity != null ? profileEntity.pin : null) != null) {
            composer.a0(401622614);
            String removePinTitle = StringResources.get(R.string.profiles_remove_pin, composer);
            String removePinDescription = StringResources.get(R.string.profiles_no_pin, composer);
            boolean removePin = ((Boolean) removePinState.getValue()).booleanValue();
            Object removePinChange = composer.O();
            if (removePinChange == empty) {
              removePinChange = new StateUpdater(removePinState, (byte) 11);
              composer.j0(removePinChange);
            }
            DelayUtils.switchRow(removePinTitle, removePinDescription, removePin, (Action) removePinChange, composer, 3072);
            BindingUtils.spacerEndGroup(ModifierRoot.INSTANCE, 12.0f, composer, false);
          } else {
            composer.a0(401833073);
            composer.p(false);
          }
          // While removal is selected, the PIN field is hidden. Otherwise its label reads "change"
          // for a profile with a PIN and "optional" for one without.
          if (((Boolean) removePinState.getValue()).booleanValue()) {
            composer.a0(402401489);
            composer.p(false);
          } else {
            composer.a0(401888005);
            String pin = (String) pinState.getValue();
            boolean hasPin = (profileEntity != null ? profileEntity.pin : null) != null;
            int labelRes = hasPin ? R.string.profiles_change_pin : R.string.profiles_optional_pin;
            // The group key follows the label choice, so switching between the two labels swaps
            // groups instead of reusing slots.
            int groupKey = hasPin ? -125577603 : -125576001;
            String pinLabel = ComposeText.groupString(composer, groupKey, labelRes, composer, false);
            String pinHint = StringResources.get(R.string.profiles_pin_digits, composer);
            Modifier3 pinModifier = ModifiersKt.fillWidth(ModifierRoot.INSTANCE, 1.0f);
            Object pinChange = composer.O();
            if (pinChange == empty) {
              pinChange = new StateUpdater(pinState, (byte) 12);
              composer.j0(pinChange);
            }
            sr2.l(pin, (Action) pinChange, pinLabel, pinModifier, pinHint, 8, true, null, null, 0.0f, composer, 1772592, 896);
            composer.p(false);
          }
          Modifier3 rowModifier = ComposeText.spacerThenFillWidth(ModifierRoot.INSTANCE, 22.0f, composer, ModifierRoot.INSTANCE, 1.0f);
          RowMeasurePolicy2 rowPolicy = StyleFactory.remember(new Padding(12.0f, new Logger2((byte) 0)), StateEqualityPolicy.centerVertically, composer, 6);
          int rowKeyHash = Long.hashCode(composer.T);
          ComposeRoot rowLocals = composer.l();
          final Modifier3 rowNodeModifier = ol3.J(composer, rowModifier);
          GoogleAuthStateProvider.companion.getClass();
          composer.d0();
          if (composer.S) {
            composer.k(nodeConstructor);
          } else {
            composer.m0();
          }
          ve6.f(StateEqualityPolicy.setMeasurePolicy, composer, rowPolicy);
          ve6.f(StateEqualityPolicy.setLocals, composer, rowLocals);
          ve6.f(StateEqualityPolicy.setKeyHash, composer, Integer.valueOf(rowKeyHash));
          ve6.e(composer, StateEqualityPolicy.applyKeyHash);
          ve6.f(StateEqualityPolicy.setModifier, composer, rowNodeModifier);
          TvComposeUtilsKt.TvActionButton(StringResources.get(R.string.common_cancel, composer), this.onDismiss, null, OwnTVButtonStyle.SECONDARY, null, false, false, null, false, composer, 3072, 500);
          // The weight-1 spacer pushes the save button to the row's far end.
          wb7.b(composer, new HorizontalWeightElement(1.0f, true));
          String saveText = StringResources.get(profileEntity == null ? R.string.profiles_create : R.string.profiles_save, composer);
          boolean saveChanged = composer.f(onSave);
          Object saveAction = composer.O();
          if (saveChanged || saveAction == empty) {
            // Rebuilt only when onSave changes. It holds the state holders, not their values.
            saveAction = new SaveProfileAction(onSave, nameState, avatarSlots, kidsState, removePinState, pinState);
            composer.j0(saveAction);
          }
          // Save requires three things: km6.Q false for the name, a name that is not taken, and an
          // acceptable PIN. The PIN is acceptable if it is being removed, is empty, or has at
          // least 4 characters. For example, "" and "1234" enable saving while "12" disables it.
          TvComposeUtilsKt.TvActionButton(saveText, (ValueSupplier2) saveAction, null, null, null, (!km6.Q((String) nameState.getValue()) && !this.flag && (((Boolean) removePinState.getValue()).booleanValue() || ((String) pinState.getValue()).length() == 0 || ((String) pinState.getValue()).length() >= 4)), false, null, false, composer, 0, 476);
          // Closes the row node, the only node opened in this layout.
          composer.p(true);
        } else {
          composer.U();
        }
        return id7.a;
      }
    }
  }
}
