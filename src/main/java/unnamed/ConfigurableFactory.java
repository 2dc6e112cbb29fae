/*
 * Factory whose create overload forwards to createWithOptions with a null options function,
 * passing width, height, properties and callback through unchanged.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ConfigurableFactory extends WindowViewState {
   cm3 createWithOptions(int width, int height, Map properties, Function1 options, Function1 callback);

   default cm3 create(int width, int height, Map properties, Function1 callback) {
      return this.createWithOptions(width, height, properties, (Function1)null, callback);
   }
}
