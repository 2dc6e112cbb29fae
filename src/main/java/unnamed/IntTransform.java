/*
 * Contract of four separate int-to-int mappings supplied by implementers.
 */
package unnamed;

public interface IntTransform {

    public int applyPrimary(int value);

    public int applySecondary(int value);

    public int applyOffset(int value);

    public int applyScale(int value);
}
