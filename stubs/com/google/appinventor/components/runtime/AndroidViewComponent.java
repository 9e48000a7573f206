// Stands in for the App Inventor runtime's AndroidViewComponent: a component shown as one view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  public final View view;

  protected AndroidViewComponent(Form container, View view)
  {
    this.view = view;
    container.layout.addView(view);
  }

  /** The width in pixels; -2 fills the screen's width. */
  public void Width(int width)
  {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width;
    view.setLayoutParams(params);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
