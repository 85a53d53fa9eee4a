/*
 * Runs the share flow once by hand under Robolectric. It starts an activity and makes it the
 * context's current activity, finds the module named ReactShare among the package's modules and
 * calls share with a title, content and URL, printing whatever the callback receives. It then
 * prints the dialog board's title and items and taps the item named by the share.tap system
 * property.
 */
package com.norronor.share;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

// The start, as a React Native app joins the module (see the README).
@RunWith(RobolectricTestRunner.class)
public class ReactShareExample {
  @Test
  public void run() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplication());
    reactContext.onHostResume(activity);
    for (NativeModule module : new ReactSharePackage().createNativeModules(reactContext)) {
      if (module.getName().equals("ReactShare")) {
        WritableMap params = Arguments.createMap();
        params.putString("title", "Security");
        params.putString("content", "Read this");
        params.putString("url", "https://example.com/");
        ((ReactShareModule) module).share(params, args -> System.out.println("callback: " + args[0]));
      }
    }
    ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    List<CharSequence> items = Arrays.asList(board.getItems());
    System.out.println("board: " + board.getTitle() + " " + items);
    // The default taps the poster button; a label that is not on the board gives indexOf -1 as the
    // click position.
    board.clickOnItem(items.indexOf(System.getProperty("share.tap", "生成海报")));
  }
}
