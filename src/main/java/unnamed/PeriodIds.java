package unnamed;

/**
 * Stand-in for the period uid of media3's placeholder timeline
 * (MaskingMediaSource.MaskingTimeline.MASKING_EXTERNAL_PERIOD_UID, package-private there): the one
 * uid Timeline2's single period carries, compared by identity.
 */
public final class PeriodIds {
    public static final Object SINGLE_UID = new Object();

    private PeriodIds() {
    }
}
