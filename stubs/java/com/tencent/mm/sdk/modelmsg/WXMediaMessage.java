// Stand-in for the WeChat share SDK (not served by any registry): the members the share screen calls.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
    public String title;
    public String description;
    public WXWebpageObject mediaObject;
    public Bitmap thumb;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public void setThumbImage(Bitmap thumb) {
        this.thumb = thumb;
    }
}
