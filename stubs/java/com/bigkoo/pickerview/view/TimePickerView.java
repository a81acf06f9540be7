// Stand-in for PickerView (com.bigkoo.pickerview.view.TimePickerView): the framework's date picker
// dialog, followed by its time picker dialog when hours or minutes are shown. Fields that are not
// shown keep the starting date's values, as the wheels would.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar selected = Calendar.getInstance();
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        if (date != null) {
            selected.setTimeInMillis(date.getTimeInMillis());
        }
    }

    public void show() {
        // Any one of year, month or day brings up the whole date dialog, and the seconds flag is
        // never read. PickerView shows one wheel for each flag.
        if (type[0] || type[1] || type[2]) {
            new DatePickerDialog(context, (picker, year, month, day) -> {
                selected.set(year, month, day);
                if (type[3] || type[4]) {
                    showTime();
                } else {
                    // Here v is the dialog's picker widget. PickerView passes the view given to
                    // show(View), or null after show().
                    listener.onTimeSelect(selected.getTime(), picker);
                }
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            showTime();
        }
    }

    private void showTime() {
        new TimePickerDialog(context, (picker, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            listener.onTimeSelect(selected.getTime(), picker);
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
    }
}
