/*
 * Shows a share board that lists the configured channels plus a custom poster button. When an
 * entry is picked, it builds a web-link share for that channel and reports the outcome through
 * ShareListener. getShareMedias turns SocialConfig channels into the library's enum values, and it
 * also rewrites the labels held in PlatformName's static fields, which are process-wide state.
 * Each path ends in one listener call: the poster button gives (true, "createPoster"), success
 * gives (true, ""), an error gives false with the error message, and a cancel gives false with a
 * cancel Throwable.
 */
package com.norronor.share;

import android.app.Activity;
import android.graphics.Color;

import com.norronor.SocialConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.PlatformName;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class Share {

    /**
     * 将对配置的渠道转换成友盟的枚举值
     *
     * @return shareMedias
     */
    private static SHARE_MEDIA[] getShareMedias() {

        // The board shows entries in the order SocialConfig.getShareChannels returns them. Baidu
        // has no branch and is skipped, and a repeated channel is added twice.
        List<SHARE_MEDIA> medias = new ArrayList<SHARE_MEDIA>();
        for (ShareChannel channel : SocialConfig.getShareChannels()) {
            if (channel == ShareChannel.Weibo) {
                medias.add(SHARE_MEDIA.SINA);
                // Assigning a PlatformName static field changes the label the board shows for that
                // platform for the whole process, not just for this call.
                PlatformName.SINA = "新浪微博";
            } else if (channel == ShareChannel.Weixin) {
                medias.add(SHARE_MEDIA.WEIXIN);
                PlatformName.WEIXIN = "微信好友";
            } else if (channel == ShareChannel.WeixinCycle) {
                medias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
                PlatformName.WEIXIN_CIRCLE = "朋友圈";
            } else if (channel == ShareChannel.QQ) {
                medias.add(SHARE_MEDIA.QQ);
                PlatformName.QQ = "QQ好友";
            } else if (channel == ShareChannel.QZONE) {
                medias.add(SHARE_MEDIA.QZONE);
            } else if (channel == ShareChannel.AliPayShare) {
                medias.add(SHARE_MEDIA.ALIPAY);
            } else if (channel == ShareChannel.DingTalk) {
                medias.add(SHARE_MEDIA.DINGTALK);
            }
        }

        return medias.toArray(new SHARE_MEDIA[medias.size()]);
    }

    public static void share(final Activity mContext, final ShareContent content, final ShareListener listener) {
        // Styles the board with a black title and black cancel text on white, with circular item
        // backgrounds and no indicator.
        ShareBoardConfig boardConfig = new ShareBoardConfig();
        boardConfig.setTitleText("分享到");
        boardConfig.setCancelButtonText("取消");
        boardConfig.setTitleTextColor(Color.BLACK);
        boardConfig.setCancelButtonTextColor(Color.BLACK);
        boardConfig.setShareboardBackgroundColor(Color.WHITE);
        boardConfig.setMenuItemBackgroundColor(Color.TRANSPARENT);
        boardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        boardConfig.setIndicatorVisibility(false);

        new ShareAction(mContext)
                .setDisplayList(getShareMedias())
      .addButton("生成海报", "umeng_sharebutton_poster", "poster_icon", "poster_icon")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // A click on the custom poster button arrives with a null share_media, and
                        // matching its keyword separates it from the platform entries. No share is
                        // sent for it.
                        if (share_media == null && snsPlatform.mKeyword.equals("umeng_sharebutton_poster")) {
                          listener.onResult(true, "createPoster", null);
                            return;
                        }

                        // For example, with useContentTitle true and the moments channel
                        // (WEIXIN_CIRCLE) picked, the web title becomes content.content. Any other
                        // channel, or a false flag, uses content.title.
                        final String resultTitle = (content.useContentTitle && share_media == SHARE_MEDIA.WEIXIN_CIRCLE) ? content.content : content.title;

                        UMWeb web = new UMWeb(content.url);
                        UMImage thumb = new UMImage(mContext, content.image);
                        thumb.compressStyle = UMImage.CompressStyle.SCALE;
                        web.setDescription(content.content);
                        web.setTitle(resultTitle);
                        web.setThumb(thumb);

                        // The first ShareAction only displays the board. This second one sends the
                        // web media to the single platform that was clicked.
                        new ShareAction(mContext).setPlatform(share_media)
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA shareMedia) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA shareMedia) {
                                      listener.onResult(true, "", null);
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                                      listener.onResult(false, throwable.getMessage(), throwable);
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA shareMedia) {
                                        // A cancel is reported as a failure, with the message and
                                        // a new Throwable carrying the same text.
                                        listener.onResult(false, "取消分享", new Throwable("取消分享"));
                                    }
                                })
                                .withText(content.title)
                                .withSubject(content.content)
                                .withMedia(web).share();

                    }
                }).open(boardConfig);
    }
}
