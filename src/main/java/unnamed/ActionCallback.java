/*
 * Callback interface with a single no-argument execute method that returns nothing.
 */
package unnamed;

public interface ActionCallback {
   void execute();
}
