/*
 * An immutable value key that pairs a remote id with an EPG channel id, with equality, hashing and
 * text form built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelGuideKey {
   public final String remoteId;
   public final String epgChannelId;

   public ChannelGuideKey(String remoteId, String epgChannelId) {
      // getClass() throws NullPointerException on null, so both ids are required and hashCode can
      // call them without null checks.
      remoteId.getClass();
      epgChannelId.getClass();
      this.remoteId = remoteId;
      this.epgChannelId = epgChannelId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelGuideKey)) {
         return false;
      } else {
         ChannelGuideKey key = (ChannelGuideKey)other;
         if (!Intrinsics.areEqual(this.remoteId, key.remoteId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.epgChannelId, key.epgChannelId);
         }
      }
   }

   public final String getEpgChannelId() {
      return this.epgChannelId;
   }

   public final String getRemoteId() {
      return this.remoteId;
   }

   @Override
   public int hashCode() {
      // The fold uses multiplier 31, so ids hashing to 1 and 2 give 1*31+2 = 33.
      return this.remoteId.hashCode() * 31 + this.epgChannelId.hashCode();
   }

   @Override
   public String toString() {
      return "ChannelGuideKey(remoteId=" + this.remoteId + ", epgChannelId=" + this.epgChannelId + ")";
   }
}
