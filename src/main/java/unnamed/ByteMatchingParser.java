package unnamed;

public final class ByteMatchingParser extends ParserBase {
   public static final TransitionTable FIRST_TABLE;
   public static final StateTable SECOND_TABLE;
   public static final SymbolTable THIRD_TABLE;
   public static final RangeTable FOURTH_TABLE;
   public int activeCount;
   public String errorMessage;
   public int status;
   public ParseState[] states;

   static {
      FIRST_TABLE = new TransitionTable(new BitPacker(TransitionTable.CLASS_TABLE_A), 6, new BitPacker(TransitionTable.CLASS_TABLE_B), TransitionTable.ZERO_TABLE, TableConstants.TRANSITION_TABLE_TAG);
      SECOND_TABLE = new StateTable(new BitPacker(StateTable.classTable), 9, new BitPacker(StateTable.transitionTable), StateTable.emptyRow, TableConstants.STATE_TABLE_TAG);
      THIRD_TABLE = new SymbolTable(new BitPacker(SymbolTable.CLASS_TABLE), 10, new BitPacker(SymbolTable.TRANSITION_TABLE), SymbolTable.EMPTY_ROW, TableConstants.SYMBOL_TABLE_TAG);
      FOURTH_TABLE = new RangeTable(new BitPacker(RangeTable.CLASS_TABLE), 6, new BitPacker(RangeTable.TRANSITION_TABLE), RangeTable.EMPTY_ROW, TableConstants.RANGE_TABLE_TAG);
   }

   @Override
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public final int consume(int length, byte[] data) {
      ParseState[] states = this.states;

      for(int i = 0; i < length && this.status == 1; ++i) {
         // Walks downward so the finished state is swapped with one already fed this byte, and no
         // state is skipped or fed twice.
         for(int j = this.activeCount - 1; j >= 0; --j) {
            int result = states[j].transition(data[i]);
            if (result == 1) {
               int remaining = this.activeCount - 1;
               this.activeCount = remaining;
               if (remaining <= 0) {
                  this.status = 3;
                  return this.status;
               }

               // Move the finished state behind the still active ones
               if (j != remaining) {
                  ParseState swapped = states[remaining];
                  states[remaining] = states[j];
                  states[j] = swapped;
               }
            } else if (result == 2) {
               this.status = 2;
               // The failing state's model label becomes the error message.
               this.errorMessage = ((MatchModel) states[j].model).label;
               return this.status;
            }
         }
      }

      return this.status;
   }

   @Override
   public final void reset() {
      // Reactivates every state at position 0. Until this runs, status is 0 and consume returns it
      // without reading any bytes.
      this.status = 1;

      int i;
      for(i = 0; i < this.states.length; ++i) {
         this.states[i].position = 0;
      }

      i = this.states.length;
      this.activeCount = i;
      this.errorMessage = null;
   }
}
