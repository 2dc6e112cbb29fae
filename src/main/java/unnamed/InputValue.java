package unnamed;

/**
 * What the player's remote-entry overlay currently shows; TextValue is the digits typed so far.
 */
public interface InputValue {
}
