/*
 * Three-valued flag with the constants Yes, No and NotInitialized.
 */
package unnamed;

public enum TriState2 {
    Yes,
    No,
    NotInitialized
}
