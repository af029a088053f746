/*
 * Drives the age feature through the UI. It taps the age button, sets a date in the newest date
 * picker, confirms it and checks the age panel's texts. The backend is started and the activity
 * launched through Backend before any date is picked, and each pick reuses the same activity.
 */
package example.example.example;

import static example.example.example.Backend.text;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.view.View;

import bangla.daily.rashifal2018.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgeTest {
    MainActivity activity;

    /**
     * Every pick must leave the age panel visible.
     */
    private void pick(int year, int month, int day) {
        activity.findViewById(R.id.ageButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Lets queued work finish before the views are read.
        Backend.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.slideView).getVisibility());
    }

    @Test
    public void pickingABirthDateSlidesInTheAgePanel() throws Exception {
        Backend.start();
        activity = Backend.launch();
        // 1 January 2000 was a Saturday, a Capricorn's birthday
        pick(2000, Calendar.JANUARY, 1);
        assertEquals("শনিবার", text(activity, R.id.birthDay_input));
        assertEquals("মকর", text(activity, R.id.zodiac));

        // born on this day in 1990: the next birthday is today, with the greeting
        Calendar today = Calendar.getInstance();
        // A birth date of today makes every month and day count 0, so only the years differ.
        pick(1990, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertEquals(String.valueOf(today.get(Calendar.YEAR) - 1990), text(activity, R.id.age_year));
        String[] zeros = {text(activity, R.id.age_month), text(activity, R.id.age_day), text(activity, R.id.nextage_month), text(activity, R.id.nextage_days)};
        assertEquals("[0, 0, 0, 0]", java.util.Arrays.toString(zeros));
        assertEquals("Wish You a Very Happy Birthday", ShadowToast.getTextOfLatestToast());

        // Back closes the age panel rather than the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.slideView).getVisibility());
    }
}
