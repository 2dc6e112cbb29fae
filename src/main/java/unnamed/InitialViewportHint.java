/*
 * Builds the initial viewport hint from the four counts, which the vl7 constructor stores.
 * toString prints them as a multi-line, labelled description.
 */
package unnamed;

public final class InitialViewportHint extends vl7 {
    @Override
    public final String toString() {
        // trimMargin with "|" removes each line's leading whitespace up to and including the bar,
        // so the field lines start with four spaces and then the label.
        return kotlin.text.StringsKt.trimMargin(new StringBuilder("ViewportHint.Initial(\n            |    presentedItemsBefore=").append(this.a).append(",\n            |    presentedItemsAfter=").append(this.b).append(",\n            |    originalPageOffsetFirst=").append(this.c).append(",\n            |    originalPageOffsetLast=").append(this.d).append(",\n            |)").toString(), "|");
    }

    public InitialViewportHint(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        super(presentedItemsBefore, presentedItemsAfter, originalPageOffsetFirst, originalPageOffsetLast);
    }
}
