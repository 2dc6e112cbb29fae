/*
 * Exception for Koin start failures; the byte constructor gives the "already been started" message
 * for every kind except 3.
 */
package unnamed;

public final class KoinStartException extends Exception {
    public KoinStartException(String str) {
        super(str);
    }

    public KoinStartException(String str, Exception cause) {
        super(str, cause);
    }

    public KoinStartException(byte kind) {
        // Kind 3 carries no message.
        super(kind == 3 ? null : "A Koin Application has already been started");
    }

    public KoinStartException() {
    }

    public KoinStartException(String str, int code) {
        super(str);
    }
}
