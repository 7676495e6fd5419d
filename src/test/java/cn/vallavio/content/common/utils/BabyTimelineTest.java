/*
 * Checks BabyTimeline.build against fixed integer codes. Pregnancy codes give a phase plus a week
 * and a day for display. Parenting codes give one of several wordings, from newborn weeks, through
 * days and months, to years, months and days.
 */
package cn.vallavio.content.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class BabyTimelineTest {

    @Test
    public void pregnancyWeeksAndDays() {
        BabyTimeline early = BabyTimeline.build(200000503);
        assertEquals(BabyTimeline.PREGNANCY, early.getPhase());
        assertEquals(4, early.getDisplayWeek());
        assertEquals(3, early.getDisplayDay());

        // Here the display day is 0 with week 5, while the code above gives week 4 and day 3.
        BabyTimeline full = BabyTimeline.build(200000507);
        assertEquals(5, full.getDisplayWeek());
        assertEquals(0, full.getDisplayDay());
    }

    @Test
    public void parentingTimelines() {
        assertEquals("新生儿2周", BabyTimeline.build(300010208).getDisplayTimeLine());
        assertEquals("新生儿4周", BabyTimeline.build(300010428).getDisplayTimeLine());
        assertEquals("宝宝30天", BabyTimeline.build(300010030).getDisplayTimeLine());
        assertEquals("宝宝2个月14天", BabyTimeline.build(300030015).getDisplayTimeLine());
        assertEquals("1岁2个月4天", BabyTimeline.build(301030005).getDisplayTimeLine());
    }
}
