/*
 * Immutable language-list state for the empty case, recording only whether all languages were
 * being shown; equality, hashing and the text form all depend on that single flag.
 */
package unnamed;

public final class EmptyState implements LanguageListState {
    public final boolean showingAllLanguages;

    public EmptyState(boolean showingAllLanguages) {
        this.showingAllLanguages = showingAllLanguages;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyState)) return false;
        EmptyState o = (EmptyState)other;
        return this.showingAllLanguages == o.showingAllLanguages;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showingAllLanguages);
    }

    @Override
    public final String toString() {
        return "Empty(showingAllLanguages=" + this.showingAllLanguages + ")";
    }
}
