// Stand-in for the Umeng share SDK's PlatformName.
package com.umeng.socialize.bean;

public class PlatformName {
  public static String SINA;
  public static String WEIXIN;
  public static String WEIXIN_CIRCLE;
  public static String QQ;
}
