/*
 * Three phases; ordinal and compareTo follow the order Initial, Main, Final.
 */
package unnamed;

public enum Phase {
    Initial,
    Main,
    Final
}
