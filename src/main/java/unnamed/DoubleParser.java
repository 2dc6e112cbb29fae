/*
 * Decides whether a string has the shape of a Java floating-point literal and parses it only then,
 * so bad input gives null instead of an exception. isFloatLiteral trims padding, accepts an
 * optional sign, then a decimal or hex mantissa, an optional exponent and an optional f or d
 * suffix, or the special words NaN and Infinity. parseDoubleOrNull and parseFloatOrNull run that
 * check before calling the standard parser.
 */
package unnamed;

public abstract class DoubleParser extends NumberBase {

   public static final boolean isFloatLiteral(String s) {
      int end = s.length() - 1;
      int start;
      // skip leading and trailing whitespace
      for (start = 0; start <= end && s.charAt(start) <= ' '; ++start) {}
      // Any character up to and including a space counts as padding, so an empty or all-blank
      // string is rejected here.
      if (start > end) {
         return false;
      }
      for (; end > start && s.charAt(end) <= ' '; --end) {}

      if (s.charAt(start) == '+' || s.charAt(start) == '-') {
         ++start;
      }
      if (start > end) {
         return false;
      }

      int hex;
      // A lone 0 or signed 0, such as "-0", is accepted at once; any other leading 0 goes the hex
      // way only when x or X follows, otherwise it is read as an ordinary decimal digit.
      if (s.charAt(start) == '0') {
         int next = start + 1;
         if (next > end) {
            return true;
         }
         // 0x / 0X prefix
         if ((s.charAt(next) | 0x20) == 120) {
            start += 2;
            int pos;
            for (pos = start; pos <= end; ++pos) {
               char ch = s.charAt(pos);
               // Subtracting and masking to 16 bits turns each range test into one unsigned
               // compare: a char is a digit if ch minus '0' is under 10, or a hex letter if its
               // lowercase form minus 'a' is under 6; for 'B', 98 minus 97 is 1, so it passes.
               if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                  break;
               }
            }
            int hasIntDigits = start != pos ? 1 : 0;
            if (pos <= end) {
               int hasFracDigits;
               if (s.charAt(pos) == '.') {
                  ++pos;
                  int frac;
                  for (frac = pos; frac <= end; ++frac) {
                     char ch = s.charAt(frac);
                     if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }
                  hasFracDigits = pos != frac ? 1 : 0;
                  pos = frac;
               } else {
                  hasFracDigits = 0;
               }
               // At least one hex digit is needed on one side of the point: "0x.8" passes this
               // test, "0x." does not.
               if (hasIntDigits != 0 || hasFracDigits != 0) {
                  start = pos;
               } else {
                  start = -1;
               }
            } else {
               start = -1;
            }
            // A hex mantissa that reaches the end of the string is rejected, so a hex literal must
            // go on to the p exponent checked below, as in "0x1.8p1".
            if (start == -1 || start > end) {
               return false;
            }
            hex = 1;
         } else {
            hex = 0;
         }
      } else {
         hex = 0;
      }

      if (hex == 0) {
         int pos;
         for (pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; ++pos) {}
         int hasIntDigits = start != pos ? 1 : 0;
         if (pos > end) {
            start = pos;
         } else {
            int hasFracDigits;
            if (s.charAt(pos) == '.') {
               ++pos;
               for (start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; ++start) {}
               if (pos != start) {
                  hasFracDigits = 1;
               } else {
                  hasFracDigits = 0;
               }
            } else {
               start = pos;
               hasFracDigits = 0;
            }
            // With no digits at all only NaN or Infinity can match, and the remaining length picks
            // which to try: "NaN" spans start to start+2, "Infinity" start to start+7.
            if (hasIntDigits == 0 && hasFracDigits == 0) {
               String special;
               if (end == start + 2) {
                  special = "NaN";
               } else if (end == start + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }
               if (special == null || km6.L(s, special, start, false) != start) {
                  start = -1;
               } else {
                  // A match consumes the rest of the string, so the check below returns true.
                  start = end + 1;
               }
            }
         }
         if (start == -1) {
            return false;
         }
         if (start > end) {
            return true;
         }
      }

      // exponent marker: 'p' for hex, 'e' for decimal
      int next = start + 1;
      // OR-ing 0x20 lowercases an ASCII letter, so 112 matches p or P and 101 matches e or E; 102
      // and 100 are f and d.
      int marker = s.charAt(start) | 0x20;
      if (marker != (hex != 0 ? 112 : 101)) {
         // Without an exponent a decimal mantissa may still end in one f or d suffix as its very
         // last character, as in "2.5f"; a hex mantissa returns false here.
         return hex == 0 && (marker == 102 || marker == 100) && next > end;
      }
      // An exponent marker needs something after it, so "1e" is rejected here and "1e+" just
      // below.
      if (next > end) {
         return false;
      }
      if (s.charAt(next) == '+' || s.charAt(next) == '-') {
         next = start + 2;
         if (next > end) {
            return false;
         }
      }
      for (; next <= end && (s.charAt(next) - 48 & 0xffff) < 10; ++next) {}
      if (next > end) {
         return true;
      }
      // After the exponent digits only a single trailing f or d may remain, as in "1e5d".
      if (next == end) {
         int suffix = s.charAt(next) | 0x20;
         return suffix == 102 || suffix == 100;
      }
      return false;
   }

   /**
    * Returns null when the shape check fails or Double.parseDouble still throws
    * NumberFormatException; a null string throws NullPointerException from the check, which is not
    * caught here.
    */
   public static Double parseDoubleOrNull(String value) {
      try {
         if (isFloatLiteral(value)) {
            return Double.parseDouble(value);
         }
      } catch (NumberFormatException e) {
      }

      return null;
   }

   /**
    * Same flow as parseDoubleOrNull, producing a Float.
    */
   public static Float parseFloatOrNull(String value) {
      try {
         if (isFloatLiteral(value)) {
            return Float.parseFloat(value);
         }
      } catch (NumberFormatException e) {
      }

      return null;
   }
}
