/*
 * Immutable result holder that carries two raw lists named applied and review, a flag saying
 * whether candidates existed, and a count named withheldForNoProgrammes. Equality, hashing and the
 * text form each cover all four fields.
 */
package unnamed;

import java.util.List;

public final class AutoMatchOutcome {
    /**
     * The list is raw, so the type system fixes no element type, and equality defers to
     * List.equals, where element order counts.
     */
    public final List applied;
    public final List review;
    public final boolean hadCandidates;
    public final int withheldForNoProgrammes;

    public AutoMatchOutcome(List applied, List review, boolean hadCandidates, int withheldForNoProgrammes) {
        this.applied = applied;
        this.review = review;
        this.hadCandidates = hadCandidates;
        this.withheldForNoProgrammes = withheldForNoProgrammes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Both lists must hold equal elements in the same order, and the flag and count must match
        // exactly.
        return (other instanceof AutoMatchOutcome) && this.applied.equals(((AutoMatchOutcome) other).applied) && this.review.equals(((AutoMatchOutcome) other).review) && this.hadCandidates == ((AutoMatchOutcome) other).hadCandidates && this.withheldForNoProgrammes == ((AutoMatchOutcome) other).withheldForNoProgrammes;
    }

    public final int hashCode() {
        // With list hashes a and r, hadCandidates true (which hashes to 1231) and a count of 2,
        // the result is ((a*31 + r)*31 + 1231)*31 + 2.
        return Integer.hashCode(this.withheldForNoProgrammes) + (Boolean.hashCode(this.hadCandidates) + (this.review.hashCode() + this.applied.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AutoMatchOutcome(applied=");
        sb.append(this.applied);
        sb.append(", review=");
        sb.append(this.review);
        sb.append(", hadCandidates=");
        sb.append(this.hadCandidates);
        sb.append(", withheldForNoProgrammes=");
        sb.append(this.withheldForNoProgrammes);
        sb.append(")");
        return sb.toString();
    }
}
