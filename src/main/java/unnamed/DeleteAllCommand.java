/*
 * Editing command that replaces the whole buffer, from offset 0 to its current length, with an
 * empty string. All instances are equal, and they share the hash of the class's Kotlin class
 * object.
 */
package unnamed;

public final class DeleteAllCommand implements ResultCallback2 {
    @Override
    public final void onResult(androidx.compose.ui.text.input.EditingBuffer buffer) {
        buffer.replace$ui_text_release(0, buffer.getLength$ui_text_release(), "");
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
