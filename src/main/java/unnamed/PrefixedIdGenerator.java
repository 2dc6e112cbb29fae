/*
 * Builds string ids of the form prefix plus counter: a() advances the counter and refreshes
 * currentId, and b() throws until a() has run once. Integer.MIN_VALUE marks both "no prefix" and
 * "no id yet".
 */
package unnamed;

public final class PrefixedIdGenerator {

    public final int startValue;
    public final short step;

    public final String prefix;

    public String currentId;
    public int counter;

    public PrefixedIdGenerator(int i, int i2) {
        this(Integer.MIN_VALUE, i, i2);
    }

    public PrefixedIdGenerator(int i, int i2, int i3) {
        // For example, i = 5 gives the prefix "5/", so ids read like "5/100".
        this.prefix = i != Integer.MIN_VALUE ? i + "/" : "";
        this.startValue = i2;
        this.step = (short) i3;
        this.counter = Integer.MIN_VALUE;
        this.currentId = "";
    }

    public final void a() {
        int i = this.counter;
        if (i == Integer.MIN_VALUE) {
            this.counter = this.startValue;
        } else {
            // With startValue 10 and step 2, successive calls give 10, 12, 14; step is narrowed to
            // a short.
            this.counter = i + this.step;
        }
        this.currentId = this.prefix + this.counter;
    }

    public final void b() {
        if (this.counter == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
