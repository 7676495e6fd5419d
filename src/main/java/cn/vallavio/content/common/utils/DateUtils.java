package cn.vallavio.content.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils extends org.apache.commons.lang3.time.DateUtils {

    /**
     * 日期转为指定格式的字符串
     * @param format 日期格式，如 yyyy-MM-dd
     * @param date
     * @return
     */
    public static String dateString(String format, Date date) {
        // A new formatter is built on every call; an invalid pattern throws
        // IllegalArgumentException, and the JVM default time zone applies.
        return new SimpleDateFormat(format).format(date);
    }
}
