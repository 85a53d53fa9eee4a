// Stand-in for the Umeng share SDK's ShareAction: a dialog board, an ACTION_SEND share.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.bean.PlatformName;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
  private final Activity activity;
  private SHARE_MEDIA[] displayList;
  private final List<String[]> buttons = new ArrayList<String[]>();
  private ShareBoardlistener boardListener;
  private SHARE_MEDIA platform;
  private UMShareListener listener;
  private String text;
  private String subject;
  private UMWeb web;

  public ShareAction(Activity activity) { this.activity = activity; }
  public ShareAction setDisplayList(SHARE_MEDIA... list) { displayList = list; return this; }
  public ShareAction setShareboardclickCallback(ShareBoardlistener l) { boardListener = l; return this; }
  public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
  public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }
  public ShareAction withText(String text) { this.text = text; return this; }
  public ShareAction withSubject(String subject) { this.subject = subject; return this; }
  public ShareAction withMedia(UMWeb web) { this.web = web; return this; }

  public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
    buttons.add(new String[] {showWord, keyword});
    return this;
  }

  /**
   * Shows an AlertDialog list, ignoring button icons and all config but the title and cancel text;
   * Umeng opens its own icon share board.
   */
  public void open(ShareBoardConfig config) {
    final int platforms = displayList.length;
    List<String> items = new ArrayList<String>();
    for (SHARE_MEDIA media : displayList) items.add(label(media));
    for (String[] button : buttons) items.add(button[0]);
    new AlertDialog.Builder(activity).setTitle(config.getTitleText())
        .setItems(items.toArray(new String[0]), (dialog, which) -> {
          SHARE_MEDIA media = which < platforms ? displayList[which] : null;
          SnsPlatform snsPlatform = new SnsPlatform();
          snsPlatform.mKeyword = media != null ? media.name() : buttons.get(which - platforms)[1];
          boardListener.onclick(snsPlatform, media);
        })
        .setNegativeButton(config.getCancelButtonText(), null).show();
  }

  private static String label(SHARE_MEDIA media) {
    try {
      return (String) PlatformName.class.getField(media.name()).get(null);
    } catch (ReflectiveOperationException e) {
      return media.name();
    }
  }

  /**
   * Sends an ACTION_SEND text intent to the platform's package and fails through onError when no
   * app resolves; Umeng shares through each platform's SDK instead, and onCancel never fires here.
   */
  public void share() {
    listener.onStart(platform);
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(platform.appPackage)
        .putExtra(Intent.EXTRA_TITLE, web.getTitle())
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text + " " + web.toUrl());
    if (intent.resolveActivity(activity.getPackageManager()) == null) {
      listener.onError(platform, new Throwable("未安装 " + platform.appPackage));
    } else {
      activity.startActivity(intent);
      listener.onResult(platform);
    }
  }
}
