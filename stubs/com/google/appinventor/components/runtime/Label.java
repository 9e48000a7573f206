// Stands in for the App Inventor runtime's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
  public Label(Form container)
  {
    super(container, new TextView(container));
  }

  public void Text(String text)
  {
    ((TextView)view).setText(text);
  }

  public String Text()
  {
    return ((TextView)view).getText().toString();
  }
}
