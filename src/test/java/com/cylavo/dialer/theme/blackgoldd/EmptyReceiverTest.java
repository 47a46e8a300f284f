/*
 * Checks that the theme action resolves to exactly one receiver, EmptyReceiver in this package. It
 * then checks that broadcasting the action starts no activity or service. Finally it calls
 * onReceive directly with a null context and intent, which must not throw.
 */
package com.cylavo.dialer.theme.blackgoldd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmptyReceiverTest {
  private static final String THEME = "com.cylavo.dialer.action.THEME";

  @Test
  public void dialerFindsThemeAndItsBroadcastDoesNothing() {
    Application app = RuntimeEnvironment.getApplication();
    List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(new Intent(THEME), 0);
    assertEquals(1, found.size());
    ActivityInfo receiver = found.get(0).activityInfo;
    assertEquals("com.cylavo.dialer.theme.blackgoldd", receiver.packageName);
    assertEquals(EmptyReceiver.class.getName(), receiver.name);

    assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(THEME)));
    app.sendBroadcast(new Intent(THEME));
    // Broadcasts are delivered on the main looper, so it must run its pending work before the
    // absence checks mean anything.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(app).getNextStartedActivity());
    assertNull(shadowOf(app).getNextStartedService());
    new EmptyReceiver().onReceive(null, null);
  }
}
