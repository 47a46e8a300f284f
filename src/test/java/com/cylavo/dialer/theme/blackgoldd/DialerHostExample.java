/*
 * Queries the package manager for receivers of the theme action. For each one it loads that
 * package's own resources and prints its label, title string, version integer and thumbnail size.
 * It then resolves every "type/name" entry of the comma-separated items property through load.
 * load picks a typed getter by resource type, and for any other type tries a drawable first,
 * falling back to a color state list.
 */
package com.cylavo.dialer.theme.blackgoldd;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the dialer app that loads this theme (no dialer app is part of this project):
 * finds installed themes and prints the resources named in the system property {@code items}.
 */
@RunWith(RobolectricTestRunner.class)
public class DialerHostExample {
  @Test
  public void loadThemes() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    for (ResolveInfo found : pm.queryBroadcastReceivers(new Intent("com.cylavo.dialer.action.THEME"), 0)) {
      ActivityInfo theme = found.activityInfo;
      // These are the theme app's resources, not this process's, so every getIdentifier call must
      // pass the theme's package.
      Resources res = pm.getResourcesForApplication(theme.applicationInfo);
      String pkg = theme.packageName;
      // theme_thumb, theme_title and theme_ver have no zero-id check, unlike the items loop, so
      // each theme must define all three.
      Drawable thumb = res.getDrawable(res.getIdentifier("theme_thumb", "drawable", pkg), null);
      System.out.printf("%s \"%s\": %s, version %d, thumb %dx%d%n", pkg, theme.applicationInfo.loadLabel(pm),
          res.getString(res.getIdentifier("theme_title", "string", pkg)),
          res.getInteger(res.getIdentifier("theme_ver", "integer", pkg)),
          thumb.getIntrinsicWidth(), thumb.getIntrinsicHeight());
      // With no property set, splitting the empty default yields one empty entry, which the next
      // line skips, so nothing is printed.
      for (String item : System.getProperty("items", "").split(",")) {
        if (item.isEmpty()) continue;
        // The limit of 2 keeps any further slash in the name, and every entry must contain a slash
        // or index 1 does not exist.
        String[] typeAndName = item.split("/", 2);
        int id = res.getIdentifier(typeAndName[1], typeAndName[0], pkg);
        // getIdentifier returns 0 for an unknown name, which is printed as "missing" instead of
        // loaded.
        System.out.println(item + " = " + (id == 0 ? "missing" : load(res, typeAndName[0], id)));
      }
    }
  }

  private static Object load(Resources res, String type, int id) {
    switch (type) {
      case "string": return res.getString(id);
      case "integer": return res.getInteger(id);
      case "bool": return res.getBoolean(id);
      // Prints all eight ARGB hex digits, so opaque red shows as #FFFF0000.
      case "color": return String.format("#%08X", res.getColor(id, null));
      default:
        try {
          Drawable d = res.getDrawable(id, null);
          return d.getClass().getSimpleName() + " " + d.getIntrinsicWidth() + "x" + d.getIntrinsicHeight();
        } catch (Resources.NotFoundException colorStateList) {
          return String.format("#%08X", res.getColorStateList(id, null).getDefaultColor());
        }
    }
  }
}
