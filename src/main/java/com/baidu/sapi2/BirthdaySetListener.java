/*
 * Answers the page's birthday prompt with the chosen date as yyyyMMdd.
 */
package com.baidu.sapi2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final BirthdayInterpreter interpreter;

    BirthdaySetListener(BirthdayInterpreter interpreter) {
        this.interpreter = interpreter;
    }

    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based, hence the +1; e.g. month 2 and day 5 append "03" and "05" after
        // the year.
        String date = year + String.format("%02d", monthOfYear + 1) + String.format("%02d", dayOfMonth);
        this.interpreter.webView.promptResult.confirm(date);
    }
}
