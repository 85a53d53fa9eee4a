// Stand-in for the Umeng share SDK's UMWeb.
package com.umeng.socialize.media;

public class UMWeb {
  private final String url;
  private String title;

  public UMWeb(String url) { this.url = url; }
  public String toUrl() { return url; }
  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }
  /**
   * Drops the description here, as setThumb drops the image; Umeng shares both with the link.
   */
  public void setDescription(String description) { }
  public void setThumb(UMImage thumb) { }
}
