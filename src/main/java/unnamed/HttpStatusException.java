/*
 * Checked exception carrying an HTTP status code, with its message built by
 * StringBuilders.withPrefix from the code and "HTTP ".
 */
package unnamed;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(StringBuilders.withPrefix(statusCode, "HTTP "));
        this.statusCode = statusCode;
    }
}
