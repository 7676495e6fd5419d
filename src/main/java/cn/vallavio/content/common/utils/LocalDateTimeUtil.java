/*
 * Converts between epoch milliseconds, LocalDateTime, LocalDate and strings, and gives the first
 * and last moment of a day. Each millisecond conversion uses a fixed UTC+8 offset, not the system
 * zone, so results do not depend on where the server runs. String parsing throws
 * DateTimeParseException when the text does not match the pattern.
 */
package cn.vallavio.content.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeUtil {


    /**
     *  时间戳转localDateTime
     * @param timestamp 时间戳
     * @return
     */
    public static LocalDateTime localDateTimeParse(long timestamp) {
        // Epoch millisecond 0 becomes 08:00 on the epoch's first day.
        return Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.ofHours(8)).toLocalDateTime();
    }

    /**
     * 时间戳转localDate
     * @param timestamp
     * @return
     */
    public static LocalDate localDateParse(long timestamp){
        return Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.ofHours(8)).toLocalDate();
    }

    /**
     * LocalDateTime转为字符串 yyyy-MM-dd HH:mm:ss
     * @param localDateTime
     * @return
     */
    public static String dateStringParse(LocalDateTime localDateTime) {
        // Seconds are the smallest unit written, so any fraction of a second is dropped.
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return df.format(localDateTime);
    }



    /**
     * 字符串传转为LocalDateTime
     * @param dateStr yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static LocalDateTime localDateTimeParse(String dateStr) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return LocalDateTime.parse(dateStr, df);
    }


    /**
     * 字符串传转为LocalDateTime
     * @param dateStr  yyyy-MM-dd HH:mm:ss，yyyy-MM-dd等
     * @param format  当前日期时间格式
     * @return
     */
    public static LocalDateTime localDateTimeParse(String dateStr,String format) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern(format);
        return LocalDateTime.parse(dateStr, df);
    }

    /**
     * 字符串传换为LocalDate
     * @param dateStr yyyy-MM-dd
     * @return
     */
    public static LocalDate localDateParse(String dateStr) {
        DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return LocalDate.parse(dateStr, df);
    }


    /**
     * 日期转换为毫秒级时间戳
     * @param localDateTime
     * @return
     */
    public static long millisecondsParse(LocalDateTime localDateTime) {
        // Uses the same UTC+8 offset as the parse methods, so a value from
        // localDateTimeParse(long) converts back to the original milliseconds.
        return localDateTime.toInstant(ZoneOffset.of("+8")).toEpochMilli() ;
    }

    /**
     * 当天最开始时间
     * @param dateStr
     * @return
     */
    public static LocalDateTime minLocalDateTimeParse(String dateStr){
        return LocalDateTime.of(LocalDateTimeUtil.localDateParse(dateStr), LocalTime.MIN);
    }

    /**
     * 当天最后时间
     * @param dateStr
     * @return
     */
    public static LocalDateTime maxLocalDateTimeParse(String dateStr){
        LocalDateTime localDateTime = LocalDateTime.of(LocalDateTimeUtil.localDateParse(dateStr), LocalTime.MIN);
        // The end of day is 23:59:59 with zero nanoseconds, so a time inside the last second, such
        // as 23:59:59.5, lies after this bound.
        return localDateTime.with(LocalTime.of(23, 59, 59, 0));
    }

    /**
     * 当天最开始时间
     * @param localDateTime
     * @return
     */
    public static LocalDateTime minLocalDateTimeParse(LocalDateTime localDateTime){
        return LocalDateTime.of(localDateTime.toLocalDate(), LocalTime.MIN);
    }

    /**
     * 当天最后时间
     * @param localDateTime
     * @return
     */
    public static LocalDateTime maxLocalDateTimeParse(LocalDateTime localDateTime){
        // Keeps the date of the argument and replaces its time, whatever that time was.
        return localDateTime.with(LocalTime.of(23, 59, 59, 0));
    }


    /**
     * 当天最开始时间
     * @param localDate
     * @return
     */
    public static LocalDateTime minLocalDateTimeParse(LocalDate localDate){
        return LocalDateTime.of(localDate, LocalTime.MIN);
    }

    /**
     * 当天最后时间
     * @param localDate
     * @return
     */
    public static LocalDateTime maxLocalDateTimeParse(LocalDate localDate){
        // Sets the same 23:59:59 end as the other overloads.
        LocalDateTime localDateTime = localDate.atStartOfDay();
        return localDateTime.with(LocalTime.of(23, 59, 59, 0));
    }

}
