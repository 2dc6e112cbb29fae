/*
 * StateBase subclass that adds nothing beyond passing a Listener4 and an int seed to its parent.
 */
package unnamed;

public final class SeededState extends StateBase {
  public SeededState(Listener4 interceptor, int seed) {
    super(interceptor, seed);
  }
}
