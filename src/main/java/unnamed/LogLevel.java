/*
 * Log severities in ascending order, from Verbose (ordinal 0) to Error (ordinal 4).
 */
package unnamed;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error;

    LogLevel() {
    }
}
