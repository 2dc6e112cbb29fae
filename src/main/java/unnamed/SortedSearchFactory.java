/*
 * Builds a search argument object from a content filter, a second argument, a query string and a
 * sort mode, acting as a six-argument suspending function. apply makes a fresh instance with the
 * same kind, copies the arguments into its fields and calls invokeSuspend at once with a unit
 * value, so nothing suspends in between. Kind 0 reads the second argument as a PagingConfig and
 * returns a ContentQuery. Any other kind reads it as a SeriesKey and returns SearchArgs2.
 */
package unnamed;

import tv.own.owntv.core.settings.SettingsRepository$SortMode;

public final class SortedSearchFactory extends ArityContinuation implements
        CombiningFunction {

    public ContentFilter filter;
    public String query;
    public SettingsRepository$SortMode sortMode;
    public Object config;
    public final byte kind;

    public SortedSearchFactory(Continuation continuation, byte kind) {
        // The arity of 6 matches apply's six parameters, the last of which is the continuation.
        super(6, continuation);
        this.kind = kind;
    }

    @Override
    public final Object apply(Object filterArg, Object configArg, Object queryArg, Object sortModeArg,
                              Object pageArg, Object continuationArg) {
        UnitValue unit = UnitValue.INSTANCE;
        ContentFilter contentFilter = (ContentFilter) filterArg;
        switch (this.kind) {
            case 0: {
                PagingConfig pagingConfig = (PagingConfig) configArg;
                String str = (String) queryArg;
                SettingsRepository$SortMode mode = (SettingsRepository$SortMode) sortModeArg;
                Continuation continuation = (Continuation) continuationArg;
                // The caller's continuation goes to the new instance, so the fields of this
                // instance stay untouched.
                SortedSearchFactory sortedSearchFactory = new SortedSearchFactory(continuation, (byte) 0);
                sortedSearchFactory.filter = contentFilter;
                sortedSearchFactory.config = pagingConfig;
                sortedSearchFactory.query = str;
                sortedSearchFactory.sortMode = mode;
                return sortedSearchFactory.invokeSuspend(unit);
            }
            default: {
                // A second argument of the wrong type throws ClassCastException before any
                // instance is built.
                SeriesKey seriesKey = (SeriesKey) configArg;
                String str = (String) queryArg;
                SettingsRepository$SortMode mode = (SettingsRepository$SortMode) sortModeArg;
                Continuation continuation = (Continuation) continuationArg;
                SortedSearchFactory sortedSearchFactory = new SortedSearchFactory(continuation, (byte) 1);
                sortedSearchFactory.filter = contentFilter;
                sortedSearchFactory.config = seriesKey;
                sortedSearchFactory.query = str;
                sortedSearchFactory.sortMode = mode;
                return sortedSearchFactory.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.kind;
        ContentFilter contentFilter = this.filter;
        Object config = this.config;
        String str = this.query;
        SettingsRepository$SortMode mode = this.sortMode;
        switch (b) {
            case 0:
                // throwOnFailure throws when the given result is a failure; apply passes a unit
                // value, so those calls go straight on.
                ResultKt.throwOnFailure(result);
                return new ContentQuery(contentFilter, (PagingConfig) config, str,
                        mode);
            default:
                ResultKt.throwOnFailure(result);
                return new SearchArgs2(contentFilter, (SeriesKey) config,
                        str, mode);
        }
    }
}
