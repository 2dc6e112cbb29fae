/*
 * Immutable record of one pointer's state within an input event: id, timing, packed positions and
 * deltas, press, pressure, tool type, hover, historical samples and gesture values. Values come in
 * through the constructor and are read back through plain getters. toString, equals and hashCode
 * give it data-class behavior over all thirteen fields, with equals and hashCode walking them in
 * the same order. Long positions and offsets are formatted by n74.g and compared by n74.b rather
 * than with ==, while hashCode mixes their raw long values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputEventData {
   public final long pointerId;
   public final long uptime;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   /**
    * This is the caller's list, stored as given; its contents take part in equals, hashCode and
    * toString.
    */
   public final ArrayList historical;
   public final long scrollDelta;
   public final float scaleGestureFactor;
   public final long panGestureOffset;
   public final long originalEventPosition;

   public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
      this.pointerId = pointerId;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.scaleGestureFactor = scaleGestureFactor;
      this.panGestureOffset = panGestureOffset;
      this.originalEventPosition = originalEventPosition;
   }

	/**
	 * Returns the stored list itself, not a copy. Changing it through this reference therefore
	 * also changes equality and the hash of this record.
	 */
	public final List getHistorical() {
      return this.historical;
   }

   public final boolean isDown() {
      return this.down;
   }

   public final long getPointerId() {
      return this.pointerId;
   }

   public final long getOriginalEventPosition() {
      return this.originalEventPosition;
   }

   public final long getPanGestureOffset() {
      return this.panGestureOffset;
   }

   public final long getPosition() {
      return this.position;
   }

   public final long getPositionOnScreen() {
      return this.positionOnScreen;
   }

   public final float getPressure() {
      return this.pressure;
   }

   public final float getScaleGestureFactor() {
      return this.scaleGestureFactor;
   }

   public final long getScrollDelta() {
      return this.scrollDelta;
   }

   public final int getType() {
      return this.type;
   }

   public final long getUptime() {
      return this.uptime;
   }

   public String toString() {
      // The pointer id is printed wrapped as PointerId(value=…), packed longs go through n74.g,
      // and the int type through ToolType.nameOf, so the text shows names rather than raw numbers.
      String idText = "PointerId(value=" + this.pointerId + ")";
      String positionOnScreenText = n74.g(this.positionOnScreen);
      String positionText = n74.g(this.position);
      String typeText = ToolType.nameOf(this.type);
      String scrollDeltaText = n74.g(this.scrollDelta);
      String panGestureOffsetText = n74.g(this.panGestureOffset);
      String originalEventPositionText = n74.g(this.originalEventPosition);
      StringBuilder builder = new StringBuilder();
      builder.append("PointerInputEventData(id=");
      builder.append(idText);
      builder.append(", uptime=");
      builder.append(this.uptime);
      DataClassSupport.appendPairs(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
      builder.append(", down=");
      builder.append(this.down);
      builder.append(", pressure=");
      builder.append(this.pressure);
      builder.append(", type=");
      builder.append(typeText);
      builder.append(", activeHover=");
      builder.append(this.activeHover);
      builder.append(", historical=");
      builder.append(this.historical);
      builder.append(", scrollDelta=");
      builder.append(scrollDeltaText);
      builder.append(", scaleGestureFactor=");
      builder.append(this.scaleGestureFactor);
      builder.append(", panGestureOffset=");
      builder.append(panGestureOffsetText);
      return StringBuilderSupport.appendAndClose(builder, ", originalEventPosition=", originalEventPositionText, ")");
   }

   public int hashCode() {
      // Standard 31-multiplier chain: each step folds one field into the running result in
      // declaration order. Booleans, ints and floats use their own mixers, and the list
      // contributes its own hashCode.
      int result = Long.hashCode(this.pointerId) * 31;
      result = DataClassSupport.mixLong(this.uptime, result, 31);
      result = DataClassSupport.mixLong(this.positionOnScreen, result, 31);
      result = Hashing.mixBoolean(DataClassSupport.mixLong(this.position, result, 31), 31, this.down);
      result = BindingUtils.mixFloat(this.pressure, result, 31);
      result = Hashing.mixBoolean(Hashing.mixInt(this.type, result, 31), 31, this.activeHover);
      result = (this.historical.hashCode() + result) * 31;
      result = DataClassSupport.mixLong(this.scrollDelta, result, 31);
      result = BindingUtils.mixFloat(this.scaleGestureFactor, result, 31);
      result = DataClassSupport.mixLong(this.panGestureOffset, result, 31);
      // The last field is added without a further multiply by 31, which closes the chain.
      return Long.hashCode(this.originalEventPosition) + result;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PointerInputEventData)) {
         return false;
      } else {
         PointerInputEventData data = (PointerInputEventData)other;
         // The pointer id (a PointerId value class) is compared by its raw long value, as the hash uses it.
         if(this.pointerId != data.pointerId) {
            return false;
         } else if(this.uptime != data.uptime) {
            return false;
         } else if(!n74.b(this.positionOnScreen, data.positionOnScreen)) {
            return false;
         } else if(!n74.b(this.position, data.position)) {
            return false;
         } else if(this.down != data.down) {
            return false;
         } else if(Float.compare(this.pressure, data.pressure) != 0) {
            return false;
         } else if(this.type != data.type) {
            return false;
         } else if(this.activeHover != data.activeHover) {
            return false;
         } else if(!this.historical.equals(data.historical)) {
            return false;
         } else if(!n74.b(this.scrollDelta, data.scrollDelta)) {
            return false;
         } else if(Float.compare(this.scaleGestureFactor, data.scaleGestureFactor) != 0) {
            return false;
         } else if(!n74.b(this.panGestureOffset, data.panGestureOffset)) {
            return false;
         } else {
            return n74.b(this.originalEventPosition, data.originalEventPosition);
         }
      }
   }


}
