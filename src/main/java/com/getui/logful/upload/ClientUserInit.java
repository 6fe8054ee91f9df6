/*
 * Holds the authenticated client user in a static cache and gets one either from local storage or
 * by authenticating with the app id and secret. The shared initializing flag marks an
 * authentication in flight, and the callbacks that finish it clear the flag. ensureUserReady uses
 * that flag so only one background attempt starts at a time.
 */
package com.getui.logful.upload;

import com.getui.logful.storage.EventDispatcher;
import com.getui.logful.util.Logger;
import com.getui.logful.util.NativeUtils;
import com.getui.logful.util.StringUtils;
import com.getui.logful.util.UrlUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class ClientUserInit {

    private static com.getui.logful.model.ClientUser cachedUser;

    static AtomicBoolean initializing = new AtomicBoolean(false);

    public static void init() {
        initUser(new SyncAfterInitCallback());
    }

    private static void initUser(InitCallback cb) {
        com.getui.logful.model.ClientUser user = EventDispatcher.getClientUser();
        // A stored user whose token has not expired is reused without a network request, and the
        // callback succeeds at once.
        if (user != null && !user.isExpired()) {
            Logger.debug("ClientUserInitService", "Find local valid access token.");
            saveUser(user);
            if (cb != null) {
                cb.onResult(true);
            }
        } else {
            initializing.set(true);
            authenticate(new ChainedAuthCallback(cb));
        }
    }

    private static void authenticate(AuthCallback cb) {
        // Without both an app id and a secret, the callback fails synchronously on the calling
        // thread, which also clears the initializing flag; otherwise the token fetch runs on a new
        // thread.
        if (StringUtils.isEmpty(UrlUtils.getAppId()) || StringUtils.isEmpty(UrlUtils.getAppSecret())) {
            Logger.warn("ClientUserInitService", "AppId and appSecret not config.");
            if (cb != null) {
                cb.onAuthResult(false, null);
            }
            return;
        }
        AccessTokenFetcher fetcher = new AccessTokenFetcher(cb);
        new Thread(fetcher).start();
    }

    static synchronized void saveUser(com.getui.logful.model.ClientUser user) {
        NativeUtils.a(user.getKey());
        cachedUser = user;
    }

    public static synchronized void clearUser() {
        com.getui.logful.model.ClientUser user = cachedUser;
        if (user == null) {
            return;
        }

        // Storage is written only when some credential is still set; the cached user object stays
        // in place with blank fields.
        if (!StringUtils.isEmpty(user.getTokenType()) || !StringUtils.isEmpty(user.getAccessToken())
                || !StringUtils.isEmpty(user.getKey())) {
            user.setTokenType("");
            user.setAccessToken("");
            user.setKey("");
            EventDispatcher.saveClientUser(user);
        }
    }

    public static boolean ensureUserReady() {
        boolean ready = cachedUser != null && !cachedUser.isExpired();
        // Returns the current state without waiting: a missing or expired user yields false now,
        // and compareAndSet starts authentication only if none is already running.
        if (!ready && initializing.compareAndSet(false, true)) {
            authenticate(new DefaultAuthCallback());
        }
        return ready;
    }

    public static String getCid() {
        return cachedUser != null ? cachedUser.getCid() : "";
    }

}
