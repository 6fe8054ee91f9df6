// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api;

/** A text message (a). */
public class h {
    public TextObject a;
}
