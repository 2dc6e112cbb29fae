package unnamed;

/**
 * The current step of a LAN sync with another device: a PinAddress waiting for the PIN,
 * ChooseDirectionEvent to pick the direction, or ChooseSections to pick what to copy.
 */
public interface Endpoint {
}
