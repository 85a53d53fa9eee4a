// Stand-in for the Umeng share SDK's ShareBoardConfig; the board shows title and cancel text.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
  public static final int BG_SHAPE_CIRCULAR = 1;

  private String titleText;
  private String cancelButtonText;

  public String getTitleText() { return titleText; }
  public void setTitleText(String text) { titleText = text; }
  public String getCancelButtonText() { return cancelButtonText; }
  public void setCancelButtonText(String text) { cancelButtonText = text; }
  /**
   * These setters ignore their value here; Umeng's board applies them.
   */
  public void setTitleTextColor(int color) { }
  public void setCancelButtonTextColor(int color) { }
  public void setShareboardBackgroundColor(int color) { }
  public void setMenuItemBackgroundColor(int color) { }
  public void setMenuItemBackgroundShape(int shape) { }
  public void setIndicatorVisibility(boolean visible) { }
}
