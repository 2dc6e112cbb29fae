/*
 * Maps one long time value, passed as timeMs, to another long.
 */
package unnamed;

public interface TimeConverter {
    long convert(long timeMs);
}
