// Stands in for the AdMob banner ad service, not rebuilt: an empty view, no ad, no network; each
// load reports loaded.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobBanner extends AndroidViewComponent {
  public AdMobBanner(Form container)
  {
    super(container, new View(container));
  }

  public void LoadAd()
  {
    new Handler(Looper.getMainLooper()).post(() -> ((Form)view.getContext()).dispatch(this, "AdLoaded"));
  }
}
