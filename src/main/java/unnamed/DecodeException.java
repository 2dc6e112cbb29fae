package unnamed;

/**
 * Thrown with a message, and optionally a cause, when decoding fails.
 */
public   final   class   DecodeException   extends   zy0   {
    public   DecodeException(String   message)   {   super(message);   }
    public   DecodeException(String   message,   Throwable   cause)   {   super(message,   cause);   }
}
