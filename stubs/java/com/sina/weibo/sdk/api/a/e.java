// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api.a;

import com.sina.weibo.sdk.api.h;

/** A request carrying a text message: a = transaction, b = message. */
public class e {
    public String a;
    public h b;
}
