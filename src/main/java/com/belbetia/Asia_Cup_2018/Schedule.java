/*
 * Builds a screen of four labels, eight match buttons and an ad banner, and shows a stored prefix
 * plus the tapped button's text in the last label. $define hands each component, handler and
 * global to numbered procedures of Schedule$frame. It then works through the lists that the add
 * methods fill: it creates components by reflection, registers events, evaluates globals, runs
 * init and after-creation thunks, and finally dispatches Initialize. Events come back through
 * dispatchEvent, which checks the component against the form environment and runs the handler
 * bound under name$event. The static lambdas reach components only through the static Schedule
 * field, so they work only once $define has set it.
 */
package com.belbetia.Asia_Cup_2018;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The Schedule screen, whose procedures Schedule$frame routes. */
public class Schedule extends Form {
  /**
   * Set at the start of $define and read by every static lambda below, so none of them may run
   * before that.
   */
  public static Schedule Schedule;
  /** The components in screen order, each named by its type and a number. */
  static final String[] NAMES = {"Label1", "Label2", "Label3", "Button2", "Button3", "AdMob_Banner1",
    "Button4", "Button6", "Button7", "Button8", "Button9", "Button10", "Label4"};
  /** The event that each type has a handler for. */
  static final Map<String, String> EVENTS = Map.of("Button", "Click", "AdMobBanner", "AdLoaded");
  /**
   * Key of the global that select puts in front of a button's text; ScheduleTest expects that text
   * to begin with Selected: .
   */
  static final Symbol g$prefix = Symbol.valueOf("g$prefix");
  public Label Label1, Label2, Label3, Label4;
  public Button Button2, Button3, Button4, Button6, Button7, Button8, Button9, Button10;
  public AdMobBanner AdMob_Banner1;
  /**
   * Maps each component name, the screen's own name and each name$event handler to its object.
   */
  HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pending work, kept in the order it was added and read only by $define.
   */
  List<Object[]> eventsToRegister = new ArrayList<>();
  List<Object[]> componentsToCreate = new ArrayList<>();
  List<Object[]> globalVarsToCreate = new ArrayList<>();
  List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Turns selectors into calls on this screen and needs the back reference set below.
   */
  private final Schedule$frame frame = new Schedule$frame();

  {
    // Runs at construction, before Form.onCreate calls $define, so the frame can reach this screen
    // from the first procedure call on.
    frame.$main = this;
  }

  /**
   * Builds a new wrapper on each call; which procedure a number names, and how many arguments it
   * takes, is fixed by Schedule$frame.
   */
  public ModuleMethod procedure(int selector)
  {
    return new ModuleMethod(frame, selector);
  }

