/*
 * An abstract base that keeps one final value, set once by the subclass constructor.
 */
package unnamed;

public abstract class ValueHolder6 {
   public final Object value;

   public ValueHolder6(Object value) {
      super();
      this.value = value;
   }
}
