/*
 * Value pair of a JSON array of unresolved entries and a count of refused ones, with componentN
 * accessors for destructuring.
 */
package unnamed;

import org.json.JSONArray;

public final class ResolveResult2 {
    public final int refused;
    public final JSONArray unresolved;

    public ResolveResult2(JSONArray jSONArray, int i) {
        // The array must not be null; the count is not range-checked.
        jSONArray.getClass();
        this.unresolved = jSONArray;
        this.refused = i;
    }

    public final JSONArray component1() {
        return this.unresolved;
    }

    public final int component2() {
        return this.refused;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResolveResult2) {
                ResolveResult2 resolveResult2 = (ResolveResult2) obj;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.unresolved, resolveResult2.unresolved)) {
                    return this.refused == resolveResult2.refused;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals unresolved's hash × 31 + refused: an array hash of 2 and a refused count of 5
        // give 67.
        return Integer.hashCode(this.refused) + (this.unresolved.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the name ResolveResult, without the trailing 2.
        return "ResolveResult(unresolved=" + this.unresolved + ", refused=" + this.refused + ")";
    }
}
