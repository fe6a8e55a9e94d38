/*
 * Opens a date picker for the page's birthday command, starting on the yyyyMMdd date the page
 * sends, or on today when that doesn't parse. BirthdaySetListener or BirthdayCancelListener
 * answers the page later.
 */
package com.baidu.sapi2;

import android.app.AlertDialog;
import android.app.DatePickerDialog;

import com.baidu.sapi2.base.debug.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class BirthdayInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    BirthdayInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String preDate = command.getActionParams().get(0);
        Calendar c = Calendar.getInstance();
        // Kept so the calendar can be reset to now once the prefilled date has been read.
        Date curDate = c.getTime();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date preDateRealTime = sdf.parse(preDate);
            c.setTime(preDateRealTime);
        } catch (Exception e) {
            Log.e(e);
        }

        int preYear = c.get(Calendar.YEAR);
        int preMonth = c.get(Calendar.MONTH);
        int preDay = c.get(Calendar.DAY_OF_MONTH);
        c.setTime(curDate);
        int curYear = c.get(Calendar.YEAR);
        int curMonth = c.get(Calendar.MONTH);
        int curDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.webView.getContext(), AlertDialog.THEME_HOLO_LIGHT, new BirthdaySetListener(this), preYear, preMonth, preDay);
        datePickerDialog.setOnCancelListener(new BirthdayCancelListener(this));
        datePickerDialog.setTitle("");
        // Upper bound is 23:59:59 today, so today itself can be chosen.
        c.set(curYear, curMonth, curDay, 23, 59, 59);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        // Lower bound is midnight on the same month and day of year curYear - 100.
        c.set(curYear - 100, curMonth, curDay, 0, 0, 0);
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        datePickerDialog.show();
        datePickerDialog.setCustomTitle(null);
        return null;
    }
}
