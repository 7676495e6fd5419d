/*
 * Pins LocalDateTimeUtil's conversions. Epoch milliseconds are expected to map to local times at
 * UTC+8, and text uses "yyyy-MM-dd HH:mm:ss" unless a pattern is given. Day bounds are built from
 * a string, a date-time or a date.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

public class LocalDateTimeUtilTest {

    @Test
    public void timestampsAreUtcPlusEight() {
        // 2026-12-11 00:00:00 UTC
        long millis = 1796947200000L;
        // 1796947200000 ms is midnight UTC, so the expected local time is 08:00 on the same day.
        // The date therefore stays the 11th.
        assertEquals(LocalDateTime.of(2026, 12, 11, 8, 0), LocalDateTimeUtil.localDateTimeParse(millis));
        assertEquals(LocalDate.of(2026, 12, 11), LocalDateTimeUtil.localDateParse(millis));
        assertEquals(millis, LocalDateTimeUtil.millisecondsParse(LocalDateTime.of(2026, 12, 11, 8, 0)));
    }

    @Test
    public void stringsAndDayBounds() {
        LocalDateTime time = LocalDateTime.of(2026, 12, 11, 10, 15);
        assertEquals("2026-12-11 10:15:00", LocalDateTimeUtil.dateStringParse(time));
        assertEquals(time, LocalDateTimeUtil.localDateTimeParse("2026-12-11 10:15:00"));
        assertEquals(time, LocalDateTimeUtil.localDateTimeParse("2026/12/11 10:15", "yyyy/MM/dd HH:mm"));

        LocalDateTime start = LocalDateTime.of(2026, 12, 11, 0, 0);
        LocalDateTime end = LocalDateTime.of(2026, 12, 11, 23, 59, 59);
        assertEquals(start, LocalDateTimeUtil.minLocalDateTimeParse("2026-12-11"));
        // The day's upper bound is 23:59:59 with no fraction of a second.
        assertEquals(end, LocalDateTimeUtil.maxLocalDateTimeParse("2026-12-11"));
        assertEquals(start, LocalDateTimeUtil.minLocalDateTimeParse(time));
        assertEquals(end, LocalDateTimeUtil.maxLocalDateTimeParse(time));
        assertEquals(start, LocalDateTimeUtil.minLocalDateTimeParse(time.toLocalDate()));
        assertEquals(end, LocalDateTimeUtil.maxLocalDateTimeParse(time.toLocalDate()));
    }
}
