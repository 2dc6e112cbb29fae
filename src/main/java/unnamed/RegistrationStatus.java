/*
 * Four registration outcomes; ordinals run 0 to 3 in declaration order.
 */
package unnamed;

public enum RegistrationStatus {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;
}
