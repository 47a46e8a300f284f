/*
 * Reflects over every nested class of R and checks that each public field's id equals what
 * getIdentifier returns for its class name and field name. It then loads that id with the getter
 * for its kind, so any declared resource that fails to resolve or load fails the test.
 */
package com.cylavo.dialer.theme.blackgoldd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
  /**
   * In the default branch, names in this set are loaded as color state lists, and every other name
   * there must load as a drawable.
   */
  private static final Set<String> TEXT_COLORS = Set.of("btn_text_default", "call_color_incoming",
      "call_color_missed", "call_color_not_answered", "call_color_outgoing", "call_color_rejected",
      "dialer_key_text_primary", "dialer_key_text_secondary", "list_item_text_primary",
      "list_item_text_secondary", "missed_call_text", "search_box_hint_text", "search_box_text");

  @Test
  public void everyFieldOfRLoadsAtItsId() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    String pkg = RuntimeEnvironment.getApplication().getPackageName();
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        String kind = type.getSimpleName(), name = field.getName();
        int id = field.getInt(null);
        // The message, for example "string/theme_title", names the failing field.
        assertEquals(kind + "/" + name, id, res.getIdentifier(name, kind, pkg));
        switch (kind) {
          case "string": assertNotNull(res.getString(id)); break;
          // The value is ignored; the getter throwing on a missing or mismatched resource is what
          // fails the test.
          case "integer": res.getInteger(id); break;
          case "bool": res.getBoolean(id); break;
          case "color": res.getColor(id, null); break;
          default:
            assertNotNull(name, TEXT_COLORS.contains(name) ? res.getColorStateList(id, null) : res.getDrawable(id, null));
        }
      }
    }
  }
}
