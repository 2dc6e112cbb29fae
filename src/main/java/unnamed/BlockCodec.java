/*
 * A layout strategy over Compose Placeables: it reads main- and cross-axis sizes, builds
 * constraints packed into a long, assigns positions from sizes and measures a range of placeables
 * into a cm3.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface BlockCodec {
    void arrange(int totalSize, int[] sizes, int[] positions, ConfigurableFactory factory);

    long constraintsFor(int mainMin, int crossMin, int mainMax, boolean fill);

    int crossAxisSize(Placeable placeable);

    int mainAxisSize(Placeable placeable);

    cm3 measure(Placeable[] placeables, ConfigurableFactory factory, int[] sizes, int mainSize, int crossSize, int[] crossOffsets, int lineIndex, int startIndex, int endIndex);
}
