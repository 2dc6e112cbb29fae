package unnamed;

/**
 * Hears of each display mode switch RefreshRateSwitcher applies (RefreshRateSwitcher.listener):
 * seamless is true when the new mode's rate is one of the current mode's alternative refresh
 * rates, reached without a blank screen.
 */
public interface ModeListener {
    void onModeChanged(boolean seamless);
}
