package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Listener2 {
   void onEvent(Event event);
}
