/*
 * Immutable bundle of the inputs to one search: a filter, a context, the query text, a sort mode
 * and a content source. Equality and hashing both run field by field over all five values, so two
 * SearchArgs built from equal inputs compare equal and hash alike.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;

public final class SearchArgs {
    public final ContentFilter key;
    public final SearchContext context;
    public final String query;
    public final SettingsRepository.SortMode sort;
    public final ContentSource contentSource;

    /**
     * No argument is checked, so nulls are stored exactly as given.
     */
    public SearchArgs(ContentFilter contentFilter, SearchContext searchContext, String query, SettingsRepository.SortMode sortMode, ContentSource contentSource) {
        this.key = contentFilter;
        this.context = searchContext;
        this.query = query;
        this.sort = sortMode;
        this.contentSource = contentSource;
    }

    public final ContentSource getContentSource() {
        return this.contentSource;
    }

    public final SearchContext getContext() {
        return this.context;
    }

    public final ContentFilter getKey() {
        return this.key;
    }

    public final String getQuery() {
        return this.query;
    }

    public final SettingsRepository.SortMode getSort() {
        return this.sort;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over key, context, query, sort and contentSource in
        // that order, with DataClassFormat.hash folding in the query. Because hashCode is called
        // directly on key, context, sort and contentSource, those four must be non-null here.
        return this.contentSource.hashCode() + ((this.sort.hashCode() + DataClassFormat.hash(this.query, (this.context.hashCode() + (this.key.hashCode() * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        // The class prints as Args, with the labels shortened to ctx and cs.
        return "Args(key=" + this.key + ", ctx=" + this.context + ", query=" + this.query + ", sort=" + this.sort + ", cs=" + this.contentSource + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchArgs)) {
            return false;
        }
        SearchArgs searchArgs = (SearchArgs) obj;
        // sort is compared with ==, while the other four fields use Intrinsics.areEqual, which
        // tolerates nulls.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, searchArgs.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.context, searchArgs.context) && kotlin.jvm.internal.Intrinsics.areEqual(this.query, searchArgs.query) && this.sort == searchArgs.sort && kotlin.jvm.internal.Intrinsics.areEqual(this.contentSource, searchArgs.contentSource);
    }
}
