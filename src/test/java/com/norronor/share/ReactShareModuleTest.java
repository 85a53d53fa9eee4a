/*
 * Tests ReactShareModule under Robolectric: each test opens the board through share, taps an item
 * by its label, and checks the map the callback received and any intent started. JUnit makes a
 * fresh instance per test, so each test has its own activity, context, module and results.
 */
package com.norronor.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactShareModuleTest {
  /**
   * Holds the first argument of each callback, in order; tap reads the newest one.
   */
  private final List<Object> results = new ArrayList<Object>();
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final ReactApplicationContext reactContext = new ReactApplicationContext(activity.getApplication());
  private final ReactShareModule module =
      (ReactShareModule) new ReactSharePackage().createNativeModules(reactContext).get(0);

  private AlertDialog openBoard() {
    // Makes getCurrentActivity return this activity before sharing.
    reactContext.onHostResume(activity);
    WritableMap params = Arguments.createMap();
    params.putString("title", "A");
    params.putString("content", "B");
    params.putString("url", "https://a.com/");
    // With this flag the 朋友圈 share carries the content B as its title, while 微信好友 keeps A, as
    // sharesLinkToInstalledApp checks.
    params.putBoolean("useContentTitle", true);
    module.share(params, args -> results.add(args[0]));
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private ReadableMap tap(String item) {
    AlertDialog board = openBoard();
    // An item's index in the list is its click position; a label not on the board gives -1.
    shadowOf(board).clickOnItem(Arrays.asList(shadowOf(board).getItems()).indexOf(item));
    return (ReadableMap) results.get(results.size() - 1);
  }

  @Test
  public void registeredModuleOpensBoardAndAsksForPoster() {
    assertEquals("ReactShare", module.getName());
    AlertDialog board = openBoard();
    assertEquals("分享到", shadowOf(board).getTitle());
    // The seven channels in SocialConfig order, then the poster button; QZONE, ALIPAY and DINGTALK
    // have no PlatformName field, so the board shows their enum names.
    assertEquals("[微信好友, 朋友圈, QQ好友, 新浪微博, QZONE, ALIPAY, DINGTALK, 生成海报]",
        Arrays.toString(shadowOf(board).getItems()));
    assertEquals("取消", board.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    assertEquals("{success=true, message=createPoster}", tap("生成海报").toString());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void sharesLinkToInstalledApp() {
    ResolveInfo wechat = new ResolveInfo();
    wechat.activityInfo = new ActivityInfo();
    // Only an ACTION_SEND text/plain intent for com.tencent.mm resolves, which is the package of
    // both WEIXIN and WEIXIN_CIRCLE.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"), wechat);

    assertEquals("{success=true, message=}", tap("朋友圈").toString());
    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.tencent.mm", sent.getPackage());
    assertEquals("B", sent.getStringExtra(Intent.EXTRA_TITLE));
    // EXTRA_TEXT is the share text, a space and the web link's URL, so only containment is
    // checked.
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://a.com/"));
    tap("微信好友");
    assertEquals("A", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));
  }

  @Test
  public void missingAppFailsWithReason() {
    // Nothing resolves for com.tencent.mobileqq, so the share ends in onError and a non-empty
    // reason comes back.
    ReadableMap result = tap("QQ好友");
    assertFalse(result.getBoolean("success"));
    assertFalse(result.getString("message").isEmpty());
  }

  @Test
  public void noBoardWithoutParamsOrActivity() {
    // The first call has no current activity yet; the second has an activity but null params.
    // Neither may show a board or call back.
    module.share(Arguments.createMap(), results::add);
    reactContext.onHostResume(activity);
    module.share(null, results::add);
    assertEquals("分享参数异常", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertTrue(results.isEmpty());
  }
}
