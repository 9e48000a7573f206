// Stands in for the App Inventor runtime's Button: a tap dispatches Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(v -> container.dispatch(this, "Click"));
  }

  public void Text(String text)
  {
    ((android.widget.Button)view).setText(text);
  }

  public String Text()
  {
    return ((android.widget.Button)view).getText().toString();
  }
}
