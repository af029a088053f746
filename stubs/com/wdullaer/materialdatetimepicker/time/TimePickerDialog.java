// Stand-in for a time-picker library: it shows the platform time picker and reports the chosen
// time with 0 seconds.
package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
    }

    private OnTimeSetListener listener;
    private int hourOfDay;
    private int minute;
    private boolean is24HourMode;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        dialog.is24HourMode = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Unlike the library's own Material dial, which can also let the user pick seconds, this
        // stub returns the platform dialog, which has no seconds selector.
        return new android.app.TimePickerDialog(getActivity(),
                (view, chosenHour, chosenMinute) -> listener.onTimeSet(this, chosenHour, chosenMinute, 0),
                hourOfDay, minute, is24HourMode);
    }
}
