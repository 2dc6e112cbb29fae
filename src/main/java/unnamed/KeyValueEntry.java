package unnamed;

/**
 * Holds key and value lambdas. getKey() returns key and a() returns value, both unchanged.
 */
public final class KeyValueEntry implements gy2 {
   public final j42 key;
   public final x42 mapper;
   public final j42 value;
   public final ag0 options;

   public KeyValueEntry(j42 key, x42 mapper, j42 value, ag0 options) {
      this.key = key;
      this.mapper = mapper;
      this.value = value;
      this.options = options;
   }

   @Override
   public final j42 getKey() {
      return this.key;
   }

   @Override
   public final j42 a() {
      return this.value;
   }
}
