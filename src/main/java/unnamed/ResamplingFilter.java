/*
 * Two filter choices, Lsq2 and Impulse, whose ordinals follow declaration order.
 */
package unnamed;

public enum ResamplingFilter {
    Lsq2,
    Impulse;

    ResamplingFilter() {
    }
}
