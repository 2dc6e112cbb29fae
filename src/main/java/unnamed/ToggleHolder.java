package unnamed;

/**
 * Pairs an enabled flag with a file output, stored through its FileHandle type.
 */
public final class ToggleHolder {
    public final boolean enabled;
    public final FileHandle holder;

    public ToggleHolder(boolean enabled, FileOutput fileOutput) {
        this.enabled = enabled;
        this.holder = fileOutput;
    }
}
