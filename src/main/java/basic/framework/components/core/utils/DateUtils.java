/*
 * Formats a Date as text, by default with a second-precision 24-hour pattern; each call builds its
 * own SimpleDateFormat, so no formatter instance is shared between threads.
 */
package basic.framework.components.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date) {
        return format(date, DEFAULT_PATTERN);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
