// Stand-in for React Native's ReactApplicationContext.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {
  private Activity currentActivity;

  public ReactApplicationContext(Context base) { super(base); }
  /**
   * Only stores the activity, strongly; React Native keeps a weak reference and notifies lifecycle
   * listeners.
   */
  public void onHostResume(Activity activity) { currentActivity = activity; }
  public Activity getCurrentActivity() { return currentActivity; }
}
