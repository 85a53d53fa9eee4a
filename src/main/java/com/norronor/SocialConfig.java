package com.norronor;

import static com.norronor.share.ShareChannel.*;

import com.norronor.share.ShareChannel;

/**
 * The app's share settings: the channels of the share board, in board order.
 */
public class SocialConfig {
  public static ShareChannel[] getShareChannels() {
    return new ShareChannel[] {Weixin, WeixinCycle, QQ, Weibo, QZONE, AliPayShare, DingTalk};
  }
}
