package unnamed;

/**
 * A StateOwner that also hands out its ActivityStateHolder.
 */
public interface TrackSource extends StateOwner {
    ActivityStateHolder getStateHolder();
}
