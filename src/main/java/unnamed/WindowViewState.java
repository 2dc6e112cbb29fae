/*
 * Density scope that also reports layout direction and visibility.
 */
package unnamed;

public interface WindowViewState extends DensityScope {

    LayoutDirection getLayoutDirection();

    boolean isVisible();
}
