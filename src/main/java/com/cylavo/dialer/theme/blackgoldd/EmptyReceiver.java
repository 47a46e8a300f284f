package com.cylavo.dialer.theme.blackgoldd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that ignores every broadcast it gets.
 */
public class EmptyReceiver extends BroadcastReceiver {
  /**
   * Returns at once without reading context or intent, so null is harmless.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Leave it empty.
  }
}
