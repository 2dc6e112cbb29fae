package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater (the update block of a Layout node) under the name some screens call it by;
 * its members are mangled in the library, so this hands on to the tree's copies in
 * ComposeUtilsKt2: set writes a value when it changed, the others reconcile the node with a block
 * (every caller passes the block that follows the key hash, as Compose 1.8's Layout does).
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeUtilsKt2.updateIfChanged((Function2) setter, composer, value);
    }

    public static void updateIfChanged(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void recordNode(Composer composer, Object block) {
        ComposeUtilsKt2.recordNode(composer, (Function1) block);
    }

    public static void run(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void apply(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void init(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void update(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void applyAction(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void e(Composer composer, Object block) {
        recordNode(composer, block);
    }

    public static void applyBlock(Composer composer, Object block) {
        recordNode(composer, block);
    }
}
