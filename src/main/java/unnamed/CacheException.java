/*
 * Abstract checked exception base that carries a message, a cause, or both.
 */
package unnamed;

public abstract class CacheException extends Exception {
    public CacheException(String str) {
        super(str);
    }

    public CacheException(String str, Throwable th) {
        super(str, th);
    }

    public CacheException(Throwable th) {
        super(th);
    }
}
