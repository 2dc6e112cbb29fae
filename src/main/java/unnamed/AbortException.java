/*
 * Declares a checked IOException subtype that carries no message or state of its own.
 */
package unnamed;

import java.io.IOException;

public final class AbortException extends IOException {}
