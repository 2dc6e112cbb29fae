/*
 * Function1 that turns an epoch-millisecond Long into text by wrapping it in a Date and formatting
 * it with the stored SimpleDateFormat; mode 0 and every other mode take identical steps.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class DateFormatConverter implements Function1 {
  public final byte mode;

  public final SimpleDateFormat format;

  public DateFormatConverter(SimpleDateFormat format, final byte mode) {
    this.mode = mode;
    this.format = format;
  }

  @Override
  public final Object invoke(final Object obj) {
    byte mode = this.mode;
    SimpleDateFormat format = this.format;
    // A null argument fails when unboxed, and a non-Long fails the cast.
    Long nullable = (Long) obj;
    switch (mode) {
      case 0: {
        long methodArg1 = nullable.longValue();
        Date date = new Date(methodArg1);
        return format.format(date);
      }
      default: {
        long methodArg2 = nullable.longValue();
        Date date = new Date(methodArg2);
        return format.format(date);
      }
    }
  }
}
