/*
 * Checked exception that declares no fields, message or constructors of its own.
 */
package unnamed;

public final class FetchException extends Exception {
}
