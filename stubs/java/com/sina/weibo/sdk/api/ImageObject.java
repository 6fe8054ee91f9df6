// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public Bitmap image;

    public void b(Bitmap bitmap) {
        this.image = bitmap;
    }
}
