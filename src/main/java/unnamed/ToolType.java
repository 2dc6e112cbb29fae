package unnamed;

/**
 * Names of Compose's pointer types (androidx.compose.ui.input.pointer.PointerType, a value class
 * over an int, so its toString cannot be called from Java by name).
 */
public final class ToolType {
    private ToolType() {
    }

    /** PointerType.toString: 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser, anything else Unknown. */
    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
