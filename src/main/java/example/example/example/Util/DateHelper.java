/*
 * Call init and then setBirthDate before any getter, because both dates start null. getAge and
 * getNextBirthday both rest on difference, which counts whole calendar months forward and then the
 * days left over. getZodiac stands apart and needs only a month and a day.
 */
package example.example.example.Util;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Works out from a birth date the age, the weekday of birth and the time to the next birthday,
 * counted from today, and the zodiac sign of a day of the year.
 */
public class DateHelper {
    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    /**
     * For each month, the day its second sign starts: 20 January starts Aquarius, 19 February
     * Pisces, 21 March Aries and so on to 22 December, Capricorn.
     */
    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22};
    Calendar today;
    private Calendar birthDate;

    public void init() {
        Calendar now = Calendar.getInstance();
        // today is rebuilt from year, month and day so that it sits at midnight like birthDate.
        // This keeps day counts from being thrown off by the time of day.
        today = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The month counts from 0 (January).
     */
    public void setBirthDate(int year, int month, int day) {
        birthDate = new GregorianCalendar(year, month, day);
    }

    /**
     * {years, months, days}.
     */
    public int[] getAge() {
        return difference(birthDate, today);
    }

    /**
     * "1" (Sunday) to "7" (Saturday).
     */
    public String getBirthDayOfWeek() {
        return String.valueOf(birthDate.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * {years, months, days} from today to the next birthday, all 0 on the birthday itself. A 29
     * February birthday falls on 28 February in other years.
     */
    public int[] getNextBirthday() {
        int[] age = getAge();
        Calendar nextBirthday = (Calendar) birthDate.clone();
        // Born 10 May 1990, today 1 April 2024: age is {33, 10, 22}, so 34 years are added, giving
        // 10 May 2024 and a result of {0, 1, 9}. On the birthday itself, months and days are 0 and
        // only the age in years is added, which lands on today.
        nextBirthday.add(Calendar.YEAR, age[1] == 0 && age[2] == 0 ? age[0] : age[0] + 1);
        return difference(today, nextBirthday);
    }

    /**
     * The month counts from 1 (January).
     */
    public String getZodiac(int month, int day) {
        // Month 1, day 20: 20 ≥ 20, so (1 + 9) % 12 = 10, Aquarius; day 19 gives 9, Capricorn.
        // Month 12, day 22 gives 21 % 12 = 9, Capricorn again. Month 3, day 21 gives 12 % 12 = 0,
        // Aries.
        return SIGNS[(day >= SIGN_START_DAYS[month - 1] ? month + 9 : month + 8) % 12];
    }

    /**
     * Whole months from one date to a later one, as years and months, then the days left. A month
     * after the 31st ends on the last day of a shorter month.
     */
    private static int[] difference(Calendar from, Calendar to) {
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        Calendar monthsLater = (Calendar) from.clone();
        monthsLater.add(Calendar.MONTH, months);
        // Landing past to means the last month is not complete, so one fewer is counted. From 31
        // January to 1 March in a common year: 2 months reach 31 March, which is too far; 1 month
        // reaches 28 February, leaving 1 day, so {0, 1, 1}.
        if (monthsLater.after(to)) {
            months--;
            monthsLater = (Calendar) from.clone();
            monthsLater.add(Calendar.MONTH, months);
        }
        // Rounding absorbs the 23- or 25-hour days at daylight saving changes.
        int days = Math.round((to.getTimeInMillis() - monthsLater.getTimeInMillis()) / 86400000f);
        return new int[]{months / 12, months % 12, days};
    }
}
