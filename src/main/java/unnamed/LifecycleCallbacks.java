/*
 * Optional pause and resume hooks; both defaults do nothing, so implementers override only what
 * they need.
 */
package unnamed;

public interface LifecycleCallbacks {
   public default void onPause() {
   }

   public default void onResume() {
   }
}
