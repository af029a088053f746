/*
 * Checks DateHelper's age, next birthday, zodiac sign and weekday against a fixed today. The born
 * helper takes months from 1 to 12 and converts them to Calendar's zero-based months. getAge and
 * getNextBirthday return {years, months, days}.
 */
package example.example.example.Util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class DateHelperTest {

    private static DateHelper born(int year, int month, int day, int todayYear, int todayMonth, int todayDay) {
        DateHelper dateHelper = new DateHelper();
        // today is set before setBirthDate, so anything setBirthDate works out uses the fixed date
        // and not the clock.
        dateHelper.today = new GregorianCalendar(todayYear, todayMonth - 1, todayDay);
        dateHelper.setBirthDate(year, month - 1, day);
        return dateHelper;
    }

    @Test
    public void theAgeBorrowsTheDaysOfTheMonthBeforeToday() {
        // From 20 Nov 1990 to 14 Dec 2026: 36 years reach 20 Nov 2026, a full month would reach 20
        // Dec, and the 30-day November leaves 10 days plus 14, which makes 24.
        assertArrayEquals(new int[]{36, 0, 24}, born(1990, 11, 20, 2026, 12, 14).getAge());
        // One month after 31 Jan 2027 is expected to land on 28 Feb, so 1 March is one month and
        // one day later, and 28 Feb is exactly one month.
        assertArrayEquals(new int[]{0, 1, 1}, born(2027, 1, 31, 2027, 3, 1).getAge());
        assertArrayEquals(new int[]{0, 1, 0}, born(2027, 1, 31, 2027, 2, 28).getAge());
    }

    @Test
    public void a29FebruaryBirthdayFallsOn28FebruaryInOtherYears() {
        DateHelper dateHelper = born(2000, 2, 29, 2027, 2, 28);
        // In a non-leap year the birthday counts as 28 February, so that day gives a whole age and
        // a next birthday of zero.
        assertArrayEquals(new int[]{27, 0, 0}, dateHelper.getAge());
        assertArrayEquals(new int[]{0, 0, 0}, dateHelper.getNextBirthday());
        dateHelper = born(2000, 2, 29, 2027, 3, 1);
        assertArrayEquals(new int[]{27, 0, 1}, dateHelper.getAge());
        // From 1 Mar 2027, 11 months reach 1 Feb 2028 and 28 more days reach 29 Feb 2028.
        assertArrayEquals(new int[]{0, 11, 28}, dateHelper.getNextBirthday());
        assertArrayEquals(new int[]{28, 0, 0}, born(2000, 2, 29, 2028, 2, 29).getAge());
    }

    @Test
    public void theNextBirthdayIsTodayOrTomorrow() {
        // A birthday on today's date gives zeros, not a full year ahead.
        assertArrayEquals(new int[]{0, 0, 0}, born(1990, 12, 14, 2026, 12, 14).getNextBirthday());
        DateHelper tomorrow = born(1990, 12, 15, 2026, 12, 14);
        // Born 15 Dec 1990 with today 14 Dec 2026: 35 years reach 15 Dec 2025, 11 months reach 15
        // Nov 2026, and 29 days reach 14 Dec.
        assertArrayEquals(new int[]{35, 11, 29}, tomorrow.getAge());
        assertArrayEquals(new int[]{0, 0, 1}, tomorrow.getNextBirthday());
        // The next birthday is one day away across the change of year.
        assertArrayEquals(new int[]{0, 0, 1}, born(1991, 1, 1, 2026, 12, 31).getNextBirthday());
    }

    @Test
    public void theZodiacChangesOnItsBoundaryDays() {
        DateHelper dateHelper = new DateHelper();
        // Each row is a 1-based month, a day and the expected sign; pairs give the last day of one
        // sign and the first day of the next.
        String[][] boundaries = {{"1", "19", "Capricorn"}, {"1", "20", "Aquarius"}, {"2", "18", "Aquarius"}, {"2", "19", "Pisces"},
                {"3", "20", "Pisces"}, {"3", "21", "Aries"}, {"6", "20", "Gemini"}, {"6", "21", "Cancer"},
                {"11", "21", "Scorpio"}, {"11", "22", "Sagittarius"}, {"12", "21", "Sagittarius"}, {"12", "22", "Capricorn"}};
        for (String[] boundary : boundaries) {
            assertEquals(boundary[2], dateHelper.getZodiac(Integer.parseInt(boundary[0]), Integer.parseInt(boundary[1])));
        }
        // 1 January 2000 was a Saturday, which Calendar.DAY_OF_WEEK numbers 7.
        assertEquals("7", born(2000, 1, 1, 2026, 12, 14).getBirthDayOfWeek());
    }
}
