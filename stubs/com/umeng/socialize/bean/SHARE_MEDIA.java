// Stand-in for the Umeng share SDK's SHARE_MEDIA.
package com.umeng.socialize.bean;

/**
 * Only seven platforms here; Umeng's enum lists many more.
 */
public enum SHARE_MEDIA {
  SINA("com.sina.weibo"),
  WEIXIN("com.tencent.mm"),
  WEIXIN_CIRCLE("com.tencent.mm"),
  QQ("com.tencent.mobileqq"),
  QZONE("com.tencent.mobileqq"),
  ALIPAY("com.eg.android.AlipayGphone"),
  DINGTALK("com.alibaba.android.rimet");

  public final String appPackage;

  SHARE_MEDIA(String appPackage) { this.appPackage = appPackage; }
}
