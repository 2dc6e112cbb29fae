/*
 * Content for two settings rows, each drawn by SettingsComponents.settingsItem. One row shows on
 * or off text from a Boolean state; the other shows text that follows a TvHomeRefresh state, or no
 * text. Both rows skip their body when shouldExecute returns false. Both remember a RefreshAction
 * click handler, which is rebuilt when the view model instance or the state changes.
 */
package unnamed;

import com.guidetv.app.direct.R;

import tv.own.owntv.features.settings.SettingsComponents;
import tv.own.owntv.features.settings.SettingsViewModel$TvHomeRefresh;
import tv.own.owntv.ui.components.OwnTVIcon;

public final class HomeSettingsContent implements Lambda3 {
   // 0 = Android TV home toggle row, 1 = refresh row
   public final byte kind;
   public final ContentState2 state;
   public final ChannelFilterScope viewModel;

   /**
    * The two constructors differ only in argument order, and that order alone picks kind. Swapping
    * the arguments at a call site therefore selects the other row.
    */
   public HomeSettingsContent(ContentState2 refresh, ChannelFilterScope viewModel) {
      this.kind = 1;
      this.state = refresh;
      this.viewModel = viewModel;
   }

   public HomeSettingsContent(ChannelFilterScope viewModel, ContentState2 homeMode) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.state = homeMode;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      TypeTag empty = TypeTags.EMPTY;
      ChannelFilterScope viewModel = this.viewModel;
      ContentState2 state = this.state;
      switch(kind) {
      case 0: {
         ComposeScope2 itemScope = (ComposeScope2)scope;
         UiComposer uiComposer = (UiComposer)composer;
         int flags = (Integer)changed;
         itemScope.getClass();
         // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
         // flags 16 gives false, while 17 or 0 give true.
         if (uiComposer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            OwnTVIcon icon = OwnTVIcon.HISTORY;
            String title = StringResources.stringResource(R.string.settings_android_tv_home, uiComposer);
            String description = StringResources.stringResource(R.string.settings_android_tv_home_description, uiComposer);
            int groupKey;
            int valueRes;
            // Each branch passes its own group key, so the on and off strings sit in separate
            // composition groups.
            if ((Boolean)state.getValue()) {
               groupKey = 870042027;
               valueRes = R.string.common_on;
            } else {
               groupKey = 870043308;
               valueRes = R.string.common_off;
            }

            String valueText = ComposeText.stringInGroup(uiComposer, groupKey, valueRes, uiComposer, false);
            boolean trailing = (Boolean)state.getValue();
            // The handler is rebuilt when the view model instance or the state changed, or when
            // the remembered slot still holds the EMPTY tag on first composition.
            boolean invalid = uiComposer.changedInstance(viewModel) | uiComposer.changed(state);
            Object onClick = uiComposer.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new RefreshAction(viewModel, state, (byte)0);
               uiComposer.updateRememberedValue(onClick);
            }

            SettingsComponents.settingsItem(icon, title, description, valueText, trailing, false, null, null, null, null, false, null, null, null, null, (ValueSupplier2)onClick, uiComposer, 6, 0, 32736);
         } else {
            uiComposer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ComposeScope2 itemScope = (ComposeScope2)scope;
         UiComposer uiComposer = (UiComposer)composer;
         int flags = (Integer)changed;
         itemScope.getClass();
         if (uiComposer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            OwnTVIcon icon = OwnTVIcon.REFRESH;
            String title = StringResources.stringResource(R.string.settings_refresh_now, uiComposer);
            String description = StringResources.stringResource(R.string.settings_refresh_description, uiComposer);
            // This row casts the state to TvHomeRefresh while the other row casts it to Boolean,
            // so each constructor must receive a state of the matching type.
            SettingsViewModel$TvHomeRefresh value = (SettingsViewModel$TvHomeRefresh)state.getValue();
            String valueText;
            // Case 1 gives the rebuilding text and case 2 the done text. Any other value passes
            // null value text, after an empty replaceable group that gives this branch its own
            // group as well.
            switch(SettingsWhenMappings.$SwitchMap$tv$own$owntv$features$settings$HomeSettingsViewModel$DevRebuildState[value.ordinal()]) {
            case 1:
               valueText = ComposeText.stringInGroup(uiComposer, 919032193, R.string.settings_rebuilding, uiComposer, false);
               break;
            case 2:
               valueText = ComposeText.stringInGroup(uiComposer, 919035809, R.string.settings_done_check, uiComposer, false);
               break;
            default:
               uiComposer.startReplaceableGroup(-1574581880);
               uiComposer.endReplaceableGroup(false);
               valueText = null;
               break;
            }

            boolean invalid = uiComposer.changed(state) | uiComposer.changedInstance(viewModel);
            Object onClick = uiComposer.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new RefreshAction(viewModel, state, (byte)1);
               uiComposer.updateRememberedValue(onClick);
            }

            // Where the toggle row passes its Boolean state as the fifth argument, this row always
            // passes false.
            SettingsComponents.settingsItem(icon, title, description, valueText, false, false, null, null, null, null, false, null, null, null, null, (ValueSupplier2)onClick, uiComposer, 6, 0, 32752);
         } else {
            uiComposer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
