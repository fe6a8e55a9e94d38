/*
 * openDialog keeps at most one alert dialog on the activity by first dismissing any dialog still
 * held. It then shows a new dialog whose message formats the id into the dk_dialog_message string,
 * with retry, cancel and exit buttons. Strings are looked up by resource name in the activity's
 * own package.
 */
package com.bridetra.platform.single.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows one dialog at a time over the activity; its buttons retry (dialog 12345), dismiss, or
 * close the activity.
 */
public class DialogHost
{
  final Activity activity;
  AlertDialog dialog;

  public DialogHost(Activity activity)
  {
    this.activity = activity;
  }

  public void openDialog(int id)
  {
    dismissDialog();
    dialog = new AlertDialog.Builder(activity)
        .setMessage(activity.getString(stringId("dk_dialog_message"), id))
        .setPositiveButton(stringId("dk_dialog_retry"), new RetryClickListener(this))
        .setNegativeButton(stringId("dk_dialog_cancel"), new DismissClickListener(this))
        .setNeutralButton(stringId("dk_dialog_exit"), new FinishClickListener(this))
        .show();
  }

  public void dismissDialog()
  {
    if (dialog != null)
    {
      dialog.dismiss();
      // Clearing the field makes a repeated dismissDialog call do nothing.
      dialog = null;
    }
  }

  private int stringId(String name)
  {
    return activity.getResources().getIdentifier(name, "string", activity.getPackageName());
  }
}
