package unnamed;

public interface ThrowingHandler extends fo0 {
  /**
   * Implementations may throw any Throwable from handle, including checked exceptions.
   */
  void handle(ho0 context, Throwable exception) throws Throwable;
}
