/*
 * An IOException with a fixed message about the guide window holding no programmes.
 */
package unnamed;

import java.io.IOException;

public final class NoProgrammesException extends IOException {
   public NoProgrammesException() {
      super("Guide has no programmes in the guide window");
   }
}
