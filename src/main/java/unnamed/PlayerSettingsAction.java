/*
 * A no-argument action whose behaviour depends on kind, which is fixed by the constructor used.
 * Kind 0 reads two states and returns how much remains until 8000 before the end. Kind 1 calls a
 * save function with an external player section and the negation of reversed.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PlayerSettingsAction implements Function0 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean reversed;

    public PlayerSettingsAction(boolean reversed, MutableState first, MutableState second) {
        this.kind = 0;
        this.reversed = reversed;
        this.first = first;
        this.second = second;
    }

    public PlayerSettingsAction(Function2 first, SettingsRepository.ExternalPlayerSection second, boolean reversed) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                State contentPosition = (State) first;
                State durationMs = (State) second;
                // When reversed is set, or the duration is zero or less, the result is
                // Long.MAX_VALUE.
                if (reversed || ((Number) durationMs.getValue()).longValue() <= 0)
                    return (long) Long.MAX_VALUE;
                // For example, duration 60000 and position 50000 give 60000 - 8000 - 50000 = 2000.
                // Once the position passes duration minus 8000, the result goes negative.
                return Long.valueOf(((Number) durationMs.getValue()).longValue() - 8000L - ((Number) contentPosition.getValue()).longValue());
            }

            default: {
                Function2 save = (Function2) first;
                SettingsRepository.ExternalPlayerSection playerSettings = (SettingsRepository.ExternalPlayerSection) second;
                // The stored flag is passed inverted, so a true reversed saves false.
                save.invoke(playerSettings, !reversed);
                return Unit.INSTANCE;

            }
        }
    }
}
