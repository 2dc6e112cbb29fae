/*
 * Compose item-content lambda that renders one row of a channel list for a given index. It looks
 * up the channel at that index, derives a playing state and a highlight state for that channel,
 * and picks a program title. It builds the row's focus and input modifier, creates select, change
 * and focus callbacks, and hands all of it to ShellFlowCombiner.o. The constructor's holders and
 * handlers are shared by every row built from this lambda. Per-row objects are created anew only
 * when the composer's change checks on the id, the channel or the captured holders report true, or
 * when the value read back is the empty marker.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ChannelListItemContent2 implements ComposeLambda {
    public final ChannelSource channels;
    public final Cancellable focusHandler;
    public final Cancellable keyHandler;
    public final Cancellable dragHandler;
    public final ChannelListViewModel viewModel;
    public final MutableState4 selectionState;
    public final MutableState4 moveState;
    public final kj6 sourceState;
    public final Callback onChanged;
    public final MutableState4 playingState;
    public final kj6 highlightState;
    public final kj6 selectedIds;
    public final kj6 epgState;
    public final kj6 programTitles;
    public final kj6 showDetails;
    public final kj6 groupNames;
    public final MutableState4 focusedId;
    public final ChannelIdMap channelIdMap;
    public final MutableState4 pendingState;

    public ChannelListItemContent2(final ChannelSource channels, final Cancellable focusHandler, final Cancellable keyHandler, final Cancellable dragHandler, final ChannelListViewModel viewModel, final MutableState4 selectionState, final MutableState4 moveState, final kj6 sourceState, final Callback onChanged, final MutableState4 playingState, final kj6 highlightState, final kj6 selectedIds, final kj6 epgState, final kj6 programTitles, final kj6 showDetails, final kj6 groupNames, final MutableState4 focusedId, final ChannelIdMap channelIdMap, final MutableState4 pendingState) {
        super();
        this.channels = channels;
        this.focusHandler = focusHandler;
        this.keyHandler = keyHandler;
        this.dragHandler = dragHandler;
        this.viewModel = viewModel;
        this.selectionState = selectionState;
        this.moveState = moveState;
        this.sourceState = sourceState;
        this.onChanged = onChanged;
        this.playingState = playingState;
        this.highlightState = highlightState;
        this.selectedIds = selectedIds;
        this.epgState = epgState;
        this.programTitles = programTitles;
        this.showDetails = showDetails;
        this.groupNames = groupNames;
        this.focusedId = focusedId;
        this.channelIdMap = channelIdMap;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The index comes from the second argument, the composer from the third and the change
        // flags from the fourth.
        final int index = (Integer) o2;
        final r52 composer = (r52) o3;
        int changed = (Integer) o4;
        // When both 0x30 bits of the flags are clear, bit 32 or bit 16 is set from
        // composer.d(index); for example, flags 0 with d true become 32.
        if ((changed & 0x30) == 0x0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The second argument is false only when the 0x91 bits equal exactly 0x90; with flags 32
        // the masked value is 0, so it is true. If the check fails, the else branch calls
        // composer.U() and no row is built.
        if (composer.R(changed & 0x1, (changed & 0x91) != 0x90)) {
            final ChannelSource channels = this.channels;
            Channel3 channel = (Channel3) channels.a(index);
            // A null channel at this index takes the else branch, which only calls a0 with a
            // different key and then p(false), so no row is emitted.
            if (channel != null) {
                final long id = channel.a;
                composer.a0(-121710576);
                final boolean idChanged = composer.e(id);
                Object playingValue = composer.O();
                final EmptyValue empty = ComposerCompanion.a;
                // A fresh derived state over the channel and playingState is built and passed to
                // j0 only when composer.e(id) is true or the value read back is the
                // ComposerCompanion.a marker; otherwise the object from composer.O() is used as
                // is.
                if (idChanged || playingValue == empty) {
                    playingValue = DerivedStateFactory.b(new SwitchTask2(channel, this.playingState, (byte) 7));
                    composer.j0(playingValue);
                }
                final kj6 playing = (kj6) playingValue;
                // Same pattern for the highlight state, again keyed on the channel id.
                final boolean idChanged2 = composer.e(id);
                Object highlightValue = composer.O();
                if (idChanged2 || highlightValue == empty) {
                    highlightValue = DerivedStateFactory.b(new SwitchTask2(this.highlightState, channel, (byte) 8));
                    composer.j0(highlightValue);
                }
                final kj6 highlighted = (kj6) highlightValue;
                // The long id is boxed to a Long for this lookup, so it matches only if the set
                // holds Long values.
                final boolean contains = ((Set) this.selectedIds.getValue()).contains(id);
                final boolean isPlaying = (Boolean) playing.getValue();
                final kj6 programTitles = this.programTitles;
                String s;
                // Only a playing channel whose EPG event has a non-null title that StringUtils.Q
                // does not reject uses that event title. Every other path falls back to
                // programTitles keyed by the channel id, which may itself return null.
                if (isPlaying) {
                    final EpgData epgData = (EpgData) this.epgState.getValue();
                    if (epgData != null) {
                        final EpgEvent event = epgData.a;
                        if (event != null) {
                            s = event.a;
                            if (s != null) {
                                if (StringUtils.Q(s)) {
                                    s = null;
                                }
                                if (s == null) {
                                    s = (String) ((Map) programTitles.getValue()).get(id);
                                }
                            }
                            else {
                                s = (String) ((Map) programTitles.getValue()).get(id);
                            }
                        }
                        else {
                            s = (String) ((Map) programTitles.getValue()).get(id);
                        }
                    }
                    else {
                        s = (String) ((Map) programTitles.getValue()).get(id);
                    }
                }
                else {
                    s = (String) ((Map) programTitles.getValue()).get(id);
                }
                final boolean details = (Boolean) this.showDetails.getValue();
                // The group name is looked up by channel.b, not by the channel id.
                final String group = (String) ((Map) this.groupNames.getValue()).get(channel.b);
                final long channelId = channel.a;
                final MutableState4 focusedId = this.focusedId;
                final Long focused = (Long) focusedId.getValue();
                // highlightedId holds the channel id only while the highlight state is true,
                // otherwise null; it goes into UrlParser.C with the focused id and the three
                // handlers.
                final Long highlightedId = ((Boolean) highlighted.getValue()).booleanValue() ? Long.valueOf(id) : null;
                final Modifier2 modifier = UrlParser.C(channelId, index, focused, this.focusHandler, highlightedId, this.keyHandler, this.dragHandler);
                final ChannelListViewModel viewModel = this.viewModel;
                // The select callback is rebuilt when any check on the view model, channel,
                // selectionState or moveState reports true; the non-short-circuit | makes every
                // check run on each pass.
                final boolean changedA = composer.h(viewModel) | composer.f(channel);
                final MutableState4 selectionState = this.selectionState;
                final boolean changedB = changedA | composer.f(selectionState);
                final MutableState4 moveState = this.moveState;
                final boolean changedC = changedB | composer.f(moveState);
                Object selectValue = composer.O();
                if (changedC || selectValue == empty) {
                    selectValue = new ViewModelAction(viewModel, channel, this.channelIdMap, selectionState, moveState, (byte) 7);
                    composer.j0(selectValue);
                }
                final Callback selectAction = (Callback) selectValue;
                // The change callback depends on the view model, channel, channel source,
                // sourceState and onChanged, and is built with kind 8, where the select callback
                // uses kind 7.
                final boolean changedD = composer.h(viewModel) | composer.f(channel) | composer.h(channels);
                final kj6 sourceState = this.sourceState;
                final boolean changedE = changedD | composer.f(sourceState);
                final Callback onChanged = this.onChanged;
                final boolean changedF = changedE | composer.f(onChanged);
                Object changeValue = composer.O();
                if (changedF || changeValue == empty) {
                    changeValue = new ViewModelAction(viewModel, channel, channels, onChanged, sourceState, (byte) 8);
                    composer.j0(changeValue);
                }
                final Callback changeAction = (Callback) changeValue;
                // The focus callback captures pendingState and the shared focusedId holder, and is
                // rebuilt only when the channel check reports true or the empty marker is read.
                final boolean channelChanged = composer.f(channel);
                Object focusValue = composer.O();
                if (channelChanged || focusValue == empty) {
                    focusValue = new StateUpdateAction3(channel, this.pendingState, focusedId, (byte) 2);
                    composer.j0(focusValue);
                }
                ShellFlowCombiner.o(channel, contains, selectAction, changeAction, (Callback) focusValue, s, details, group, modifier, composer, 0);
                // Both channel branches call composer.p(false) after their own a0 call.
                composer.p(false);
            }
            else {
                composer.a0(-118693036);
                composer.p(false);
            }
        }
        else {
            composer.U();
        }
        // id7.a is returned on every path.
        return id7.a;
    }
}
