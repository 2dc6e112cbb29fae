/*
 * Wraps an int style code as a value: equality and hash depend only on that code, and toString
 * names 0 as Normal, 1 as Italic and anything else as Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
