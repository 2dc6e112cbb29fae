package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind selects the composable. The shared fields change meaning per constructor, and l() casts
 * them accordingly.
 */
public final class ParamsAction implements Function2 {

    public final byte kind;
    public final Object subject;
    public final Object second;
    public final boolean flag1;
    public final boolean flag2;
    public final Object third;
    public final Function0 callbackA;
    public final Function0 callbackB;
    public final Function0 callbackC;
    public final Object modifier;

    public ParamsAction(ChannelEntity channelEntity, boolean z, Function0 valueSupplier2, Function0 valueSupplier22, Function0 valueSupplier23, String str, boolean z2, String str2, Modifier modifier, int i) {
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

    public ParamsAction(MediaPlayerControls mediaPlayerControls, ControlsState controlsState, boolean z, boolean z2, Function0 valueSupplier2, Function0 valueSupplier22, Function0 valueSupplier23, androidx.compose.ui.focus.FocusRequester focusRequester, Modifier modifier, int i) {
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
     * Use this only for kind 1 (MovieRow: subject is a MovieEntity, second and third are Strings)
     * or kinds above 3 (EpisodeRow: subject is an EpisodeEntity, second a MetadataCacheEntity,
     * third a Float). Kinds 0, 2 or 3 here would cast the fields to the wrong types.
     */
    public ParamsAction(Object picture, Object textContent, boolean smartClickResult, boolean z, Object date, Function0 playEpisode, Function0 focusRequester, Function0 backPress, Modifier modifier, int i, byte b) {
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
     * For kind 2 the subject, second, third and modifier slots all hold Function0 callbacks, not data.
     */
    public ParamsAction(boolean isFirefox, boolean isMobilePortrait, Function0 onGoogleLogin, Function0 onContinueAsGuest, Function0 onSettings, Function0 onSections, Function0 onClickSearch, Function0 onRefresh, Function0 contentLeftFocus, int i) {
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

    /**
     * The second argument must be an Integer, or a ClassCastException is thrown.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.subject;
        Object obj6 = this.modifier;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ShellFlowCombiner.ChannelRow((ChannelEntity) obj5, this.flag1, this.callbackA, this.callbackB, this.callbackC, (String) obj4, this.flag2, (String) obj3, (Modifier) obj6, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ScopeWriter.MovieRow((MovieEntity) obj5, (String) obj4, this.flag1, this.flag2, (String) obj3, this.callbackA, this.callbackB, this.callbackC, (Modifier) obj6, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                HeaderComposables.Header(this.flag1, this.flag2, this.callbackA, this.callbackB, this.callbackC, (Function0) obj5, (Function0) obj4, (Function0) obj3, (Function0) obj6, composer3, RecomposeScopeImplKt.updateChangedFlags(100663297));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ShellFlowCombiner.PlayerControls((MediaPlayerControls) obj5, (ControlsState) obj4, this.flag1, this.flag2, this.callbackA, this.callbackB, this.callbackC, (androidx.compose.ui.focus.FocusRequester) obj3, (Modifier) obj6, composer4, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Engine.EpisodeRow((EpisodeEntity) obj5, (MetadataCacheEntity) obj4, this.flag1, this.flag2, (Float) obj3, this.callbackA, this.callbackB, this.callbackC, (Modifier) obj6, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
