/*
 * Feeds bytes to an array of ParseState machines in parallel and reports whether one of them
 * recognised its encoding. The static block builds four tables: two from BitPacker-wrapped class
 * and state data, and the two juniversalchardet ISO-2022 models. reset() must run before
 * consume(), because it sets status to 1, resets every state and marks all of them active.
 * consume() then runs each byte through the active states, retires those that return 1 and stops
 * at the first that returns 2.
 */
package unnamed;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.statemachine.ISO2022JPSMModel;
import org.mozilla.universalchardet.prober.statemachine.ISO2022KRSMModel;

public final class ByteMatchingParser extends ParserBase {
   public static final TransitionTable FIRST_TABLE;
   public static final StateTable SECOND_TABLE;
   public static final ISO2022JPSMModel THIRD_TABLE;
   public static final ISO2022KRSMModel FOURTH_TABLE;
   public int activeCount;
   public String errorMessage;
   public int status;
   public ParseState[] states;

   static {
      FIRST_TABLE = new TransitionTable(new BitPacker(TransitionTable.CLASS_TABLE), 6, new BitPacker(TransitionTable.STATE_TABLE), TransitionTable.LENGTH_TABLE, Constants.CHARSET_HZ_GB_2312);
      SECOND_TABLE = new StateTable(new BitPacker(StateTable.classTable), 9, new BitPacker(StateTable.transitionTable), StateTable.emptyRow, Constants.CHARSET_ISO_2022_CN);
      THIRD_TABLE = new ISO2022JPSMModel();
      FOURTH_TABLE = new ISO2022KRSMModel();
   }

   @Override
   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public final int consume(int length, byte[] data) {
      ParseState[] states = this.states;

      // Bytes past length are ignored, and the loop ends as soon as status leaves 1, so a call
      // made after a match or after every state has retired returns the stored status unchanged.
      for(int i = 0; i < length && this.status == 1; ++i) {
         // Counting down lets a retired state swap with the tail without skipping an unvisited
         // index. For example, with four active states, if index 1 returns 1 it trades places with
         // index 3, and only indices 0 to 2 see the next byte.
         for(int j = this.activeCount - 1; j >= 0; --j) {
            int result = states[j].transition(data[i]);
            if (result == 1) {
               int remaining = this.activeCount - 1;
               this.activeCount = remaining;
               if (remaining <= 0) {
                  // With no active state left, status 3 ends detection for every later call until
                  // reset().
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
               // The matching state's model name becomes the found charset (the error message field).
               this.errorMessage = states[j].getCodingStateMachine();
               return this.status;
            }
         }
      }

      return this.status;
   }

   @Override
   public final void reset() {
      this.status = 1;

      int i;
      for(i = 0; i < this.states.length; ++i) {
         this.states[i].reset();
      }

      i = this.states.length;
      this.activeCount = i;
      this.errorMessage = null;
   }
}
