package unnamed;

/**
 * The tree's name for a cold kotlinx Flow: a Flow3 is a kotlinx.coroutines.flow.Flow (collect
 * with a FlowCollector and the caller's continuation), so it passes wherever a Flow is taken.
 */
public interface Flow3 extends kotlinx.coroutines.flow.Flow {
}
