/*
 * Media3 DecoderException subclass whose two constructors, message only and message with cause,
 * forward to the superclass.
 */
package unnamed;

import androidx.media3.decoder.DecoderException;

public   final   class   DecodeException   extends   DecoderException   {
    public   DecodeException(String   message)   {   super(message);   }
    public   DecodeException(String   message,   Throwable   cause)   {   super(message,   cause);   }
}
