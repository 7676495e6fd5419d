/*
 * Splits a nine-digit timeline code into phase (one digit), then age, month, week and day (two
 * digits each), and derives display values from them. The constructor does all the work, and build
 * only wraps it. Display fields and displayTimeLine are computed once, there, so the setters
 * change single fields without recomputing anything derived.
 */
package cn.vallavio.content.common.utils;

public class BabyTimeline {
    /**
     * 1=备孕期
     */
    public static final int READY_PREGNANCY = 1;
    /**
     * 2=孕期
     */
    public static final int PREGNANCY = 2;
    /**
     * 3=育儿期
     */
    public static final int PARENTING = 3;

    private int phase;
    private int age;
    private int month;
    private int displayMonth;
    private int week;
    private int displayWeek;
    private int day;
    private int displayDay;
    private int timeline;
    private String displayTimeLine;

    public static BabyTimeline build(int timeline){
        return new BabyTimeline(timeline);
    }

    public BabyTimeline(int timeline){
        this.timeline = timeline;
        // The code needs at least nine digits: a shorter value makes substring throw, and digits
        // after the ninth are ignored. For 302050010 the parts are phase 3, age 2, month 5, week
        // 0, day 10.
        String timeLineStr = String.valueOf(timeline);

        this.phase = Integer.valueOf(timeLineStr.substring(0, 1));
        this.age = Integer.valueOf(timeLineStr.substring(1, 3));
        this.month = Integer.valueOf(timeLineStr.substring(3, 5));
        this.week = Integer.valueOf(timeLineStr.substring(5, 7));
        this.day = Integer.valueOf(timeLineStr.substring(7, 9));

        // In pregnancy, days 0 to 6 count into the previous week, so week 12 day 3 gives
        // displayWeek 11 and displayDay 3; from day 7 the week shows whole with day 0. No text is
        // built in this phase. Phase 1, other phases, and parenting with month 0 set no display
        // fields and leave displayTimeLine null.
        if(phase == PREGNANCY){
            if(day<7){
                displayWeek = week-1;
                displayDay = day;
            } else {
                displayWeek = week;
                displayDay = 0;
            }
        } else if(phase == PARENTING && month == 1){
            if(day<=28){
                // Rounds the day up to whole weeks: day 10 gives 2, day 14 gives 2, and day 0
                // gives 0.
                displayWeek = (day%7 == 0) ? (day/7) : (day/7)+1;
                displayTimeLine = String.format("新生儿%d周", displayWeek);
            } else {
                displayDay = day;
                displayTimeLine = String.format("宝宝%d天", displayDay);
            }
        } else if(phase == PARENTING && month > 1){
            // Month and day are shown one lower, so 302050010 yields 2岁4个月9天; the same code with
            // age 0 would yield 宝宝4个月9天.
            displayMonth = month-1;
            displayDay = day-1;

            if(age < 1){
                displayTimeLine = String.format("宝宝%d个月%d天", displayMonth, displayDay);
            } else {
                String displayAgeStr = age+"岁";
                String displayMonthStr = month < 1 ? "" : displayMonth+"个月";
                String displayDayStr = displayDay+"天";
                displayTimeLine = String.format("%s%s%s", displayAgeStr, displayMonthStr, displayDayStr);
            }
        }

    }

    @Override
    public String toString() {
        return "BabyTimeline{" +
                "phase=" + phase +
                ", age=" + age +
                ", month=" + month +
                ", displayMonth=" + displayMonth +
                ", week=" + week +
                ", displayWeek=" + displayWeek +
                ", day=" + day +
                ", displayDay=" + displayDay +
                ", timeLine=" + timeline +
                ", displayTimeLine='" + displayTimeLine + '\'' +
                '}';
    }

    public int getPhase() {
        return phase;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getDisplayWeek() {
        return displayWeek;
    }

    public void setDisplayWeek(int displayWeek) {
        this.displayWeek = displayWeek;
    }

    public int getDisplayDay() {
        return displayDay;
    }

    public void setDisplayDay(int displayDay) {
        this.displayDay = displayDay;
    }

    public int getTimeline() {
        return timeline;
    }

    public void setTimeline(int timeline) {
        this.timeline = timeline;
    }

    public int getDisplayMonth() {
        return displayMonth;
    }

    public void setDisplayMonth(int displayMonth) {
        this.displayMonth = displayMonth;
    }

    public String getDisplayTimeLine() {
        return displayTimeLine;
    }

    public void setDisplayTimeLine(String displayTimeLine) {
        this.displayTimeLine = displayTimeLine;
    }
}
