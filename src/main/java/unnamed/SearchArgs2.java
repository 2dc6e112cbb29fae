/*
 * Value object holding a ContentFilter, a SeriesKey, a query string and a sort mode, with equals,
 * hashCode and toString based on all four.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository;

public final class   SearchArgs2   {

    public final   ContentFilter key;
    public final   SeriesKey context;
    public final   String query;
    public final   SettingsRepository.SortMode sort;

    public   SearchArgs2(ContentFilter   key,   SeriesKey   context,   String   query,   SettingsRepository.SortMode   sort)   {
        // Each getClass call throws NullPointerException for a null argument, so all four fields
        // are non-null, and equals, hashCode and toString use them without checks.
        key.getClass();
        context.getClass();
        query.getClass();
        sort.getClass();
        this.key   =   key;
        this.context   =   context;
        this.query   =   query;
        this.sort   =   sort;
    }

    @Override
    public   final   boolean   equals(Object   o)   {
        if   (this   ==   o)   {
            return   true;
        }
        if   (!(o   instanceof   SearchArgs2))   {
            return   false;
        }
        SearchArgs2   args   =   (SearchArgs2)   o;
        // The sort enum is compared by identity, and the other three fields through
        // Intrinsics.areEqual.
        if   (!kotlin.jvm.internal.Intrinsics.areEqual(this.key,   args.key)   ||   !kotlin.jvm.internal.Intrinsics.areEqual(this.context,   args.context)   ||   !kotlin.jvm.internal.Intrinsics.areEqual(this.query,   args.query)   ||   this.sort   !=   args.sort)   {
            return   false;
        }
        return   true;
    }

    @Override
    public   final   int   hashCode()   {
        // Folds key, context and query into a 31-based chain through MiscUtils.hashString, then
        // adds the sort mode's hash.
        return   this.sort.hashCode()   +   MiscUtils.hashString(this.query,   (this.context.hashCode()   +   (this.key.hashCode()   *   31))   *   31,   31);
    }

    @Override
    public   final   String   toString()   {
        return   "Args(key="   +   this.key   +   ", ctx="   +   this.context   +   ", query="   +   this.query   +   ", sort="   +   this.sort   +   ")";
    }
}
