/*
 * Lays out children by writing each position into outPositions; spacing defaults to 0.
 */
package unnamed;

public interface ArrangementStrategy {
    default float getSpacing() {
        return 0.0f;
    }

    void placeChildren(DensityScope densityScope, int totalSize, int[] sizes, int[] outPositions);
}
