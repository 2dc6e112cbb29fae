/*
 * Mutable builder for CallContext. It starts either empty with ErrorHandlers.DEFAULT or from the
 * fields of an existing CallContext, and callers then override values. build resolves every unset
 * factory, scheduler, clock and logger against the defaults. The result also keeps the raw
 * overrides in a Factories object, together with the defaults themselves, so a new ConfigBuilder
 * made from it restores what was set rather than the resolved values.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigBuilder {
    public final Context context;
    public ErrorHandlers defaults;
    public Object data;
    public ResultCallback fetcher;
    public final Map extras;
    public CoroutineContext decoderFactory;
    public CoroutineContext encoderFactory;
    public CoroutineContext cacheFactory;
    public Scheduler scheduler;
    public Clock clock;
    public Logger logger;
    public Object dispatcherHint;

    public ConfigBuilder(Context context) {
        this.context = context;
        this.defaults = ErrorHandlers.DEFAULT;
        this.data = null;
        this.fetcher = null;
        this.extras = EmptyList2.EMPTY;
        this.decoderFactory = null;
        this.encoderFactory = null;
        this.cacheFactory = null;
        this.scheduler = null;
        this.clock = null;
        this.logger = null;
        this.dispatcherHint = Extras.EMPTY;
    }

    /**
     * The nullable overrides are read from the context's Factories rather than its resolved
     * values, so fields that were never set stay unset.
     */
    public ConfigBuilder(CallContext config, Context context) {
        this.context = context;
        this.defaults = config.errorHandlers;
        this.data = config.data;
        this.fetcher = config.fetcher;
        this.extras = config.extras;
        Factories callSettings = config.factories;
        this.decoderFactory = callSettings.decoderFactory;
        this.encoderFactory = callSettings.encoderFactory;
        this.cacheFactory = callSettings.cacheFactory;
        this.scheduler = callSettings.scheduler;
        this.clock = callSettings.clock;
        this.logger = callSettings.logger;
        this.dispatcherHint = config.dispatcherHint;
    }

    public final CallContext build() {
        Object data = this.data;
        // Missing data becomes Defaults.NONE, so the built context never holds null data.
        if (data == null) {
            data = Defaults.NONE;
        }
        ResultCallback fetcher = this.fetcher;
        Map extras = this.extras;
        // When Objects2.equalsValue matches the extras against Boolean.FALSE, the map is copied
        // and wrapped by SettingsFilters.immutable before use; otherwise a null map fails with
        // AssertionError.
        if (Objects2.equalsValue(extras, Boolean.FALSE)) {
            extras.getClass();
            extras = SettingsFilters.immutable(ResultKt.copy(extras));

        } else if (extras == null) {
            throw new AssertionError();
        }
        extras.getClass();
        ErrorHandlers defaults = this.defaults;
        // The handler and the three providers always come from the defaults, because the builder
        // has no fields to override them.
        Handler handler = defaults.handler;
        Provider primaryProvider = defaults.primaryProvider;
        Provider secondaryProvider = defaults.secondaryProvider;
        Provider tertiaryProvider = defaults.tertiaryProvider;
        CoroutineContext decoderFactory = this.decoderFactory;
        if (decoderFactory == null) {
            decoderFactory = defaults.decoderFactory;
        }
        CoroutineContext encoderFactory = this.encoderFactory;
        if (encoderFactory == null) {
            encoderFactory = defaults.encoderFactory;
        }
        CoroutineContext cacheFactory = this.cacheFactory;
        if (cacheFactory == null) {
            cacheFactory = defaults.cacheFactory;
        }
        // The same Noop instance fills three slots of the CallContext.
        Noop noop = Noop.INSTANCE;
        Scheduler scheduler = this.scheduler;
        if (scheduler == null) {
            scheduler = defaults.scheduler;
        }
        Clock clock = this.clock;
        if (clock == null) {
            clock = defaults.clock;
        }
        Logger logger = this.logger;
        if (logger == null) {
            logger = defaults.logger;
        }
        Object dispatcherHint = this.dispatcherHint;
        Extras extras1;
        // dispatcherHint must be an OrderedParams, whose entries become a new Extras, or already
        // an Extras. Any other type fails with AssertionError.
        if (dispatcherHint instanceof OrderedParams) {
            extras1 = new Extras(SettingsFilters.immutable(((OrderedParams) dispatcherHint).entries));

        } else {
            if (!(dispatcherHint instanceof Extras)) {
                throw new AssertionError();
            }
            extras1 = (Extras) dispatcherHint;
        }
        // The factories keep only what was set on this builder, without defaults.
        Factories factories = new Factories(this.decoderFactory, this.encoderFactory, this.cacheFactory, this.scheduler, this.clock, this.logger);
        ErrorHandlers currentDefaults = this.defaults;
        CallContext result = new CallContext(this.context, data, fetcher, extras, handler, decoderFactory, encoderFactory, cacheFactory, primaryProvider, secondaryProvider, tertiaryProvider, noop, noop, noop, scheduler, clock, logger, extras1, factories, currentDefaults);
        return result;
    }
}
