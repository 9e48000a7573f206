/*
 * Opens the screen under Robolectric and prints its title and visible views. It then taps each
 * public component field named in the comma-separated click property, printing the screen again
 * after each tap.
 */
package com.belbetia.Asia_Cup_2018;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the screen, prints it, then taps each component named in the property click. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleLauncher {
  @Test
  public void start() throws Exception
  {
    Schedule screen = Robolectric.setupActivity(Schedule.class);
    // Idling runs the posted AdLoaded dispatch, so the banner is visible before the first print.
    shadowOf(Looper.getMainLooper()).idle();
    print(screen);
    // With no property the split gives one empty name, which is skipped.
    for (String name : System.getProperty("click", "").split(",")) {
      if (name.isEmpty())
        continue;
      ((AndroidViewComponent)Schedule.class.getField(name).get(screen)).view.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("tapped " + name);
      print(screen);
    }
  }

  static void print(Schedule screen)
  {
    System.out.println("[" + screen.getTitle() + "]");
    // The parent of Label1's view is the form's layout, so its children are every component in
    // creation order.
    ViewGroup layout = (ViewGroup)screen.Label1.view.getParent();
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      // Views that are not visible are skipped; Button views extend TextView and print their text,
      // so only the banner's plain View prints as (banner).
      if (view.getVisibility() == View.VISIBLE)
        System.out.println(view instanceof TextView ? ((TextView)view).getText() : "(banner)");
    }
  }
}
