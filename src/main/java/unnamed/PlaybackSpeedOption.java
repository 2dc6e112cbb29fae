/*
 * Composable body for one row of a lazy list of playback speeds. It reads the speed at the item
 * index and shows it as a selectable row, marking the row whose speed matches the stored current
 * speed. Focus is attached only to the row at normalSpeedIndex. Choosing a row passes that row's
 * speed to onSelect through a remembered action.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Composer;

import com.guidetv.app.direct.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

public final class PlaybackSpeedOption implements Function4 {
    public final double speed;
    public final FocusRequester focusRequester;
    public final int normalSpeedIndex;
    public final Function1 onSelect;

    public PlaybackSpeedOption(double d, int i, FocusRequester focusRequester, Function1 action) {
        this.speed = d;
        this.normalSpeedIndex = i;
        this.focusRequester = focusRequester;
        this.onSelect = action;
    }

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        scope.getClass();
        // If the caller left the index bits unset, the index is compared with its last value: 32
        // means changed, 16 means unchanged.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        boolean speedChanged = true;
        boolean selected = false;
        // The row is skipped only when the flags report no change and the composer is currently
        // skipping.
        if ((intValue2 & 145) != 144 || !composer.getSkipping()) {
            double doubleValue = ((Number) PlayerSettingsKt.getPlaybackSpeeds().get(intValue)).doubleValue();
            String m;
            // Exactly 1.0 gets the normal-speed label. Any other value is formatted into the speed
            // string, and each case is wrapped in its own replace group.
            if (doubleValue == 1.0d) {
                m = ComposeText.groupStringResource(composer, -930763175, R.string.player_speed_normal, composer, false);
            } else {
                composer.startReplaceGroup(-930761557);
                m = StringResources_androidKt.stringResource(R.string.player_speed, new Object[]{ObjectUtils.formatSpeed(doubleValue, composer)}, composer, 0);
                composer.endReplaceGroup();
            }
            // The 0.01 tolerance absorbs rounding: a current speed of 1.249 still selects the 1.25
            // row, but 1.5 does not.
            if (Math.abs(doubleValue - this.speed) < 0.01d) {
                selected = true;
            }
            Modifier e = Modifier.Companion;
            if (intValue == this.normalSpeedIndex) {
                e = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(e, this.focusRequester);
            }
            Function1 action = this.onSelect;
            boolean f = composer.changed(action);
            Object slot = composer.rememberedValue();
            // One remembered slot holds the last row speed, so a changed speed rebuilds the action
            // even when onSelect is unchanged. The next slot holds the action itself.
            if (slot instanceof Double && doubleValue == ((Number) slot).doubleValue()) {
                speedChanged = false;
            } else {
                composer.updateRememberedValue(doubleValue);
            }
            boolean invalid = f | speedChanged;
            Object v = composer.rememberedValue();
            if (invalid || v == Composer.Companion.getEmpty()) {
                v = new SpeedSelectAction(action, doubleValue);
                composer.updateRememberedValue(v);
            }
            PlayerSettingsKt.SwitchRow(m, selected, e, (Function0) v, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
