package unnamed;

/**
 * A SavedStateRegistryOwner that also hands out its SavedStateRegistry as getStateHolder.
 */
public interface TrackSource extends androidx.savedstate.SavedStateRegistryOwner {
    androidx.savedstate.SavedStateRegistry getStateHolder();
}
