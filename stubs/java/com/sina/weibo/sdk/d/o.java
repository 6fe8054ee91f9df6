// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.d;

import java.util.UUID;

/** a() makes a new unique id. */
public class o {
    public static String a() {
        return UUID.randomUUID().toString();
    }
}
