/*
 * Immutable value record whose equals, hashCode and toString cover every field, so instances
 * holding the same values behave as interchangeable keys in maps and sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import tv.own.owntv.core.model.MediaType;

public final class CustomCategoryMemberEntity {
   public final String contextKey;
   public final long id;
   public final long itemId;
   public final MediaType mediaType;
   public final int position;
   public final long profileId;

   /**
    * Fixes id at 0, so records built this way equal only others that also carry id 0 and match
    * every other field.
    */
   public CustomCategoryMemberEntity(long profileId, MediaType mediaType, String contextKey, long itemId, int position) {
      this(0L, profileId, mediaType, contextKey, itemId, position);
   }

   public CustomCategoryMemberEntity(long id, long profileId, MediaType mediaType, String contextKey, long itemId, int position) {
      this.id = id;
      this.profileId = profileId;
      this.mediaType = mediaType;
      this.contextKey = contextKey;
      this.itemId = itemId;
      this.position = position;
   }

   public final String getContextKey() {
      return this.contextKey;
   }

   public final long getId() {
      return this.id;
   }

   public final long getItemId() {
      return this.itemId;
   }

   public final MediaType getMediaType() {
      return this.mediaType;
   }

   public final int getPosition() {
      return this.position;
   }

   public final long getProfileId() {
      return this.profileId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomCategoryMemberEntity)) {
         return false;
      } else {
         CustomCategoryMemberEntity that = (CustomCategoryMemberEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (this.profileId != that.profileId) {
            return false;
         } else if (this.mediaType != that.mediaType) {
            return false;
         } else if (!Intrinsics.areEqual(this.contextKey, that.contextKey)) {
            return false;
         } else if (this.itemId != that.itemId) {
            return false;
         } else {
            return this.position == that.position;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals checks them, with 31 as the multiplier, and
      // adds position last. mediaType must be non-null here because its hashCode is called
      // directly.
      return DataClassFormat.hash(this.itemId, DataClassFormat.hash(this.contextKey, (this.mediaType.hashCode() + DataClassFormat.hash(this.profileId, Long.hashCode(this.id) * 31, 31)) * 31, 31), 31) + Integer.hashCode(this.position);
   }

   @Override
   public final String toString() {
      return DataClassFormat.start(this.id, "CustomCategoryMemberEntity(id=", ", profileId=").append(this.profileId).append(", mediaType=").append(this.mediaType).append(", contextKey=").append(this.contextKey).append(", itemId=").append(this.itemId).append(", position=").append(this.position).append(")").toString();
   }
}
