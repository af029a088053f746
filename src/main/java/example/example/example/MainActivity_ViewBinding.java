package example.example.example;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bangla.daily.rashifal2018.R;

import butterknife.Unbinder;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.nextBirthdayTV = butterknife.a.b.a(source, R.id.next_birthday_heading, "field 'nextBirthdayTV'", TextView.class);
    target.nextageDaysTV = butterknife.a.b.a(source, R.id.nextage_days, "field 'nextageDaysTV'", TextView.class);
    target.nextageMonthTV = butterknife.a.b.a(source, R.id.nextage_month, "field 'nextageMonthTV'", TextView.class);
    target.days2TV = butterknife.a.b.a(source, R.id.days2_tv, "field 'days2TV'", TextView.class);
    target.daysTV = butterknife.a.b.a(source, R.id.days_tv, "field 'daysTV'", TextView.class);
    target.birthDayTV = butterknife.a.b.a(source, R.id.birthDay_input, "field 'birthDayTV'", TextView.class);
    target.yourAgeTv = butterknife.a.b.a(source, R.id.yourAgeTv, "field 'yourAgeTv'", TextView.class);
    target.month2TV = butterknife.a.b.a(source, R.id.month2_tv, "field 'month2TV'", TextView.class);
    target.monthTV = butterknife.a.b.a(source, R.id.month_tv, "field 'monthTV'", TextView.class);
    target.ageDaysTV = butterknife.a.b.a(source, R.id.age_day, "field 'ageDaysTV'", TextView.class);
    target.ageMonthTV = butterknife.a.b.a(source, R.id.age_month, "field 'ageMonthTV'", TextView.class);
    target.ageYearTV = butterknife.a.b.a(source, R.id.age_year, "field 'ageYearTV'", TextView.class);
    target.relativeLayout = butterknife.a.b.a(source, R.id.relative_main, "field 'relativeLayout'", RelativeLayout.class);
    target.yearTV = butterknife.a.b.a(source, R.id.year_tv, "field 'yearTV'", TextView.class);
    target.slideView = butterknife.a.b.a(source, R.id.slideView, "field 'slideView'");
    target.yourbirthDayTV = butterknife.a.b.a(source, R.id.your_birthday_heading, "field 'yourbirthDayTV'", TextView.class);
    target.yourZodiacTV = butterknife.a.b.a(source, R.id.your_zodiac_heading, "field 'yourZodiacTV'", TextView.class);
    target.zodiacTV = butterknife.a.b.a(source, R.id.zodiac, "field 'zodiacTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
