/*
 * Stores the arguments of one of several composable calls and replays them when invoked with a
 * composer and an int. The kind byte selects ChannelRow, MovieRow, Header, PlayerControls or
 * EpisodeRow. The constructors put their parameters into shared generic slots: subject, second,
 * third, modifier, three h42 callbacks and two flags. The same slot therefore holds a different
 * type per kind, and l() casts it back. The trailing int parameter of each constructor is not
 * stored.
 */
package unnamed;

public final class ParamsAction implements x42 {

    /**
     * 0 for channel rows, 2 for the header and 3 for player controls; the general constructor
     * takes it from its last byte, where 1 selects MovieRow and any other value EpisodeRow.
     */
    public final byte kind;
    public final Object subject;
    public final Object second;
    public final boolean flag1;
    public final boolean flag2;
    public final Object third;
    public final h42 callbackA;
    public final h42 callbackB;
    public final h42 callbackC;
    public final Object modifier;

    /**
     * Kind 0: the channel entity goes to subject, the first string to second and the second string
     * to third.
     */
    public ParamsAction(ChannelEntity channelEntity, boolean z, h42 valueSupplier2, h42 valueSupplier22, h42 valueSupplier23, String str, boolean z2, String str2, gt3 modifier, int i) {
        this.kind = 0;
        this.subject = channelEntity;
        this.flag1 = z;
        this.callbackA = valueSupplier2;
        this.callbackB = valueSupplier22;
        this.callbackC = valueSupplier23;
        this.second = str;
        this.flag2 = z2;
        this.third = str2;
        this.modifier = modifier;
    }

    public ParamsAction(MediaPlayerControls mediaPlayerControls, ControlsState controlsState, boolean z, boolean z2, h42 valueSupplier2, h42 valueSupplier22, h42 valueSupplier23, cz1 focusRequester, gt3 modifier, int i) {
        this.kind = 3;
        this.subject = mediaPlayerControls;
        this.second = controlsState;
        this.flag1 = z;
        this.flag2 = z2;
        this.callbackA = valueSupplier2;
        this.callbackB = valueSupplier22;
        this.callbackC = valueSupplier23;
        this.third = focusRequester;
        this.modifier = modifier;
    }

    /**
     * Serves both the MovieRow and EpisodeRow cases; the kind byte must match the types stored, or
     * the casts in l() throw ClassCastException (for EpisodeRow, second is a MetadataCacheEntity
     * and third a Float).
     */
    public ParamsAction(Object picture, Object textContent, boolean smartClickResult, boolean z, Object date, h42 playEpisode, h42 focusRequester, h42 backPress, gt3 modifier, int i, byte b) {
        this.kind = b;
        this.subject = picture;
        this.second = textContent;
        this.flag1 = smartClickResult;
        this.flag2 = z;
        this.third = date;
        this.callbackA = playEpisode;
        this.callbackB = focusRequester;
        this.callbackC = backPress;
        this.modifier = modifier;
    }

    /**
     * Kind 2 holds only flags and callbacks; the four extra h42 values fill subject, second, third
     * and modifier in that order.
     */
    public ParamsAction(boolean isFirefox, boolean isMobilePortrait, h42 onGoogleLogin, h42 onContinueAsGuest, h42 onSettings, h42 onSections, h42 onClickSearch, h42 onRefresh, h42 contentLeftFocus, int i) {
        this.kind = 2;
        this.flag1 = isFirefox;
        this.flag2 = isMobilePortrait;
        this.callbackA = onGoogleLogin;
        this.callbackB = onContinueAsGuest;
        this.callbackC = onSettings;
        this.subject = onSections;
        this.second = onClickSearch;
        this.third = onRefresh;
        this.modifier = contentLeftFocus;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        id7 unit = id7.a;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.subject;
        Object obj6 = this.modifier;
        // Each branch passes vq2.j0 of a fixed constant as its final argument; only Header and
        // PlayerControls use constants other than 1.
        switch (this.kind) {
            case 0:
                r52 composer = (r52) obj;
                int intValue = ((Integer) obj2).intValue();
                // Argument order differs per target: ChannelRow takes the three callbacks before
                // the strings, while MovieRow takes the strings first.
                ShellFlowCombiner.ChannelRow((ChannelEntity) obj5, this.flag1, this.callbackA, this.callbackB, this.callbackC, (String) obj4, this.flag2, (String) obj3, (gt3) obj6, composer, vq2.j0(1));
                return unit;
            case 1:
                r52 composer2 = (r52) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ScopeWriter.MovieRow((MovieEntity) obj5, (String) obj4, this.flag1, this.flag2, (String) obj3, this.callbackA, this.callbackB, this.callbackC, (gt3) obj6, composer2, vq2.j0(1));
                return unit;
            case 2:
                r52 composer3 = (r52) obj;
                int intValue3 = ((Integer) obj2).intValue();
                HeaderComposables.Header(this.flag1, this.flag2, this.callbackA, this.callbackB, this.callbackC, (h42) obj5, (h42) obj4, (h42) obj3, (h42) obj6, composer3, vq2.j0(100663297));
                return unit;
            case 3:
                r52 composer4 = (r52) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ShellFlowCombiner.PlayerControls((MediaPlayerControls) obj5, (ControlsState) obj4, this.flag1, this.flag2, this.callbackA, this.callbackB, this.callbackC, (cz1) obj3, (gt3) obj6, composer4, vq2.j0(12582913));
                return unit;
            default:
                r52 composer5 = (r52) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Engine.EpisodeRow((EpisodeEntity) obj5, (MetadataCacheEntity) obj4, this.flag1, this.flag2, (Float) obj3, this.callbackA, this.callbackB, this.callbackC, (gt3) obj6, composer5, vq2.j0(1));
                return unit;
        }
    }
}
