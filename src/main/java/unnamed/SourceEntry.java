package unnamed;

/**
 * A source as the settings' edit action (SourceEditAction) loads it into the edit states: its
 * name and its number. The number is a long; the edit state holds it as an int.
 */
public final class SourceEntry {
    public final String name;
    public final long number;

    public SourceEntry(String name, long number) {
        this.name = name;
        this.number = number;
    }
}
