/*
 * Declares a TemplateBase subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyTemplate extends TemplateBase {}
