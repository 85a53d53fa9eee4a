// Stand-in for the Umeng share SDK's UMImage.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
  public enum CompressStyle { SCALE }

  public CompressStyle compressStyle;

  public UMImage(Context context, String image) { }
}
