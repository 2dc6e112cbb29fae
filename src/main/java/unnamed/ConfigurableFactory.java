package unnamed;

import java.util.Map;

public interface ConfigurableFactory extends WindowViewState {
   Result createWithOptions(int width, int height, Map properties, Action options, Action callback);

   /**
    * Delegates to createWithOptions with options set to null.
    */
   default Result create(int width, int height, Map properties, Action callback) {
      return this.createWithOptions(width, height, properties, (Action)null, callback);
   }
}
