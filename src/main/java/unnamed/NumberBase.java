package unnamed;

/**
 * The part of the shrunk string-to-number helpers (kotlin.text's StringNumberConversions facade
 * chain) that DoubleParser builds on; it adds no members that the tree uses.
 */
public abstract class NumberBase {
}
