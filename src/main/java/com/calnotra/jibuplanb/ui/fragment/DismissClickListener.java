/*
 * Provides one shared dialog click handler that simply dismisses whichever dialog reports the
 * click.
 */
package com.calnotra.jibuplanb.ui.fragment;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener
{
  public static final DismissClickListener INSTANCE=new DismissClickListener();

  @Override
  public final void onClick(DialogInterface dialog,int id)
  {
    dialog.dismiss();
  }
}
