package tv.own.owntv.features.shell;

import androidx.compose.runtime.MutableState;

/**
 * Helpers of the main shell layout. The setters write one of the shell's boolean states (sidebar
 * pending focus, search active); the shell's handlers call them after changing the player mode or
 * the section.
 */
public final class ShellLayoutHelper {
    private ShellLayoutHelper() {
    }

    /** Marks that focus should move (true) or no longer move (false) once the layout settles. */
    public static final void setPending(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Opens or closes the search overlay. */
    public static final void setSearchActive(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Opens (true) or closes (false) the panel the state controls. */
    public static final void setOpen(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Shows (true) or hides (false) the overlay the state controls. */
    public static final void setVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
