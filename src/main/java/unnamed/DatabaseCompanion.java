package unnamed;

/**
 * The companion of {@link tv.own.owntv.core.database.OwnTVDatabase}: its schema constants live as
 * static fields of the database class, so this holder carries no state of its own. Reading
 * {@code OwnTVDatabase.Companion} is what makes the database class (and its constants) load.
 */
public final class DatabaseCompanion {
    public DatabaseCompanion() {
    }
}
