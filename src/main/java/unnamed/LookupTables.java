/*
 * Holds three fixed int tables and passes its constructor arguments straight to LookupBase. The
 * tables are static, so every instance shares them.
 */
package unnamed;

public final class LookupTables extends LookupBase {
   /**
    * Thirty-two rows, each packing eight small values into one int through BitPacker.pack at
    * class-load time; BitPacker decides the packing layout.
    */
   public static final int[] bitRows = new int[] {
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 0, 0),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 0, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(1, 1, 1, 1, 1, 1, 1, 1),
      BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
      BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
      BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
      BitPacker.pack(0, 0, 0, 0, 0, 0, 0, 0),
      BitPacker.pack(0, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 3, 3, 3),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 3, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 2),
      BitPacker.pack(2, 2, 2, 2, 2, 2, 2, 0)
   };

   /**
    * Two more packed rows, built the same way as bitRows.
    */
   public static final int[] modeRows = new int[] {
      BitPacker.pack(1, 0, 3, 1, 1, 1, 1, 1),
      BitPacker.pack(2, 2, 2, 2, 1, 1, 0, 0)
   };

   /**
    * Four plain entries with valid indexes 0 to 3; any other index throws
    * ArrayIndexOutOfBoundsException.
    */
   public static final int[] typeMap = new int[] {0, 1, 2, 0};


   /**
    * Adds no state of its own, and all five arguments go unchanged to the LookupBase constructor.
    */
   public LookupTables(BitPacker packer, int size, BitPacker fallback, int[] table, String name) {
      super(packer, size, fallback, table, name);
   }

}
