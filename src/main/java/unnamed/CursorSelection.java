/*
 * Three constants naming the cursor and either end of a selection.
 */
package unnamed;

public enum CursorSelection {
    Cursor,
    SelectionStart,
    SelectionEnd;
}
