package unnamed;

public final class DeleteAllCommand implements ResultCallback2 {
    @Override
    public final void onResult(EditBuffer buffer) {
        // Replaces the whole range, from 0 to the current length, with an empty string.
        buffer.replace("", 0, ((TextCursor) buffer.text).length());
    }

    @Override
    public final boolean equals(Object o) {
        // Stateless, so every instance is equal, and the class-based hash matches that.
        return o instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.of(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
