package unnamed;

import androidx.media3.container.Mp4Box;

/**
 * Base of the MP4 box copies TreeNode2 (container box) and ConfiguredScope (leaf box): media3's
 * Mp4Box, whose constructor is private there. Holds the box type; describe() names a type as
 * media3 does.
 */
public abstract class AnimationBase {
    public final int id;

    public AnimationBase(int id) {
        this.id = id;
    }

    public static String describe(int id) {
        return Mp4Box.getBoxTypeString(id);
    }

    @Override
    public String toString() {
        return describe(this.id);
    }
}
