/*
 * An IOException subtype with no fields, so catch clauses can single out this failure.
 */
package unnamed;

import java.io.IOException;

public final class ReadFailedException extends IOException {}
