/*
 * At class load, builds the shared kd1 from a SerializerFactory with tag 11, wrapped with tag 1.
 */
package unnamed;

public abstract class SerializerHolder {
  public static final kd1 serializer;

  static {
    SerializerFactory themeExpandedKey = new SerializerFactory((byte) 11);
    serializer = new kd1(themeExpandedKey, (byte) 1);
  }
}
