/*
 * Converts positions in both directions between a visible index space and a source index space.
 */
package unnamed;

public interface IndexMapper {

    public int toSource(int visibleIndex);

    public int toTarget(int sourceIndex);

}
