/*
 * Opens a date picker for the activation form's date of birth and writes the chosen date into the
 * field. The calendar passed in is shared across clicks, so each reopening starts on the last date
 * picked. Future dates are disabled.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;

import java.util.Calendar;
import java.util.Locale;

/** The date of birth field: picks the date in a calendar and writes it as the portal takes it (dd/MM/yyyy). */
public class DobPickerListener implements View.OnClickListener {
    public final ActivateUAN activity;
    public final Calendar calendar;

    public DobPickerListener(ActivateUAN activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onClick(View view) {
        activity.datePicker = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // Storing the pick in the shared calendar lets the next dialog open on it.
                calendar.set(year, month, dayOfMonth);
                // DatePicker months run from 0, hence month + 1. For example, 5 March 1990 arrives
                // as month 2 and is written as "05/03/1990". Locale.US keeps the digits ASCII.
                activity.dobField.setText(String.format(Locale.US, "%02d/%02d/%04d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Setting the maximum date to the current time blocks picking a date of birth in the
        // future.
        activity.datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
        activity.datePicker.show();
    }
}
