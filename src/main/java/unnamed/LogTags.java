/*
 * Keeps a set of module names plus a comma-separated string of them that starts with
 * media3.common. Registering a name already in the set leaves the string unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class LogTags {
   public static final HashSet registeredModules = new HashSet<>();
   public static String registeredModulesString = "media3.common";

   public static synchronized void registerModule(String name) {
      if (registeredModules.add(name)) {
         registeredModulesString = registeredModulesString + ", " + name;
      }
   }
}
