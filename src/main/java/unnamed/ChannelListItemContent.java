/*
 * Renders one row of a lazy channel list. It takes the channel at the given index, works out its
 * selection, title, subtitle and cursor styling, and hands these to Engine.render together with a
 * remembered click task.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ChannelListItemContent implements FourArgFunction {
    public final List channels;
    public final Long selectedChannelId;
    public final Map titles;
    public final Map subtitles;
    public final List favoriteChannels;
    public final int sourceSelectedIndex;
    public final cz1 sourceRequester;
    public final UnaryFunction onChannelClick;
    public final boolean isTelevision;

    public ChannelListItemContent(List channels, Long selectedChannelId, Map titles, Map subtitles, List favoriteChannels, int sourceSelectedIndex, cz1 sourceRequester, UnaryFunction onChannelClick, boolean isTelevision) {
        this.channels = channels;
        this.selectedChannelId = selectedChannelId;
        this.titles = titles;
        this.subtitles = subtitles;
        this.favoriteChannels = favoriteChannels;
        this.sourceSelectedIndex = sourceSelectedIndex;
        this.sourceRequester = sourceRequester;
        this.onChannelClick = onChannelClick;
        this.isTelevision = isTelevision;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope2 items = (ComposeScope2) obj;
        int index = ((Number) obj2).intValue();
        r52 composer = (r52) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Mask 6 holds the state of the items argument. When the caller left it clear, 4 is set if
        // composer.f(items) is true and 2 otherwise; mask 48 does the same for index with 32 and
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The second argument is false only when dirty & 147 equals 146, for example dirty =
        // 2|16|128; in that case the else branch calls composer.U().
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            ChannelEntity channel = (ChannelEntity) this.channels.get(index);
            composer.a0(447737085);
            long id = channel.id;
            Long selected = this.selectedChannelId;
            // A null selectedChannelId selects no row.
            boolean isSelected = selected != null && id == selected.longValue();
            // Titles are keyed by channel id and subtitles by sourceId; a missing key gives a null
            // string.
            String title = (String) this.titles.get(id);
            Long sourceId = channel.sourceId;
            String subtitle = (String) this.subtitles.get(sourceId);
            List favorites = this.favoriteChannels;
            // The cursor style goes only on the row whose id matches the favourite at
            // sourceSelectedIndex. When getOrNull returns null, no row gets it.
            ChannelEntity channelEntity = (ChannelEntity) ListUtils.getOrNull(this.sourceSelectedIndex, favorites);
            Modifier3 base = Modifier2.base;
            Modifier3 modifier3 = channelEntity != null && id == channelEntity.id ? ComposeUtilsKt.applyCursorStyle(base, this.sourceRequester) : base;
            UnaryFunction onChannelClick = this.onChannelClick;
            boolean invalid = composer.f(onChannelClick) | composer.f(channel);
            Object rememberedValue = composer.O();
            // The click task is rebuilt when composer.f is true for the callback or the channel,
            // or when nothing is stored yet (NoValue.INSTANCE); otherwise the stored task is
            // reused.
            if (invalid || rememberedValue == NoValue.INSTANCE) {
                rememberedValue = new ChannelActionTask(onChannelClick, channel, (byte) 0);
                composer.j0(rememberedValue);
            }
            Engine.render(channel, isSelected, (ValueSupplier2) rememberedValue, title, this.isTelevision, subtitle, modifier3, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return id7.a;
    }
}
