package unnamed;

/**
 * Adds layout direction and visibility to the Density contract.
 */
public interface WindowViewState extends Density {

    LayoutDirection getLayoutDirection();

    boolean isVisible();
}
