package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextInputService;

/**
 * Hands hide and show on to the holder's text input service.
 */
public final class StopHolder implements SoftwareKeyboardController {
    public final TextInputService holder;

    public StopHolder(TextInputService atomicRefHolder) {
        this.holder = atomicRefHolder;
    }

    @Override
    public final void hide() {
        this.holder.hideSoftwareKeyboard();
    }

    /**
     * Shows the keyboard only while an input session is attached, and does nothing otherwise.
     */
    @Override
    public final void show() {
        TextInputService holder = this.holder;
        holder.showSoftwareKeyboard();
    }
}
