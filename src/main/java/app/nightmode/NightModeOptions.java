/*
 * Holds two process-wide static caches and builds the night-mode choices an activity offers. Each
 * choice is a localized label paired with a mode code: on and off always, then two more on API 28
 * and later.
 */
package app.nightmode;

import android.os.Build;

import app.base.BaseActivity;

import com.android.kit.model.NightMode;
import com.design.studio.R;
import com.design.studio.ui.home.template.entity.TemplateCategory;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public final class NightModeOptions {

  /**
   * Static maps shared by every caller for the life of the process; nothing in this class adds,
   * clears or expires entries.
   */
  public static final HashMap<String, ArrayList<TemplateCategory>> templateCache = new HashMap<>();

  public static final HashMap<String, Long> timestampCache = new HashMap<>();

  public static ArrayList<NightMode> buildNightModes(BaseActivity context) {
      Object companion = NightMode.Companion;
      String label = context.getString(R.string.night_mode_on);
      NightMode[] modes = new NightMode[2];
      modes[0] = new NightMode(label, 2);
      label = context.getString(R.string.night_mode_off);
      modes[1] = new NightMode(label, 1);
      // arrayListOf returns a mutable ArrayList, so entries can be appended; the order is on, off,
      // battery, system.
      ArrayList list = CollectionsKt.arrayListOf(modes);
      // battery saver and system default modes are only offered from API 28
      if (Build.VERSION.SDK_INT >= 28) {
         String modeLabel = context.getString(R.string.night_mode_battery);
         list.add(new NightMode(modeLabel, 3));
         modeLabel = context.getString(R.string.night_mode_system);
         list.add(new NightMode(modeLabel, -1));
      }

      return list;
   }
}
