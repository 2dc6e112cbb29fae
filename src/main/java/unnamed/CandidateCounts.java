/*
 * Immutable value pair of a movie count and a series count, exposed through Counts, with equality
 * and hashing over both fields.
 */
package unnamed;

public final class CandidateCounts implements Counts {
    public final int movies;
    public final int series;

    public CandidateCounts(int movies, int series) {
        this.movies = movies;
        this.series = series;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateCounts)) {
            return false;
        }
        CandidateCounts candidateCounts = (CandidateCounts) obj;
        return this.movies == candidateCounts.movies && this.series == candidateCounts.series;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so movies=2, series=3 gives 2*31+3 = 65.
        return (Integer.hashCode(this.movies) * 31) + Integer.hashCode(this.series);
    }

    @Override
    public final String toString() {
        int movies = this.movies;
        // The text labels the pair CandidatesReceived, not with the class name.
        return "CandidatesReceived(movies=" + movies + ", series=" + this.series + ")";
    }
}
