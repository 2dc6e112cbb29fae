/*
 * Inherits all MainActivity behaviour unchanged under its own class name.
 */
package tv.own.owntv;

public final class MainActivityCobalt extends MainActivity {
}
