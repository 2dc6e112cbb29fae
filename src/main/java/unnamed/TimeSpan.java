/*
 * Works on durations stored as raw longs: the value sits above the lowest bit and is read back
 * with a right shift by one. Sums keep nanoseconds while the result fits and fall back to
 * milliseconds beyond that, clamping to the infinite markers. convertTo and toMillis turn a raw
 * value into a plain count, mapping the infinite markers to Long.MAX_VALUE and Long.MIN_VALUE.
 */
package unnamed;

// Raw values keep the unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
public abstract class TimeSpan implements Comparable {
  public static final ShellHelper UNIT = new ShellHelper((byte) 3);
  /**
   * The two infinite markers are matched by exact equality everywhere, never by range.
   */
  public static final long INFINITE = ThreadLocalPool.fromRaw(4611686018427387903L);
  public static final long NEG_INFINITE = ThreadLocalPool.fromRaw(-4611686018427387903L);

  /**
   * arg1 is in milliseconds and arg2 in nanoseconds: with 2 and 1,500,000, millis is 1 and, if
   * addValues returns 3, the result is 3,500,000 nanoseconds shifted left by one.
   */
  public static final long addNanos(long arg1, long arg2) {
    long millis = arg2 / 1000000;
    long summedValues = ThreadLocalPool.addValues(arg1, millis);
    if (-4611686018426L <= summedValues && summedValues < 4611686018427L) {
      int i = DurationDefaults.DEFAULT_SLOT;
      return ((summedValues * 1000000) + (arg2 - (millis * 1000000))) << 1;
    }
    return ThreadLocalPool.fromRaw(summedValues);
  }

  public static final void appendDurationParts(StringBuilder out, int whole, int fracValue, int width, String suffix) {
    out.append(whole);
    if (fracValue != 0) {
      out.append('.');
      String zeros = StringUtils.padStart(width, String.valueOf(fracValue));
      int lastNonZero = -1;
      // Scans back from the end for the last non-zero digit; if every digit is zero, lastNonZero
      // stays -1.
      int i2 = zeros.length() - 1;
      if (i2 >= 0) {
        while (zeros.charAt(i2) == '0') {
          i2--;
          if (i2 < 0) {
            break;
          }
        }
        lastNonZero = i2;
      }
      // With "123400", lastNonZero is 3, so six characters are kept; with "500" only "5" is kept.
      int i3 = lastNonZero + 1;
      if (i3 < 3) {
        out.append(zeros, 0, i3);
      } else {
        // Round the kept digits up to whole groups of three.
        out.append(zeros, 0, (lastNonZero + 3) / 3 * 3);
      }
    }
    out.append(suffix);
  }

  public static final long convertTo(long j, ad1 targetUnit) {
    if (j == INFINITE) {
      return Long.MAX_VALUE;
    }
    if (j == NEG_INFINITE) {
      return Long.MIN_VALUE;
    }
    // Drops the unit bit; the sign survives because the shift is arithmetic.
    long j2 = j >> 1;
    ad1 sourceUnit = (((int) j) & 1) == 0 ? ad1.NANOSECONDS : ad1.MILLISECONDS;
    return targetUnit.l.convert(j2, sourceUnit.l);
  }

  public static final boolean isInfinite(long j) {
    return j == INFINITE || j == NEG_INFINITE;
  }

  public static final long plus(long j, long j2) {
    int i = ((int) j) & 1;
    // Same-unit nanosecond sums that leave the range are divided down to milliseconds and passed
    // to fromRaw.
    if (i == (((int) j2) & 1)) {
      if (i == 0) {
        long j3 = (j >> 1) + (j2 >> 1);
        if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
          int i2 = DurationDefaults.DEFAULT_SLOT;
          return j3 << 1;
        }
        return ThreadLocalPool.fromRaw(j3 / 1000000);
      }
      long summedValues = ThreadLocalPool.addValues(j >> 1, j2 >> 1);
      // This exact sum yields 0 with a warning instead of a duration.
      if (summedValues != 9223372036854759646L) {
        if (summedValues == 4611686018427387903L || summedValues == -4611686018427387903L) {
          return ThreadLocalPool.fromRaw(summedValues);
        }
        if (-4611686018426L <= summedValues && summedValues < 4611686018427L) {
          int i3 = DurationDefaults.DEFAULT_SLOT;
          return (summedValues * 1000000) << 1;
        }
        return ThreadLocalPool.fromRaw(MathUtils.coerceIn(summedValues, -4611686018427387903L, 4611686018427387903L));
      }
      Logger2.warn("Summing infinite durations of different signs yields an undefined result.");
      return 0L;
    }
    // Mixed units always give addNanos the millisecond value first and the nanosecond value
    // second.
    if (i == 1) {
      return addNanos(j >> 1, j2 >> 1);
    }
    return addNanos(j2 >> 1, j >> 1);
  }

  public static final long toMillis(long j) {
    return ((((int) j) & 1) != 1 || isInfinite(j)) ? convertTo(j, ad1.MILLISECONDS) : j >> 1;
  }

  public static final long unaryMinus(long j) {
    int i = DurationDefaults.DEFAULT_SLOT;
    // Negates the value and keeps the unit bit: raw 7 (3 ms) becomes -5, which reads back as -3
    // ms.
    return (-(j >> 1) << 1) + (((int) j) & 1);
  }
}
