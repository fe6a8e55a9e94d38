/*
 * Dialog button handler that ends the owning DialogHost's activity by calling finish, whichever
 * button was clicked.
 */
package com.bridetra.platform.single.util;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener
{
  final DialogHost mOwner;

  FinishClickListener(DialogHost owner)
  {
    mOwner = owner;
  }
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    mOwner.activity.finish();
  }
}
