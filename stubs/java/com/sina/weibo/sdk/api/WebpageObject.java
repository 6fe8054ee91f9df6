// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/** a = action URL, c = identify, d = title, e = description, g = default text. */
public class WebpageObject {
    public String a;
    public String c;
    public String d;
    public String e;
    public String g;
    public Bitmap thumb;

    public void a(Bitmap bitmap) {
        this.thumb = bitmap;
    }
}
