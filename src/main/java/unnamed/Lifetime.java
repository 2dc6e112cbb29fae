/*
 * Declares three constants, Singleton, Factory and Scoped, with no fields or behaviour.
 */
package unnamed;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped
}
