// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api.a;

import android.app.Activity;

/** The share API: register, installed, API supported, supported API level, send. */
public interface d {
    boolean d();

    boolean a();

    boolean b();

    int c();

    boolean a(Activity activity, f request);

    boolean a(Activity activity, e request);
}