  public void $define()
  {
    Schedule = this;
    Symbol schedule = Symbol.valueOf("Schedule");
    try {
      // Selector 9 gets a symbol and a value thunk, the pair that addToGlobalVars stores and the
      // global loop below evaluates.
      procedure(9).applyN(g$prefix, procedure(15));
      // Selector 10 gets one thunk, as addToFormDoAfterCreation takes; such thunks run after every
      // component's init thunk.
      procedure(10).applyN(procedure(17));
      // Each component's init thunk, after-creation thunk and handler, if any, come in turn.
      int selector = 19;
      // Selectors are counted, not listed: each name takes two, and a name whose type has an event
      // takes one more. So Label1 takes 19 and 20, Button2 takes 25, 26 and 27, and Label4 ends on
      // 53. Reordering NAMES or EVENTS shifts every later selector.
      for (String name : NAMES) {
        // Stripping underscores and digits gives the runtime class name: AdMob_Banner1 gives
        // AdMobBanner, and Button10 gives Button.
        String type = name.replaceAll("[_0-9]", "");
        // The four arguments follow addToComponents' order: container symbol, type, field name,
        // init thunk.
        procedure(8).applyN(schedule, type, Symbol.valueOf(name), procedure(selector++));
        procedure(10).applyN(procedure(selector++));
        String event = EVENTS.get(type);
        if (event != null) {
          // Bound under the symbol that lookupHandler rebuilds when the event arrives, for example
          // Button2$Click.
          procedure(2).applyN(Symbol.valueOf(name + "$" + event), procedure(selector++));
          procedure(7).applyN(name, event);
        }
      }
      // Selector 18 is the screen's own Initialize handler, registered under the name Schedule,
      // which is bound to this screen just below so that dispatchEvent's identity check passes.
      procedure(2).applyN(Symbol.valueOf("Schedule$Initialize"), procedure(18));
      procedure(7).applyN("Schedule", "Initialize");
      // This must come before creation, because each constructor gets its container by looking up
      // the symbol Schedule.
      addToFormEnvironment(schedule, this);
      for (Object[] component : componentsToCreate) {
        // An unknown type or a missing Form constructor throws here, and the catch then ends
        // setup.
        Object created = Class.forName("com.google.appinventor.components.runtime." + component[1])
          .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol)component[0]));
        // Needs a public field named exactly like the component.
        getClass().getField(component[2].toString()).set(this, created);
        addToFormEnvironment((Symbol)component[2], created);
      }
      // Registration order decides the order in which Form.dispatch tries names for an event.
      for (Object[] event : eventsToRegister)
        registerEventForDelegation((String)event[0], (String)event[1]);
      // Globals are evaluated before any init thunk runs.
      for (Object[] global : globalVarsToCreate)
        addToGlobalVarEnvironment((Symbol)global[0], ((ModuleMethod)global[1]).applyN());
      // Init thunks run only after every component exists, since they set properties through the
      // fields filled above.
      for (Object[] component : componentsToCreate)
        ((ModuleMethod)component[3]).applyN();
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod)thunk).applyN();
      // Comes last, when every property is set; its handler starts the ad load.
      dispatch(this, "Initialize");
    } catch (Throwable e) {
      // Any failure skips the remaining steps; its message is logged and shown as a long toast.
      processException(e);
    }
  }

  void androidLogForm(Object message)
  {
    Log.i("Schedule", String.valueOf(message));
  }

  void addToFormEnvironment(Symbol symbol, Object object)
  {
    androidLogForm("Adding " + symbol);
    formEnvironment.put(symbol, object);
  }

  Object lookupInFormEnvironment(Symbol symbol)
  {
    // An unbound symbol gives Boolean.FALSE rather than null.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  Object lookupInFormEnvironment(Symbol symbol, Object defaultValue)
  {
    return formEnvironment.getOrDefault(symbol, defaultValue);
  }

  boolean isBoundInFormEnvironment(Symbol symbol)
  {
    return formEnvironment.containsKey(symbol);
  }

  void addToGlobalVarEnvironment(Symbol symbol, Object value)
  {
    globalVarEnvironment.put(symbol, value);
  }

  void addToEvents(Object componentName, Object eventName)
  {
    eventsToRegister.add(new Object[] {componentName, eventName});
  }

  /**
   * $define reads entries by index: 0 container symbol, 1 type, 2 field name, 3 init thunk.
   */
  void addToComponents(Object container, Object componentType, Object componentName, Object initThunk)
  {
    componentsToCreate.add(new Object[] {container, componentType, componentName, initThunk});
  }

  void addToGlobalVars(Object var, Object valThunk)
  {
    globalVarsToCreate.add(new Object[] {var, valThunk});
  }

  void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  void sendError(Object error)
  {
    Log.e("Schedule", String.valueOf(error));
  }

  void processException(Object ex)
  {
    String message = ((Throwable)ex).getMessage();
    sendError(message);
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  Object lookupHandler(Object componentName, Object eventName)
  {
    // Button2 and Click give Button2$Click; an unbound handler gives FALSE, and dispatchEvent's
    // cast then throws into its catch.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // Form.dispatch tries each name registered for the event, and false sends it on to the next. A
    // tap on Button3 fails on Button2, because the name Button2 is bound to a different object,
    // and then matches on Button3.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
      return false;
    // A failing handler is reported, yet the event still counts as handled, so dispatch stops
    // here.
    try {
      ((ModuleMethod)lookupHandler(componentName, eventName)).applyN(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }

  Object Schedule$Initialize()
  {
    // The banner stays hidden, as its init thunk leaves it, until the AdLoaded handler below shows
    // it.
    AdMob_Banner1.LoadAd();
    return Values.empty;
  }

  Object AdMob_Banner1$AdLoaded()
  {
    AdMob_Banner1.Visible(true);
    return Values.empty;
  }

  private Object select(Button button)
  {
    // Button9's text Match 7 after the prefix Selected:  gives Selected: Match 7; an unbound
    // prefix would print as null.
    Label4.Text(globalVarEnvironment.get(g$prefix) + button.Text());
    return Values.empty;
  }

  Object Button2$Click() { return select(Button2); }
  Object Button3$Click() { return select(Button3); }
  Object Button4$Click() { return select(Button4); }
  Object Button6$Click() { return select(Button6); }
  Object Button7$Click() { return select(Button7); }
  Object Button8$Click() { return select(Button8); }
  Object Button9$Click() { return select(Button9); }
  Object Button10$Click() { return select(Button10); }

  /**
   * The only lambda that returns a value rather than Values.empty.
   */
  static Object lambda2() { return "Selected: "; }
  static Object lambda3() { Schedule.Title("Schedule"); return Values.empty; }
  static Object lambda4() { Schedule.Label1.Text("Match schedule"); return Values.empty; }
  /**
   * -2 asks Width to fill the screen's width; the same holds for each Width(-2) below.
   */
  static Object lambda5() { Schedule.Label1.Width(-2); return Values.empty; }
  static Object lambda6() { Schedule.Label2.Text("Tap a match to select it"); return Values.empty; }
  static Object lambda7() { Schedule.Label2.Width(-2); return Values.empty; }
  static Object lambda8() { Schedule.Label3.Text("Matches"); return Values.empty; }
  static Object lambda9() { Schedule.Label3.Width(-2); return Values.empty; }
  static Object lambda10() { Schedule.Button2.Text("Match 1"); return Values.empty; }
  static Object lambda11() { Schedule.Button2.Width(-2); return Values.empty; }
  static Object lambda12() { Schedule.Button3.Text("Match 2"); return Values.empty; }
  static Object lambda13() { Schedule.Button3.Width(-2); return Values.empty; }
  /**
   * Hidden at start; AdMob_Banner1$AdLoaded makes it visible.
   */
  static Object lambda14() { Schedule.AdMob_Banner1.Visible(false); return Values.empty; }
  static Object lambda15() { Schedule.AdMob_Banner1.Width(-2); return Values.empty; }
  static Object lambda16() { Schedule.Button4.Text("Match 3"); return Values.empty; }
  static Object lambda17() { Schedule.Button4.Width(-2); return Values.empty; }
  static Object lambda18() { Schedule.Button6.Text("Match 4"); return Values.empty; }
  static Object lambda19() { Schedule.Button6.Width(-2); return Values.empty; }
  static Object lambda20() { Schedule.Button7.Text("Match 5"); return Values.empty; }
  static Object lambda21() { Schedule.Button7.Width(-2); return Values.empty; }
  static Object lambda22() { Schedule.Button8.Text("Match 6"); return Values.empty; }
  static Object lambda23() { Schedule.Button8.Width(-2); return Values.empty; }
  static Object lambda24() { Schedule.Button9.Text("Match 7"); return Values.empty; }
  static Object lambda25() { Schedule.Button9.Width(-2); return Values.empty; }
  static Object lambda26() { Schedule.Button10.Text("Match 8"); return Values.empty; }
  static Object lambda27() { Schedule.Button10.Width(-2); return Values.empty; }
  /**
   * Label4 starts empty and is the label that select changes.
   */
  static Object lambda28() { Schedule.Label4.Text(""); return Values.empty; }
  static Object lambda29() { Schedule.Label4.Width(-2); return Values.empty; }
}
