/*
 * One method returning a Spec; the interface declares nothing else.
 */
package unnamed;

public interface SpecProvider {
   Spec provideSpec();
}
