/*
 * Applies one captured boolean to a target picked by tag. Tag 0 or 1 sets keep-screen-on on a
 * SurfaceView or TextureView, tag 2 sets mpv's "mute" property, and any other tag sets whether
 * focus is allowed. The result is Unit.INSTANCE in every case.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.TextureView;

import dev.jdtech.mpv.MPVLib;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenFlagFunction implements Function1 {
    public final byte $tag;
    public final boolean enabled;

    public ScreenFlagFunction(byte tag, boolean enabled) {
        $tag = tag;
        this.enabled = enabled;
    }

    @Override // unnamed.Action
    public final Object invoke(Object obj) {
        switch ($tag) {
            case 0:
                SurfaceView sv = (SurfaceView) obj;
                // getClass makes a null view throw before the setter runs.
                sv.getClass();
                sv.setKeepScreenOn(enabled);
                break;
            case 1:
                ((TextureView) obj).setKeepScreenOn(enabled);
                break;
            case 2:
                MPVLib mpv = (MPVLib) obj;
                mpv.getClass();
                // With tag 2, a true flag mutes mpv playback and a false one unmutes it.
                mpv.setPropertyBoolean("mute", enabled);
                break;
            // Every tag above 2 lands here, so an object that is not a FocusProperties fails with
            // ClassCastException.
            default:
                androidx.compose.ui.focus.FocusProperties focusable = (androidx.compose.ui.focus.FocusProperties) obj;
                focusable.getClass();
                focusable.setCanFocus(enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
