/*
 * Exposes one process-wide default buffer size for channels, fixed once when the class loads.
 */
package unnamed;

public final class ChannelConfig {
   public static final int DEFAULT_BUFFER_SIZE;
   public static final ChannelConfig INSTANCE = new ChannelConfig();

   static {
      DEFAULT_BUFFER_SIZE = (int)ComposeUtilsKt2.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
   }
}
