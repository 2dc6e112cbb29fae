/*
 * A provider-state value that carries only an HTTP status code. Equality and hash depend on that
 * code alone, and the text form is "Http(code=N)".
 */
package unnamed;

public final class HttpStatus implements ProviderState
{
    public final int code;
    
    public HttpStatus(final int code) {
        super();
        this.code = code;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof HttpStatus && this.code == ((HttpStatus)o).code);
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }
    
    @Override
    public final String toString() {
        return ComposeText.concat("Http(code=", this.code, ")");
    }
}
