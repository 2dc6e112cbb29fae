/*
 * Immutable player settings copied field by field from a builder; toBuilder copies every field
 * back into a new builder, so settings can be edited and rebuilt while this object's fields stay
 * as they are.
 */
package unnamed;

public final class PlayerSettings {
   public final long bufferMs;
   public final long cacheMs;
   public final boolean enabled;
   public final boolean loop;
   public final int maxRetries;
   public final int maxSize;
   public final int minSize;
   public final int quality;
   public final long retryDelayMs;
   public final Event4 sourceHeaders;
   public final StyleSpec primaryStyle;
   public final StyleSpec secondaryStyle;
   public final TrackSpec[] tracks;
   public final long timeoutMs;

   public PlayerSettings(PlayerSettingsBuilder builder) {
      this.minSize = builder.minSize;
      this.maxSize = builder.maxSize;
      this.timeoutMs = builder.timeoutMs;
      this.bufferMs = builder.bufferMs;
      this.retryDelayMs = builder.retryDelayMs;
      this.cacheMs = builder.cacheMs;
      Event4 headers = builder.sourceHeaders;
      // sourceHeaders is the only field checked for null; a builder with null headers throws
      // NullPointerException here.
      headers.getClass();
      this.sourceHeaders = headers;
      this.enabled = builder.enabled;
      // The array reference is shared, not copied, so later changes to the builder's array
      // elements show here.
      this.tracks = builder.tracks;
      this.maxRetries = builder.maxRetries;
      this.primaryStyle = builder.primaryStyle;
      this.secondaryStyle = builder.secondaryStyle;
      this.loop = builder.loop;
      this.quality = builder.quality;
   }

   public final PlayerSettingsBuilder toBuilder() {
      PlayerSettingsBuilder builder = new PlayerSettingsBuilder();
      builder.minSize = this.minSize;
      builder.maxSize = this.maxSize;
      builder.timeoutMs = this.timeoutMs;
      builder.bufferMs = this.bufferMs;
      builder.retryDelayMs = this.retryDelayMs;
      builder.cacheMs = this.cacheMs;
      builder.sourceHeaders = this.sourceHeaders;
      builder.enabled = this.enabled;
      // Same array instance again, so the new builder and this object share tracks.
      builder.tracks = this.tracks;
      builder.maxRetries = this.maxRetries;
      builder.primaryStyle = this.primaryStyle;
      builder.secondaryStyle = this.secondaryStyle;
      builder.loop = this.loop;
      builder.quality = this.quality;
      return builder;
   }
}
