package unnamed;

public interface BlockCodec {
    void arrange(int totalSize, int[] sizes, int[] positions, ConfigurableFactory factory);

    long constraintsFor(int mainMin, int crossMin, int mainMax, boolean fill);

    int crossAxisSize(bo4 placeable);

    int mainAxisSize(bo4 placeable);

    /**
     * All size arrays are filled by the caller and read here in index order.
     */
    cm3 measure(bo4[] placeables, ConfigurableFactory factory, int[] sizes, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex);
}
