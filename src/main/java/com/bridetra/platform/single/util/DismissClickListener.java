/*
 * Dialog button handler that closes the dialog through its owning DialogHost; the clicked button
 * is ignored.
 */
package com.bridetra.platform.single.util;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
  final DialogHost mOwner;

  DismissClickListener(DialogHost owner)
  {
    mOwner = owner;
  }
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    mOwner.dismissDialog();
  }
}
