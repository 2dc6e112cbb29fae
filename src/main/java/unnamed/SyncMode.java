/*
 * Three constants with an empty constructor and no fields or methods of their own.
 */
package unnamed;

public enum SyncMode {
    SYNCHRONIZED,

    PUBLICATION,

    NONE;

    SyncMode() { }
}
