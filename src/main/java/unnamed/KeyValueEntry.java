/*
 * Immutable lazy-layout interval holding four constructor values in public fields. getType()
 * returns the third argument rather than the Function2 mapper, and no method here exposes the
 * mapper or the ComposableLambda; they are reachable only through their fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds key and value lambdas. getKey() returns key and getType() returns value, both unchanged.
 */
public final class KeyValueEntry implements androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval {
   public final Function1 key;
   public final Function2 mapper;
   public final Function1 value;
   public final androidx.compose.runtime.internal.ComposableLambda options;

   public KeyValueEntry(Function1 key, Function2 mapper, Function1 value, androidx.compose.runtime.internal.ComposableLambda options) {
      this.key = key;
      this.mapper = mapper;
      this.value = value;
      this.options = options;
   }

   @Override
   public final Function1 getKey() {
      return this.key;
   }

   @Override
   public final Function1 getType() {
      return this.value;
   }
}
