/*
 * Exposes a share method to React Native JavaScript under the name returned by getName. It copies
 * the JavaScript params map into a ShareContent and opens the share board on the UI thread through
 * Share.share. Each outcome comes back to the callback as a map with success and message keys.
 */
package com.norronor.share;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

public class ReactShareModule extends ReactContextBaseJavaModule {
  private static final String REACT_NAME = "ReactShare";

  public ReactShareModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return REACT_NAME;
  }

  @ReactMethod
  public void share(final ReadableMap params, final Callback callback) {
    // The activity is read once and captured, so the board opens on whichever activity was current
    // when JavaScript made the call.
    final Activity activity = getCurrentActivity();
    if (params == null) {
      Toast.makeText(activity, "分享参数异常", Toast.LENGTH_SHORT).show();
      return;
    }
    // With no current activity nothing is shown and the callback is never invoked, so JavaScript
    // receives no reply.
    if (activity != null) {
      // React methods run off the main thread, and the share board is Android UI, so it must be
      // built and opened on the UI thread.
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          try {
            Share.share(activity, getShareContent(params), new ShareListener() {
              @Override
              public void onResult(boolean success, String message, Throwable err) {
                if (callback == null) {
                  return;
                }
                WritableMap map = Arguments.createMap();
                map.putBoolean("success", success);
                map.putString("message", message);

                callback.invoke(map);
              }
            });
          } catch (Exception ex) {
            // Only exceptions thrown while building or opening the board land here, reported as
            // success false with the exception message. Errors from the share itself arrive
            // through the listener instead.
            Log.e(REACT_NAME, "share failed", ex);
            WritableMap map = Arguments.createMap();
            map.putBoolean("success", false);
            map.putString("message", ex.getMessage());
            if (callback != null) callback.invoke(map);
          }
        }
      });
    }
  }

  /**
   * Only keys present in the map overwrite the ShareContent defaults, so a missing key keeps an
   * empty string, or false for useContentTitle.
   */
  private ShareContent getShareContent(ReadableMap params) {
    ShareContent shareContent = new ShareContent();
    if (params.hasKey("title")) shareContent.title = params.getString("title");
    if (params.hasKey("url")) shareContent.url = params.getString("url");
    if (params.hasKey("content")) shareContent.content = params.getString("content");
    if (params.hasKey("image")) shareContent.image = params.getString("image");
    if (params.hasKey("useContentTitle")) shareContent.useContentTitle = params.getBoolean("useContentTitle");

    return shareContent;
  }
}
