/*
 * Names the share channels SocialConfig can list for the board.
 */
package com.norronor.share;

public enum ShareChannel {
    Weixin,
    WeixinCycle,
    QQ,
    Weibo,
    QZONE,
    Baidu,
    AliPayShare,
    DingTalk
}
