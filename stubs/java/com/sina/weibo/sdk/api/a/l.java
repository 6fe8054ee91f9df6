// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the share API; it reports Weibo as installed when its package is on the device. A send
 * takes the request (kept in SENT, as Weibo would receive it) and reports it sent.
 */
public class l {
    /** The requests handed to Weibo, oldest first. */
    public static final List<Object> SENT = new ArrayList<>();

    public static d a(final Context context, String appKey) {
        return new d() {
            @Override
            public boolean d() {
                return a();
            }

            @Override
            public boolean a() {
                try {
                    context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean b() {
                return a();
            }

            @Override
            public int c() {
                return a() ? 10351 : 0;
            }

            @Override
            public boolean a(Activity activity, f request) {
                SENT.add(request);
                return true;
            }

            @Override
            public boolean a(Activity activity, e request) {
                SENT.add(request);
                return true;
            }
        };
    }
}
