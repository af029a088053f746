/*
 * Connects MainActivity's view fields to the views inside source, found by id, and disconnects
 * them again. The constructor does every lookup at once. Each lookup throws if the id is missing
 * or the view is of another type, and the message names the field. unbind clears every field so
 * the activity no longer holds its views, and it may run only once per binding.
 */
package example.example.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Fields are assigned directly, so they must be visible to this class and not private.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.nextBirthdayTV = Utils.findRequiredViewAsType(source, R.id.next_birthday_heading, "field 'nextBirthdayTV'", TextView.class);
    target.nextageDaysTV = Utils.findRequiredViewAsType(source, R.id.nextage_days, "field 'nextageDaysTV'", TextView.class);
    target.nextageMonthTV = Utils.findRequiredViewAsType(source, R.id.nextage_month, "field 'nextageMonthTV'", TextView.class);
    target.days2TV = Utils.findRequiredViewAsType(source, R.id.days2_tv, "field 'days2TV'", TextView.class);
    target.daysTV = Utils.findRequiredViewAsType(source, R.id.days_tv, "field 'daysTV'", TextView.class);
    target.birthDayTV = Utils.findRequiredViewAsType(source, R.id.birthDay_input, "field 'birthDayTV'", TextView.class);
    target.yourAgeTv = Utils.findRequiredViewAsType(source, R.id.yourAgeTv, "field 'yourAgeTv'", TextView.class);
    target.month2TV = Utils.findRequiredViewAsType(source, R.id.month2_tv, "field 'month2TV'", TextView.class);
    target.monthTV = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTV'", TextView.class);
    target.ageDaysTV = Utils.findRequiredViewAsType(source, R.id.age_day, "field 'ageDaysTV'", TextView.class);
    target.ageMonthTV = Utils.findRequiredViewAsType(source, R.id.age_month, "field 'ageMonthTV'", TextView.class);
    target.ageYearTV = Utils.findRequiredViewAsType(source, R.id.age_year, "field 'ageYearTV'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_main, "field 'relativeLayout'", RelativeLayout.class);
    target.yearTV = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTV'", TextView.class);
    // slideView is looked up without a type, so it is kept as a plain View.
    target.slideView = Utils.findRequiredView(source, R.id.slideView, "field 'slideView'");
    target.yourbirthDayTV = Utils.findRequiredViewAsType(source, R.id.your_birthday_heading, "field 'yourbirthDayTV'", TextView.class);
    target.yourZodiacTV = Utils.findRequiredViewAsType(source, R.id.your_zodiac_heading, "field 'yourZodiacTV'", TextView.class);
    target.zodiacTV = Utils.findRequiredViewAsType(source, R.id.zodiac, "field 'zodiacTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that any later call trips the check above.
    this.target = null;

    target.nextBirthdayTV = null;
    target.nextageDaysTV = null;
    target.nextageMonthTV = null;
    target.days2TV = null;
    target.daysTV = null;
    target.birthDayTV = null;
    target.yourAgeTv = null;
    target.month2TV = null;
    target.monthTV = null;
    target.ageDaysTV = null;
    target.ageMonthTV = null;
    target.ageYearTV = null;
    target.relativeLayout = null;
    target.yearTV = null;
    target.slideView = null;
    target.yourbirthDayTV = null;
    target.yourZodiacTV = null;
    target.zodiacTV = null;
  }
}
