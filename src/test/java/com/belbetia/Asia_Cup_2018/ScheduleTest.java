/*
 * Opens the screen under Robolectric and checks its initial texts and banner, the tap handling,
 * and, through raw selectors, the environment, dispatch and error procedures.
 */
package com.belbetia.Asia_Cup_2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
  Schedule screen;

  @Before
  public void open()
  {
    screen = Robolectric.setupActivity(Schedule.class);
    // Runs the posted AdLoaded dispatch, which the banner visibility check needs.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void opensWithTextsAndTheLoadedBanner()
  {
    assertEquals("Schedule", screen.getTitle());
    assertEquals("Match schedule", screen.Label1.Text());
    assertEquals("Match 1", screen.Button2.Text());
    assertEquals("Match 8", screen.Button10.Text());
    assertEquals(View.VISIBLE, screen.AdMob_Banner1.view.getVisibility());
  }

  @Test
  public void tapShowsTheSelectedMatch()
  {
    screen.Button2.view.performClick();
    assertEquals("Selected: Match 1", screen.Label4.Text());
    screen.Button9.view.performClick();
    // Each tap replaces the whole text rather than appending to it.
    assertEquals("Selected: Match 7", screen.Label4.Text());
  }

  @Test
  public void proceduresCheckThenRun() throws Throwable
  {
    Symbol bound = Symbol.valueOf("bound"), unbound = Symbol.valueOf("unbound");
    screen.procedure(2).applyN(bound, 42);
    assertEquals(42, screen.procedure(3).applyN(bound));
    assertEquals(Boolean.FALSE, screen.procedure(3).applyN(unbound));
    assertEquals("none", screen.procedure(3).applyN(unbound, "none"));
    assertEquals(Boolean.TRUE, screen.procedure(5).applyN(bound));
    assertEquals(Boolean.FALSE, screen.procedure(5).applyN(unbound));
    // A String where a Symbol is expected comes back from the match as a wrong-type code, which
    // becomes WrongType.
    assertThrows(WrongType.class, () -> screen.procedure(3).applyN("bound"));
    // $define binds selector 27 as Button2$Click, which takes no arguments, so one argument gives
    // a negative match and an IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> screen.procedure(27).applyN(screen));
    Object[] none = {};
    // The name Button2 is bound to a different object, so dispatch returns false and no handler
    // runs.
    assertEquals(Boolean.FALSE, screen.procedure(13).applyN(screen.Button3, "Button2", "Click", none));
    assertEquals("", screen.Label4.Text());
    assertEquals(Boolean.TRUE, screen.procedure(13).applyN(screen.Button2, "Button2", "Click", none));
    assertEquals("Selected: Match 1", screen.Label4.Text());
    // processException shows the exception's message as the latest toast.
    screen.procedure(12).applyN(new IllegalStateException("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
  }
}
