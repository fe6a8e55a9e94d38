/*
 * Dialog button handler that calls openDialog(12345) on the owning DialogHost, ignoring which
 * dialog and button triggered it.
 */
package com.bridetra.platform.single.util;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener
{
  final DialogHost mOwner;

  RetryClickListener(DialogHost owner)
  {
    mOwner = owner;
  }
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    mOwner.openDialog(12345);
  }
}
