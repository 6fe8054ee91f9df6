// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api.a;

import com.sina.weibo.sdk.api.i;

/** A request carrying a message with image and web page: a = transaction, b = message. */
public class f {
    public String a;
    public i b;
}
