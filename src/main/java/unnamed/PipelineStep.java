/*
 * Composable two-argument callback that receives a composer and a changed bitmask. When the
 * composer agrees to compose, it wraps every captured value except dispatcher into a
 * PipelineContent lambda and hands that lambda to dispatcher together with the composer. Otherwise
 * it tells the composer to skip the rest of the group. In both branches it returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class PipelineStep implements Callback2
{
    public final Callback3 dispatcher;
    public final StyleSpec graph;
    public final LayoutStateHolder scope;
    public final boolean flagged;
    public final int count;
    public final boolean enabled;
    public final FieldSpec settings;
    public final Message2 stateStore;
    public final ValueResolver resolver;
    public final Modifier3 firstGate;
    public final Modifier3 secondGate;
    public final Modifier3 thirdGate;
    public final Modifier3 fourthGate;
    public final StepRunner tracker;
    public final LayoutScope window;
    public final boolean lazy;
    public final StateSource policy;
    public final ScopeHandle factory;
    public final Action action;
    public final IndexMapper timer;
    public final DensityScope listener;

    public PipelineStep( Callback3 dispatcher, StyleSpec graph, LayoutStateHolder scope, int flagged, int count, boolean enabled, FieldSpec settings, Message2 stateStore, ValueResolver resolver, Modifier3 firstGate, Modifier3 secondGate, Modifier3 thirdGate, Modifier3 fourthGate, StepRunner tracker, LayoutScope window, boolean lazy, StateSource policy, ScopeHandle factory, Action action, IndexMapper timer, DensityScope listener )
    {
        this.dispatcher = dispatcher;
        this.graph = graph;
        this.scope = scope;
        // Any nonzero flagged counts as true. At the PipelineContent call it goes back to exactly
        // 1 or 0, so other nonzero values such as 2 are not kept.
        this.flagged = flagged != 0;
        this.count = count;
        this.enabled = enabled;
        this.settings = settings;
        this.stateStore = stateStore;
        this.resolver = resolver;
        this.firstGate = firstGate;
        this.secondGate = secondGate;
        this.thirdGate = thirdGate;
        this.fourthGate = fourthGate;
        this.tracker = tracker;
        this.window = window;
        this.lazy = lazy;
        this.policy = policy;
        this.factory = factory;
        this.action = action;
        this.timer = timer;
        this.listener = listener;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 )
    {
        ComposeContext composer = (ComposeContext) obj;
        int changed = ( (Integer) obj2 ).intValue();
        // The first argument is the lowest bit of changed. The second is false only when the low
        // two bits equal 2. For example, changed 2 gives (0, false), changed 3 gives (1, true) and
        // changed 0 gives (0, true).
        if ( composer.shouldCompose( changed & 1, ( changed & 3 ) != 2 ) )
        {
            // The same numeric constant is passed on every call, so each invocation wraps its
            // content under an identical key along with the current composer.
            WrappedLambda content = LambdaFactory.wrap( -44346382,
                    new PipelineContent(
                            this.graph,
                            this.scope,
                            this.flagged ? 1 : 0,
                            this.count,
                            this.enabled,
                            this.settings,
                            this.stateStore,
                            this.resolver,
                            this.firstGate,
                            this.secondGate,
                            this.thirdGate,
                            this.fourthGate,
                            this.tracker,
                            this.window,
                            this.lazy,
                            this.policy,
                            this.factory,
                            this.action,
                            this.timer,
                            this.listener
                    ),
                    composer
            );
            // Passes the wrapped content and the composer to dispatcher with a fixed flags value
            // of 6, whatever the incoming changed mask was.
            Integer dispatchFlags = 6;
            this.dispatcher.invoke( content, composer, dispatchFlags );
        } else
        {
            // Skips the rest of the group, so dispatcher is not invoked on this pass.
            composer.skipRest();
        }
        return UnitValue.INSTANCE;
    }
}
