// Stands in for the App Inventor runtime's Form: a screen that lays its components out top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Form extends Activity implements Component {
  LinearLayout layout;
  /** Each event's registered component names, in order. */
  private final HashMap<String, List<String>> eventNames = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void Title(String title)
  {
    setTitle(title);
  }

  public void registerEventForDelegation(String componentName, String eventName)
  {
    eventNames.computeIfAbsent(eventName, k -> new ArrayList<>()).add(componentName);
  }

  public boolean dispatch(Component component, String eventName, Object... args)
  {
    for (String componentName : eventNames.getOrDefault(eventName, List.of()))
      if (dispatchEvent(component, componentName, eventName, args))
        return true;
    return false;
  }
}
