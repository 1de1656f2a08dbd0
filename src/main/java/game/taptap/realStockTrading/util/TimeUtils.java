/*
 * Converts timestamp strings such as StockPrice.time into epoch milliseconds.
 */
package game.taptap.realStockTrading.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeUtils {
    /**
     * Returns the epoch milliseconds of a yyyy-MM-dd'T'HH:mm:ss string, read in the default time
     * zone, despite the name. A string in another format gives an IllegalArgumentException.
     */
    public static long convertTimeToFloat(String time) {
        // A new SimpleDateFormat per call, as that class is not thread-safe and this instance is
        // never shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            // parse(String) stops after the pattern, so text after the seconds is ignored rather
            // than rejected.
            return sdf.parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
