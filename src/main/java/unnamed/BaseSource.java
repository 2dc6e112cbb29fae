/*
 * Abstract subclass of Collections3 that declares no members of its own.
 */
package unnamed;

public abstract class BaseSource extends Collections3 {}
