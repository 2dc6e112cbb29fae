/*
 * Base for text span lookups: subclasses find span starts and ends, and selectionOf packs a pair
 * of bounds into one array. text must be set before getText is called.
 */
package unnamed;

public abstract class TextSelection3 {
    public final int[] pair = new int[2];
    public String text;

    public final int[] selectionOf(int i, int i2) {
        // Negative bounds or equal bounds, for example (3, 3), give null.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        // The same array is returned on every call, so a caller must copy it before calling again.
        int[] iArr = this.pair;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public void setText(String str) {
        this.text = str;
    }

    public abstract int[] spanEnd(int i);

    public abstract int[] spanStart(int i);
}
