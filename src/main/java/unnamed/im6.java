package unnamed;

/**
 * R8-merged holder of small library top-level functions as the app's callers use them: Compose
 * TextUnit builders (c(double) and d(int) are value.sp, f(unitType, value) packs a TextUnit) and
 * Room's placeholder list, a(count, sql) appending "?,?,...".
 */
public final class im6 {
    private im6() {
    }

    /** Room StringUtil.appendPlaceholders(sql, count). */
    public static void a(int count, StringBuilder sql) {
        androidx.room.util.StringUtil.appendPlaceholders(sql, count);
    }

    /** value.sp */
    public static long c(double value) {
        return InlineValueUtils.fromDouble(value);
    }

    /** value.sp */
    public static long d(int value) {
        return InlineValueUtils.fromInt(value);
    }

    /** A TextUnit of the given unit type bits and value. */
    public static long f(long unitType, float value) {
        return InlineValueUtils.packWithFloat(unitType, value);
    }
}
