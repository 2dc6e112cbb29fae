/*
 * Holds one int constant, ZERO, set to 0 in the static initializer, which also constructs a
 * ZeroHolder with 0 and discards it.
 */
package unnamed;

public   abstract   class   Constants   {

    public   static   final   int ZERO;

    static   {
        ZERO   =   0;
        new   ZeroHolder(0);
    }
}
