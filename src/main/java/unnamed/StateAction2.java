/*
 * Callback whose kind byte decides how an incoming value updates a view model and a mutable state
 * holder. Kinds 0 and 1 read the input as a list position and select the section of the item found
 * there. Kind 2 launches a playback coroutine with a string and clears the state. Kinds 3 and 4
 * save a chosen channel and clear the state, and other kinds store an integer in the state and
 * mark the model loaded.
 */
package unnamed;

import java.util.List;

public final class StateAction2 implements Action {
   public final byte kind;
   public final ChannelsViewModel repository;
   public final MutableValue state;

   public StateAction2(MutableValue state, ChannelsViewModel repository, byte kind) {
      this.kind = kind;
      this.state = state;
      this.repository = repository;
   }

   /**
    * Takes the same two references in the opposite order and fills the same fields.
    */
   public StateAction2(ChannelsViewModel repository, MutableValue state, byte kind) {
      this.kind = kind;
      this.repository = repository;
      this.state = state;
   }

   @Override
   public final Object dispatch(Object input) {
      switch(this.kind) {
         case 0:
            int position = ((Number)input).intValue();
            // If no item comes back for the position, the selected section stays unchanged.
            LiveRailItem item = (LiveRailItem)ListUtils.getOrNull(position, (List)this.state.getValue());
            if (item != null) {
               this.repository.setSelectedSection(item.key);
            }

            return UnitValue.INSTANCE;
         case 1:
            int otherPosition = ((Number)input).intValue();
            LiveRailItem otherItem = (LiveRailItem)ListUtils.getOrNull(otherPosition, (List)this.state.getValue());
            if (otherItem != null) {
               this.repository.setSelectedSection(otherItem.key);
            }

            return UnitValue.INSTANCE;
         case 2:
            String value = (String)input;
            ChainCleaner.launch(ScopeProvider.scopeFor(this.repository), null, null, new PlaybackCoroutine(this.repository, value, null, (byte)13), 3);
            // In kinds 2 to 4 the state holds a boolean set to false after the action, while the
            // default kind writes an Integer into it.
            this.state.setValue(false);
            return UnitValue.INSTANCE;
         case 3:
            ChannelEntity channel = (ChannelEntity)input;
            this.repository.persistSelection(channel);
            this.state.setValue(false);
            return UnitValue.INSTANCE;
         case 4:
            ChannelEntity otherChannel = (ChannelEntity)input;
            this.repository.persistSelection(otherChannel);
            this.state.setValue(false);
            return UnitValue.INSTANCE;
         default:
            int selected = ((Number)input).intValue();
            // The new value is stored before markLoaded is called.
            this.state.setValue(selected);
            this.repository.markLoaded();
            return UnitValue.INSTANCE;
      }
   }
}
