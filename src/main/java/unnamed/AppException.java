/*
 * Abstract checked exception base built with no message or cause.
 */
package unnamed;

public abstract class AppException extends Exception {

    public AppException(){
        super();
    }

}
